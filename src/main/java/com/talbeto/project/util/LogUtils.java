/*
 * Thin wrappers over android.util.Log; the one-argument d and e use the fixed default tag.
 */
package com.talbeto.project.util;

import android.util.Log;

/**
 * 日志工具：统一经 android.util.Log 输出，未给标签时使用默认标签
 */
public class LogUtils {
    public static final String TAG = "talbeto";

    public static void v(String tag, String msg) {
        // String.valueOf turns a null message into the text null instead of passing null to Log.
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
