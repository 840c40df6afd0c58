/*
 * Exposes the after-sale process list, its adapter and a separate empty-state view that is kept
 * apart from the list.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.adapter.AfterSaleProcessAdapter;

public interface AfterSaleProcessView {
    RecyclerView getRecyclerView();

    AfterSaleProcessAdapter getAdapter();

    View getLlEmpty();
}
