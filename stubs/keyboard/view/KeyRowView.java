// Stand-in for the parkingwang plate keyboard: one row of keys, built by the tree's KeyRowManager; a key gets a tenth of the row's width (a quarter in the one- or two-key function row), and the row is centred.
package keyboard.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class KeyRowView extends ViewGroup {

    public static final int KEYS_PER_ROW = 10;

    public final int mKeyHeight;
    public final int mSpace;

    public KeyRowView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mKeyHeight = (int) (44 * density);
        mSpace = (int) (3 * density);
    }

    /**
     * 一般按键占行宽的十分之一；只有一两个键的功能键行，每键占四分之一
     */
    public int keyWidth() {
        int count = getChildCount();
        return getMeasuredWidth() / (count <= 2 ? 4 : Math.max(KEYS_PER_ROW, count));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mKeyHeight + mSpace * 2);
        int keyWidth = Math.max(0, keyWidth() - mSpace * 2);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(keyWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mKeyHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int keyWidth = keyWidth();
        int left = (r - l - keyWidth * getChildCount()) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = left + i * keyWidth + mSpace;
            child.layout(x, mSpace, x + child.getMeasuredWidth(), mSpace + mKeyHeight);
        }
    }
}
