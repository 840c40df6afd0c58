/*
 * Stores a position together with the wall-clock time it was set, and works out speed as distance
 * divided by elapsed milliseconds.
 */
package geometry.svg;

/**
 * 定义一个触摸点，它有一个x、y坐标和一个创建此位置的事件的时间戳。这个结构用来确定屏幕上手指等指针的速度。
 *
 */

public class TouchPoint
{
    public float x;
    public float y;
    public long millis;

    public TouchPoint setPosition(float x, float y)
    {
        this.x = x;
        this.y = y;
        this.millis = System.currentTimeMillis();
        return this;
    }

    public float velocityFrom(TouchPoint from)
    {
        long timeTaken = millis-from.millis;
        if(timeTaken<=0)
        {
            // A zero or negative interval is clamped to 1 ms, so two points set 5 apart within the
            // same millisecond give a speed of 5.
            timeTaken=1;
        }
        float velocity = distanceTo(from)/timeTaken;
        if(Float.isInfinite(velocity)||Float.isNaN(velocity))
        {
            velocity = 0;
        }
        return velocity;
    }

    /** 计算当前位置到点a的距离*/
    public float distanceTo(TouchPoint a)
    {
        return (float)Math.sqrt(Math.pow((a.x-x), 2)+Math.pow((a.y-y), 2));
    }
}
