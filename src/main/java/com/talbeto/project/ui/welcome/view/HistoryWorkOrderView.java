/*
 * History work-order list contract. Besides the labels, placeholder, RecyclerView and adapter, it
 * gives a presenter the SmartRefreshLayout that wraps the list for pull-to-refresh.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talbeto.project.ui.welcome.adapter.HistoryWorkOrderAdapter;

/**
 * 历史工单
 */
public interface HistoryWorkOrderView {
    SmartRefreshLayout getRefreshLayout();
    TextView getTvTotal();
    TextView getTvCount();
    View getLlEmpty();
    RecyclerView getRecyclerView();
    HistoryWorkOrderAdapter getAdapter();
}
