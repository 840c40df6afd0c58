/*
 * Declares what a project report screen hands out: a date-filter label, two amount labels, a
 * custom pie chart, a data container, a list with its adapter and an empty-state view.
 */
package com.talbeto.project.ui.accountant.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.ui.accountant.adapter.ProjectReportAdapter;
import com.talbeto.project.widget.PieView;

/**
 * 项目报表
 */
public interface ProjectReportView {

    TextView getTvFilterDate();

    TextView getTvOutAmout();

    TextView getTvTotalAmout();

    PieView getPieView();

    LinearLayout getLlData();

    RecyclerView getRecyclerView();

    ProjectReportAdapter getAdapter();

    View getLlEmpty();
}
