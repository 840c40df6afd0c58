/*
 * Exposes the task list, its adapter, reached through getAdatper, and a separate empty-state view.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.adapter.TaskAdatper;

public interface MainTab1_4View {
    RecyclerView getRecyclerView();

    TaskAdatper getAdatper();

    View getLlEmpty();
}
