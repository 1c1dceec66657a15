/*
 * Entry screen that requests phone state and storage permissions on every onStart. After a grant
 * it waits 1.5 s, then opens LoginActivity if the guide flag is set, or GuidActivity if not. The
 * permission library routes results through onRequestPermissionsResult to the methods annotated
 * with request code 101. A grant calls delayJump, and a denial with never-ask-again shows a
 * settings dialog whose cancel button finishes this screen. When launched from the launcher while
 * it is not the task root, it finishes at once.
 */
package com.veldevia.b2b;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import com.veldevia.b2b.ui.registeredandlogin.LoginActivity;
import com.veldevia.base.base.BaseActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.permission.PermissionRequest;
import com.veldevia.base.permission.PermissionSettingsDialog;
import com.veldevia.base.permission.annotation.OnNeverAskAgain;
import com.veldevia.base.permission.annotation.OnPermissionGranted;
import com.veldevia.base.utils.PreferenceUtils;

public class SplashActivity extends BaseActivity {

    /**
     * Guards against navigating twice, because onStart can run again and post another delayJump
     * before the first one has fired.
     */
    private boolean jumped = false;
    /**
     * Read in initViews from the flag that GuidActivity writes.
     */
    private boolean guidFinished = false;

    @Override
    protected void initViews() {

        guidFinished = PreferenceUtils.getValue(getApplicationContext(),"isguidfinish", false);

        // A MAIN/LAUNCHER intent arriving when this activity is not the task root means the app's
        // task already exists. Finishing brings back the existing screens instead of stacking a
        // new splash.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                // Returning here skips setContentView for an activity that is already finishing.
                return;
            }
        }
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void initData() {
    }

    private void delayJump(long delayMillis) {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (jumped) {
                    return;
                }
                jumped = true;

                if (guidFinished) {
                    openActivity(LoginActivity.class);
                    finish();
                } else {
                    openActivity(GuidActivity.class);
                    finish();
                }
            }
        }, delayMillis);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected Presenter detachView() {
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        // The fade is set after super.finish so it applies to this exit, and both delayJump
        // branches go through it.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);    //为Activity指定淡出淡入的动画效果
    }

    @Override
    protected boolean needTranslucentStatusBar() {
        return true;
    }

    @Override
    protected boolean needStatusBarTint() {
        return false;
    }

    private void requestStoragePermissions() {
        // Request code 101 ties this request to the two annotated callbacks below.
        PermissionRequest.from(this)
                .setRequestCode(101)
                .setPermissions(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request();
    }

    /**
     * 基本权限请求失败<br>
     * 索要权限的请求被阻止,回调该方法.
     */
    @OnNeverAskAgain(requestCode = 101)
    public void onBasicPermissionFailed() {
        new PermissionSettingsDialog.Builder(this,"当前App需要申请存储权限,需要打开设置页面么?")
                .setTitle("权限申请").setPositiveText("确认")
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining finishes the splash, so no jump is scheduled.
                                SplashActivity.this.finish();
                            }
                        })
                .setRequestCode(101)
                .build()
                .show();
    }
    @OnPermissionGranted(requestCode = 101)
    public void onBasicPermissionSuccess() {
        delayJump(1500);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to the library is what makes it invoke the annotated grant and denial
        // methods.
        PermissionRequest.onRequestPermissionsResult(
                this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requesting in onStart repeats the request on each start, for example after returning
        // from the settings page. The jumped flag keeps the navigation from running twice.
        requestStoragePermissions();
    }
}
