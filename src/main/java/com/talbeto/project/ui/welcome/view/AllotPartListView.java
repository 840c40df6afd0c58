/*
 * Contract for the part-stock list screen, giving a presenter its empty placeholder, RecyclerView
 * and AllotPartListAdapter.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.welcome.adapter.AllotPartListAdapter;

/**
 * @desc 修改部件库存
 */
public interface AllotPartListView {
    View getLlEmpty();
    RecyclerView getRecyclerView();
    AllotPartListAdapter getAdapter();
}
