/*
 * Exposes the parts of a money-record list screen: its SmartRefreshLayout pull-to-refresh layout,
 * the list and its adapter, and the view shown when nothing is listed.
 */
package com.talbeto.project.ui.accountant.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talbeto.project.ui.accountant.adapter.MoneyRecordAdapter;

/**
 * 记账记录
 */
public interface MoneyRecordView {

    SmartRefreshLayout getRefreshLayout();

    MoneyRecordAdapter getAdapter();

    RecyclerView getRecyclerView();

    View getLlEmpty();
}
