/*
 * Exposes the quote list, its group adapter, an empty-state view, the has-offer and no-offer
 * labels and a submit control.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talbeto.project.ui.adapter.MerchantOfferGroupAdapter;

/**
 * 配件商家报价界面
 */
public interface MerchantOfferView {
    RecyclerView getRecyclerView();

    MerchantOfferGroupAdapter getAdapter();

    View getLlEmpty();

    /**
     * The has-offer and no-offer labels are exposed separately, so each can be updated
     * independently of the list.
     */
    TextView getTvHasOffer();

    TextView getTvNoOffer();

    TextView getTvSubmit();
}
