/*
 * Exposes the account list, its adapter and a separate empty-state view that is kept apart from
 * the list itself.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.adapter.BossAccountAdapter;

public interface BossAccountView {
    RecyclerView getRecyclerView();

    BossAccountAdapter getAdapter();

    View getLlEmpty();
}
