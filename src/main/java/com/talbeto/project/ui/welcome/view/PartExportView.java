/*
 * Part export list contract giving a presenter the empty placeholder, RecyclerView and
 * PartExportAdapter.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.welcome.adapter.PartExportAdapter;

public interface PartExportView {
    View getLlEmpty();

    RecyclerView getRecyclerView();
    PartExportAdapter getAdapter();
}
