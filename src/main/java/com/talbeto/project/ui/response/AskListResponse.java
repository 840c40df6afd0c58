/*
 * Carries a list of DataBean rows under data; each row holds an int oid and seven String fields,
 * all public and returned unchanged by their getters.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class AskListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int oid;
        public String logoUrl;
        public String carBrand;
        public String billNumber;
        public String supplierName;
        /**
         * askedCount and supplierCount are Strings, so they need parsing before any arithmetic,
         * and an unset value is null rather than 0.
         */
        public String askedCount;
        public String supplierCount;
        public String createdDate;

        public int getOid() {
            return oid;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public String getBillNumber() {
            return billNumber;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getAskedCount() {
            return askedCount;
        }

        public String getSupplierCount() {
            return supplierCount;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
