/*
 * Supplies five text views, the PackageExpenseDetailAdapter with its RecyclerView, and the
 * getLlEmpty LinearLayout, so a caller can fill text and list data through one interface without
 * the activity type.
 */
package com.talbeto.project.ui.customer.view;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.ui.customer.adapter.PackageExpenseDetailAdapter;

/**
 * The views of PackageExpenseDetailActivity that its presenter reads and fills.
 */
public interface PackageExpenseDetailView {
    TextView getTvPackageName();

    TextView getTvPhone();

    TextView getTvUserName();

    TextView getTvCreatTime();

    TextView getTvPastTime();

    PackageExpenseDetailAdapter getAdapter();

    RecyclerView getRecyclerView();

    LinearLayout getLlEmpty();
}
