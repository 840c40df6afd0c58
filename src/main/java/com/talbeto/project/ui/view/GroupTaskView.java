/*
 * Exposes the group task list, its adapter and a separate empty-state view that is kept apart from
 * the list itself.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.adapter.GroupTaskAdapter;

public interface GroupTaskView{

    RecyclerView getRecyclerView();

    GroupTaskAdapter getAdapter();

    View getLlEmpty();
}
