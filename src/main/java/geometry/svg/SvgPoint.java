/*
 * Integer coordinates for SVG output, built from a touch point by rounding or from two ints, and
 * printed as "x,y". relativeTo gives this point's offset from another point as text, and equals
 * and hashCode compare both coordinates by value.
 */
package geometry.svg;

/**
 * 一个点的尺寸，用于SVG绘制，相对点
 *
 */

public class SvgPoint
{
    public final Integer xCoord;
    public final Integer yCoord;

    public SvgPoint(TouchPoint point)
    {
        // Math.round on a float gives an int, so 2.5 becomes 3 and -2.5 becomes -2.
        this.xCoord = Math.round(point.x);
        this.yCoord = Math.round(point.y);
    }

    public SvgPoint(int xCoord, int yCoord)
    {
        this.xCoord = xCoord;
        this.yCoord = yCoord;
    }

    public String format()
    {
        return xCoord + "," + yCoord;
    }

    /**返回相对点从参考点到本点的活动*/
    public String relativeTo(SvgPoint referencePoint)
    {
        // This subtracts the reference point, so (10,4) relative to (7,6) gives "3,-2".
        return new SvgPoint(xCoord - referencePoint.xCoord, yCoord - referencePoint.yCoord).toString();
    }

    @Override
    public String toString()
    {
        return format();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        SvgPoint svgPoint = (SvgPoint) o;

        if (!xCoord.equals(svgPoint.xCoord))
        {
            return false;
        }
        return yCoord.equals(svgPoint.yCoord);
    }

    @Override
    public int hashCode()
    {
        int result = xCoord.hashCode();
        result = 31 * result + yCoord.hashCode();
        return result;
    }
}
