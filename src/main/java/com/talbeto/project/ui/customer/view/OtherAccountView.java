package com.talbeto.project.ui.customer.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.customer.adapter.OtherAccountAdapter;

/**
 * The views of OtherAccountActivity that its presenter reads and fills.
 */
public interface OtherAccountView {
    RecyclerView getRecyclerView();

    OtherAccountAdapter getAdapter();

    View getLlEmpty();
}
