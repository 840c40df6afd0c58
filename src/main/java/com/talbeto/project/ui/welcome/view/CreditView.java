/*
 * Credit list contract that uses the same CreditAdapter type as SelectCreditView. It also has
 * total amount and count labels and a bottom bar.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.ui.welcome.adapter.CreditAdapter;

public interface CreditView {
    TextView getTotalPrice();
    TextView getTotalNumber();
    LinearLayout getLlBottom();
    View getLlEmpty();
    RecyclerView getRecyclerView();
    CreditAdapter getAdapter();
}
