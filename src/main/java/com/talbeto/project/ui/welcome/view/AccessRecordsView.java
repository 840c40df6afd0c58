/*
 * Declares the widget getters a records screen provides: empty placeholder, RecyclerView and its
 * PartRecordsAdapter.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.welcome.adapter.PartRecordsAdapter;

public interface AccessRecordsView {
    View getLlEmpty();
    RecyclerView getRecyclerView();
    PartRecordsAdapter getRecordsAdapter();
}
