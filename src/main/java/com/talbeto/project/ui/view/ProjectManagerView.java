/*
 * Exposes the project management adapter and the list it feeds.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;

import com.talbeto.project.ui.adapter.ProjectManagerAdapter;

public interface ProjectManagerView {
    ProjectManagerAdapter getAdapter();

    RecyclerView getRecyclerView();
}
