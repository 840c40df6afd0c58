/*
 * Reply model whose DataBean holds one person's figures: an id and name, double amounts for
 * achievement, redAmount and targetAmount, and int counters. Most fields have a getter and setter.
 * The six fields declared after targetAmount have getters only, so code that fills them must
 * assign the public fields directly.
 */
package com.talbeto.project.ui.response;

/**
 * 员工业绩
 */
public class EmployeeMonthReportResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * achievement and targetAmount are separate doubles, and no ratio between them is computed
         * here. Dividing by a targetAmount of 0.0 gives Infinity, or NaN when achievement is also
         * 0.0.
         */
        public double achievement;
        public int badCounts;
        public int goodCounts;
        public int id;
        /**
         * badCounts, goodCounts and middleCounts are three independent counters, none derived from
         * the others.
         */
        public int middleCounts;
        public String name;
        public double redAmount;
        public double targetAmount;

        /**
         * orderCall with edOrderCall and lossCall with edLossCall are stored as independent pairs.
         * Nothing here checks how the values in a pair relate.
         */
        public int orderCall;
        public int edOrderCall;
        public int lossCall;
        public int edLossCall;

        public int redCounts;
        public int unCounts;

        public int getOrderCall() {
            return orderCall;
        }

        public int getEdOrderCall() {
            return edOrderCall;
        }

        public int getLossCall() {
            return lossCall;
        }

        public int getEdLossCall() {
            return edLossCall;
        }

        public int getRedCounts() {
            return redCounts;
        }

        public int getUnCounts() {
            return unCounts;
        }

        public double getAchievement() {
            return achievement;
        }

        public void setAchievement(double achievement) {
            this.achievement = achievement;
        }

        public int getBadCounts() {
            return badCounts;
        }

        public void setBadCounts(int badCounts) {
            this.badCounts = badCounts;
        }

        public int getGoodCounts() {
            return goodCounts;
        }

        public void setGoodCounts(int goodCounts) {
            this.goodCounts = goodCounts;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMiddleCounts() {
            return middleCounts;
        }

        public void setMiddleCounts(int middleCounts) {
            this.middleCounts = middleCounts;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getRedAmount() {
            return redAmount;
        }

        public void setRedAmount(double redAmount) {
            this.redAmount = redAmount;
        }

        public double getTargetAmount() {
            return targetAmount;
        }

        public void setTargetAmount(double targetAmount) {
            this.targetAmount = targetAmount;
        }
    }
}
