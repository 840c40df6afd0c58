/*
 * Exposes a screen's RecyclerView and SelectCensorAdapter so other code can reach both.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;

import com.talbeto.project.ui.adapter.SelectCensorAdapter;

public interface SelectCensorView {
    RecyclerView getRecyclerView();

    SelectCensorAdapter getAdapter();
}
