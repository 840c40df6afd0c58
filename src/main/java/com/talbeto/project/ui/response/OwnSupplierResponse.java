/*
 * Lists supplier links, each with a record id, a supplier id and a supplier name. Entries are
 * Serializable, so one can be written out whole.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class OwnSupplierResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Two separate int ids are held, and nothing here ties one to the other.
         */
        public int supplierId;
        public String supplierName;
        public int id;

        public int getSupplierId() {
            return supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public int getId() {
            return id;
        }
    }
}
