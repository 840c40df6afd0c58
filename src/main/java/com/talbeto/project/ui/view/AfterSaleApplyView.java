/*
 * Exposes the after-sale application list, its adapter and a separate empty-state view that is
 * kept apart from the list.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.adapter.AfterSaleApplyAdapter;

public interface AfterSaleApplyView {
    RecyclerView getRecyclerView();

    AfterSaleApplyAdapter getAdapter();

    View getLlEmpty();
}
