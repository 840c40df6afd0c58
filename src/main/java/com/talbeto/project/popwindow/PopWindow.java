/*
 * Builds a popup whose content is a full-width mask FrameLayout holding one panel view, and shows
 * it as a dropdown that fills the space below an anchor. Setters for the default panel forward to
 * the PopAlertView created in the constructor, while setView swaps only the view that gets shown.
 * show adds the panel to the mask once, creates a fresh PopupWindow each time and starts the fade,
 * slide and control animations. The dismiss animation runs from onDismiss however the window
 * closes.
 */
package com.talbeto.project.popwindow;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.talbeto.project.popwindow.view.PopAlertView;
import com.talbeto.project.popwindow.view.PopDownView;
import com.talbeto.project.popwindow.viewinterface.PopWindowInterface;

/**
 * 弹窗。PopDown 样式从锚点 View 下方展开，面板下面是半透明遮罩，点遮罩关闭。
 * 面板默认是 PopDownView（标题、消息、内容、操作项），setView 可换成调用者自己的 View。
 */
public class PopWindow implements PopWindowInterface, PopupWindow.OnDismissListener {

    public enum PopWindowStyle {
        PopDown
    }

    public static final int MASK_COLOR = 0x80000000;
    public static final int ANIM_DURATION = 200;

    public Activity mActivity;
    public PopWindowStyle mStyle = PopWindowStyle.PopDown;
    public FrameLayout mRootView;
    public PopAlertView mPopView;
    public View mContentView;
    /**
     * Replaced on each show; kept only to dismiss the window and to test whether it is showing.
     */
    public PopupWindow mPopupWindow;

    public View mControlView;
    public int mShowAnimRes;
    public int mDismissAnimRes;
    public boolean mFillAfter;

    public PopWindow(Activity activity) {
        mActivity = activity;
        mRootView = new FrameLayout(activity);
        mRootView.setBackgroundColor(MASK_COLOR);
        // Any tap reaching the mask closes the popup; show makes the panel clickable so its own
        // taps stop before reaching the mask.
        mRootView.setOnClickListener(v -> dismiss());
        mPopView = new PopDownView(activity, null);
        mPopView.setPopWindow(this);
        mContentView = mPopView;
    }

    public void setStyle(PopWindowStyle style) {
        mStyle = style;
    }

    @Override
    public void setIsShowCircleBackground(boolean isShowCircleBackground) {
        mPopView.setIsShowCircleBackground(isShowCircleBackground);
    }

    @Override
    public void setPopWindowMargins(int left, int top, int right, int bottom) {
        // Applies to whichever view is current, so call it after setView when a custom view is
        // used; show then keeps these FrameLayout params.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(left, top, right, bottom);
        mContentView.setLayoutParams(params);
    }

    /**
     * 用调用者的 View 代替默认面板
     */
    @Override
    public void setView(View view) {
        // The default panel stays in mPopView, so later item, content, line and corner setters
        // still change it, though it is no longer shown.
        mContentView = view;
    }

    @Override
    public void addContentView(View view) {
        mPopView.addContentView(view);
    }

    @Override
    public void addItemAction(PopItemAction popItemAction) {
        mPopView.addItemAction(popItemAction);
    }

    @Override
    public void setIsShowLine(boolean isShowLine) {
        mPopView.setIsShowLine(isShowLine);
    }

    /**
     * 弹窗显示和关闭时分别在 controlView 上播放的动画（如箭头旋转），fillAfter 为 true 时保持动画结束的状态。
     */
    public void setControlViewAnim(View controlView, int showAnimRes, int dismissAnimRes, boolean fillAfter) {
        mControlView = controlView;
        mShowAnimRes = showAnimRes;
        mDismissAnimRes = dismissAnimRes;
        mFillAfter = fillAfter;
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    /**
     * 在 anchor 下方展开，遮罩盖住 anchor 以下到屏幕底部的区域。
     */
    public void show(View anchor) {
        // Keeps a second window from opening over a showing one and keeps the popup from showing
        // on a finishing activity.
        if (isShowing() || mActivity.isFinishing()) {
            return;
        }
        // An empty default panel is not shown at all; a custom view skips this test.
        if (mContentView == mPopView && !mPopView.showAble()) {
            return;
        }
        // 面板上的点击不落到遮罩上
        mContentView.setClickable(true);
        // The panel is added only on the first show and stays in the reused mask afterwards.
        if (mContentView.getParent() == null) {
            ViewGroup.LayoutParams params = mContentView.getLayoutParams();
            mRootView.addView(mContentView, params instanceof FrameLayout.LayoutParams ? params
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect frame = new Rect();
        anchor.getWindowVisibleDisplayFrame(frame);
        // The space from the anchor's bottom edge to the bottom of the visible display frame: an
        // anchor at y 200 with height 120 and a frame bottom of 1920 gives 1600, and a negative
        // result is clamped to 0.
        int height = Math.max(0, frame.bottom - location[1] - anchor.getHeight());
        // Focusable so the window takes touches and keys; with the transparent background and
        // outside touch on, taps outside it also dismiss it.
        mPopupWindow = new PopupWindow(mRootView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(this);
        mPopupWindow.showAsDropDown(anchor);

        Animation fade = new AlphaAnimation(0f, 1f);
        fade.setDuration(ANIM_DURATION);
        mRootView.startAnimation(fade);
        // The panel slides down from one full height above its place while the mask fades in over
        // the same 200 ms.
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        slide.setDuration(ANIM_DURATION);
        mContentView.startAnimation(slide);
        startControlAnim(mShowAnimRes);
    }

    public void dismiss() {
        // Does nothing when no window is showing; the dismiss animation comes from onDismiss, not
        // from here.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        startControlAnim(mDismissAnimRes);
    }

    private void startControlAnim(int animRes) {
        // A zero resource id means no animation for that direction.
        if (mControlView != null && animRes != 0) {
            Animation animation = AnimationUtils.loadAnimation(mActivity, animRes);
            animation.setFillAfter(mFillAfter);
            mControlView.startAnimation(animation);
        }
    }

    /**
     * 链式设置并显示 PopWindow
     */
    public static class Builder {
        /**
         * Each setter forwards to this PopWindow at once and returns the builder, so the calls
         * apply in the order written.
         */
        public PopWindow mPopWindow;

        public Builder(Activity activity) {
            mPopWindow = new PopWindow(activity);
        }

        public Builder setStyle(PopWindowStyle style) {
            mPopWindow.setStyle(style);
            return this;
        }

        public Builder setIsShowCircleBackground(boolean isShowCircleBackground) {
            mPopWindow.setIsShowCircleBackground(isShowCircleBackground);
            return this;
        }

        public Builder setView(View view) {
            mPopWindow.setView(view);
            return this;
        }

        public Builder addContentView(View view) {
            mPopWindow.addContentView(view);
            return this;
        }

        public Builder addItemAction(PopItemAction popItemAction) {
            mPopWindow.addItemAction(popItemAction);
            return this;
        }

        public Builder setControlViewAnim(View controlView, int showAnimRes, int dismissAnimRes, boolean fillAfter) {
            mPopWindow.setControlViewAnim(controlView, showAnimRes, dismissAnimRes, fillAfter);
            return this;
        }

        /**
         * Returns the PopWindow so the caller can later dismiss it or call isShowing.
         */
        public PopWindow show(View anchor) {
            mPopWindow.show(anchor);
            return mPopWindow;
        }

        public void dismiss() {
            mPopWindow.dismiss();
        }
    }
}
