/*
 * Exposes the list of merchants without an offer, its adapter and a separate empty-state view.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.adapter.MerchantNoOfferAdapter;

/**
 * 配件商家未报价界面
 */
public interface MerchantUnOfferView {
    RecyclerView getRecyclerView();

    MerchantNoOfferAdapter getAdapter();

    View getLlEmpty();
}
