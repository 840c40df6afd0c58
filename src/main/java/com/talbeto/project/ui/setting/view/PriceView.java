/*
 * Exposes the swipe-capable list and its price adapter, so callers can reach both through one
 * type.
 */
package com.talbeto.project.ui.setting.view;

import com.talbeto.project.ui.boss.adapter.PriceSetAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface PriceView {
    SwipeRecyclerView getRecyclerView();

    PriceSetAdapter getAdapter();
}
