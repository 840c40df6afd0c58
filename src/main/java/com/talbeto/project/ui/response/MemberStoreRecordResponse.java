/*
 * Holds a list of member store records, each a flat set of public fields with one getter per
 * field; nothing here fills in, checks or derives any value.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class MemberStoreRecordResponse extends BaseResponse {
    /**
     * Null until assigned, since there is no initializer; getData returns this same list, so
     * changes a caller makes to it show up here.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int bizType;
        public String createdDate;
        public int balance;
        public int giftBalance;
        public String billNumber;

        public int getBizType() {
            return bizType;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public int getBalance() {
            return balance;
        }

        public int getGiftBalance() {
            return giftBalance;
        }

        public String getBillNumber() {
            return billNumber;
        }
    }
}
