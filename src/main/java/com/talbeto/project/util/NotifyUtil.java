/*
 * Posts reminder notifications on a single channel; tapping one opens CustomerMealListActivity
 * with the given plate as the carNo extra. The constructor registers the channel on Android O and
 * later, and show posts to that channel.
 */
package com.talbeto.project.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.talbeto.project.R;
import com.talbeto.project.ui.customer.CustomerMealListActivity;

/**
 * 通知栏提醒：套餐使用提醒，点击打开该车牌的套餐列表
 */
public class NotifyUtil {
    public static final String CHANNEL_ID = "remind";
    public static final String CHANNEL_NAME = "提醒";

    public Context mContext;
    public NotificationManager mManager;

    public NotifyUtil(Context context) {
        // Only the application context is kept, so the helper does not hold an Activity.
        mContext = context.getApplicationContext();
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mManager != null) {
            mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * 发出通知，id 相同的通知会被替换
     *
     * @param carNo 点击通知后打开的套餐列表所属车牌
     */
    public void show(int id, String title, String content, String carNo) {
        if (mManager == null) {
            return;
        }
        Intent intent = new Intent(mContext, CustomerMealListActivity.class);
        intent.putExtra("carNo", carNo);
        // Starting an Activity from a non-Activity context requires NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Using id as the request code gives each notification its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes the carNo extra when the same id is reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, id, intent, flags);
        // Auto-cancel removes the notification once it is tapped; DEFAULT_ALL asks for the default
        // sound, vibration and lights.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL);
        mManager.notify(id, builder.build());
    }
}
