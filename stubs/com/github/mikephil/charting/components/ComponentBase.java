// Stand-in for MPAndroidChart 3.1: the shared settings of a chart part (legend, description, axis).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {

    public boolean mEnabled = true;
    /**
     * 文字大小，单位 dp
     */
    public float mTextSize = 10f;
    public int mTextColor = Color.BLACK;
    public Typeface mTypeface;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextSize(float size) {
        // Unclamped; the library keeps it within 6 to 24 dp.
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }
}
