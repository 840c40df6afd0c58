/*
 * Exposes the manual account list, its adapter, an empty-state view and a second list for payment
 * types.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.adapter.ManualAccountAdapter;

public interface ManualAccountView {
    RecyclerView getRecyclerView();

    ManualAccountAdapter getAdapter();

    View getLlEmpty();

    /**
     * This second list is separate from getRecyclerView, so an implementation must supply two
     * distinct lists.
     */
    RecyclerView getPayTypeRecyclerView();
}
