/*
 * Exposes the part order adapter, the list it feeds, a count label and a separate empty-state
 * view.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talbeto.project.ui.adapter.PartOrderAdapter;

public interface PartOrderView {
    PartOrderAdapter getAdapter();

    RecyclerView getRecyclerView();

    TextView getTvCount();

    View getLlEmpty();
}
