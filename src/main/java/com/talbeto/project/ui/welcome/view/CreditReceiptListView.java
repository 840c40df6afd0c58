/*
 * Receipt list contract that adds a bottom LinearLayout to the total label, empty placeholder,
 * RecyclerView and CreditReceiptListAdapter.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.ui.welcome.adapter.CreditReceiptListAdapter;

/**
 * @desc 回款记录
 */
public interface CreditReceiptListView {
    TextView getTotalPrice();
    LinearLayout getLlBottom();
    View getLlEmpty();
    RecyclerView getRecyclerView();
    CreditReceiptListAdapter getAdapter();
}
