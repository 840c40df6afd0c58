/*
 * Holds a list of order records, each with header values and a nested partList whose entries carry
 * an amount and a part count. Quantities and amounts are doubles and status codes are ints. No
 * totals are computed here, so partTotalCount is whatever was stored, not a sum over partList.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class GaragePurOrderResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stored as a double, so a fractional count such as 1.5 is exact, while a value like 0.1
         * is held only approximately.
         */
        public double partTotalCount;
        public int id;
        public String orderNo;
        public String supplierName;
        public List<PartListBean> partList;
        public String logisticName;
        public String createdDate;
        public String logisticNo;
        /**
         * Both codes default to 0 when unset, and a reader cannot tell that apart from a stored 0.
         */
        public int status;
        public int paymentStatus;

        public double getPartTotalCount() {
            return partTotalCount;
        }

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public List<PartListBean> getPartList() {
            return partList;
        }

        public String getLogisticName() {
            return logisticName;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getLogisticNo() {
            return logisticNo;
        }

        public int getStatus() {
            return status;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }

        public static class PartListBean {
            public double amount;
            public double partCount;

            public double getAmount() {
                return amount;
            }

            public double getPartCount() {
                return partCount;
            }
        }
    }
}
