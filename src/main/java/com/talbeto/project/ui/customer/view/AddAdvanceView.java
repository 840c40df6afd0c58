package com.talbeto.project.ui.customer.view;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.widget.ClearEditText;

/**
 * The views of AddAdvanceActivity that its presenter reads and fills.
 */
public interface AddAdvanceView {
    ClearEditText getEtPrice();

    TextView getTvDate();

    LinearLayout getLlPayWay();

    RecyclerView getPayRecyclerView();

    Button getBtSubmit();
}
