/*
 * Exposes the meal list and the adapter, taken from the welcome package, that supplies its rows.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;

import com.talbeto.project.ui.welcome.adapter.MealListAdapter;

//选择套餐
public interface MealListView {
    RecyclerView getRecyclerView();

    MealListAdapter getAdapter();

}
