package com.talbeto.project.ui.response;

import java.util.List;

public class AllSupplierResponse1 extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int supplierId;

        public int getSupplierId() {
            return supplierId;
        }
    }
}
