/*
 * Carries a list of DataBean rows, each with a settable check flag, an int debtAmount, an int id,
 * and String carNo, debtorName, phone and createdDate fields.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class CreditAetailsResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Defaults to false and is the only field with a setter, so it can be flipped per row
         * through the list that getData returns.
         */
        public boolean check;
        /**
         * debtAmount is an int, so it holds whole values only.
         */
        public int debtAmount;
        public String carNo;
        public int id;
        public String debtorName;
        public String phone;
        public String createdDate;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getDebtAmount() {
            return debtAmount;
        }

        public String getCarNo() {
            return carNo;
        }

        public int getId() {
            return id;
        }

        public String getDebtorName() {
            return debtorName;
        }

        public String getPhone() {
            return phone;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
