/*
 * Supplies WorkTimePresenter with the swipe list and the adapter whose data it replaces.
 */
package com.talbeto.project.ui.boss.view;

import com.talbeto.project.ui.boss.adapter.WorkTimeAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface WorkTimeView {
    SwipeRecyclerView getRecyclerView();

    WorkTimeAdapter getAdapter();
}
