/*
 * Holds a list of serializable DataBean records, each an int id plus a check flag; check has a
 * setter but no getter, so it is read through the public field.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class AfterSaleListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public boolean check;
        public int id;

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getId() {
            return id;
        }
    }
}
