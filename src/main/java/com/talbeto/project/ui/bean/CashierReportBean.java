/*
 * Holds one cashier report row in either of two shapes; the constructor used decides which fields
 * are filled.
 */
package com.talbeto.project.ui.bean;

/**
 * 收银统计的一行：项目行 (feeType, projectName, 金额, 总额)，
 * 支付方式行 (name, 收入, 支出, 合计)
 */
public class CashierReportBean {
    public String feeType;
    public String projectName;
    public String name;
    public float income;
    public float expenses;
    public float total;

    /**
     * Item row: name stays null and expenses stays 0. For example, new CashierReportBean("a", "b",
     * 10f, 30f) fills feeType, projectName, income and total.
     */
    public CashierReportBean(String feeType, String projectName, float income, float total) {
        this.feeType = feeType;
        this.projectName = projectName;
        this.income = income;
        this.total = total;
    }

    /**
     * Pay-type row: feeType and projectName stay null. A String followed by three floats is what
     * selects this constructor over the one above.
     */
    public CashierReportBean(String name, float income, float expenses, float total) {
        this.name = name;
        this.income = income;
        this.expenses = expenses;
        this.total = total;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getName() {
        return name;
    }

    public float getIncome() {
        return income;
    }

    public float getExpenses() {
        return expenses;
    }
}
