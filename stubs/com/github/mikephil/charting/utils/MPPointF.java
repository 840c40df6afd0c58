// Stand-in for MPAndroidChart 3.1: a point (x, y), here the icon offset that a pie data set holds.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
