/*
 * Delivers a list of DataBean records, each with a bizDate, type, amount, payment fields and a
 * reference to a source bill by sourceBillType and sourceBillId. The entries have only getters, so
 * within this class they are read and changed only through the public fields.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class AllFundRecordResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String bizDate;
        public String type;
        /**
         * amount and outAmount are Strings while outCounts is an int, so sums need each amount
         * parsed first, with a null check before parsing.
         */
        public String amount;
        public String carNo;
        /**
         * sourceBillType and sourceBillId are ints that default to 0 when unset, so 0 cannot be
         * told apart from an absent value.
         */
        public int sourceBillType;
        public String createdBy;
        /**
         * customerId and gid are Strings here, while other responses in this package, such as
         * AllStationListResponse, store gid as an int.
         */
        public String customerId;
        public String feeType;
        public String gid;
        public String accountNumber;
        public int id;
        public String payType;
        public String remark;
        public int sourceBillId;
        public String status;
        public String realName;
        public String orderCombo;
        public String elesheet;
        public String groupName;
        public int spareId;
        public String outAmount;
        public int outCounts;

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

        public int getSourceBillType() {
            return sourceBillType;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getFeeType() {
            return feeType;
        }

        public String getGid() {
            return gid;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public int getId() {
            return id;
        }

        public String getPayType() {
            return payType;
        }

        public String getRemark() {
            return remark;
        }

        public int getSourceBillId() {
            return sourceBillId;
        }

        public String getStatus() {
            return status;
        }

        public String getRealName() {
            return realName;
        }

        public String getOrderCombo() {
            return orderCombo;
        }

        public String getElesheet() {
            return elesheet;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getSpareId() {
            return spareId;
        }

        public String getOutAmount() {
            return outAmount;
        }

        public int getOutCounts() {
            return outCounts;
        }
    }
}
