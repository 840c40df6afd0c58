// Stand-in for MPAndroidChart 3.1: one decimal and a "%" sign while the pie chart shows percent values.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {

    public final DecimalFormat mFormat = new DecimalFormat("0.0");
    public PieChart pieChart;

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        if (pieChart != null && !pieChart.isUsePercentValuesEnabled()) {
            return mFormat.format(value);
        }
        return mFormat.format(value) + " %";
    }
}
