/*
 * Exposes the received-part list, its adapter, an empty-state view, a confirm control and the raw
 * part data list.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talbeto.project.ui.adapter.ReceivePartAdapter;
import com.talbeto.project.ui.response.OrderPartsByOidResponse;

import java.util.List;

/**
 * 接收配件界面
 */
public interface ReceivePartView {
    RecyclerView getRecyclerView();

    ReceivePartAdapter getAdapter();

    View getLlEmpty();

    TextView getTvOk();

    /**
     * This returns the data list directly; whether it is the same list that backs the adapter is
     * left to the implementation.
     */
    List<OrderPartsByOidResponse.DataBean> getList();

}
