/*
 * Carries a list of outgoing records, each with a car number, id, account number, amount and
 * creation date, read only through getters.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class OrderOutResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String carNo;
        public String id;
        public String accountNumber;
        /**
         * Amount is a double, so adding up many amounts can drift by rounding.
         */
        public double amount;
        public String createdDate;

        public String getCarNo() {
            return carNo;
        }

        public String getId() {
            return id;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public double getAmount() {
            return amount;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
