/*
 * Holds a list of DataBean rows whose car, owner, phone, payment, date and remark fields are
 * Strings, plus one int status. Getters return each field unchanged, so null strings and a 0
 * status pass straight to the caller.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class ReservationListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String carNo;
        public String carBrand;
        /**
         * Spelled owerName, and callers read it through getOwerName, so the two names must stay in
         * step.
         */
        public String owerName;
        public String phone;
        /**
         * A String, so it must be parsed before being added or compared as a number.
         */
        public String downPayment;
        public int status;
        public String lastModifiedDate;
        public String visitDate;
        public String remark;

        public String getCarNo() {
            return carNo;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public String getOwerName() {
            return owerName;
        }

        public String getPhone() {
            return phone;
        }

        public String getDownPayment() {
            return downPayment;
        }

        public int getStatus() {
            return status;
        }

        public String getLastModifiedDate() {
            return lastModifiedDate;
        }

        public String getVisitDate() {
            return visitDate;
        }

        public String getRemark() {
            return remark;
        }
    }
}
