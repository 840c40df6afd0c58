/*
 * Exposes the goods list, its adapter, an empty-state view and the submit control for ordering
 * goods.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talbeto.project.ui.adapter.OrderGoodsAdapter;

public interface OrderGoodsView {
    RecyclerView getRecyclerView();

    OrderGoodsAdapter getAdapter();

    View getLlEmpty();

    TextView getTvSubmit();
}
