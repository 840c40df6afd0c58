/*
 * Gives a presenter the meal list and the MealListSetAdapter that fills it.
 */
package com.talbeto.project.ui.boss.view;

import android.support.v7.widget.RecyclerView;

import com.talbeto.project.ui.boss.adapter.MealListSetAdapter;

public interface MealView {
    RecyclerView getRecyclerView();

    MealListSetAdapter getAdapter();

}
