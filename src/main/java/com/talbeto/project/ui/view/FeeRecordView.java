/*
 * Exposes the fee record list, its adapter and a separate empty-state view that is kept apart from
 * the list itself.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.adapter.FeeRecordAdapter;

public interface FeeRecordView {

    RecyclerView getRecyclerView();

    FeeRecordAdapter getAdapter();

    View getLlEmpty();
}
