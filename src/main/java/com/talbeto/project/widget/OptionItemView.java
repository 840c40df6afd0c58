/*
 * Builds its four children in code, in this order: icon, title, right text and an arrow, all
 * vertically centered in a horizontal row. Icon and title come from the standard src and text
 * attributes; the right text is set afterwards through setRightText.
 */
package com.talbeto.project.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 设置页的一行：左边图标（android:src，可无）和标题（android:text），右边说明文字和 ">"。
 */
public class OptionItemView extends LinearLayout {

    /** obtainStyledAttributes 要求属性 id 升序：src < text */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    public ImageView mIvIcon;
    public TextView mTvTitle;
    public TextView mTvRight;
    public TextView mTvArrow;

    public OptionItemView(Context context) {
        this(context, null);
    }

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(15);
        // The default 15 dp side padding applies only when the layout sets neither left nor right
        // padding.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(padding, 0, padding, 0);
        }
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        Drawable icon = array.getDrawable(0);
        CharSequence title = array.getText(1);
        array.recycle();

        mIvIcon = new ImageView(context);
        mIvIcon.setImageDrawable(icon);
        // With no src the icon is GONE, and LinearLayout then ignores its margin too, so the title
        // starts at the padding edge.
        mIvIcon.setVisibility(icon == null ? GONE : VISIBLE);
        LayoutParams iconParams = new LayoutParams(dp(22), dp(22));
        iconParams.rightMargin = dp(10);
        addView(mIvIcon, iconParams);

        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        mTvTitle.setTextColor(Color.parseColor("#333333"));
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(mTvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTvRight = new TextView(context);
        mTvRight.setTextColor(Color.parseColor("#999999"));
        mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvRight.setGravity(Gravity.END);
        mTvRight.setSingleLine(true);
        // Zero width with weight 1 lets the right text take all space left between title and
        // arrow; END gravity and a single line keep it against the arrow.
        LayoutParams rightParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        rightParams.leftMargin = dp(10);
        addView(mTvRight, rightParams);

        mTvArrow = new TextView(context);
        mTvArrow.setText(">");
        mTvArrow.setTextColor(Color.parseColor("#999999"));
        mTvArrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = dp(6);
        addView(mTvArrow, arrowParams);
    }

    public int dp(float value) {
        // Converts dp to pixels and truncates: dp(22) is 66 px at density 3 and 33 px at density
        // 1.5, and dp(15) at density 2.75 gives 41.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setRightText(CharSequence text) {
        mTvRight.setText(text);
    }
}
