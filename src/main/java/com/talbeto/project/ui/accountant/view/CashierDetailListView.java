/*
 * Declares the getters a cashier-detail list screen provides: labels for the date filter, income,
 * expense and total, the list with its adapter, and an empty-state placeholder.
 */
package com.talbeto.project.ui.accountant.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talbeto.project.ui.accountant.adapter.CashierDatailListAdapter;

/**
 * 收银明细列表
 */
public interface CashierDetailListView {

    TextView getTvFilterDate();

    TextView getTvIncome();

    TextView getTvExpend();

    TextView getTvTotal();

    CashierDatailListAdapter getAdapter();

    RecyclerView getRecyclerView();

    View getLlEmpty();
}
