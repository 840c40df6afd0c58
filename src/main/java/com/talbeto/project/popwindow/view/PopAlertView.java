/*
 * Stacks four parts in one vertical LinearLayout: title and message TextViews that stay hidden
 * until given text, a container for caller views, and a container for action items with optional
 * separators. A PopWindow is passed in through setPopWindow so that Cancel items can close it, and
 * showAble lets that PopWindow skip an empty panel.
 */
package com.talbeto.project.popwindow.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.popwindow.PopItemAction;
import com.talbeto.project.popwindow.PopWindow;
import com.talbeto.project.popwindow.viewinterface.PopViewInterface;

/**
 * 弹窗的内容面板：标题、消息、调用者加入的内容 View，最后是操作项，自上而下排列。
 */
public class PopAlertView extends LinearLayout implements PopViewInterface {

    public PopWindow mPopWindow;
    public TextView mTvTitle;
    public TextView mTvMessage;
    public LinearLayout mLlContent;
    public LinearLayout mLlItems;
    public boolean mIsShowLine = true;
    public boolean mIsShowCircleBackground = true;

    public PopAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Clickable so taps on the panel are consumed and do not reach the dismissing mask behind
        // it.
        setClickable(true);
        mTvTitle = createText(16, Color.BLACK);
        mTvMessage = createText(14, Color.DKGRAY);
        mLlContent = new LinearLayout(context);
        mLlContent.setOrientation(VERTICAL);
        mLlItems = new LinearLayout(context);
        mLlItems.setOrientation(VERTICAL);
        addView(mTvTitle);
        addView(mTvMessage);
        addView(mLlContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mLlItems, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshBackground();
    }

    private TextView createText(int sizeSp, int color) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        int padding = dp(10);
        textView.setPadding(padding, padding, padding, padding);
        // Every text starts GONE; callers make it visible when it gets content.
        textView.setVisibility(GONE);
        return textView;
    }

    public int dp(float value) {
        // Converts dp to pixels and truncates: at density 3, dp(10) is 30 and dp(48) is 144.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void addContentView(View view) {
        mLlContent.addView(view);
    }

    @Override
    public void addItemAction(PopItemAction popItemAction) {
        // Separators are decided as each item is added, so setIsShowLine must be called first. A
        // line goes above an item only when items or content views already exist, so the title and
        // message never get one.
        if (mIsShowLine && (mLlItems.getChildCount() > 0 || mLlContent.getChildCount() > 0)) {
            View line = new View(getContext());
            line.setBackgroundColor(Color.LTGRAY);
            mLlItems.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        }
        TextView item = createText(16, popItemAction.getStyle() == PopItemAction.PopItemStyle.Cancel
                ? Color.GRAY : Color.BLACK);
        item.setText(popItemAction.getText());
        item.setVisibility(VISIBLE);
        item.setOnClickListener(v -> {
            // Only Cancel items react here, closing the popup through the PopWindow given to
            // setPopWindow; without one, the tap does nothing.
            if (popItemAction.getStyle() == PopItemAction.PopItemStyle.Cancel && mPopWindow != null) {
                mPopWindow.dismiss();
            }
        });
        mLlItems.addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
    }

    @Override
    public void refreshBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // A new white drawable is built on each call, with 8 dp corners when rounding is on.
        background.setCornerRadius(mIsShowCircleBackground ? dp(8) : 0);
        setBackground(background);
    }

    @Override
    public void setPopWindow(PopWindow popWindow) {
        mPopWindow = popWindow;
    }

    @Override
    public void setTitleAndMessage(CharSequence title, CharSequence message) {
        mTvTitle.setText(title);
        // Empty or null text hides the view again, which also affects showAble.
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        mTvMessage.setText(message);
        mTvMessage.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
    }

    @Override
    public void setIsShowLine(boolean isShowLine) {
        mIsShowLine = isShowLine;
    }

    @Override
    public void setIsShowCircleBackground(boolean showCircleBackground) {
        mIsShowCircleBackground = showCircleBackground;
        refreshBackground();
    }

    /**
     * 有标题、消息、内容或操作项时才显示
     */
    @Override
    public boolean showAble() {
        // Separators are added to mLlItems only together with an item, so a nonzero child count
        // there means at least one item was added.
        return mTvTitle.getVisibility() == VISIBLE || mTvMessage.getVisibility() == VISIBLE
                || mLlContent.getChildCount() > 0 || mLlItems.getChildCount() > 0;
    }
}
