/*
 * Holds one performance summary: four double totals plus two lists, one of percentage entries and
 * one of account entries. Nothing here derives totalAmount from the other amounts or from the
 * lists; each value is returned as stored.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class MyPerformanceResponse extends BaseResponse {
    /**
     * A single object rather than a list, null until assigned, so callers must check it before
     * reading any amount.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Amounts are doubles, so sums of them can pick up binary rounding error, for example 0.1
         * + 0.2 gives 0.30000000000000004; round before display.
         */
        public double totalAmount;
        public double salaryAmount;
        public double percentageAmount;
        public double otherAmount;
        /**
         * Both lists are null, not empty, when never assigned.
         */
        public List<PercentageListBean> percentageList;
        public List<EmployeeAccountListBean> employeeAccountList;

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getSalaryAmount() {
            return salaryAmount;
        }

        public double getPercentageAmount() {
            return percentageAmount;
        }

        public double getOtherAmount() {
            return otherAmount;
        }

        public List<PercentageListBean> getPercentageList() {
            return percentageList;
        }

        public List<EmployeeAccountListBean> getEmployeeAccountList() {
            return employeeAccountList;
        }

        /**
         * One percentage entry with its car number, oid, an int sourceType code and a double
         * amount; createdDate stays a String.
         */
        public static class PercentageListBean {
            public String createdDate;
            public String carNo;
            public int sourceType;
            public double percentageAmount;
            public int oid;

            public String getCreatedDate() {
                return createdDate;
            }

            public String getCarNo() {
                return carNo;
            }

            public int getSourceType() {
                return sourceType;
            }

            public double getPercentageAmount() {
                return percentageAmount;
            }

            public int getOid() {
                return oid;
            }
        }

        public static class EmployeeAccountListBean {
            public String createdDate;
            public String reason;
            /**
             * type is an int code with no values defined here; an unset one reads as zero.
             */
            public int type;
            public double amount;

            public String getCreatedDate() {
                return createdDate;
            }

            public String getReason() {
                return reason;
            }

            public int getType() {
                return type;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
