/*
 * Exposes an empty-state view, a RecyclerView and a ShareOrderAdapter so callers can reach them.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.welcome.adapter.ShareOrderAdapter;

public interface ShareOrderView {


    View getLlEmpty();

    RecyclerView getRecyclerView();

    ShareOrderAdapter getAdapter();
}
