/*
 * Gives a presenter the list, a ShareOrderAdapter from the welcome package, and the view from
 * getLlEmpty.
 */
package com.talbeto.project.ui.boss.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.welcome.adapter.ShareOrderAdapter;

public interface ShareWokerInfoView {

    RecyclerView getRecyclerView();

    ShareOrderAdapter getAdapter();

    View getLlEmpty();
}
