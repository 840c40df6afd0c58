/*
 * Gives a presenter the group list and the SelectGroupAdapter that fills it.
 */
package com.talbeto.project.ui.boss.view;

import android.support.v7.widget.RecyclerView;

import com.talbeto.project.ui.boss.adapter.SelectGroupAdapter;

public interface GroupView {

    RecyclerView getRecyclerView();

    SelectGroupAdapter getAdapter();
}
