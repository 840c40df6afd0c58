/*
 * Grows and shrinks the rows of a KeyboardView and the KeyView keys in each row. Removed keys go
 * onto a stack, and later calls reuse them before building new ones. setRowCount adds or removes
 * whole KeyRowView rows, both at index 0, while setKeyCount appends keys to a row or trims them
 * from its end. Every removal passes through recycleKeyView and every addition through
 * obtainKeyView, so mKeyViewPool is the state they share.
 */
package keyboard.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.parkingwang.keyboard.view.KeyView;
import com.parkingwang.keyboard.view.KeyboardView;

import java.util.Stack;

/**
 * 构建{@link KeyboardView}子View的管理器，缓存被移除的按键View以便复用
 */
public final class KeyRowManager {

    /**
     * A last-in-first-out stack, so the key recycled most recently is reused first; it is public,
     * so outside code can push or pop directly.
     */
    public final Stack<KeyView> mKeyViewPool;

    public KeyRowManager() {
        mKeyViewPool = new Stack<>();
    }

    /**
     * Brings the child count to count. Surplus rows are removed from index 0, e.g. 5 rows down to
     * 3 removes the first row twice. Missing rows are inserted at index 0. Equal counts do
     * nothing, and every child is cast to KeyRowView.
     */
    public void setRowCount(KeyboardView keyboardView, int count) {
        final int preCount = keyboardView.getChildCount();
        if (preCount > count) {
            final int lessCount = preCount - count;
            for (int i = 0; i < lessCount; i++) {
                removeRow(keyboardView, 0);
            }
        } else if (preCount < count) {
            for (int i = preCount; i < count; i++) {
                addRow(keyboardView);
            }
        }
    }

    public final void removeRow(KeyboardView keyboardView, int rowIndex) {
        final KeyRowView row = (KeyRowView) keyboardView.getChildAt(rowIndex);
        for (int i = 0, count = row.getChildCount(); i < count; i++) {
            // Index 0 is read every time because each removeViewAt(0) shifts the remaining keys
            // down; the loop bound was captured before any removal.
            final KeyView keyView = (KeyView) row.getChildAt(0);
            recycleKeyView(keyView);
            row.removeViewAt(0);
        }
        // Only the keys go back to the pool; the row view itself is dropped.
        keyboardView.removeView(row);
    }

    public final void addRow(KeyboardView keyboardView) {
        // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT values: the row spans the full
        // width and takes its height from its contents.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        final KeyRowView row = new KeyRowView(keyboardView.getContext());
        row.setLayoutParams(params);
        // Because each row is inserted at index 0, new rows come before the existing ones.
        keyboardView.addView(row, 0);
    }

    /**
     * 设置每行的按键个数
     */
    public void setKeyCount(KeyRowView row, int count, View.OnClickListener keyboardView) {
        final int childCount = row.getChildCount();
        if (childCount < count) {
            // 新增数量，已存在的不向外移除
            for (int i = childCount; i < count; i++) {
                // A key taken from the pool keeps the listener it was built with; the listener
                // argument is only set on newly built keys.
                row.addView(obtainKeyView(row.getContext(), keyboardView));
            }
        } else if (childCount > count) {
            // 减少数量，多余的View向外移除
            removeKeys(row, count, childCount);
        }
    }

    public final void removeKeys(KeyRowView row, int count, int childCount) {
        // index never moves: each removal shifts the next surplus key into that slot, e.g. count 2
        // and childCount 5 removes position 2 three times. childCount must equal the row's current
        // child count.
        int index = count;
        for (int i = count; i < childCount; i++) {
            final KeyView keyView = (KeyView) row.getChildAt(index);
            row.removeViewAt(index);
            recycleKeyView(keyView);
        }
    }

    public final KeyView obtainKeyView(Context context, View.OnClickListener keyClickListener) {
        if (mKeyViewPool.empty()) {
            final KeyView keyView = new KeyView(context);
            keyView.setOnClickListener(keyClickListener);
            final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, -1);
            keyView.setLayoutParams(lp);
            return keyView;
        } else {
            // A pooled key comes back as it was, with no reset of its listener or layout params.
            return mKeyViewPool.pop();
        }
    }

    public final void recycleKeyView(KeyView keyView) {
        // The pool has no size limit, so every recycled key stays in it until it is obtained
        // again.
        mKeyViewPool.push(keyView);
    }
}
