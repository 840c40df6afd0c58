/*
 * Exposes the plan list, its adapter, an empty-state view and the control for inserting a new
 * plan.
 */
package com.talbeto.project.ui.view;

import android.view.View;
import android.widget.TextView;

import com.talbeto.project.ui.adapter.SchemeListAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface SchemeListView  {

    /**
     * The insert control is a plain TextView, so its click handling is attached by the
     * implementation.
     */
    TextView getTvInsert();

    SwipeRecyclerView getRecyclerView();

    SchemeListAdapter getAdapter();

    View getLlEmpty();
}
