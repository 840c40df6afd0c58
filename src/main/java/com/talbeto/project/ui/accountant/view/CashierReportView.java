/*
 * Lists the widgets a cashier report screen exposes: a total label, project and mode bar charts,
 * two project buttons for income and expense, a data container and an empty-state view.
 */
package com.talbeto.project.ui.accountant.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

/**
 * 收银报表
 */
public interface CashierReportView {

    TextView getTvTotal();

    BarChart getBcProject();

    Button getBtProjectIncome();

    Button getBtProjectExpend();

    BarChart getBcMode();

    LinearLayout getLlDataView();

    View getLlEmpty();
}
