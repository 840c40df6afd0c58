/*
 * Holds a list of DataBean entries, each with its own list of BrandListBean items that carry a
 * brand name and a check flag.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class SupplierListByBrandResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public List<BrandListBean> brandList;

        public List<BrandListBean> getBrandList() {
            return brandList;
        }

        public static class BrandListBean {
            /**
             * check is the only writable value, through setCheck, so an item can be marked or
             * unmarked in place inside the list; it defaults to false.
             */
            public boolean check;
            public String brandName;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getBrandName() {
                return brandName;
            }
        }
    }
}
