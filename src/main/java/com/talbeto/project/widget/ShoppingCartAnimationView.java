/*
 * Small red dot that flies along a quadratic Bézier curve and then removes itself from its parent.
 * The caller sets the start and end points, adds the view to a parent, then calls
 * startBeizerAnimation. setStartPosition also applies the start as translation. The view stays
 * invisible until the animator starts. Each animator frame recomputes the translation from the
 * curve, and at the end the dot detaches itself.
 */
package com.talbeto.project.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

/**
 * 加入购物车的小红点：由调用者加到窗口的 DecorView 上，从起点沿二次贝塞尔曲线飞到终点，结束后移除自己。
 * 坐标为窗口坐标（getLocationInWindow）。
 */
public class ShoppingCartAnimationView extends View {

    public static final int ANIM_DURATION = 500;

    public Point mStartPosition = new Point();
    public Point mEndPosition = new Point();
    /**
     * Diameter in pixels (16dp), used as both the measured width and height.
     */
    public int mSize;
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShoppingCartAnimationView(Context context) {
        super(context);
        mSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        mPaint.setColor(Color.RED);
        setVisibility(INVISIBLE);
    }

    public void setStartPosition(Point startPosition) {
        mStartPosition = startPosition;
        setTranslationX(startPosition.x);
        setTranslationY(startPosition.y);
    }

    public void setEndPosition(Point endPosition) {
        mEndPosition = endPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs, so the view is always exactly mSize square.
        setMeasuredDimension(mSize, mSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(mSize / 2f, mSize / 2f, mSize / 2f, mPaint);
    }

    /**
     * 控制点在起点和终点的水平中点、两者较高者再往上一段，形成抛物线。
     */
    public void startBeizerAnimation() {
        final float startX = mStartPosition.x;
        final float startY = mStartPosition.y;
        final float endX = mEndPosition.x;
        final float endY = mEndPosition.y;
        final float controlX = (startX + endX) / 2;
        // Screen y grows downward, so taking the smaller y and subtracting ten diameters puts the
        // control point above both ends. With mSize 48px and ends at y 800 and 300, controlY is
        // 300 - 480 = -180.
        final float controlY = Math.min(startY, endY) - mSize * 10;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(ANIM_DURATION);
        // The accelerating interpolator makes the dot start slowly and speed up toward the end
        // point.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            // B(t) = u²·start + 2tu·control + t²·end: t=0 gives the start and t=1 the end. At
            // t=0.5 each coordinate is a quarter start, half control and a quarter end.
            setTranslationX(u * u * startX + 2 * t * u * controlX + t * t * endX);
            setTranslationY(u * u * startY + 2 * t * u * controlY + t * t * endY);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup parent = (ViewGroup) getParent();
                // The view may have no parent by the end, so removal is skipped in that case.
                if (parent != null) {
                    parent.removeView(ShoppingCartAnimationView.this);
                }
            }
        });
        animator.start();
    }
}
