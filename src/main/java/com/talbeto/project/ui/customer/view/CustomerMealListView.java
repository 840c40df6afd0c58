/*
 * Same shape as the invalid-meal list view, plus two count text views, getTvValidCount and
 * getTvInValidCount, with CustomerMealListAdapter as the list's adapter; the implementing class
 * returns its own widgets.
 */
package com.talbeto.project.ui.customer.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talbeto.project.ui.customer.adapter.CustomerMealListAdapter;

/**
 * The views of CustomerMealListActivity that its presenter reads and fills.
 */
public interface CustomerMealListView {
    RecyclerView getRecyclerView();

    View getLlEmpty();

    CustomerMealListAdapter getAdapter();

    TextView getTvUsername();

    TextView getTvMobile();

    TextView getTvValidCount();

    TextView getTvInValidCount();

    RatingBar getRatingBar();
}
