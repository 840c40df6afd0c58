// Stand-in for MPAndroidChart 3.1: a pie chart that draws one plain slice per entry with its value and label; a tap on a slice selects it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {

    /**
     * 中心空洞半径，占饼半径的百分比
     */
    public float mHoleRadiusPercent = 50f;
    /**
     * 空洞外半透明圆环的半径，占饼半径的百分比
     */
    public float mTransparentCircleRadiusPercent = 55f;
    public boolean mUsePercentValues = false;
    /**
     * Only stored; this pie never rotates on drag, unlike the library's.
     */
    public boolean mRotateEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public float total(PieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        return total;
    }

    /**
     * 饼的半径：留出选中放大的距离
     */
    public float radius(PieDataSet set) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(w, h) / 2f - dp(set.getSelectionShift()));
    }

    public float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    public float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        float total = total(set);
        if (total <= 0f) {
            return;
        }
        float cx = centerX();
        float cy = centerY();
        float radius = radius(set);
        float hole = radius * mHoleRadiusPercent / 100f;
        // 从 12 点方向开始顺时针
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / total * 360f;
            float r = isHighlighted(0, e) ? radius + dp(set.getSelectionShift()) : radius;
            RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            // Gaps are faked by stroking each slice outline in white, outer arc included, so they
            // show white over any background; the library leaves real gaps.
            if (set.getSliceSpace() > 0f && set.getEntryCount() > 1) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(set.getSliceSpace()));
                mPaint.setColor(Color.WHITE);
                canvas.drawArc(oval, angle, sweep, true, mPaint);
            }
            angle += sweep;
        }
        mPaint.setStyle(Paint.Style.FILL);
        if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
            mPaint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mPaint);
        }
        if (hole > 0f) {
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, hole, mPaint);
        }
        // 数值和标签画在扇区中间
        angle = 270f;
        float textRadius = hole > 0f ? (radius + hole) / 2f : radius * 0.6f;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) (textRadius * Math.cos(mid));
            float y = cy + (float) (textRadius * Math.sin(mid));
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? Math.abs(e.getY()) / total * 100f : e.getY();
                canvas.drawText(format(set.getValueFormatter(), value), x, y, mTextPaint);
            }
            if (e.getLabel() != null) {
                canvas.drawText(e.getLabel(), x, y + mTextPaint.getTextSize() * 1.2f, mTextPaint);
            }
            angle += sweep;
        }
    }

    /**
     * 点在饼环内（空洞之外）时，按角度找到扇区；Highlight 的 x 是扇区序号
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData.getDataSet();
        float total = total(set);
        float dx = x - centerX();
        float dy = y - centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        float radius = radius(set);
        if (total <= 0f || distance > radius || distance < radius * mHoleRadiusPercent / 100f) {
            return null;
        }
        double angle = Math.toDegrees(Math.atan2(dy, dx)) - 270d;
        while (angle < 0) {
            angle += 360d;
        }
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            if (angle >= start && angle < start + sweep) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
            start += sweep;
        }
        return null;
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        PieDataSet set = mData.getDataSet();
        int index = (int) h.getX();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    @Override
    public boolean isHighlighted(int dataSetIndex, Entry e) {
        if (mIndicesToHighlight == null || mData == null) {
            return false;
        }
        int index = mData.getDataSet().mValues.indexOf(e);
        for (Highlight h : mIndicesToHighlight) {
            if (h.getDataSetIndex() == dataSetIndex && (int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }
}
