/*
 * Builds one SVG path element from a fixed start point, writing each cubic segment relative to the
 * previous end point to keep the string short. curveTo appends the offsets first and then moves
 * lastPoint, so the offsets are taken from the old point. toString adds an absolute move to the
 * start point before the segments.
 */
package geometry.svg;

/**
 * 当前曲线的相对点的建造者（路径是由上一个点构建的），使路径更小
 *
 */

public class SvgPathBuilder
{
    public static final Character MOVE_COMMAND = 'M';
    public static final Character RELATIVE_CUBIC_COMMAND = 'c';
    public final Integer strokeWidth;
    public final SvgPoint startPoint;
    public final StringBuilder path;
    public SvgPoint lastPoint;

    public SvgPathBuilder(SvgPoint startPoint, Integer strokeWidth)
    {
        this.strokeWidth = strokeWidth;
        this.startPoint = startPoint;
        this.lastPoint = startPoint;
        this.path = new StringBuilder();
        // The relative cubic command is written once here, and later segments are appended without
        // repeating it, which SVG path syntax reads as an implied repeat.
        path.append(RELATIVE_CUBIC_COMMAND);
    }

    public final Integer getStrokeWidth()
    {
        return strokeWidth;
    }

    public final SvgPoint getLastPoint()
    {
        return lastPoint;
    }

    public SvgPathBuilder curveTo(SvgPoint curvePointA, SvgPoint curvePointB, SvgPoint newEndPoint)
    {
        path.append(toSvgSegment(curvePointA, curvePointB, newEndPoint));
        lastPoint = newEndPoint;
        return this;
    }

    @Override
    public String toString()
    {
        return "<path " +
                "stroke-width=\"" + strokeWidth + "\" " +
                "d=\"" +
                MOVE_COMMAND +
                startPoint +
                path +
                "\"/>";
    }

    public final String toSvgSegment(SvgPoint curvePointA, SvgPoint curvePointB, SvgPoint newEndPoint)
    {
        String relCurvePointA = curvePointA.relativeTo(lastPoint);
        String relCurvePointB = curvePointB.relativeTo(lastPoint);
        String relEndPoint = newEndPoint.relativeTo(lastPoint);

        String svgSegment = relCurvePointA + " "
                + relCurvePointB + " "
                + relEndPoint + " ";
        String zeroPoint = lastPoint.relativeTo(lastPoint) + " ";
        // A segment whose offsets are all zero, such as "0,0 0,0 0,0 ", draws nothing, so it is
        // dropped; curveTo still reassigns lastPoint to the same place.
        if ((zeroPoint + zeroPoint + zeroPoint).equals(svgSegment))
        {
            svgSegment = "";
        }
        return svgSegment;
    }
}
