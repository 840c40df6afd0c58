/*
 * Holds a list of records in which every field, including amount, status and type, is a String.
 * Any arithmetic, sorting by date or comparison of codes therefore has to parse or match text
 * first.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class ListByFeeTypeResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String bizDate;
        public String type;
        /**
         * Parse before summing: new BigDecimal("12.50") keeps two decimal places, while
         * Double.parseDouble gives binary-rounded values, and both throw on null.
         */
        public String amount;
        public String carNo;
        public String sourceBillType;
        public String createdBy;
        public String feeType;
        public String remark;
        public String sourceBillId;
        /**
         * Compare codes with equals, not ==, since these are String objects.
         */
        public String status;
        public String realName;

        public String getBizDate() {
            return bizDate;
        }

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getSourceBillType() {
            return sourceBillType;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getFeeType() {
            return feeType;
        }

        public String getRemark() {
            return remark;
        }

        public String getSourceBillId() {
            return sourceBillId;
        }

        public String getStatus() {
            return status;
        }

        public String getRealName() {
            return realName;
        }
    }
}
