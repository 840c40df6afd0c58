/*
 * Gives callers the list, its CreditAetailsAdapter, the name, mobile and total text views and
 * three containers, plus one plain int from getdebtorId.
 */
package com.talbeto.project.ui.customer.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.ui.customer.adapter.CreditAetailsAdapter;

/**
 * The views of CreditAetailsActivity that its presenter reads and fills.
 */
public interface CreditAetailsView {
    RecyclerView getRecyclerView();

    TextView getTvName();

    TextView getTvMobiel();

    TextView getTotalPay();

    TextView getTotalNumber();

    TextView getTotalPrice();

    TextView getTvPayment();

    CreditAetailsAdapter getAdapter();

    int getdebtorId();

    /**
     * Typed as View rather than LinearLayout like the two getters after it, so callers get only
     * View methods such as setVisibility.
     */
    View getLlEmpty();

    LinearLayout getLlBottom();

    LinearLayout getLlData();
}
