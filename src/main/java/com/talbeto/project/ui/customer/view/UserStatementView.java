/*
 * Hands out the card-count, balance, income, expense and filter-date text views, two PieChart
 * instances and two RelativeLayout containers; all members are getters, so the interface fixes no
 * order of calls.
 */
package com.talbeto.project.ui.customer.view;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

/**
 * The views of UserStatementActivity that its presenter reads and fills.
 */
public interface UserStatementView {
    TextView getTvCardCount();

    TextView getTvDepositBalance();

    TextView getMeteringBalance();

    TextView getTvUserIncome();

    /**
     * Returns a PieChart from the MPAndroidChart library, as does getExpendPieChart.
     */
    PieChart getIncomePieChart();

    TextView getTvIncomeSavings();

    TextView getTvIncomeCount();

    TextView getTvUserExpend();

    PieChart getExpendPieChart();

    TextView getTvExpendSavings();

    TextView getTvExpendCount();

    RelativeLayout getRlIncome();

    RelativeLayout getRlExpend();

    TextView getTvFilterDate();
}
