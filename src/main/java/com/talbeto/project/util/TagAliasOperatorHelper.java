/*
 * Receives the push SDK's results for tag, alias and mobile-number operations and logs each with
 * its sequence and error code. An alias result that failed with the timeout or busy code schedules
 * a new setAlias after RETRY_DELAY through a handler on the main looper, but only when the alias
 * is known and a network is connected. The singleton keeps one handler for all scheduled retries.
 */
package com.talbeto.project.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * 处理极光推送标签/别名操作的结果：记录日志；设置别名超时或繁忙时，在有网络的情况下一分钟后重试
 */
public class TagAliasOperatorHelper {
    public static final String TAG = "TagAliasOperatorHelper";
    /**
     * 极光返回的可重试错误码：6002 超时，6014 服务器繁忙
     */
    public static final int ERROR_TIMEOUT = 6002;
    public static final int ERROR_BUSY = 6014;
    /**
     * 60 * 1000 milliseconds, one minute.
     */
    public static final long RETRY_DELAY = 60 * 1000;

    public static TagAliasOperatorHelper instance;
    /**
     * Bound to the main looper, so retries run on the main thread whatever thread delivered the
     * result.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("onTagOperatorResult", jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("onCheckTagOperatorResult", jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        log("onAliasOperatorResult", jPushMessage);
        int code = jPushMessage.getErrorCode();
        final String alias = jPushMessage.getAlias();
        // All three conditions must hold: other error codes, an empty alias or no connection
        // schedule nothing. No retry count is kept, so each qualifying failure schedules another
        // attempt.
        if ((code == ERROR_TIMEOUT || code == ERROR_BUSY) && !TextUtils.isEmpty(alias) && isConnected(context)) {
            // The delayed task keeps the application context rather than the caller's context.
            final Context appContext = context.getApplicationContext();
            // The retry reuses the original sequence number, so it can be matched to the first
            // request in the logs.
            final int sequence = jPushMessage.getSequence();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d(TAG, "retry setAlias: " + alias);
                    JPushInterface.setAlias(appContext, sequence, alias);
                }
            }, RETRY_DELAY);
        }
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        log("onMobileNumberOperatorResult", jPushMessage);
    }

    private void log(String action, JPushMessage message) {
        // Error code 0 means success; any other code is logged at error level.
        if (message.getErrorCode() == 0) {
            LogUtils.d(TAG, action + " success, sequence: " + message.getSequence() + ", " + message);
        } else {
            LogUtils.e(TAG, action + " failed, sequence: " + message.getSequence() + ", errorCode: "
                    + message.getErrorCode() + ", " + message);
        }
    }

    private boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
