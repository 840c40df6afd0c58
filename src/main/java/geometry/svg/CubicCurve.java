/*
 * Holds the four points of a cubic Bezier curve and estimates its arc length by sampling the
 * curve's polynomial on each axis. getLength evaluates pointAt at evenly spaced parameters and
 * sums the straight chords between the samples. All four points must be set first, or reading them
 * throws.
 */
package geometry.svg;

/**
 * 使用4个点（包括2个控制点）的贝塞尔曲线，[开始,控制1，控制2，结束]
 *
 */

public class CubicCurve
{
    public TouchPoint p0;
    public TouchPoint p1;
    public TouchPoint p2;
    public TouchPoint p3;

    public CubicCurve setPoints(TouchPoint start, TouchPoint control1, TouchPoint control2, TouchPoint end)
    {
        this.p0 = start;
        this.p1 = control1;
        this.p2 = control2;
        this.p3 = end;
        return this;
    }

    public float getLength()
    {
        // **尝试从多项式计算中决定长度
        final int precision = 10;
        float length = 0;
        double lastX = 0;
        double lastY = 0;
        for (int i = 0; i <= precision; i++)
        {
            // With precision 10, the loop samples t = 0, 0.1, …, 1, which gives 11 points and 10
            // chords; a chord sum never exceeds the true curve length.
            final float p = i / (float) precision;
            final double cx = pointAt(p, p0.x, p1.x, p2.x, p3.x);
            final double cy = pointAt(p, p0.y, p1.y, p2.y, p3.y);
            if (i > 0)
            {
                final double xDiff = cx - lastX;
                final double yDiff = cy - lastY;
                length += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
            }
            lastX = cx;
            lastY = cy;
        }
        return length;
    }

    public double pointAt(float progress, float p0, float p1, float p2, float p3)
    {
        double oneMinusCurve = 1.0 - progress;

        // This is the Bernstein form, so at progress 0 it returns p0 and at progress 1 it returns
        // p3.
        return p0 * oneMinusCurve * oneMinusCurve * oneMinusCurve +
                3.0 * p1 * oneMinusCurve * oneMinusCurve * progress +
                3.0 * p2 * oneMinusCurve * progress * progress +
                p3 * progress * progress * progress;
    }
}
