/*
 * Holds a list of records, each with an int mid, an item name and an oid kept as a String, so
 * matching oid against an int id needs a parse or conversion.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class MaintainOrderResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int mid;
        public String itemName;
        public String oid;

        public int getMid() {
            return mid;
        }

        public String getItemName() {
            return itemName;
        }

        public String getOid() {
            return oid;
        }
    }
}
