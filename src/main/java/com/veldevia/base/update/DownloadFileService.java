/*
 * Downloads an update APK on the IntentService worker thread, then launches the package installer
 * for it. start opens the progress screen and queues the intent. onHandleIntent builds the target
 * file and calls download, which streams the OkHttp response to disk and reports progress through
 * post. onCancel runs on the posting thread: it sets the volatile cancelled flag and cancels the
 * live Call, which makes the worker's blocking read fail so the catch branch deletes the partial
 * file. The service listens on the EventBus only between onCreate and onDestroy.
 */
package com.veldevia.base.update;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.veldevia.base.event.Result;
import com.veldevia.base.update.bean.AppInfoModel;
import com.veldevia.base.update.bean.DownloadModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new APK (AppInfoModel.url) into UpdateManager.downloadDir and then opens the
 * installer. Progress goes out on EventBus as Result(998, DownloadModel): 0..100 while loading,
 * -1 when the download failed. Result(999), sent by ProgressBarActivity, cancels it.
 */
public class DownloadFileService extends IntentService {

    private static final String INTENT_DOWNLOAD_MODEL = "INTENT_DOWNLOAD_MODEL";

    private volatile boolean cancelled;
    /**
     * Set by download and cleared in its finally block, so a cancel that arrives after the
     * transfer has nothing to cancel.
     */
    private volatile Call call;

    public DownloadFileService() {
        super("DownloadFileService");
    }

    /**
     * Opens the progress screen and starts the download.
     */
    public static void start(Context context, AppInfoModel model) {
        ProgressBarActivity.start(context, model);
        Intent intent = new Intent(context, DownloadFileService.class);
        intent.putExtra(INTENT_DOWNLOAD_MODEL, model);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCancel(Result result) {
        if (result.getCode() == 999) {
            cancelled = true;
            Call running = call;
            if (running != null) {
                running.cancel();
            }
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        AppInfoModel model = intent == null ? null : (AppInfoModel) intent.getSerializableExtra(INTENT_DOWNLOAD_MODEL);
        if (model == null) {
            return;
        }
        // The flag is reset for each intent, so a cancel handled before this point is forgotten.
        cancelled = false;
        File file = new File(UpdateManager.downloadDir, getPackageName() + "_" + model.getVersion() + ".apk");
        DownloadModel downloadModel = new DownloadModel();
        try {
            download(model.getUrl(), file, downloadModel);
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException: the url is not an http(s) address.
            file.delete();
            // A cancel also ends up here, because the cancelled Call throws IOException. The flag
            // keeps it from being reported as a failure.
            if (!cancelled) {
                downloadModel.setProgress(-1);
                post(downloadModel);
            }
            return;
        }
        install(file);
    }

    private void download(String url, File file, DownloadModel downloadModel) throws IOException {
        call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        Response response = call.execute();
        try {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Download failed: HTTP " + response.code());
            }
            long total = body.contentLength();
            downloadModel.setTotalFileSize(total);
            // mkdirs creates UpdateManager.downloadDir on first use, since FileOutputStream cannot
            // create missing directories.
            file.getParentFile().mkdirs();
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long current = 0;
                int lastProgress = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) {
                        throw new IOException("Download cancelled");
                    }
                    out.write(buffer, 0, read);
                    current += read;
                    downloadModel.setCurrentFileSize(current);
                    // 100 is kept for the end, since ProgressBarActivity closes on it.
                    int progress = total > 0 ? (int) Math.min(99, current * 100 / total) : 0;
                    // Only a change in whole percent is posted, so about a hundred events go out
                    // at most. With an unknown length (contentLength -1), progress stays 0 until
                    // the final 100.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        downloadModel.setProgress(progress);
                        post(downloadModel);
                    }
                }
            } finally {
                out.close();
            }
            // When the server gave no length, the number of bytes read becomes the total, so the
            // final event still carries a size.
            if (total <= 0) {
                downloadModel.setTotalFileSize(downloadModel.getCurrentFileSize());
            }
            downloadModel.setProgress(100);
            post(downloadModel);
        } finally {
            response.close();
            call = null;
        }
    }

    private void post(DownloadModel downloadModel) {
        // Posting a fresh copy gives subscribers a snapshot that later loop steps do not change.
        DownloadModel copy = new DownloadModel();
        copy.setProgress(downloadModel.getProgress());
        copy.setCurrentFileSize(downloadModel.getCurrentFileSize());
        copy.setTotalFileSize(downloadModel.getTotalFileSize());
        EventBus.getDefault().post(new Result<>(998, copy));
    }

    private void install(File file) {
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required to start an activity from a Service context. The read grant lets
        // the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
