// Stand-in for the parkingwang plate keyboard: the plate input, one cell per character (7, or 8 for a new-energy plate); a tapped cell is selected and the keyboard types into it.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class InputView extends LinearLayout {

    public interface OnFieldViewSelectedListener {
        void onSelectedAt(int index);
    }

    public static final int NORMAL_LENGTH = 7;
    public static final int NEW_ENERGY_LENGTH = 8;

    public final TextView[] mCells = new TextView[NEW_ENERGY_LENGTH];
    public final List<OnFieldViewSelectedListener> mSelectedListeners = new ArrayList<>();
    public int mSelectedIndex;
    public boolean mNewEnergy;
    public Button mNewEnergyButton;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        int height = (int) (44 * density);
        for (int i = 0; i < mCells.length; i++) {
            final int index = i;
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(18);
            cell.setTextColor(Color.BLACK);
            cell.setMinWidth((int) (32 * density));
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedIndex(index);
                    for (OnFieldViewSelectedListener listener : mSelectedListeners) {
                        listener.onSelectedAt(index);
                    }
                }
            });
            mCells[i] = cell;
            addView(cell, new LayoutParams(0, height, 1f));
        }
        mCells[NEW_ENERGY_LENGTH - 1].setVisibility(GONE);
        showSelection();
    }

    public void addOnFieldViewSelectedListener(OnFieldViewSelectedListener listener) {
        mSelectedListeners.add(listener);
    }

    /**
     * 显示 number；8 位时切到新能源，7 位时切回普通，其余长度不改类型。选中第一个空格子
     */
    public void updateNumber(String number) {
        String text = number == null ? "" : number;
        if (text.length() == NEW_ENERGY_LENGTH) {
            setNewEnergy(true);
        } else if (text.length() == NORMAL_LENGTH) {
            setNewEnergy(false);
        }
        for (int i = 0; i < getNumberLength(); i++) {
            mCells[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
        }
        setSelectedIndex(Math.min(text.length(), getNumberLength() - 1));
    }

    public String getNumber() {
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < getNumberLength(); i++) {
            number.append(mCells[i].getText());
        }
        return number.toString();
    }

    public int getNumberLength() {
        return mNewEnergy ? NEW_ENERGY_LENGTH : NORMAL_LENGTH;
    }

    public boolean isCompleted() {
        for (int i = 0; i < getNumberLength(); i++) {
            if (mCells[i].getText().length() == 0) {
                return false;
            }
        }
        return true;
    }

    public boolean isNewEnergy() {
        return mNewEnergy;
    }

    /**
     * 新能源车牌多出第 8 格；切回普通车牌时清掉第 8 格
     */
    public void setNewEnergy(boolean newEnergy) {
        mNewEnergy = newEnergy;
        TextView last = mCells[NEW_ENERGY_LENGTH - 1];
        last.setVisibility(newEnergy ? VISIBLE : GONE);
        if (!newEnergy) {
            last.setText("");
        }
        setSelectedIndex(Math.min(mSelectedIndex, getNumberLength() - 1));
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setSelectedIndex(int index) {
        mSelectedIndex = Math.max(0, Math.min(index, getNumberLength() - 1));
        showSelection();
    }

    /**
     * 填入选中格并选中下一格（最后一格时不动）
     */
    public void setCharAtSelected(String text) {
        mCells[mSelectedIndex].setText(text);
        setSelectedIndex(mSelectedIndex + 1);
    }

    /**
     * 选中格有字时清掉它，否则退回前一格并清掉
     */
    public void removeLastChar() {
        if (mCells[mSelectedIndex].getText().length() == 0 && mSelectedIndex > 0) {
            setSelectedIndex(mSelectedIndex - 1);
        }
        mCells[mSelectedIndex].setText("");
    }

    /**
     * 切换新能源的按钮，第一次取时加在格子后面
     */
    public Button getNewEnergyButton() {
        if (mNewEnergyButton == null) {
            mNewEnergyButton = new Button(getContext());
            mNewEnergyButton.setText("新能源");
            addView(mNewEnergyButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return mNewEnergyButton;
    }

    public void showSelection() {
        for (int i = 0; i < mCells.length; i++) {
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(i == mSelectedIndex ? 4 : 1, i == mSelectedIndex ? Color.rgb(65, 138, 252) : Color.GRAY);
            mCells[i].setBackground(border);
        }
    }
}
