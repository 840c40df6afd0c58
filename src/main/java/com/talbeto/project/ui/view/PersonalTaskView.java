/*
 * Exposes the personal task list and the adapter that supplies its rows.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;

import com.talbeto.project.ui.adapter.PersonalTaskAdapter;

public interface PersonalTaskView {
    RecyclerView getRecyclerView();

    PersonalTaskAdapter getAdapter();
}
