/*
 * Like the expense-detail view, but with a sixth text view, getTvLicensePlate, and
 * PackageResidueAdapter for the list; every getter returns a view or adapter supplied by the
 * implementing class.
 */
package com.talbeto.project.ui.customer.view;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.ui.customer.adapter.PackageResidueAdapter;

/**
 * The views of PackageResidueActivity that its presenter reads and fills.
 */
public interface PackageResidueView {
    TextView getTvPackageName();

    TextView getTvLicensePlate();

    TextView getTvPhone();

    TextView getTvUserName();

    TextView getTvCreatTime();

    TextView getTvPastTime();

    PackageResidueAdapter getAdapter();

    RecyclerView getRecyclerView();

    LinearLayout getLlEmpty();
}
