/*
 * Exposes the swipe list of the user's suppliers, its adapter and a separate empty-state view.
 */
package com.talbeto.project.ui.view;

import android.view.View;

import com.talbeto.project.ui.adapter.MeSupplierAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface MeSupplierView {
    SwipeRecyclerView getRecyclerView();

    MeSupplierAdapter getAdapter();

    View getLlEmpty();

}
