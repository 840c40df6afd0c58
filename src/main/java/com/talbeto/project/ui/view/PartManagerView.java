/*
 * Exposes the part management list and the adapter that supplies its rows.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;

import com.talbeto.project.ui.adapter.PartManagerAdapter;

public interface PartManagerView {

    RecyclerView getRecyclerView();

    PartManagerAdapter getAdapter();
}
