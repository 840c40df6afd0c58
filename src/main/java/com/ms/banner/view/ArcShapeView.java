/*
 * Custom view that fills a gradient shape along its bottom edge. When direction is 0 it draws a
 * hump; any other value draws a band whose top edge curves downward. The setters only store
 * values, and onDraw reads them each time it runs to rebuild the gradient and path from the
 * current width and height.
 */
package com.ms.banner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class ArcShapeView extends View {

    public Paint paint;
    public Path path;
    public int arcHeight = 0;

    public int startColor = 0xFFFFFFFF;
    public int endColor = 0xFFFFFFFF;
    public int direction = 0;

    public void setArcHeight(int _arcHeight) {
        arcHeight = _arcHeight;
    }

    public void setBackground(int _fromColor, int _toColor) {
        startColor = _fromColor;
        endColor = _toColor;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public ArcShapeView(Context context) {
        this(context, null);
    }

    public ArcShapeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcShapeView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The gradient runs diagonally from top-left to bottom-right and is rebuilt on every draw,
        // so new sizes or colours take effect.
        LinearGradient linearGradient = new LinearGradient(0, 0, getWidth(), getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        path.reset();
        if (direction == 0) {
            path.moveTo(0, getHeight());
            // A quadratic curve reaches halfway toward its control point, so a control 2*arcHeight
            // above the bottom gives a hump arcHeight tall. For example, height 100 and arcHeight
            // 20 give a control at y 60 and a top at y 80.
            path.quadTo(getWidth() / 2, getHeight() - arcHeight * 2, getWidth(), getHeight());
            canvas.drawPath(path, paint);

        } else {
            path.moveTo(0, getHeight() - arcHeight);
            path.lineTo(0, getHeight());
            path.lineTo(getWidth(), getHeight());
            path.lineTo(getWidth(), getHeight() - arcHeight);
            // The control below the view pulls the curve's midpoint down to the bottom edge. With
            // height 100 and arcHeight 20, the band is 20 thick at both sides and 0 at the centre.
            path.quadTo(getWidth() / 2, getHeight() + arcHeight, 0, getHeight() - arcHeight);
            canvas.drawPath(path, paint);
        }


    }
}
