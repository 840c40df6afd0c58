/*
 * Returns a list of DataBean records, each reduced to an int supplierId and a supplierName.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class AllSupplierResponse1 extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int supplierId;
        public String supplierName;

        public int getSupplierId() {
            return supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }
    }
}
