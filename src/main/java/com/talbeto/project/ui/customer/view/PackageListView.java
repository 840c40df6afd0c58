package com.talbeto.project.ui.customer.view;

import android.support.v7.widget.RecyclerView;

import com.talbeto.project.ui.customer.adapter.PackageListAdapter;

/**
 * The views of SoleFragment that its presenter reads and fills.
 */
public interface PackageListView {
    PackageListAdapter getAdapter();

    RecyclerView getRecyclerView();
}
