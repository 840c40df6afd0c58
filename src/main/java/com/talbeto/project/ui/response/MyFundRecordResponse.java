/*
 * Holds a list of records, each with an amount, int codes, names, dates and a nested list of
 * picture URLs. Every member is a public field with a plain getter and no checks.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class MyFundRecordResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * amount is text rather than a number, so sums or comparisons need it parsed first, and
         * that parse fails on text that isn't a number.
         */
        public String amount;
        /**
         * type, payType, status and sendChange are plain int codes; no constants or ranges are
         * defined here, and unset ones read as zero.
         */
        public int type;
        public String receiveSide;
        public int payType;
        /**
         * Null when absent, not empty, so callers looping over it must check first.
         */
        public List<PictureListBean> pictureList;
        public String billNumber;
        public String carNo;
        public int status;
        public String feeType;
        public String agentName;
        public String remark;
        public String bizDate;
        public int id;
        public int sendChange;
        public String realName;
        public String groupName;

        public String getAmount() {
            return amount;
        }

        public int getType() {
            return type;
        }

        public String getReceiveSide() {
            return receiveSide;
        }

        public int getPayType() {
            return payType;
        }

        public List<PictureListBean> getPictureList() {
            return pictureList;
        }

        public String getBillNumber() {
            return billNumber;
        }

        public String getCarNo() {
            return carNo;
        }

        public int getStatus() {
            return status;
        }

        public String getFeeType() {
            return feeType;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getRemark() {
            return remark;
        }

        public String getBizDate() {
            return bizDate;
        }

        public int getId() {
            return id;
        }

        public int getSendChange() {
            return sendChange;
        }

        public String getRealName() {
            return realName;
        }

        public String getGroupName() {
            return groupName;
        }

        /**
         * Holds only a picture URL string; a record can carry any number of these, including none.
         */
        public static class PictureListBean {
            public String picUrl;

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}
