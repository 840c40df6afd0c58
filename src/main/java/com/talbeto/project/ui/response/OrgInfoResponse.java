/*
 * Holds one organisation's id, name, phone and an address split into province, city, district and
 * street text, all read through getters.
 */
package com.talbeto.project.ui.response;

public class OrgInfoResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The address parts are kept separate, so a caller showing a full address must join them
     * itself and handle any that are null.
     */
    public static class DataBean {
        public String id;
        public String address;
        public String city;
        public String district;
        public String name;
        public String phone;
        public String province;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }
    }
}
