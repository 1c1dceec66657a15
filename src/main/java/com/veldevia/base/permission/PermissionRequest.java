/*
 * Requests Android runtime permissions for an Activity or support Fragment and reports the outcome
 * by reflectively calling host methods annotated with the matching request code. A caller builds a
 * request with from, setRequestCode and setPermissions, then calls request. The host must forward
 * its onRequestPermissionsResult to the matching static method here, which sorts the result into
 * granted, denied or permanently denied. Annotated handler methods must be declared on the host's
 * own class and take no parameters.
 */
package com.veldevia.base.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import com.veldevia.base.permission.annotation.OnNeverAskAgain;
import com.veldevia.base.permission.annotation.OnPermissionGranted;
import com.veldevia.base.permission.annotation.OnShowRationale;
import com.veldevia.base.permission.util.PermissionUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionRequest {

    private int requestCode;


    /**
     * Either an Activity or a support Fragment; the private constructor is reached only through
     * the two from overloads.
     */
    private Object host;

    /**
     * Must be set by setPermissions before request, since the permission checks iterate over it.
     */
    private String[] permissions;

    private PermissionRequest(Object host) {
        this.host = host;
    }

    public static PermissionRequest from(Activity activity) {
        return new PermissionRequest(activity);
    }

    public static PermissionRequest from(Fragment fragment) {
        return new PermissionRequest(fragment);
    }

    /**
     * 系统权限处理入口
     */
    public static void onRequestPermissionsResult(Activity activity,
                                                  int requestCode,
                                                  String[] permissions,
                                                  int[] grantResults) {
        handlePermissionResult(activity, requestCode, permissions, grantResults);
    }

    public static void onRequestPermissionsResult(Fragment fragment,
                                                  int requestCode,
                                                  String[] permissions,
                                                  int[] grantResults) {
        handlePermissionResult(fragment, requestCode, permissions, grantResults);
    }

    /**
     * 权限都已经授权，调用被 @OnPermissionGranted 注解了的方法
     */
    private static void invokeOnGranted(Object host, int requestCode) {
        invokeMethod(host, PermissionUtils.findAnnotatedMethod(host.getClass(), OnPermissionGranted.class,
                requestCode));
    }

    /**
     * 获取尚未授权的权限，并进行权限申请；对于全部权限已经授权或系统版本低于23，调用 invokeOnGranted（） 方法
     */
    @TargetApi(23)
    private static void requestPermissions(Object host, int requestCode, String[] permissions) {

        // Below API 23, permissions are granted at install time, so the granted handler runs at
        // once and no system dialog appears.
        if (!PermissionUtils.isOverMarshmallow()) {
            invokeOnGranted(host, requestCode);
            return;
        }

        Activity activity = PermissionUtils.getActivity(host);
        List<String> deniedPermissions = PermissionUtils.getDeniedPermissions(activity, permissions);
        // Only permissions not yet granted are asked for; if every one is already granted, for
        // example the camera is already allowed, the granted handler runs directly and no system
        // dialog is shown.
        if (deniedPermissions.size() > 0) {
            if (host instanceof Activity) {
                ((Activity) host).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]),
                        requestCode);
            } else if (host instanceof Fragment) {
                ((Fragment) host).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]),
                        requestCode);
            } else {
                // Reached only if the host is neither type, which the from factories rule out.
                throw new IllegalArgumentException(host.getClass().getName() + " is not supported");
            }
        } else {
            invokeOnGranted(host, requestCode);
        }
    }

    /**
     * 处理权限申请结果，分成三类:
     * 全部获取了权限;
     * 有未获取的权限;
     * 有未获取的权限并且选择了拒绝不再提示
     */
    private static void handlePermissionResult(Object host, int requestCode, String[] permissions,
                                               int[] grantResults) {
        List<String> needDeniedList = new ArrayList<>();
        // grantResults and permissions are matched by index; an empty grantResults array leaves
        // the list empty and falls through to the granted handler.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                needDeniedList.add(permissions[i]);
            }
        }

        if (needDeniedList.size() > 0) {
            //这里存在2种情况:一种就是被拒绝,一种就是被拒绝并且不再提示
            Activity activity = PermissionUtils.getActivity(host);
            boolean isPermanentDenied =
                    PermissionUtils.hasPermanentlyDenied(activity, needDeniedList);
            // Permanent denial goes to @OnShowRationale methods and an ordinary denial goes to
            // @OnNeverAskAgain methods, as those annotations describe.
            if (isPermanentDenied) {
                invokeOnShowRationale(host, requestCode);
            } else {
                invokeOnNeverAskAgain(host, requestCode);
            }
        } else {
            invokeOnGranted(host, requestCode);
        }
    }

    /**
     * 不带参数地调用 method
     */
    private static void invokeMethod(Object host, Method method) {
        invokeMethod(host, method, new Object[0]);
    }

    /**
     * 通过java反射调用host上的权限处理方法
     *
     * @param host   权限处理的调用方
     * @param method 反射的权限处理方法
     */
    private static void invokeMethod(Object host, Method method, Object... object) {
        // A null method, meaning no handler matched the annotation and request code, is skipped
        // silently; reflective failures are printed, not rethrown.
        if (method != null) {
            try {
                if (!method.isAccessible()) {
                    // Lets private handler methods on the host be called.
                    method.setAccessible(true);
                }
                method.invoke(host, object);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    private static void invokeOnNeverAskAgain(Object host, int requestCode) {
        invokeMethod(host, PermissionUtils.findAnnotatedMethod(host.getClass(), OnNeverAskAgain.class,
                requestCode));
    }

    private static void invokeOnShowRationale(Object host, int requestCode) {
        invokeMethod(host, PermissionUtils.findAnnotatedMethod(host.getClass(), OnShowRationale.class,
                requestCode));
    }

    /**
     * The request code selects which annotated handler runs, because the annotation's requestCode
     * must equal it.
     */
    public PermissionRequest setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionRequest setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    @TargetApi(23)
    public void request() {
        requestPermissions(host, requestCode, permissions);
    }

}
