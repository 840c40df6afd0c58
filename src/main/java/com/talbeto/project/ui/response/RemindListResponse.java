/*
 * Holds a list of DataBean rows, each with an int days, a car number, a brand and a completeTime
 * string.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class RemindListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, so an absent value reads as 0, the same as a real zero.
         */
        public int days;
        public String carNo;
        public String carBrand;
        public String completeTime;

        public int getDays() {
            return days;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public String getCompleteTime() {
            return completeTime;
        }
    }
}
