/*
 * Gives callers the swipe list of car brands and the adapter that supplies its rows.
 */
package com.talbeto.project.ui.view;

import com.talbeto.project.ui.adapter.CarBrandAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface CarBrandView {
    SwipeRecyclerView getRecyclerView();

    CarBrandAdapter getAdapter();

}
