/*
 * Inventory list contract that gives a presenter the empty placeholder, RecyclerView and
 * PartInventoryAdapter.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.welcome.adapter.PartInventoryAdapter;

public interface PartInventoryView {
    View getLlEmpty();
    RecyclerView getRecyclerView();
    PartInventoryAdapter getInventoryAdapter();
}
