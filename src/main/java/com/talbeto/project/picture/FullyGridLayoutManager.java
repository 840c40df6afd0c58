/*
 * Grid layout manager that keeps GridLayoutManager's layout and changes only whether vertical
 * scrolling is allowed.
 */
package com.talbeto.project.picture;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 放在 ScrollView 里的图片网格：按全部行的高度撑开，自己不竖向滚动，由外层滚动。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * False here turns off the RecyclerView's own vertical scrolling.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
