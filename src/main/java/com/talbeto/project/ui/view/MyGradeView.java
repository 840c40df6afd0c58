/*
 * Exposes the income summary labels, the record list with its adapter, an empty-state view and a
 * label showing the filter date.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talbeto.project.ui.adapter.MyGradeAdapter;

public interface MyGradeView {

    TextView getTvTotalIncome();

    TextView getTvBasicSalary();

    TextView getTvCommission();

    TextView getTvOther();

    MyGradeAdapter getAdapter();

    RecyclerView getRecyclerView();

    View getLlEmpty();

    /**
     * The filter date is a TextView, not a picker, so it only displays the chosen date and leaves
     * date selection to the implementation.
     */
    TextView getTvFilterDate();
}
