// Stand-in for MPAndroidChart 3.1: a y axis (held, not drawn).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
