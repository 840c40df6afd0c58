// Stand-in for MPAndroidChart 3.1: an axis's labels, grid lines and axis line settings.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    /**
     * Always the label step here; the library applies it only after setGranularity.
     */
    public float mGranularity = 1f;
    public boolean mDrawAxisLine = true;
    public boolean mDrawLabels = true;
    public boolean mDrawGridLines = true;
    public int mLabelCount = 6;
    /**
     * true 时正好画 mLabelCount 个标签，从轴的最小值到最大值等距分布
     */
    public boolean mForceLabels = false;
    public ValueFormatter mAxisValueFormatter;
    public int mGridColor = Color.GRAY;

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setLabelCount(int count, boolean force) {
        // Unclamped; the library keeps the count within 2 to 25.
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }
}
