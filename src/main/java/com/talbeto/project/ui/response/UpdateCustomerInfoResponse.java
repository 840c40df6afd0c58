/*
 * Carries one DataBean with an int isSuccess and the strings userName, oldUserName, phone and
 * carNos, each read only through a getter; unset strings are null and the int is 0.
 */
package com.talbeto.project.ui.response;

public class UpdateCustomerInfoResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int isSuccess;
        public String userName;
        public String phone;
        public String oldUserName;
        /**
         * carNos is one String and not a list, so splitting it into separate car numbers, if
         * needed, is left to the caller.
         */
        public String carNos;

        public int getIsSuccess() {
            return isSuccess;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getOldUserName() {
            return oldUserName;
        }

        public String getCarNos() {
            return carNos;
        }
    }
}
