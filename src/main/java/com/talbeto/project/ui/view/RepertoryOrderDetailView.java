/*
 * Exposes the garage-name and number labels, the order detail list, its adapter and a separate
 * empty-state view.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talbeto.project.ui.adapter.RepertoryOrderDetailAdapter;

public interface RepertoryOrderDetailView {

    /**
     * The header labels are separate from the list, so they can be filled before or after the list
     * loads.
     */
    TextView getTvGarageName();

    TextView getTvNumber();

    RecyclerView getRecyclerView();

    RepertoryOrderDetailAdapter getAdapter();

    View getLlEmpty();
}
