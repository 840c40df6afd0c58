/*
 * Holds a list of activity take records; only the element type is Serializable, so a DataBean can
 * go through Java serialization on its own.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class MyActivityTakeRecordResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String itemName;
        public int id;
        public String validDate;

        public String getItemName() {
            return itemName;
        }

        public int getId() {
            return id;
        }

        public String getValidDate() {
            return validDate;
        }
    }
}
