/*
 * Draws the capture overlay from a finder rectangle computed in initFinder; until then onDraw and
 * scan do nothing. The animation is driven from outside: initFinder posts one MSG_SCAN, and each
 * scan call moves the line and invalidates so that onDraw repaints it. setLineRect only stores the
 * bitmask and repaints.
 */
package com.talbeto.project.plate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/**
 * 拍照识别的取景框：预览上盖一层半透明遮罩，中间留出取景框，框内一条扫描线上下移动。
 * 识别引擎找到的边用 setLineRect 的位标记点亮（1 上、2 下、4 左、8 右）。
 */
public class ViewfinderView extends View {

    /** 发给 initFinder 所给 Handler 的动画消息，收到后调用 scan() 并再次定时发送 */
    public static final int MSG_SCAN = 100;
    public static final int MASK_COLOR = 0x60000000;
    public static final int FRAME_COLOR = Color.WHITE;
    public static final int LINE_COLOR = Color.GREEN;
    /** 每次 scan 扫描线移动的像素 */
    public static final int SCAN_STEP = 4;

    /**
     * Null until initFinder runs; all drawing and scanning depend on it.
     */
    public Rect mFinder;
    public int mScanY;
    public int mLineRect;
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 按预览区域的宽高定好取景框（宽 80%，车牌比例约 3:1，居中），并开始扫描动画。
     */
    public void initFinder(int width, int height, Handler handler) {
        // For a 1080x1920 preview: width 864, height min(1536, 288) = 288, left 108 and top 816,
        // which gives the frame (108, 816, 972, 1104).
        int finderWidth = width * 4 / 5;
        int finderHeight = Math.min(height * 4 / 5, finderWidth / 3);
        int left = (width - finderWidth) / 2;
        int top = (height - finderHeight) / 2;
        mFinder = new Rect(left, top, left + finderWidth, top + finderHeight);
        mScanY = top;
        if (handler != null) {
            handler.sendEmptyMessage(MSG_SCAN);
        }
        invalidate();
    }

    public Rect getFinder() {
        return mFinder;
    }

    /**
     * 扫描线下移一步，到底后回到顶部。
     */
    public void scan() {
        if (mFinder == null) {
            return;
        }
        mScanY += SCAN_STEP;
        // With that 288-pixel frame, the line takes 72 steps from top to bottom before jumping
        // back.
        if (mScanY >= mFinder.bottom) {
            mScanY = mFinder.top;
        }
        invalidate();
    }

    public void setLineRect(int lineRect) {
        mLineRect = lineRect;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFinder == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(MASK_COLOR);
        // Four bands cover the areas above, left of, right of and below the frame, leaving only
        // the frame itself unmasked.
        canvas.drawRect(0, 0, width, mFinder.top, mPaint);
        canvas.drawRect(0, mFinder.top, mFinder.left, mFinder.bottom, mPaint);
        canvas.drawRect(mFinder.right, mFinder.top, width, mFinder.bottom, mPaint);
        canvas.drawRect(0, mFinder.bottom, width, height, mPaint);

        // This stroke width also applies to the scan line drawn last.
        mPaint.setStrokeWidth(4);
        drawEdge(canvas, 1, mFinder.left, mFinder.top, mFinder.right, mFinder.top);
        drawEdge(canvas, 2, mFinder.left, mFinder.bottom, mFinder.right, mFinder.bottom);
        drawEdge(canvas, 4, mFinder.left, mFinder.top, mFinder.left, mFinder.bottom);
        drawEdge(canvas, 8, mFinder.right, mFinder.top, mFinder.right, mFinder.bottom);

        mPaint.setColor(LINE_COLOR);
        canvas.drawLine(mFinder.left, mScanY, mFinder.right, mScanY, mPaint);
    }

    private void drawEdge(Canvas canvas, int flag, int startX, int startY, int stopX, int stopY) {
        // An edge is green when its bit is set; for example, mLineRect 5 lights the top and left
        // edges.
        mPaint.setColor((mLineRect & flag) != 0 ? LINE_COLOR : FRAME_COLOR);
        canvas.drawLine(startX, startY, stopX, stopY, mPaint);
    }
}
