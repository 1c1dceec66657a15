/*
 * Checks a server for a newer app version and, when one is found, opens the update prompt. A
 * single instance is created lazily, but the URL, listener, context and flags are static, so they
 * are shared by every caller. checkUpdate can gate on network state. requestUpdateInfo sends a GET
 * with the configured params through OkGo and parses the JSON reply with Gson. processUpdate
 * compares the server version with the installed version code and reports the outcome to the
 * listener.
 */
package com.veldevia.base.update;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.veldevia.base.update.bean.AppInfoModel;
import com.veldevia.base.update.bean.Model;
import com.veldevia.base.utils.NetStatusUtil;
import com.veldevia.base.utils.PreferenceUtils;
import com.veldevia.base.utils.VersionUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateManager {

    private static Context appContext = null;
    private static volatile UpdateManager instance = null;
    private static UpdateListener listener = null;
    private static boolean isRequesting = false;
    public static boolean checkNetwork = false;
    public static String checkUrl = "";
    public static boolean showDialog = true;

    public static boolean autoCheck = true;

    /**
     * The public Downloads directory with a trailing separator, computed once when the class
     * loads.
     */
    public static String downloadDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator;

    private Map<String, String> params = new HashMap<>();

    private UpdateManager() {

    }

    /**
     * Double-checked locking on the volatile instance. The context is stored only when the
     * instance is first built, so contexts passed on later calls are ignored.
     */
    public static UpdateManager getInstance(Context context) {

        if (instance == null) {

            synchronized (UpdateManager.class) {
                if (instance == null) {
                    appContext = context;
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Clears the instance, context and listener. checkUrl, the public flags and downloadDir keep
     * their values, while params starts empty in the next instance.
     */
    public static void reset() {
        if (instance != null) {
            instance = null;
        }
        if (appContext != null) {
            appContext = null;
        }
        if (listener != null) {
            listener = null;
        }
    }

    public UpdateManager setListener(UpdateListener target) {
        listener = target;
        return this;
    }

    public UpdateManager setCheckUrl(String value) {
        checkUrl = value;
        return this;
    }

    public UpdateManager setParams(@NonNull Map<String, String> value) {
        params = value;
        return this;
    }

    public void checkUpdate() {

        if (checkNetwork) {

            // When checkNetwork is set, any network state other than 1 skips the request without
            // calling the listener.
            switch (NetStatusUtil.getNetworkState(appContext)) {
                case 1:
                    requestUpdateInfo();
                    break;
                default:
                    //wifi下才调用接口
                    break;

            }

        } else {
            requestUpdateInfo();
        }
    }


    public void processUpdate(AppInfoModel appInfo) {

        // Returns early when the server sent no version. It also returns when a boolean preference
        // keyed by that version string is true and isRequesting is false.
        if (appInfo.getVersion() == null || (PreferenceUtils.getValue(appContext, appInfo.getVersion(), false) && !isRequesting)) {
            return;
        }

        int currentVersion = VersionUtil.getVersionCode(appContext);
        // The version must be a plain integer string such as "13"; otherwise parseInt throws
        // NumberFormatException.
        int lastVersion = Integer.parseInt(appInfo.getVersion());

        // Only a result of -1 opens PromptDialogActivity, with isCheck false. Results 0 and 1 just
        // notify the listener, and any other value does nothing.
        switch (VersionUtil.compareVersion(currentVersion, lastVersion)) {//比对版本号
            case -1:
                PromptDialogActivity.start(appContext, appInfo, false);
                if (listener != null) {
                    listener.onVersionCompared(appInfo, -1);
                }
                break;
            case 0:
                if (listener != null) {
                    listener.onVersionCompared(appInfo, 0);
                }
                break;
            case 1:
                if (listener != null) {
                    listener.onVersionCompared(appInfo, 1);
                }
                break;
            default:
                break;
        }

    }

    public void requestUpdateInfo() {
        // An empty URL and an empty parameter map are both rejected with NullPointerException
        // before any request is made.
        if (TextUtils.isEmpty(checkUrl)) {
            throw new NullPointerException("检测更新地址不能为空");
        }

        if (params.size() <= 0) {
            throw new NullPointerException("检测更新请求参数");
        }

        ((GetRequest<String>) ((GetRequest<String>) OkGo.<String>get(checkUrl)
                .tag(this))
                .params(params))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {

                        Model model = new Gson().fromJson(response.body(), Model.class);
                        // A reply whose code is not 0 gets no further handling here. onResponse is
                        // called with the data even when it is null.
                        if (model.code == 0) {
                            if (listener != null) {
                                listener.onResponse(model.getData());
                            }

                            AppInfoModel appInfo = model.getData();
                            // The "code" preference is written by PromptDialogActivity's no-tips
                            // button. When it equals the server version, processUpdate is not
                            // called, so no prompt appears.
                            String version = PreferenceUtils.getValue(appContext, "code", "");
                            if (appInfo != null && !version.equals(appInfo.getVersion())) {
                                processUpdate(model.getData());
                            }
                            isRequesting = false;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (listener != null) {
                            listener.onError(response.getException());
                        }
                        // isRequesting is cleared here, in onFinish, and after a code-0 success,
                        // so it is false once any request completes.
                        isRequesting = false;
                    }

                    @Override
                    public void onFinish() {
                        if (listener != null) {
                            listener.onFinish();
                        }
                        isRequesting = false;
                    }

                });
    }



}
