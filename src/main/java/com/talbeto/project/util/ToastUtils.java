/*
 * Shows messages as centred toasts built from the custom toast_view layout and reuses one shared
 * Toast object. The string overloads replace empty or timeout text with fixed resource messages
 * and pass the application context to the three-argument showToast. That method inflates the view
 * on the calling thread and posts the show step to the main looper. showOnceToast skips both the
 * shared toast and the custom layout.
 */
package com.talbeto.project.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talbeto.project.R;

/**
 * 自定义吐丝
 */
@SuppressLint("InflateParams")
public class ToastUtils {
    /**
     * Bound to the main looper, so toast work posted from any thread runs on the UI thread.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created by the first show step and reused by every later showToast call.
     */
    public static Toast toast = null;
    public static Object synObj = new Object();
    public static void showToast(Context mContext, String message) {
        if (message == null || message.equals("") || message.isEmpty()) {
            message = UIUtils.getString(R.string.server_congestion);
        }
        // Any message containing "timeout" is replaced by the server_error_1 string.
        if (message.contains("timeout")) {
            message = UIUtils.getString(R.string.server_error_1);
        }
        showToast(UIUtils.getContext(), message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context mContext, int resId) {
        // mContext only resolves resId; the toast itself uses the application context.
        if (mContext == null) return;
        showToast(UIUtils.getContext(), mContext.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToast(final Context context, final String message, final int len) {
        try {
            if (context == null || handler == null || TextUtils.isEmpty(message)) {
                return;
            }
            final View v = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
            TextView tv = (TextView) v.findViewById(R.id.tv);
            tv.setText(message);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Locking synObj keeps show steps from changing the shared toast at the same
                    // time.
                    synchronized (synObj) {
                        if (toast != null) {
                            if (Build.VERSION.SDK_INT < 14) {
                                cancelToast();
                            }
                            toast.setDuration(len);
                        } else {
                            toast = Toast.makeText(context.getApplicationContext(),
                                    message, len);
                            toast.setDuration(len);
                        }

                        // The newly inflated view replaces the previous one, so the reused toast
                        // shows the text just set on tv.
                        toast.setView(v);

                        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                    }
                }
            });

        } catch (Exception e) {
            LogUtils.e("", "showToast e = " + e.getMessage());
        }
    }

    public static void cancelToast() {
        try {
            if (toast == null || handler == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Runs later on the main thread and cancels whichever toast is current by
                    // then.
                    toast.cancel();
                }
            });
        } catch (Exception e) {
        }
    }

    public static void showOnceToast(String mes) {
        if (TextUtils.isEmpty(mes)){
            return;
        }
        Toast.makeText(UIUtils.getContext(),mes,Toast.LENGTH_SHORT).show();
    }
}
