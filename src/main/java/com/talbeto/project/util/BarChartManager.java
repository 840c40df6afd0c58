/*
 * Draws a single-series bar chart on a given BarChart and labels the x axis with names taken from
 * cashier report records. The constructor keeps the chart and its x axis and turns off both y
 * axes, so the bars carry only their own value labels. Each showBarChart call first re-applies the
 * chart and legend styling through initLineChart. It then wraps the entries in one data set,
 * builds a label array indexed by x position, and installs that array through XAxisValueFormatter
 * before handing the data to the chart.
 */
package com.talbeto.project.util;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.talbeto.project.ui.bean.CashierReportBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 第三方柱状图
 */

public class BarChartManager {
    public BarChart mBarChart;
    /**
     * Cached once in the constructor and restyled on every showBarChart call.
     */
    public XAxis xAxis;                //X轴
    public DecimalFormat mFormat;      //格式化浮点数

    public BarChartManager(BarChart mBarChart) {
        this.mBarChart = mBarChart;
        this.xAxis = mBarChart.getXAxis();
        mBarChart.getAxisLeft().setEnabled(false);
        mBarChart.getAxisRight().setEnabled(false);
    }

    /**
     * Applies the interaction, legend and x-axis settings; showBarChart calls it before every data
     * load, so these settings are re-applied each time.
     */
    private void initLineChart() {
        mFormat = new DecimalFormat("#,###.##");
        // 是否绘制背景
        mBarChart.setDrawGridBackground(false);
        // 是否绘制阴影
        mBarChart.setDrawBarShadow(false);
        mBarChart.setBorderColor(Color.parseColor("#ff0000"));
        // 设置响应点击事件
        mBarChart.setTouchEnabled(true);
        // 设置是否可以拖拽
        mBarChart.setDragEnabled(true);
        // 设置是否可以缩放
        mBarChart.setScaleEnabled(false);
        mBarChart.setScaleXEnabled(false);
        mBarChart.setScaleYEnabled(false);
        // 设置是否可以双指缩放
        mBarChart.setPinchZoom(false);
        //禁止双击缩放
        mBarChart.setDoubleTapToZoomEnabled(false);
        //拖拽松手后是否继续减速滚动
        mBarChart.setDragDecelerationEnabled(true);
        //不绘制边框
        mBarChart.setDrawBorders(false);
        mBarChart.getDescription().setEnabled(false);   //设置右下角的文字描述
        Legend l = mBarChart.getLegend();
        //设置用来绘制lengend 文字的类型，NONE 将不会绘制。DEFAULT 将绘制圆圈(circles)，SQUARE（squares）, LINE（lines）
        l.setForm(Legend.LegendForm.NONE);
        l.setTextSize(11f);
        //设置垂直方向对齐位置。
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //设置水平方向对齐方式
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        // 设置方向
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        ///设置是否在图表里绘制。
        l.setDrawInside(false);

        //设置x轴的位置，有不同的选择，顶部，底部，两边都画上。
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x labels on whole positions, so XAxisValueFormatter receives values
        // that map straight onto one bar's index.
        xAxis.setGranularity(1f);

        xAxis.setLabelRotationAngle(2f);
        //设置无轴线
        xAxis.setDrawAxisLine(false);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);

        xAxis.setDrawLabels(true);
    }

    /**
     * X轴的自定义显示的值
     */
    public class XAxisValueFormatter extends ValueFormatter{
        /**
         * Labels indexed by whole x position; getFormattedValue gives an empty label for any
         * position outside this array, such as -1 or one past the last bar.
         */
        public String[] xValues;

        public XAxisValueFormatter(String[] xValues) {
            this.xValues = xValues;
        }

        @Override
        public String getFormattedValue(float value) {
            // The cast truncates toward zero, e.g. 2.0 gives names[2], which is dataList.get(1),
            // and -0.5 becomes 0 and gets the empty names[0].
            int intValue = (int) value;
            if (intValue < 0 || intValue >= xValues.length) {
                return "";
            }
            return xValues[intValue];
        }
    }

    /**
     * 展示柱状图
     *
     * @param yVals                       收银统计分析中收入信息数据集合
     * @param dataList                    统计的项目数据集合
     * @param color                       柱子颜色
     * @param isProject                   X轴是否显示项目名称，否则显示名称
     */
    public void showBarChart(List<BarEntry> yVals, List<CashierReportBean> dataList, int color, boolean isProject) {
        initLineChart();
        // The label is empty because the legend form is NONE and nothing shows the data set's
        // name.
        BarDataSet barDataSet = new BarDataSet(yVals, "");
        barDataSet.setColor(color);     //设置柱子填充颜色
        barDataSet.setDrawValues(true); //绘制数据
        barDataSet.setValueTextSize(9f);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15f);
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData barData = new BarData(dataSets);
        // Bar width is in x-axis units; with bars one unit apart, 0.5 leaves a half-unit gap
        // between neighbours.
        barData.setBarWidth(0.5f);
        // names[x] labels x position x. The bars stand at x = 1, 2, … in dataList order (bar n
        // is dataList.get(n - 1)), so names[0] stays empty.
        String names[] = new String[dataList.size() + 1];
        names[0] = "";
        for (int i = 0; i<dataList.size(); i++){
            if (isProject){
                names[i + 1] = dataList.get(i).getProjectName();
            }else {
                names[i + 1] = dataList.get(i).getName();
            }
        }
        // Requests up to yVals.size() labels, placed on whole x positions by the granularity of 1,
        // e.g. 5 bars give one label under each bar.
        xAxis.setLabelCount(yVals.size(),false);
        xAxis.setDrawGridLines(true);

        ValueFormatter formatter = new XAxisValueFormatter(names);
        xAxis.setValueFormatter(formatter);
        xAxis.setTextColor(Color.parseColor("#000000"));
        xAxis.setGridColor(Color.parseColor("#d5d5d5"));

        // setData attaches the data, notifyDataChanged recomputes its value range,
        // notifyDataSetChanged recalculates the axes and legend from that range, and invalidate
        // redraws the view.
        mBarChart.setData(barData);
        mBarChart.getData().notifyDataChanged();
        mBarChart.notifyDataSetChanged();
        mBarChart.invalidate();
    }
}
