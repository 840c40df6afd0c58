/*
 * Tracks back presses in a flag on one shared instance; the handler clears the flag after
 * EXIT_INTERVAL.
 */
package com.talbeto.project.util;

import android.app.Activity;
import android.os.Handler;

/**
 * 双击返回键退出：第一次按下提示，2秒内再按一次才退出
 */
public class DoubleClickUtil {
    /**
     * 两次按键的最大间隔(毫秒)
     */
    public static final long EXIT_INTERVAL = 2000;

    public static DoubleClickUtil instance;

    public Handler mHandler;
    public boolean isExit = false;

    public static synchronized DoubleClickUtil getInstance() {
        if (instance == null) {
            instance = new DoubleClickUtil();
        }
        return instance;
    }

    /**
     * Call this before backExit; it also clears any pending first press.
     */
    public void initHandler(Handler handler) {
        mHandler = handler;
        isExit = false;
    }

    /**
     * @return true 表示2秒内第二次按下，调用方应退出
     */
    public boolean backExit(Activity activity) {
        // A second press while the flag is set exits and clears every callback and message on the
        // handler, not only this reset.
        if (isExit) {
            isExit = false;
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            return true;
        }
        isExit = true;
        ToastUtils.showToast(activity, "再按一次退出程序");
        if (mHandler != null) {
            // Without a handler nothing resets the flag, so the next press exits however late it
            // comes.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, EXIT_INTERVAL);
        }
        return false;
    }
}
