/*
 * Shows download progress for an app update in a bar and a size label, driven only by Result
 * events received over the default EventBus. start puts the AppInfoModel into the intent,
 * initViews reads it back and registers for events, and progressDownload updates the views on the
 * main thread. Leaving through the close button or the back key posts a cancel Result first. When
 * the model's force value is 1, the close button is hidden and back asks for confirmation before
 * quitting the whole app.
 */
package com.veldevia.base.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldevia.base.AppResource;
import com.veldevia.base.base.BaseActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.event.Result;
import com.veldevia.base.update.bean.AppInfoModel;
import com.veldevia.base.update.bean.DownloadModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProgressBarActivity extends BaseActivity {

    public static final String TAG = ProgressBarActivity.class.getSimpleName();

    private TextView countText;
    private TextView titleText;
    private ProgressBar progressBar;
    private ImageView closeButton;
    private AppInfoModel model;

    /**
     * Posts the cancel event before finishing, so the cancel is sent even though this screen goes
     * away.
     */
    View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cancelDownload();
            finish();
        }
    };

    /**
     * The new-task flag lets this be started from a non-activity context. The model travels as a
     * Serializable extra under the key that initViews and the saved-state methods also use.
     */
    public static void start(Context context, AppInfoModel downloadModel) {

        Intent intent = new Intent(context, ProgressBarActivity.class);
        intent.putExtra("INTENT_DOWNLOAD_MODEL", downloadModel);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    private void initViews2() {

        progressBar = (ProgressBar) findViewById(AppResource.IdResources.downloaddialog_progress);
        countText = (TextView) findViewById(AppResource.IdResources.downloaddialog_count);
        closeButton = (ImageView) findViewById(AppResource.IdResources.downloaddialog_close);
        closeButton.setOnClickListener(closeClickListener);
        titleText = (TextView) findViewById(AppResource.IdResources.tv_title);
        // A force value of 1 removes the on-screen way out, leaving only the back key handled in
        // onBackPressed.
        if (model.getForce() == 1) {
            closeButton.setVisibility(View.GONE);
        }
        titleText.setText(getResources().getString(AppResource.StringResources.is_downloading));
    }

    @Override
    protected void initViews() {

        setContentView(AppResource.LayoutResources.activity_progress_bar);
        // Without a model there is nothing to show, so the activity closes before binding views or
        // registering with EventBus.
        if (getIntent() == null || getIntent().getExtras() == null || getIntent().getExtras().getSerializable("INTENT_DOWNLOAD_MODEL") == null) {
            finish();
        } else {
            model = (AppInfoModel) getIntent().getExtras().getSerializable("INTENT_DOWNLOAD_MODEL");
            initViews2();
            // Registration comes after the views are bound, since progressDownload writes to them.
            EventBus.getDefault().register(this);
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

    /**
     * Posts a Result with code 999. progressDownload below ignores it because it acts only on code
     * 998.
     */
    public void cancelDownload() {
        Result result = new Result<>(999);
        EventBus.getDefault().post(result);
    }

    @Override
    public void onBackPressed() {
        // Under force 1, the positive button cancels the download and exits the app, while the
        // negative button only dismisses the dialog. Otherwise back cancels and closes just this
        // screen.
        if (model.getForce() == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("正在下载中,是否退出?");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    cancelDownload();
                    exitApp();
                }
            });
            builder.show();
        } else {
            cancelDownload();
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        model = (AppInfoModel) savedInstanceState.getSerializable("INTENT_DOWNLOAD_MODEL");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable("INTENT_DOWNLOAD_MODEL", model);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void progressDownload(Result result) {

        // The data of a 998 result is cast to DownloadModel. Progress 100 shows the success text
        // and closes the screen. Progress -1 shows the failure text and leaves the screen open.
        // Any other value, say 42, sets the bar to 42 and shows current size over total size,
        // formatted by Formatter.
        if (result.getCode() == 998) {

            DownloadModel downloadModel = (DownloadModel) result.getData();
            progressBar.setProgress(downloadModel.getProgress());

            if (downloadModel.getProgress() == 100) {
                countText.setText(getResources().getString(AppResource.StringResources.download_successful));
                finish();
            } else if (downloadModel.getProgress() == -1) {
                countText.setText(getResources().getString(AppResource.StringResources.downloaded_field));
            } else {
                countText.setText(Formatter.formatFileSize(this, downloadModel.getCurrentFileSize()) + "/" + Formatter.formatFileSize(this, downloadModel.getTotalFileSize()));
            }
        }

    }

}
