// Stand-in for MPAndroidChart 3.1: the legend's settings (held, not drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /**
     * Each enum here has one constant; the library's versions offer several more choices.
     */
    public enum LegendForm {
        NONE
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendHorizontalAlignment {
        LEFT
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    public LegendForm mShape;
    public LegendVerticalAlignment mVerticalAlignment;
    public LegendHorizontalAlignment mHorizontalAlignment;
    public LegendOrientation mOrientation;
    public boolean mDrawInside;

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }
}
