/*
 * Draws slices clockwise from mStartAngle, each sweeping its share of the total of non-negative
 * values, into an offscreen layer so the center hole can be erased. setData restarts the growth
 * animation, which scales every sweep by mAnimProgress, and labels appear only once it reaches 1.
 * A down event toggles the moved-out slice found by indexAt, and moves rotate mStartAngle by the
 * change in touchAngle. onDraw, touchAngle and indexAt all take the center from the padded content
 * box, so hits follow the drawing.
 */
package com.talbeto.project.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.talbeto.project.ui.bean.PieBean;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 饼图：每个 PieBean 按 value 占比画一块，颜色依次取 setmColors 的颜色。
 * 可选中间挖空（半径的 1/centerCir）、分隔线、百分比文字、阴影、展开动画，
 * 点一块把它移出（setTouchCarve），拖动旋转（setTouchStart）。
 */
public class PieView extends View {

    public static final int ANIM_DURATION = 800;
    /** 扇区小于这个角度时不写百分比，免得文字挤出扇区 */
    public static final float MIN_TEXT_ANGLE = 12;
    public static final int[] DEFAULT_COLORS = {0xFF4A90E2, 0xFFF5A623, 0xFF7ED321, 0xFFD0021B, 0xFF9013FE, 0xFF50E3C2};

    public ArrayList<PieBean> mData = new ArrayList<>();
    public ArrayList<Integer> mColors = new ArrayList<>();
    public int mTextColor = Color.WHITE;
    public int mLineColor = Color.WHITE;
    public int mCenterCir = 0;
    public boolean mPercentageTextShow = true;
    public boolean mShowAnimation = false;
    public boolean mDrawLine = false;
    public boolean mShadow = false;
    public boolean mTouchStart = false;
    public boolean mTouchCarve = false;

    /**
     * -90 puts the first slice's start edge at twelve o'clock, because drawArc's 0 degrees points
     * right.
     */
    public float mStartAngle = -90;
    /**
     * Fraction of the full 360 degrees currently drawn, 0 to 1; it is 1 when no animation runs.
     */
    public float mAnimProgress = 1;
    public int mCarveIndex = -1;
    /**
     * Touch angle from the previous event, so each move rotates by the difference only.
     */
    public float mLastTouchAngle;
    public ValueAnimator mAnimator;

    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF mOval = new RectF();

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setTextColor(int color) {
        mTextColor = color;
        invalidate();
    }

    /**
     * 中间空心圆的半径为饼半径的 1/centerCir，0 为实心
     */
    public void setCenterCir(int centerCir) {
        mCenterCir = centerCir;
        invalidate();
    }

    public void setPercentageTextShow(boolean show) {
        mPercentageTextShow = show;
        invalidate();
    }

    public void setShowAnimation(boolean showAnimation) {
        mShowAnimation = showAnimation;
    }

    public void setDrawLine(boolean drawLine) {
        mDrawLine = drawLine;
        invalidate();
    }

    public void setLineColor(int color) {
        mLineColor = color;
        invalidate();
    }

    public void isShadow(boolean shadow) {
        mShadow = shadow;
        // 阴影只在软件绘制时生效
        setLayerType(shadow ? LAYER_TYPE_SOFTWARE : LAYER_TYPE_NONE, null);
        invalidate();
    }

    public void setTouchStart(boolean touchStart) {
        mTouchStart = touchStart;
    }

    public void setTouchCarve(boolean touchCarve) {
        mTouchCarve = touchCarve;
    }

    public void setmColors(ArrayList<Integer> colors) {
        mColors = colors == null ? new ArrayList<>() : colors;
        invalidate();
    }

    public void setData(ArrayList<PieBean> data) {
        mData = data == null ? new ArrayList<>() : data;
        // New data clears the moved-out slice, and the running animator is cancelled so it cannot
        // keep overwriting mAnimProgress.
        mCarveIndex = -1;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mShowAnimation) {
            mAnimator = ValueAnimator.ofFloat(0, 1);
            mAnimator.setDuration(ANIM_DURATION);
            mAnimator.addUpdateListener(animation -> {
                mAnimProgress = (float) animation.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        } else {
            mAnimProgress = 1;
            invalidate();
        }
    }

    public float getTotal() {
        float total = 0;
        for (PieBean bean : mData) {
            // Negative values count as zero here and everywhere a sweep is computed, so they get
            // no slice.
            total += Math.max(0, bean.value);
        }
        return total;
    }

    public int getColor(int index) {
        if (mColors.isEmpty()) {
            // Colors repeat by index: with the six defaults, slice 6 uses the first color again.
            return DEFAULT_COLORS[index % DEFAULT_COLORS.length];
        }
        return mColors.get(index % mColors.size());
    }

    public float getRadius() {
        // A 330 px content box gives 165 / 1.1 = 150 px; the moved-out slice shifts by 8 % of
        // that, 12 px, and so reaches 162, inside the box.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // 留出移出扇区的位置
        return size / 2f / 1.1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = getTotal();
        if (total <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = getRadius();
        float carve = radius * 0.08f;
        // Slices, lines and hole are drawn into this layer; the CLEAR circle then erases only
        // layer pixels, and restoreToCount composites the result onto the view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        mPaint.setStyle(Paint.Style.FILL);
        if (mShadow) {
            mPaint.setShadowLayer(radius * 0.05f, 0, radius * 0.03f, 0x55000000);
        } else {
            mPaint.clearShadowLayer();
        }
        float angle = mStartAngle;
        float sweepTotal = 360 * mAnimProgress;
        for (int i = 0; i < mData.size(); i++) {
            // During animation every slice is scaled alike: values 1, 1 and 2 at progress 0.5 give
            // sweepTotal 180 and sweeps 45, 45 and 90.
            float sweep = Math.max(0, mData.get(i).value) / total * sweepTotal;
            float dx = 0;
            float dy = 0;
            // The moved-out slice is shifted along its bisector; at 150 px radius the offset is 12
            // px.
            if (i == mCarveIndex) {
                double middle = Math.toRadians(angle + sweep / 2);
                dx = (float) (carve * Math.cos(middle));
                dy = (float) (carve * Math.sin(middle));
            }
            mOval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            mPaint.setColor(getColor(i));
            canvas.drawArc(mOval, angle, sweep, true, mPaint);
            angle += sweep;
        }
        mPaint.clearShadowLayer();

        // Each separator runs from the center along a slice's start edge and is drawn before the
        // hole, so the hole erases its inner part.
        if (mDrawLine && mData.size() > 1) {
            mPaint.setColor(mLineColor);
            mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
            angle = mStartAngle;
            for (int i = 0; i < mData.size(); i++) {
                double rad = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)), mPaint);
                angle += Math.max(0, mData.get(i).value) / total * sweepTotal;
            }
        }

        float hole = mCenterCir > 0 ? radius / mCenterCir : 0;
        if (hole > 0) {
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawCircle(cx, cy, hole, mPaint);
            mPaint.setXfermode(null);
        }
        canvas.restoreToCount(layer);

        if (mPercentageTextShow && mAnimProgress >= 1) {
            mTextPaint.setColor(mTextColor);
            // Labels sit halfway across the ring: with radius 150 and mCenterCir 3 the hole is 50,
            // so labels are 100 px out, plus the carve offset for the moved-out slice.
            float textRadius = (radius + hole) / 2;
            angle = mStartAngle;
            for (int i = 0; i < mData.size(); i++) {
                float value = Math.max(0, mData.get(i).value);
                // Sweeps use 360 directly because labels are only drawn once the animation is
                // complete.
                float sweep = value / total * 360;
                if (sweep >= MIN_TEXT_ANGLE) {
                    double middle = Math.toRadians(angle + sweep / 2);
                    float offset = i == mCarveIndex ? carve : 0;
                    float x = cx + (float) ((textRadius + offset) * Math.cos(middle));
                    // ascent is negative, so subtracting (ascent + descent) / 2 moves the baseline
                    // down to center the text vertically on the point.
                    float y = cy + (float) ((textRadius + offset) * Math.sin(middle)) - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
                    String name = mData.get(i).name == null ? "" : mData.get(i).name;
                    // The name is followed by a one-decimal percentage, e.g. value 1 of total 3
                    // shows "33.3%".
                    canvas.drawText(name + String.format(Locale.CHINA, "%.1f%%", value / total * 100), x, y, mTextPaint);
                }
                angle += sweep;
            }
        }
    }

    /**
     * 触点相对圆心的角度（与 drawArc 一致，0 度向右，顺时针增加）
     */
    private float touchAngle(float x, float y) {
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        return (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchCarve && !mTouchStart) {
            return super.onTouchEvent(event);
        }
        float angle = touchAngle(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchAngle = angle;
                if (mTouchCarve) {
                    int index = indexAt(event.getX(), event.getY());
                    mCarveIndex = index == mCarveIndex ? -1 : index;
                    invalidate();
                }
                // Consuming the down event keeps the following move events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTouchStart) {
                    // The modulo also absorbs atan2 jumping from 180 to -180: from -90, a move
                    // from 179 to -179 gives (-90 - 358) % 360 = -88, a 2 degree turn.
                    mStartAngle = (mStartAngle + angle - mLastTouchAngle) % 360;
                    mLastTouchAngle = angle;
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * 触点所在扇区，不在饼上时返回 -1
     */
    public int indexAt(float x, float y) {
        float total = getTotal();
        float radius = getRadius();
        double distance = Math.hypot(x - (getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f),
                y - (getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f));
        float hole = mCenterCir > 0 ? radius / mCenterCir : 0;
        if (total <= 0 || distance > radius || distance < hole) {
            return -1;
        }
        // Normalizes to 0..360 measured from the first slice's start: with mStartAngle -90, a
        // touch at -135 gives -45, then 315.
        float relative = ((touchAngle(x, y) - mStartAngle) % 360 + 360) % 360;
        float angle = 0;
        // Cumulative full-circle sweeps are compared, so animation progress and carve offset are
        // not taken into account; with values 1, 1 and 2 the limits are 90, 180 and 360, and 315
        // selects slice 2.
        for (int i = 0; i < mData.size(); i++) {
            angle += Math.max(0, mData.get(i).value) / total * 360;
            if (relative < angle) {
                return i;
            }
        }
        return -1;
    }
}
