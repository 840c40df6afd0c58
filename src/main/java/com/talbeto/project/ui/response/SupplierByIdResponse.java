/*
 * Defines only nested types: a DataBean that holds a Serializable BrandListBean with an int
 * brandId, which defaults to 0; the response itself has no data field.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;

public class SupplierByIdResponse extends BaseResponse {
    public static class DataBean {
        public static class BrandListBean implements Serializable {
            public int brandId;

            public int getBrandId() {
                return brandId;
            }
        }
    }
}
