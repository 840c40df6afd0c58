/*
 * Supplies the list, its CustomerInvalidMealListAdapter, the empty view, two text views and a
 * RatingBar; the interface carries no state, so every object returned comes from the implementing
 * class.
 */
package com.talbeto.project.ui.customer.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talbeto.project.ui.customer.adapter.CustomerInvalidMealListAdapter;

/**
 * The views of CustomerInValidMealListActivity that its presenter reads and fills.
 */
public interface CustomerInvalidMealListView {
    RecyclerView getRecyclerView();

    View getLlEmpty();

    CustomerInvalidMealListAdapter getAdapter();

    TextView getTvUsername();

    TextView getTvMobile();

    RatingBar getRatingBar();
}
