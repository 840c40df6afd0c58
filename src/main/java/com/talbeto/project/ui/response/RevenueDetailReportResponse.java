/*
 * Carries a revenue report in which DataBean holds total balance, income and spend amounts plus a
 * list of ListBean rows. Each row has a business date string and that row's balance, income and
 * spend. Every value is stored as assigned and nothing is summed here, so the totals match the
 * rows only if whoever fills them makes it so.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class RevenueDetailReportResponse extends BaseResponse{


    /**
     * Null until set, so callers must check it before reading totals.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public double totalBalanceAmount;
        public double totalIncomeAmount;
        public double totalSpendAmount;
        /**
         * Null when unset; an empty list means no rows, which is a different state from null.
         */
        public List<ListBean> list;

        public double getTotalBalanceAmount() {
            return totalBalanceAmount;
        }

        public void setTotalBalanceAmount(double totalBalanceAmount) {
            this.totalBalanceAmount = totalBalanceAmount;
        }

        public double getTotalIncomeAmount() {
            return totalIncomeAmount;
        }

        public void setTotalIncomeAmount(double totalIncomeAmount) {
            this.totalIncomeAmount = totalIncomeAmount;
        }

        public double getTotalSpendAmount() {
            return totalSpendAmount;
        }

        public void setTotalSpendAmount(double totalSpendAmount) {
            this.totalSpendAmount = totalSpendAmount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Doubles: adding rows of 0.1 and 0.2 gives 0.30000000000000004, so compare sums
             * against totals with a tolerance.
             */
            public double balanceAmount;
            /**
             * Kept as text; rows stay in list order and nothing here sorts them by this value.
             */
            public String bizDate;
            public double incomeAmount;
            public double spendAmount;

            public double getBalanceAmount() {
                return balanceAmount;
            }

            public void setBalanceAmount(double balanceAmount) {
                this.balanceAmount = balanceAmount;
            }

            public String getBizDate() {
                return bizDate;
            }

            public void setBizDate(String bizDate) {
                this.bizDate = bizDate;
            }

            public double getIncomeAmount() {
                return incomeAmount;
            }

            public void setIncomeAmount(double incomeAmount) {
                this.incomeAmount = incomeAmount;
            }

            public double getSpendAmount() {
                return spendAmount;
            }

            public void setSpendAmount(double spendAmount) {
                this.spendAmount = spendAmount;
            }
        }
    }
}
