/*
 * Exposes the swipe list and the adapter for membership levels, so both are reachable through one
 * type.
 */
package com.talbeto.project.ui.setting.view;

import com.talbeto.project.ui.boss.adapter.VIPlevelAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface VIPlevelView {
    SwipeRecyclerView getRecyclerView();
    VIPlevelAdapter getAdapter();
}
