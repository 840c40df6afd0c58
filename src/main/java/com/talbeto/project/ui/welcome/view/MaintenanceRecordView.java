/*
 * Maintenance record contract: empty placeholder, RecyclerView and MaintenanceRecordAdapter, for a
 * presenter to switch between and fill.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.welcome.adapter.MaintenanceRecordAdapter;

public interface MaintenanceRecordView {
    View getLlEmpty();
    RecyclerView getRecyclerView();
    MaintenanceRecordAdapter getAdapter();
}
