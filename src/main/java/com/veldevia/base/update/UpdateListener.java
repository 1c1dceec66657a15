/*
 * Callbacks UpdateManager fires during an update check: request start, parsed response, version
 * comparison, error and finish.
 */
package com.veldevia.base.update;

import com.veldevia.base.update.bean.AppInfoModel;

public interface UpdateListener {

    void onStart();

    void onResponse(AppInfoModel appInfo);

    void onVersionCompared(AppInfoModel appInfo, int state);

    void onError(Throwable error);

    void onFinish();
}
