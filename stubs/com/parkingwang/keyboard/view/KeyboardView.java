// Stand-in for the parkingwang plate keyboard: the keyboard, rows of KeyView built and reused through the tree's keyboard.view.KeyRowManager; a pressed key is handed to the listener.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.parkingwang.keyboard.engine.KeyboardEntry;

import java.util.List;

import keyboard.view.KeyRowManager;
import keyboard.view.KeyRowView;

public class KeyboardView extends LinearLayout implements View.OnClickListener {

    public interface OnKeyPressListener {
        void onKeyPressed(String key);
    }

    public final KeyRowManager mRowManager = new KeyRowManager();
    public OnKeyPressListener mKeyPressListener;

    public KeyboardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(226, 228, 231));
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setClickable(true);
    }

    public void setOnKeyPressListener(OnKeyPressListener listener) {
        mKeyPressListener = listener;
    }

    /**
     * 按 keyboard 的各行重建键盘：行数和每行键数不够时补，多了移除（移除的键放回缓存）
     */
    public void setKeys(KeyboardEntry keyboard) {
        List<String[]> rows = keyboard.getRows();
        mRowManager.setRowCount(this, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            KeyRowView row = (KeyRowView) getChildAt(i);
            String[] keys = rows.get(i);
            mRowManager.setKeyCount(row, keys.length, this);
            for (int j = 0; j < keys.length; j++) {
                ((KeyView) row.getChildAt(j)).setText(keys[j]);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (mKeyPressListener != null) {
            mKeyPressListener.onKeyPressed(((KeyView) v).getText().toString());
        }
    }
}
