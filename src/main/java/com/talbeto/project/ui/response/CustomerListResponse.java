/*
 * Holds one page of customer entries: data wraps a content list of ContentBean records and a total
 * count, and each record keeps its values in public fields that its getters return unchanged.
 * Nothing here validates or converts anything, so a field that was never set keeps its Java
 * default of null, 0 or false.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class CustomerListResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ContentBean> content;
        /**
         * The total is kept as a String, so callers must parse it; Integer.parseInt("42") gives
         * 42, while parseInt(null) throws NumberFormatException.
         */
        public String totalElements;

        public List<ContentBean> getContent() {
            return content;
        }

        public String getTotalElements() {
            return totalElements;
        }

        public static class ContentBean {
            public String carNo;
            public String phone;
            public boolean register;
            public String customerName;
            public int gid;
            public String vin;
            public String customerAvatar;
            /**
             * Kept as raw text, and nothing here parses it as a date.
             */
            public String lastArrivedDate;
            public String vip;
            public String carBrand;
            public int customerId;

            public String getCarNo() {
                return carNo;
            }

            public String getPhone() {
                return phone;
            }

            public boolean isRegister() {
                return register;
            }

            public String getCustomerName() {
                return customerName;
            }

            public int getGid() {
                return gid;
            }

            public String getVin() {
                return vin;
            }

            public String getCustomerAvatar() {
                return customerAvatar;
            }

            public String getLastArrivedDate() {
                return lastArrivedDate;
            }

            public String getVip() {
                return vip;
            }

            public String getCarBrand() {
                return carBrand;
            }

            public int getCustomerId() {
                return customerId;
            }
        }
    }
}
