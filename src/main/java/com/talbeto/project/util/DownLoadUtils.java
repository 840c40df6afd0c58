/*
 * Downloads an APK in the background, shows its progress in a notification and then opens the
 * installer. downloadApk posts the starting notification, then enqueues an OkHttp call. On a
 * background thread, that call's callback streams the body to the file through save and finishes
 * with onSuccess or onFail. Every stage rewrites the one notification under NOTIFICATION_ID
 * through the shared mBuilder, so progress, completion and failure replace each other in place.
 */
package com.talbeto.project.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.talbeto.project.app.AppConst;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 后台下载新版本安装包：通知栏显示进度，下载完成后打开系统安装界面
 */
public class DownLoadUtils {
    public static final String TAG = "DownLoadUtils";
    public static final String CHANNEL_ID = "download";
    public static final String CHANNEL_NAME = "下载";
    public static final int NOTIFICATION_ID = 200001;
    public static final String APK_MIME = "application/vnd.android.package-archive";

    public Context mContext;
    public NotificationManager mManager;
    public NotificationCompat.Builder mBuilder;

    public DownLoadUtils(Context context) {
        // Keeps the application context so no Activity is held across the download; this is why
        // the install intent needs FLAG_ACTIVITY_NEW_TASK.
        mContext = context.getApplicationContext();
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8.0 a notification shows only through a channel, so the channel exists
        // before the first notify; low importance keeps progress updates silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mManager != null) {
            mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * 下载到 AppConst.DOWNLOAD_SAVE_DIR/name.apk
     *
     * @param url  安装包地址
     * @param name 通知标题和文件名
     */
    public void downloadApk(String url, String name) {
        // The name becomes the file name, so downloading again under the same name overwrites the
        // earlier file.
        final File apk = new File(AppConst.DOWNLOAD_SAVE_DIR, name + ".apk");
        // Ongoing keeps the user from swiping the notification away mid-download; alert-once stops
        // each progress update from alerting again.
        mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(name)
                .setContentText("正在下载 0%")
                .setProgress(100, 0, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        notifyProgress();

        // Request.Builder rejects a malformed URL with IllegalArgumentException and a null one
        // with NullPointerException; both end as a failed download with no network call.
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            LogUtils.e(TAG, "downloadApk: bad url " + url);
            onFail();
            return;
        }
        // enqueue returns at once, and the callbacks run on an OkHttp worker thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, "onFailure: " + e.getMessage());
                onFail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early failure
                // return.
                try (ResponseBody body = response.body()) {
                    // A non-2xx code or a missing body is treated like a network error.
                    if (!response.isSuccessful() || body == null) {
                        LogUtils.e(TAG, "onResponse: code " + response.code());
                        onFail();
                        return;
                    }
                    save(body, apk);
                    onSuccess(apk);
                } catch (IOException e) {
                    LogUtils.e(TAG, "onResponse: " + e.getMessage());
                    // Deletes the partial file so it is never offered for install.
                    apk.delete();
                    onFail();
                }
            }
        });
    }

    /**
     * 边写文件边更新进度，进度每变化1%刷新一次通知
     */
    private void save(ResponseBody body, File apk) throws IOException {
        // contentLength is -1 when the server sends no length.
        long total = body.contentLength();
        long done = 0;
        int lastPercent = 0;
        byte[] buffer = new byte[8192];
        if (total <= 0) {
            // 服务器未给出长度时显示不确定进度
            mBuilder.setProgress(0, 0, true);
            notifyProgress();
        }
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                if (total > 0) {
                    // Multiplies before dividing: 1,048,576 of 10,485,760 bytes gives 10, whereas
                    // dividing first would give 0 until the end.
                    int percent = (int) (done * 100 / total);
                    // Only a change in whole percent posts a notification, not each 8 KB chunk.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        mBuilder.setProgress(100, percent, false).setContentText("正在下载 " + percent + "%");
                        notifyProgress();
                    }
                }
            }
        }
    }

    private void onSuccess(File apk) {
        Intent intent = getInstallIntent(apk);
        // FLAG_IMMUTABLE exists from Android 6.0 and is required from Android 12.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        mBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setProgress(0, 0, false)
                .setContentText("下载完成，点击安装")
                .setOngoing(false)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(mContext, NOTIFICATION_ID, intent, flags));
        // Replaces the progress notification with a tappable one; startActivity then also opens
        // the installer at once.
        notifyProgress();
        mContext.startActivity(intent);
    }

    private void onFail() {
        mBuilder.setSmallIcon(android.R.drawable.stat_notify_error)
                .setProgress(0, 0, false)
                .setContentText("下载失败")
                .setOngoing(false)
                .setAutoCancel(true);
        notifyProgress();
        UIUtils.showToast("下载失败");
    }

    private void notifyProgress() {
        // With no NotificationManager the updates are skipped, but the download still proceeds.
        if (mManager != null) {
            mManager.notify(NOTIFICATION_ID, mBuilder.build());
        }
    }

    /**
     * 安装界面：7.0起经 FileProvider(包名.provider) 给出 content 地址
     */
    private Intent getInstallIntent(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a provider the app declares, otherwise getUriForFile
            // throws.
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", apk);
            // Lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, APK_MIME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
