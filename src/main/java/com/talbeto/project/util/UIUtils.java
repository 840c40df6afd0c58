/*
 * Static helpers that all go through the Context returned by BaseApp.getContext(), so resources,
 * colors, toasts and dp conversion need no Context argument; only the screen-size method needs an
 * Activity.
 */
package com.talbeto.project.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;

import com.talbeto.project.app.base.BaseApp;

/**
 * 界面相关的常用方法：全局Context、资源、吐丝、尺寸换算
 */
public class UIUtils {

    public static Context getContext() {
        return BaseApp.getContext();
    }

    public static Resources getResource() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getResource().getString(resId);
    }

    public static int getColor(int colorId) {
        // ContextCompat.getColor resolves the color with the context's theme on newer API levels
        // and falls back to the plain resource lookup on older ones.
        return ContextCompat.getColor(getContext(), colorId);
    }

    /**
     * 在主线程显示吐丝，可在任意线程调用
     */
    public static void showToast(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    public static int dip2Px(int dip) {
        return ScreenUtils.dp2px(dip);
    }

    /**
     * 屏幕宽高(px)：[0] 宽，[1] 高
     */
    public static int[] getScreenWidthAndHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
