// Stand-in for the parkingwang plate keyboard: shows the keyboard at the bottom of the activity's or dialog's window when a cell of the attached InputView is tapped; dismiss hides it.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

public class PopupKeyboard {

    public final KeyboardView mKeyboardView;
    public final KeyboardEngine mKeyboardEngine = new KeyboardEngine();
    public KeyboardInputController mController;
    public Window mWindow;

    public PopupKeyboard(Context context) {
        mKeyboardView = new KeyboardView(context);
    }

    public void attach(InputView inputView, Activity activity) {
        attach(inputView, activity.getWindow());
    }

    public void attach(InputView inputView, Dialog dialog) {
        attach(inputView, dialog.getWindow());
    }

    public void attach(InputView inputView, Window window) {
        mWindow = window;
        mController = new KeyboardInputController(inputView, mKeyboardView, mKeyboardEngine);
        inputView.addOnFieldViewSelectedListener(new InputView.OnFieldViewSelectedListener() {
            @Override
            public void onSelectedAt(int index) {
                show();
            }
        });
    }

    /**
     * 第一次显示时把键盘放进窗口内容的底部
     */
    public void show() {
        if (mKeyboardView.getParent() == null) {
            ViewGroup content = (ViewGroup) mWindow.findViewById(android.R.id.content);
            content.addView(mKeyboardView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        mController.updateKeys();
        mKeyboardView.setVisibility(View.VISIBLE);
    }

    public void dismiss(Activity activity) {
        dismiss(activity.getWindow());
    }

    public void dismiss(Window window) {
        if (window == mWindow) {
            mKeyboardView.setVisibility(View.GONE);
        }
    }

    public KeyboardInputController getController() {
        return mController;
    }

    public KeyboardEngine getKeyboardEngine() {
        return mKeyboardEngine;
    }
}
