/*
 * Exposes two swipe lists and two adapters, one for car series and one for car models; the
 * interface does not say which list each adapter feeds.
 */
package com.talbeto.project.ui.view;

import com.talbeto.project.ui.adapter.CarModelListAdapter;
import com.talbeto.project.ui.adapter.CarSeriesListAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface CarModelView {
    /**
     * This method and getRecyclerView are distinct, so an implementation must return a list from
     * each.
     */
    SwipeRecyclerView getRecycler();
    SwipeRecyclerView getRecyclerView();
    CarSeriesListAdapter getSeriesListAdapter();
    CarModelListAdapter getCarModelListAdapter();
}
