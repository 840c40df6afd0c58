/*
 * Pairs a start point and an end point, and setPoints returns this so calls can be chained.
 */
package geometry.svg;

/**
 * 线段定义为结构中的2点.
 *
 */

public class LineSegment
{
    public TouchPoint p0;
    public TouchPoint p1;

    public LineSegment setPoints(TouchPoint start, TouchPoint end)
    {
        p0 = start;
        p1 = end;
        return this;
    }
}
