/*
 * Gives callers the swipe list of stations and the adapter that supplies its rows, without
 * depending on the concrete screen.
 */
package com.talbeto.project.ui.setting.view;

import com.talbeto.project.ui.boss.adapter.StationListSetAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface StationView {
    SwipeRecyclerView getRecyclerView();

    StationListSetAdapter getAdapter();
}
