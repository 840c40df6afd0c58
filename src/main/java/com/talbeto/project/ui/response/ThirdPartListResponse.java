/*
 * Stands apart from BaseResponse and carries its own success flag. Each DataBean maps string keys
 * to lists of PartBean, and each part is identified by its productNo.
 */
package com.talbeto.project.ui.response;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 第三方配件查询结果（按VIN），不带 code/message
 */
public class ThirdPartListResponse {
    public boolean success;
    public List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * LinkedHashMap keeps keys in insertion order, so iterating products yields the groups in
         * the order they were added.
         */
        public LinkedHashMap<String, List<PartBean>> products;

        public LinkedHashMap<String, List<PartBean>> getProducts() {
            return products;
        }

        public static class PartBean {
            public String productNo;

            public String getProductNo() {
                return productNo;
            }
        }
    }
}
