/*
 * Supplies VIPLevelPresenter with the swipe list and adapter, and the presenter attaches the
 * adapter itself.
 */
package com.talbeto.project.ui.boss.view;

import com.talbeto.project.ui.boss.adapter.VIPlevelAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface VIPLevelView  {

    SwipeRecyclerView getRecyclerView();

    VIPlevelAdapter getAdapter();
}
