/*
 * Lists supplier records as serializable DataBean entries; unlike most responses here, the bean
 * has setters for id, gid, companyName, check, address, businessScope and type, so callers can
 * build or edit entries directly. Only companyName, phone, id and gid have getters.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class AllSupplierResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String companyName;
        public String phone;
        public String id;
        public String gid;
        /**
         * check, address, businessScope and type are written via setters but read only through the
         * public fields; check defaults to false.
         */
        public boolean check;
        public String address;
        public String businessScope;
        public String type;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getPhone() {
            return phone;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBusinessScope(String businessScope) {
            this.businessScope = businessScope;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
