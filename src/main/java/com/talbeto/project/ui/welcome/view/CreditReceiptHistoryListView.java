/*
 * Receipt history contract with a total label beside the empty placeholder, RecyclerView and
 * CreditReceiptHistoryListAdapter.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talbeto.project.ui.welcome.adapter.CreditReceiptHistoryListAdapter;

/**
 * @desc 回款记录历史
 */
public interface CreditReceiptHistoryListView {
    TextView getTotalPrice();
    View getLlEmpty();
    RecyclerView getRecyclerView();
    CreditReceiptHistoryListAdapter getAdapter();
}
