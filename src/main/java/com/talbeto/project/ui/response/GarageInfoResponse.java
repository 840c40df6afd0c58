/*
 * Carries one record of six String fields under data, and each getter returns its field unchanged.
 * data stays null until it is set, so calling getData().getName() on an unfilled response throws
 * NullPointerException.
 */
package com.talbeto.project.ui.response;

public class GarageInfoResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String name;
        public String phone;
        public String pcPrintRemark;
        public String customerWarn;
        /**
         * Held as a plain String; nothing here loads it or checks it.
         */
        public String companyLogo;
        public String id;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPcPrintRemark() {
            return pcPrintRemark;
        }

        public String getCustomerWarn() {
            return customerWarn;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getId() {
            return id;
        }
    }
}
