/*
 * Builds one CheckBox child per entry and lays them out left to right, wrapping when the next box
 * would pass the available width, with mSpacing between boxes and rows. onMeasure and onLayout
 * apply the same break rule, so the laid-out rows match the measured height when the final width
 * equals the measured one. Each box's listener enforces single choice and then forwards the
 * clicked position to mListener.
 */
package com.talbeto.project.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可换行的选项组。选项来自布局的 android:entries，一行排不下时换到下一行。
 * 默认单选（选中一项时取消其他项）；android:choiceMode="multipleChoice" 时可多选。
 */
public class MultiLineRadioGroup extends ViewGroup {

    /** obtainStyledAttributes 要求属性 id 升序：entries < choiceMode */
    private static final int[] ATTRS = {android.R.attr.entries, android.R.attr.choiceMode};

    /**
     * True only when choiceMode is multipleChoice; any other or missing value gives single choice.
     */
    public boolean mMultiple;
    /**
     * 8 dp in pixels, used both between boxes in a row and between rows; at density 2 that is 16
     * px.
     */
    public int mSpacing;
    public OnCheckedChangedListener mListener;
    /**
     * Set while the group changes boxes itself, so the check callbacks those changes trigger
     * return at once.
     */
    public boolean mChanging;

    public interface OnCheckedChangedListener {
        void onItemChecked(MultiLineRadioGroup group, int position, boolean checked);
    }

    public MultiLineRadioGroup(Context context) {
        this(context, null);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        CharSequence[] entries = array.getTextArray(0);
        mMultiple = array.getInt(1, ListView.CHOICE_MODE_SINGLE) == ListView.CHOICE_MODE_MULTIPLE;
        array.recycle();
        if (entries != null) {
            for (CharSequence entry : entries) {
                addItem(entry);
            }
        }
    }

    private void addItem(CharSequence text) {
        // The position is the child index at the time of adding, so it stays valid only while
        // children are not removed or reordered; the casts elsewhere likewise assume every child
        // is a CheckBox.
        final int position = getChildCount();
        CheckBox checkBox = new CheckBox(getContext());
        checkBox.setText(text);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mChanging) {
                    return;
                }
                mChanging = true;
                if (!mMultiple) {
                    if (isChecked) {
                        // Unchecking the others runs their callbacks while mChanging is set, so
                        // they return early and only the clicked box reaches mListener.
                        for (int i = 0; i < getChildCount(); i++) {
                            if (i != position) {
                                ((CheckBox) getChildAt(i)).setChecked(false);
                            }
                        }
                    } else {
                        // 单选时点已选中的项保持选中
                        buttonView.setChecked(true);
                        mChanging = false;
                        return;
                    }
                }
                mChanging = false;
                if (mListener != null) {
                    mListener.onItemChecked(MultiLineRadioGroup.this, position, isChecked);
                }
            }
        });
        addView(checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
        mListener = listener;
    }

    /**
     * 选中项的文字，按排列顺序
     */
    public List<String> getCheckedValues() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) getChildAt(i);
            if (checkBox.isChecked()) {
                values.add(checkBox.getText().toString());
            }
        }
        return values;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // With 300 px available, 16 px spacing and boxes 120, 120 and 100 px wide, the first
            // two share a row (256) and the third wraps since 256 + 16 + 100 = 372 > 300;
            // usedWidth ends at 256. lineWidth > 0 keeps an over-wide box on a row of its own
            // instead of leaving an empty row, and an UNSPECIFIED width never wraps.
            if (!unbounded && lineWidth > 0 && lineWidth + mSpacing + childWidth > maxWidth) {
                height += lineHeight + mSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mSpacing : 0) + childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last row's height is added after the loop, since a row is only closed when a later
        // box wraps.
        height += lineHeight;
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            // x already includes the spacing after the previous box, so this is the same test as
            // in onMeasure, with x > getPaddingLeft() standing for lineWidth > 0.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
            x += childWidth + mSpacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
