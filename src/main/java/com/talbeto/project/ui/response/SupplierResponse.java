/*
 * Holds a list of DataBean rows, each a read-only set of six strings: address, supplierName,
 * scope, supplierId, gid and type.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class SupplierResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String address;
        public String supplierName;
        public String scope;
        /**
         * supplierId is kept as a string, so comparisons against it must use equals rather than
         * numeric checks.
         */
        public String supplierId;
        public String gid;
        public String type;

        public String getAddress() {
            return address;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getScope() {
            return scope;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public String getGid() {
            return gid;
        }

        public String getType() {
            return type;
        }
    }
}
