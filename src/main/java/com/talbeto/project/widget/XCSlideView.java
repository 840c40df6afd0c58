/*
 * Full-screen overlay holding a dimming mask and a right-aligned menu panel. create attaches it,
 * hidden, on top of the activity's content view, and setMenuView fills the panel. show makes the
 * overlay visible and slides the panel in from the right. A tap on the mask calls dismiss, which
 * hides the overlay at once without animation. mIsShow mirrors the last show or dismiss call.
 */
package com.talbeto.project.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * 从右侧滑出的菜单面板（筛选栏）。create 把它盖在页面内容上，面板外是半透明遮罩，点遮罩收起。
 */
public class XCSlideView extends FrameLayout {

    /**
     * Black with alpha 0x80, about half opacity.
     */
    public static final int MASK_COLOR = 0x80000000;
    public static final int ANIM_DURATION = 250;

    public View mMaskView;
    public FrameLayout mMenuLayout;
    public boolean mIsShow;

    public XCSlideView(Context context) {
        super(context);
        mMaskView = new View(context);
        mMaskView.setBackgroundColor(MASK_COLOR);
        mMaskView.setOnClickListener(v -> dismiss());
        // Added first so it is drawn beneath the menu panel.
        addView(mMaskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMenuLayout = new FrameLayout(context);
        // 面板上的点击不落到遮罩上
        mMenuLayout.setClickable(true);
        addView(mMenuLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        setVisibility(GONE);
    }

    /**
     * 创建并加到页面内容区（android.R.id.content）的最上层，开始时隐藏。
     */
    public static XCSlideView create(Activity activity) {
        XCSlideView slideView = new XCSlideView(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(slideView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return slideView;
    }

    public void setMenuView(Activity activity, View view) {
        mMenuLayout.removeAllViews();
        mMenuLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenuWidth(int width) {
        // Reads the params given when the panel was added in the constructor; width is in pixels.
        ViewGroup.LayoutParams params = mMenuLayout.getLayoutParams();
        params.width = width;
        mMenuLayout.setLayoutParams(params);
    }

    public boolean isShow() {
        return mIsShow;
    }

    public void show() {
        mIsShow = true;
        setVisibility(VISIBLE);
        // Raises the overlay above any views added to the same parent after create.
        bringToFront();
        // X offset runs from one panel width to zero, so the panel starts pushed off to the right
        // and slides into place.
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0);
        animation.setDuration(ANIM_DURATION);
        mMenuLayout.startAnimation(animation);
    }

    public void dismiss() {
        mIsShow = false;
        setVisibility(GONE);
    }
}
