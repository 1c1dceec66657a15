/*
 * Shows the update prompt as a dialog-style activity with the release remarks, and starts the
 * download once storage permission is granted. The AppInfoModel arrives as an intent extra.
 * initViews reads it, then binds views and click handlers, and finishes at once if it is absent.
 * The ok button requests read and write storage permission with code 111. On a grant, the model
 * goes to DownloadFileService and the screen closes; a never-ask-again answer only shows a toast.
 * The no-tips button records the model's version, which UpdateManager checks before prompting
 * again.
 */
package com.veldevia.base.update;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldevia.base.AppResource;
import com.veldevia.base.base.BaseActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.permission.PermissionRequest;
import com.veldevia.base.permission.annotation.OnNeverAskAgain;
import com.veldevia.base.permission.annotation.OnPermissionGranted;
import com.veldevia.base.update.bean.AppInfoModel;
import com.veldevia.base.utils.DensityUtils;
import com.veldevia.base.utils.PreferenceUtils;
import com.veldevia.base.utils.ToastUtils;

/**
 * Description : 提示框
 */

public class PromptDialogActivity extends BaseActivity {
    private static String TAG = PromptDialogActivity.class.getSimpleName();

    private TextView okButton;
    private TextView contentText;
    private ImageView closeButton;
    private TextView noTipsButton;
    private AppInfoModel model;
    private boolean isChecked;

    /**
     * A null model means there is nothing to offer, so no activity is launched. isCheck is carried
     * as a boolean extra and only affects back handling.
     */
    public static void start(Context context, AppInfoModel model, boolean isCheck) {

        //如果下载不存在,则不显示dialog
        if (model == null) {
            return;
        }

        Intent intent = new Intent(context, PromptDialogActivity.class);
        intent.putExtra("INTENT_DOWNLOAD_MODEL", model);
        intent.putExtra("isCheck", isCheck);
        context.startActivity(intent);
    }

    private void initViews3() {

        closeButton = (ImageView) findViewById(AppResource.IdResources.close);
        okButton = (TextView) findViewById(AppResource.IdResources.ok);
        noTipsButton = (TextView) findViewById(AppResource.IdResources.no_tips);
        contentText = (TextView) findViewById(AppResource.IdResources.content_text);
        // ScrollingMovementMethod lets long remarks scroll inside the text view.
        contentText.setMovementMethod(new ScrollingMovementMethod());
        contentText.setText(model.getRemarks());

        // With close and no-tips hidden, the ok button becomes the only control. It gets a fixed
        // width of 120dp, converted to pixels through DensityUtils.
        if (model.getForce() == 1) {
            noTipsButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = okButton.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(120.0F);
            okButton.setLayoutParams(layoutParams);

        }


    }

    private void initListeners2() {
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                requestStoragePermission();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();
            }
        });


        noTipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stores the version string under key "code". UpdateManager reads that key after a
                // successful response and skips processUpdate when it equals the server's version.
                PreferenceUtils.putValue(PromptDialogActivity.this, "code", model.getVersion());
                finish();
            }
        });
    }

    private void initData2() {

    }


    private void requestStoragePermission() {

        // The request code 111 must match the requestCode on the two annotated handlers below.
        PermissionRequest.from(this)
                .setRequestCode(111)
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request();
    }

    @Override
    protected void initViews() {

        setContentView(AppResource.LayoutResources.activity_update_tips_dialog);

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getSerializable("INTENT_DOWNLOAD_MODEL") != null) {
            model = (AppInfoModel) getIntent().getExtras().getSerializable("INTENT_DOWNLOAD_MODEL");
            isChecked = getIntent().getBooleanExtra("isCheck", false);
            initViews3();
            initListeners2();
            initData2();
        } else {
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected Presenter detachView() {
        return null;
    }

    public void startDownload() {
        DownloadFileService.start(this, model);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Under force 1, back exits the whole app unless the isCheck extra was true; UpdateManager
        // always passes false.
        if (model.getForce() == 1 && !isChecked) {
            exitApp();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Alpha and dim drop to 0 while paused, and onResume sets them back to 1 and 0.5. As a
        // result the dialog and its dimmed backdrop show only while this activity is in the
        // foreground.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.0f;
        params.dimAmount = 0.0f;
        getWindow().setAttributes(params);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to PermissionRequest along with this activity, whose handlers are
        // annotated with the same request code.
        PermissionRequest.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnPermissionGranted(requestCode = 111)
    public void onBasicPermissionSuccess() {
        startDownload();
    }

    @OnNeverAskAgain(requestCode = 111)
    public void onBasicPermissionFailed() {
        ToastUtils.showToast(getString(AppResource.StringResources.updata_request_external_storage), this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        model = (AppInfoModel) savedInstanceState.getSerializable("INTENT_DOWNLOAD_MODEL");
    }

    @Override
    protected void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        params.dimAmount = 0.5f;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the model is saved, under the intent extra's key; isChecked is not.
        outState.putSerializable("INTENT_DOWNLOAD_MODEL", model);
    }
}
