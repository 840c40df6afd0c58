/*
 * Exposes the signature image, the list of delivered items and the adapter for those items on the
 * delivery confirmation screen.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.talbeto.project.ui.adapter.DeliveryConfirmAdapter;

public interface DeliveryConfirmView {
    ImageView getIvSign();

    RecyclerView getRecyclerView();

    DeliveryConfirmAdapter getAdapter();
}
