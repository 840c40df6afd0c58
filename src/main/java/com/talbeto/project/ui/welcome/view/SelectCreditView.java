/*
 * SelectCreditPresenter uses this contract to switch between placeholder and list, and to pass
 * loaded or filtered rows to the adapter.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.welcome.adapter.CreditAdapter;

/**
 * @desc 选择挂账
 */
public interface SelectCreditView {
    View getLlEmpty();
    RecyclerView getRecyclerView();
    CreditAdapter getAdapter();
}
