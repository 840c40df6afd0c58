/*
 * Handles JPush callbacks. Custom messages are parsed from JSON and, depending on their
 * contentType, become delayed local notifications, EventBus events, stored counts or a sound.
 * Tapped notifications are routed to a screen or web page by notification id. showNotification
 * stores per-type extras (oid, carNo, gid, time) as the notification's JSON extras, and
 * onNotifyMessageOpened reads the same keys back, so the keys written in onMessage and read on
 * open must stay in step. Tag, alias and mobile-number results go to TagAliasOperatorHelper before
 * the superclass handler; most other callbacks only log.
 */
package com.talbeto.project.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.base.BaseApp;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.MerchantOfferActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.customer.CustomerMealListActivity;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.SPUtils;
import com.talbeto.project.util.SoundUtil;
import com.talbeto.project.util.TagAliasOperatorHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 极光推送的消息接受
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {
    public static final String TAG = MyJPushMessageReceiver.class.getName();

    /**
     * Each id doubles as a type tag: onMessage issues local notifications under these ids, and
     * onNotifyMessageOpened chooses what to open by comparing the tapped notification's id with
     * them.
     */
    public static final int NotificationId_1 = 100000;//竞价通知
    public static final int NotificationId_2 = 100001;//询价通知
    public static final int NotificationId_3 = 100003;//竞价通知
    public static final int NotificationId_4 = 100004;//餐品二维码
    public static final int NotificationId_5 = 100005;//排期
    public static final int NotificationId_6 = 100006;//审核通知
    public static final int NotificationId_7 = 100007;//播放声音
    public static final int NotificationId_9 = 100009;//素材列表
    public static final int NotificationId_10 = 100010;//需要拍照

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.d(TAG, "[onMessage] " + customMessage);
        // The contentType that drives the switch comes from extra, while the payload fields come
        // from the message body, so a message with an empty extra is dropped before any parsing.
        if (TextUtils.isEmpty(customMessage.extra)) return;
        // Any parse or lookup failure inside this block lands in the catch below, so a malformed
        // message is logged and skipped without crashing the receiver.
        try {
            JSONObject object = JSON.parseObject(customMessage.extra);
            String contentType = object.getString("contentType");
            JSONObject jsonObject = JSON.parseObject(customMessage.message);
            String content = jsonObject.getString("content");
            // fastjson's getIntValue gives 0 for a missing or null key, so count, unCounts and oid
            // default to 0 for message types that do not send them.
            int count = jsonObject.getIntValue("count");
            int unCounts = jsonObject.getIntValue("unCounts");
            int oid = jsonObject.getIntValue("oid");
            String carNo = jsonObject.getString("carNo");
            // Carries the extras that onNotifyMessageOpened reads back after a tap; it stays empty
            // for types whose tap needs no data.
            Map<String, Object> map = new HashMap<>();
            // Unlisted contentType values do nothing; a missing contentType makes the string
            // switch throw, which the catch absorbs.
            switch (contentType) {
                case "2"://询价通知
                    showNotification(NotificationId_2, customMessage.title, content, map);
                    EventBus.getDefault().post(new SuccessEven("NOTIFICATION_ENQUIRY_COUNT", count));
                    break;
                case "1"://竞拍
                case "3"://投放时效过期提醒
                    // Types 1 and 3 share NotificationId_3 and both carry oid for
                    // MerchantOfferActivity.
                    map.put("oid", oid);
                    showNotification(NotificationId_3, customMessage.title, content, map);
                    break;
                case "4"://餐品二维码
                    map.put("carNo", carNo);
                    showNotification(NotificationId_4, customMessage.title, content, map);
                    break;
                case "5": //排期
                    LogUtils.e(TAG, "[onMessage] 55555555");
                    // time and gid are kept for the make_list page URL built when this
                    // notification is tapped.
                    String time = jsonObject.getString("time");
                    int gid = jsonObject.getIntValue("gid");
                    map.put("time", time);
                    map.put("gid",gid);
                    showNotification(NotificationId_5, customMessage.title, content, map);
                    EventBus.getDefault().post(new SuccessEven("NOTIFICATION_SCHEDULE", count));
                    break;
                case "6"://审核
                    showNotification(NotificationId_6, customMessage.title, content, map);
                    EventBus.getDefault().post(new SuccessEven("NOTIFICATION_AUDIT", count));
                    break;
                // Type 7 shows no notification; it only broadcasts a refresh with the count and
                // plays the msg sound.
                case "7"://刷新
                    LogUtils.d(TAG, "onMessage: 7");
                    EventBus.getDefault().post(new SuccessEven("NOTIFICATION_REFLASH", count));
                    SoundUtil.playSound("msg");
                    break;
                case "9": //素材列表
                    showNotification(NotificationId_9, customMessage.title, content, map);
                    // Posts the same NOTIFICATION_AUDIT tag as type 6, so subscribers cannot tell
                    // the two apart by tag.
                    EventBus.getDefault().post(new SuccessEven("NOTIFICATION_AUDIT", count));
                    LogUtils.d(TAG, "onMessage: 9");
                    break;
                case "10"://需要拍照
                    // Type 10 shows no notification; its event carries no count, and the two
                    // totals are left in SPUtils under take_photo_count and take_photo_uncount.
                    SPUtils.getInstance(BaseApp.getContext()).putInt("take_photo_count", count);
                    SPUtils.getInstance(BaseApp.getContext()).putInt("take_photo_uncount", unCounts);
                    EventBus.getDefault().post(new SuccessEven("NOTIFICATION_TAKE_PHOTO"));
                    LogUtils.d(TAG, "onMessage: 10");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(TAG, "onMessage: " + e.getMessage());
        }
    }

    /**
     * Schedules a JPush local notification rather than posting one directly; the id passed in is
     * what onNotifyMessageOpened later matches on.
     */
    private void showNotification(int id, String title, String content, Map<String, Object> map) {
        LogUtils.d(TAG, "showNotification: title: " + title + ", content: " + content + ",map: " + map);
        JPushLocalNotification ln = new JPushLocalNotification();
        ln.setBuilderId(0);
        ln.setContent(content);
        ln.setTitle(title);
        ln.setNotificationId(id);
        // The broadcast time is one second from now, so the notification appears about a second
        // after the message arrives.
        ln.setBroadcastTime(System.currentTimeMillis() + 1000);
        // Extras are attached only when the map has entries, so notifications of types 2, 6 and 9
        // get no extras from here.
        if (null != map && map.size() > 0) {
            // The map is serialised as a JSON object: oid 42 becomes {"oid":42}, which
            // onNotifyMessageOpened parses back to 42.
            JSONObject json = new JSONObject(map);
            ln.setExtras(json.toString());
        }
        JPushInterface.addLocalNotification(BaseApp.getContext(), ln);
    }

    /**
     * Builds a launcher-icon notification with the given title and text and posts it under fixed
     * id 1, so each call replaces the previous one.
     */
    private void playAudio(Context context, String title, String msg) {
        NotificationManager manger = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification();
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setContentTitle(title)
                .setContentText(msg)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher);
        notification.sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.msg);
        notification.defaults = Notification.DEFAULT_SOUND;
        manger.notify(1, mBuilder.build());
    }


    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.d(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        LogUtils.d(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        LogUtils.d(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtils.d(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtils.d(TAG, "[onNotifyMessageOpened] " + message);
        // The id checks are separate ifs, not else-ifs; since the ids differ, at most one block
        // runs, and the early returns below leave the whole method.
        if (message.notificationId == NotificationId_2) { //询价通知
            // The page URL ends in "?" and the token part starts with "&", giving the server URL,
            // then dispose_enquiry.html?&token= and the cached token.
            String url = ApiRetrofit.getInstance().getServerUrl() + "dispose_enquiry.html?";
            String urlString = "&token=" + UserCache.getToken();
            WebActivity.nativeTo(BaseApp.getContext(), "", url + urlString);
        }
        if (message.notificationId == NotificationId_3 || message.notificationId == NotificationId_1) { //竞价投放通知
            Intent intent = new Intent(context, MerchantOfferActivity.class);
            // notificationExtras holds the JSON written by showNotification; a missing oid reads
            // as 0 and the method returns without opening anything.
            JSONObject jsonObject = JSON.parseObject(message.notificationExtras);
            int oid = jsonObject.getIntValue("oid");
            LogUtils.d(TAG, "onNotifyMessageOpened: oid: " + oid);
            if (oid == 0) return;
            intent.putExtra("oid", oid);
            // The context here is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
            // start an activity from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApp.getContext().startActivity(intent);
        }

        if (message.notificationId == NotificationId_4) {//餐品二维码
            Intent intent = new Intent(context, CustomerMealListActivity.class);
            JSONObject jsonObject = JSON.parseObject(message.notificationExtras);
            String carNo = jsonObject.getString("carNo");
            LogUtils.d(TAG, "onNotifyMessageOpened: carNo: " + carNo);
            // An empty or missing carNo ends the method without opening the meal list.
            if (TextUtils.isEmpty(carNo)) return;
            intent.putExtra("carNo", carNo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApp.getContext().startActivity(intent);
        }

        if (message.notificationId == NotificationId_5) {//商户排期
            StringBuilder stringBuilder = new StringBuilder();
            JSONObject jsonObject = JSON.parseObject(message.notificationExtras);
            // gid was stored as an int but is read back as a string, so gid 7 yields &gid=7 in the
            // URL; gid and time are appended without URL encoding.
            String gid = jsonObject.getString("gid");
            String time = jsonObject.getString("time");
            stringBuilder.append(ApiRetrofit.getInstance().getServerUrl() + "make_list.html?token=");
            stringBuilder.append(UserCache.getToken());
            stringBuilder.append("&gid=");
            stringBuilder.append(gid);
            stringBuilder.append("&time=");
            stringBuilder.append(time);
            LogUtils.d(TAG, "onSuccessEven: make_list gid: " + gid + ", time: " + time);
            WebActivity.nativeTo(BaseApp.getContext(), "", stringBuilder.toString());
        }

        if (message.notificationId == NotificationId_6) {//审核通知
            StringBuilder stringBuilder = new StringBuilder();
            // The audit page takes only the token; no extras were stored for this type.
            stringBuilder.append(ApiRetrofit.getInstance().getServerUrl() + "model_audit.html?token=");
            stringBuilder.append(UserCache.getToken());
            LogUtils.d(TAG, "onSuccessEven: model_audit");
            WebActivity.nativeTo(BaseApp.getContext(), "", stringBuilder.toString());
        }
    }


    @Override
    public void onConnected(Context context, boolean connected) {
        LogUtils.d(TAG, "[onConnected] " + connected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.d(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper sees each result before the superclass handler runs.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        LogUtils.d(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
