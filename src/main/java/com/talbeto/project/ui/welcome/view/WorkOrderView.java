/*
 * Work-order list contract: refresh container, list of tab labels, search field, empty
 * placeholder, RecyclerView and WorkOrderAdapter. It gives a presenter the tab and search widgets
 * alongside the list.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talbeto.project.ui.welcome.adapter.WorkOrderAdapter;

import java.util.List;

/**
 * 工单列表
 */
public interface WorkOrderView {
    SmartRefreshLayout getRefreshLayout();
    List<TextView> getTabTextList();
    View getLlEmpty();
    EditText getEtSearch();
    RecyclerView getRecyclerView();
    WorkOrderAdapter getAdapter();
}
