/*
 * Customer list contract that gives a presenter total and count labels, the empty placeholder,
 * RecyclerView and CustomerAdapter.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talbeto.project.ui.welcome.adapter.CustomerAdapter;

/**
 * 客户列表
 */
public interface CustomerView {
    TextView getTvTotal();
    TextView getTvCount();
    View getLlEmpty();
    RecyclerView getRecyclerView();
    CustomerAdapter getAdapter();
}
