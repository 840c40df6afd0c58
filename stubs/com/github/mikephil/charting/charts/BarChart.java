// Stand-in for MPAndroidChart 3.1: a bar chart that draws one plain bar per entry, its value, and the x-axis labels; a tap on a bar selects it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {

    public XAxis mXAxis = new XAxis();
    /**
     * Both y axes are only held here and never drawn; the library draws each enabled y axis with
     * its labels and grid lines.
     */
    public YAxis mAxisLeft = new YAxis();
    public YAxis mAxisRight = new YAxis();
    public boolean mDrawGridBackground = false;
    public boolean mDrawBarShadow = false;
    public boolean mDrawBorders = false;
    public int mBorderColor = Color.BLACK;
    /**
     * These gesture flags are only stored; this chart never drags, zooms or flings, whereas the
     * library's chart does when they are on.
     */
    public boolean mDragEnabled = true;
    public boolean mScaleXEnabled = true;
    public boolean mScaleYEnabled = true;
    public boolean mPinchZoomEnabled = false;
    public boolean mDoubleTapToZoomEnabled = true;
    public boolean mDragDecelerationEnabled = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    /**
     * 画柱子的区域：四周留 8dp，底部再留出 x 轴标签的高度
     */
    public RectF contentRect() {
        float pad = dp(8);
        float labels = mXAxis.isEnabled() && mXAxis.mDrawLabels ? dp(mXAxis.getTextSize()) + dp(6) : 0;
        return new RectF(getPaddingLeft() + pad, getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad - labels);
    }

    public float xMin() {
        return mData.getXMin() - mData.getBarWidth() / 2f;
    }

    public float xMax() {
        return mData.getXMax() + mData.getBarWidth() / 2f;
    }

    public float yMin() {
        return Math.min(0f, mData.getYMin());
    }

    /**
     * 最高的柱子之上留 10% 给数值文字
     */
    public float yMax() {
        float max = Math.max(0f, mData.getYMax());
        float min = yMin();
        return max == min ? min + 1f : max + (max - min) * 0.1f;
    }

    public float pixelX(RectF area, float x) {
        float range = xMax() - xMin();
        return area.left + (range == 0 ? 0.5f : (x - xMin()) / range) * area.width();
    }

    public float pixelY(RectF area, float y) {
        return area.bottom - (y - yMin()) / (yMax() - yMin()) * area.height();
    }

    public RectF barRect(RectF area, BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        return new RectF(pixelX(area, e.getX() - half), pixelY(area, Math.max(e.getY(), 0f)),
                pixelX(area, e.getX() + half), pixelY(area, Math.min(e.getY(), 0f)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        RectF area = contentRect();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(area, mPaint);
        }
        drawXAxis(canvas, area);
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = barRect(area, e);
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    // The shadow colour is fixed here; the library uses each data set's bar shadow
                    // colour.
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(bar.left, area.top, bar.right, area.bottom, mPaint);
                }
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(bar, mPaint);
                // The shade is fixed here; the library takes the highlight colour and alpha from
                // the data set.
                if (isHighlighted(s, e)) {
                    // 选中的柱子压一层半透明黑色
                    mPaint.setColor(Color.argb(80, 0, 0, 0));
                    canvas.drawRect(bar, mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    mTextPaint.setColor(set.getValueTextColor());
                    // Text always sits just above the bar's top edge, so a negative bar's value
                    // appears at the zero line; the library places it below the bar's end.
                    canvas.drawText(format(set.getValueFormatter(), e.getY()), bar.centerX(), bar.top - dp(2), mTextPaint);
                }
            }
        }
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(mBorderColor);
            canvas.drawRect(area, mPaint);
        }
    }

    /**
     * x 轴：标签（以及网格线）画在标签位置上；强制个数时从最小值到最大值等距，否则按 granularity 取整数倍
     */
    public void drawXAxis(Canvas canvas, RectF area) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        int count;
        float first;
        float step;
        if (mXAxis.mForceLabels && mXAxis.mLabelCount > 1) {
            count = mXAxis.mLabelCount;
            first = xMin();
            step = (xMax() - xMin()) / (count - 1);
        } else {
            step = mXAxis.mGranularity > 0 ? mXAxis.mGranularity : 1f;
            first = (float) Math.ceil(xMin() / step) * step;
            count = (int) Math.floor((xMax() - first) / step) + 1;
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTypeface(mXAxis.getTypeface());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        for (int i = 0; i < count; i++) {
            float value = first + i * step;
            float x = pixelX(area, value);
            if (mXAxis.mDrawGridLines) {
                mPaint.setColor(mXAxis.mGridColor);
                canvas.drawLine(x, area.top, x, area.bottom, mPaint);
            }
            if (mXAxis.mDrawLabels) {
                canvas.drawText(format(mXAxis.getValueFormatter(), value), x,
                        area.bottom + dp(4) + dp(mXAxis.getTextSize()), mTextPaint);
            }
        }
        mTextPaint.setTypeface(null);
        if (mXAxis.mDrawAxisLine) {
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(area.left, area.bottom, area.right, area.bottom, mPaint);
        }
    }

    /**
     * 点在某根柱子的横向范围内即选中它（不看高度）
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        RectF area = contentRect();
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = barRect(area, e);
                if (x >= bar.left && x <= bar.right) {
                    return new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return null;
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }
}
