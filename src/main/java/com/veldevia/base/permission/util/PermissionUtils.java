/*
 * Static helpers behind the permission flow: resolving the Activity of a host, finding the
 * annotated handler whose requestCode matches, listing permissions not yet granted, and detecting
 * permissions denied with the system's never-ask-again choice.
 */
package com.veldevia.base.permission.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.Fragment;

import com.veldevia.base.permission.annotation.OnNeverAskAgain;
import com.veldevia.base.permission.annotation.OnPermissionGranted;
import com.veldevia.base.permission.annotation.OnShowRationale;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {

    public static Activity getActivity(Object host) {
        // A Fragment yields its attached Activity; a host that is neither a Fragment nor an
        // Activity yields null.
        if (host instanceof Fragment)
          return ((Fragment) host).getActivity();
        
        return host instanceof Activity ? (Activity) host : null;
    }

    /**
     * 在类声明的方法中查找带有指定注解且请求码匹配的方法
     */
    public static <A extends Annotation> Method findAnnotatedMethod(Class clazz, Class<A> annotationClass, int
            requestCode) {
        // Only methods declared on clazz itself are searched, not inherited ones, and the first
        // match in reflection order wins, so two handlers that share a code and an annotation have
        // no fixed winner.
        for (Method m : clazz.getDeclaredMethods()) {
            if (m.isAnnotationPresent(annotationClass) && isAnnotationMatch(m, annotationClass, requestCode)) {
                return m;
            }
        }
        return null;
    }

    /**
     * 获取尚未被授权的权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static List<String> getDeniedPermissions(Activity activity, String... permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String p : permissions) {
            // Keeps the input order and drops granted permissions; for example, camera granted and
            // microphone not gives a list holding only microphone.
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(p);
            }
        }
        return deniedPermissions;
    }

    /**
     * SDK 版本是否是 23 或者更高版本
     */
    public static boolean isOverMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 是否选择了 不再提示
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasPermanentlyDenied(Activity activity, List<String> deniedPermissionList) {
        boolean hasPermanentlyDenied = false;
        for (String deniedPermission : deniedPermissionList) {
            // A permission counts as permanently denied when it is still not granted and the
            // system no longer asks for a rationale, which after a denial indicates
            // never-ask-again or a policy block; one such permission is enough to return true.
            if (activity.checkSelfPermission(deniedPermission) != PackageManager.PERMISSION_GRANTED
                    && !activity.shouldShowRequestPermissionRationale(deniedPermission)) {
                return true;
            }
        }
        return hasPermanentlyDenied;
    }

    /**
     * 目标权限处理方法的注解 requestCode与 申请授权的权限的请求码相等
     */
    public static boolean isAnnotationMatch(Method method, Class annotationClass, int requestCode) {
        // Only the three permission annotations are recognised; getAnnotation cannot return null
        // here because findAnnotatedMethod checks isAnnotationPresent first.
        if (annotationClass.equals(OnNeverAskAgain.class)) {
            return requestCode == method.getAnnotation(OnNeverAskAgain.class).requestCode();
        } else if (annotationClass.equals(OnPermissionGranted.class)) {
            return requestCode == method.getAnnotation(OnPermissionGranted.class).requestCode();
        } else if (annotationClass.equals(OnShowRationale.class)) {
            return requestCode == method.getAnnotation(OnShowRationale.class).requestCode();
        } else {
            return false;
        }
    }
}
