/*
 * Carries one DataBean that pairs the new carNo with oldCarNo for a customerId, plus an int
 * isSuccess. Because isSuccess is an int and not a boolean, callers compare it against a number;
 * unset ints default to 0.
 */
package com.talbeto.project.ui.response;

public class UpdateCustomerCarNoResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String carNo;
        public String oldCarNo;
        public int isSuccess;
        public int customerId;

        public String getCarNo() {
            return carNo;
        }

        public String getOldCarNo() {
            return oldCarNo;
        }

        public int getIsSuccess() {
            return isSuccess;
        }

        public int getCustomerId() {
            return customerId;
        }
    }
}
