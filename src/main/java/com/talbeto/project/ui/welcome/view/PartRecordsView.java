/*
 * Same shape as AccessRecordsView: an empty placeholder, a RecyclerView and a PartRecordsAdapter.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.welcome.adapter.PartRecordsAdapter;

public interface PartRecordsView {
    View getLlEmpty();

    RecyclerView getRecyclerView();
    PartRecordsAdapter getRecordsAdapter();
}
