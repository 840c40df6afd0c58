/*
 * Exposes only the RecyclerView and ReservationAdapter; it declares no empty-state getter.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;

import com.talbeto.project.ui.welcome.adapter.ReservationAdapter;

public interface ReservationView {
    RecyclerView getRecyclerView();
    ReservationAdapter getAdapter();

}
