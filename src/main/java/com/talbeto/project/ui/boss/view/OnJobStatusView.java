/*
 * Gives a presenter one RecyclerView, two adapter types that can be set on it, and the view from
 * getLlEmpty for toggling.
 */
package com.talbeto.project.ui.boss.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.boss.adapter.OnJobStatus1Adapter;
import com.talbeto.project.ui.boss.adapter.OnJobStatus2Adapter;

public interface OnJobStatusView {
    RecyclerView getRecyclerView();

    OnJobStatus1Adapter getAdapter1();

    OnJobStatus2Adapter getAdapter2();

    View getLlEmpty();
}
