// Stand-in for MPAndroidChart 3.1: the slices of a pie chart; each slice gets the next colour of a fixed set.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public boolean mDrawIcons = true;
    /**
     * 扇区之间的间隔，单位 dp
     */
    public float mSliceSpace = 0f;
    public MPPointF mIconsOffset = new MPPointF(0f, 0f);
    /**
     * 选中的扇区向外放大的距离，单位 dp
     */
    public float mSelectionShift = 18f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
        mColors.clear();
        mColors.add(Color.rgb(64, 89, 128));
        mColors.add(Color.rgb(217, 80, 138));
        mColors.add(Color.rgb(254, 149, 7));
        mColors.add(Color.rgb(106, 167, 134));
        mColors.add(Color.rgb(53, 194, 209));
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public void setSliceSpace(float spaceDp) {
        mSliceSpace = spaceDp;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setIconsOffset(MPPointF offset) {
        mIconsOffset = offset;
    }

    public void setSelectionShift(float shift) {
        mSelectionShift = shift;
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }
}
