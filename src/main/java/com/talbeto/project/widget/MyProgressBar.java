/*
 * Draws the horizontal bar through ProgressBar and then paints mText centered over it in 10 sp
 * #333333 text; setText redraws, and null is stored as an empty string.
 */
package com.talbeto.project.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

/**
 * 横向进度条，中间写着文字（如工种名称）。默认即为横向样式。
 */
public class MyProgressBar extends ProgressBar {

    public String mText = "";
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Rect mBounds = new Rect();

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#333333"));
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.getTextBounds(mText, 0, mText.length(), mBounds);
        // getTextBounds measures from the baseline, so top is negative: for a 40 px tall bar and
        // bounds from -20 to 0, y = (40 - 20) / 2 + 20 = 30, putting the glyphs between 10 and 30;
        // subtracting left does the same for the horizontal bearing.
        float x = (getWidth() - mBounds.width()) / 2f - mBounds.left;
        float y = (getHeight() - mBounds.height()) / 2f - mBounds.top;
        canvas.drawText(mText, x, y, mPaint);
    }
}
