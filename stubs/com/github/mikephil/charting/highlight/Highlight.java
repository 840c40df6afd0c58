// Stand-in for MPAndroidChart 3.1: which value of which data set is selected.
package com.github.mikephil.charting.highlight;

public class Highlight {

    public final float mX;
    public final float mY;
    public final int mDataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }
}
