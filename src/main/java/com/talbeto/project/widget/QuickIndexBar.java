/*
 * Draws a fixed column of index letters and turns vertical touch positions into letter choices.
 * The height between the top and bottom padding is split into LETTERS.length equal cells. onDraw
 * centres each letter in its cell, and onTouchEvent maps a touch y to the same cell index.
 * mTouchIndex is the state the two share: a touch updates it and invalidates, and drawing colours
 * that cell. The letter callback fires only when the touched cell changes; the cancel callback
 * fires on each lift or cancel.
 */
package com.talbeto.project.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 列表右侧的字母索引条。手指按下或滑过某个字母时回调 onLetterUpdate，抬起时回调 onLetterCancel。
 */
public class QuickIndexBar extends View {

    public static final String[] LETTERS = {"↑", "☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int mTouchIndex = -1;
    public OnLetterUpdateListener mListener;

    public interface OnLetterUpdateListener {
        void onLetterUpdate(String letter);

        void onLetterCancel();
    }

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnLetterUpdateListener(OnLetterUpdateListener listener) {
        mListener = listener;
    }

    public float getCellHeight() {
        // With 29 letters, a height of 620 and 10px of padding top and bottom gives 600 / 29 ≈
        // 20.7px per cell; a view not yet laid out gives 0.
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = getCellHeight();
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mTouchIndex ? Color.parseColor("#1E88E5") : Color.parseColor("#666666"));
            // Ascent is negative, so subtracting (ascent + descent) / 2 moves the baseline down by
            // about half the glyph height, putting the glyph's vertical centre on the cell centre.
            float y = getPaddingTop() + cellHeight * i + cellHeight / 2 - (mPaint.ascent() + mPaint.descent()) / 2;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                // The cast truncates toward zero, so a y up to one cell above the top padding
                // still gives index 0; anything further out is dropped by the range check below.
                int index = (int) ((event.getY() - getPaddingTop()) / getCellHeight());
                // Skipping an unchanged index keeps a drag inside one cell from repeating the
                // callback and the redraw.
                if (index >= 0 && index < LETTERS.length && index != mTouchIndex) {
                    mTouchIndex = index;
                    if (mListener != null) {
                        mListener.onLetterUpdate(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returns true even when no letter changed, so the view keeps receiving the rest
                // of the gesture, including UP.
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // -1 means no cell is highlighted.
                mTouchIndex = -1;
                if (mListener != null) {
                    mListener.onLetterCancel();
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
