/*
 * Hands out four TextViews, the ComboDetailListAdapter, the RecyclerView and the getLlEmpty
 * LinearLayout; an interface holds no instance state, so every object comes from the implementing
 * class.
 */
package com.talbeto.project.ui.customer.view;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.ui.customer.adapter.ComboDetailListAdapter;

/**
 * The views of ComboDetailListActivity that its presenter reads and fills.
 */
public interface ComboDetailListView {
    TextView getTvPackageName();

    TextView getTvHasPackageCount();

    TextView getTvValidCount();

    TextView getTvInvalidCount();

    ComboDetailListAdapter getAdapter();

    RecyclerView getRecyclerView();

    LinearLayout getLlEmpty();
}
