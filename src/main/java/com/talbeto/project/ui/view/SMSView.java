/*
 * Exposes the SMS list, its adapter, an empty-state view and the SmartRefreshLayout that wraps the
 * list.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talbeto.project.ui.adapter.SMSListAdapter;

public interface SMSView {
    RecyclerView getRecyclerView();

    SMSListAdapter getAdapter();

    View getLlEmpty();

    /**
     * The refresh layout is exposed alongside the list, so callers can drive its pull-to-refresh
     * state.
     */
    SmartRefreshLayout getRefreshLayout();
}
