/*
 * Lists one order's parts as id, name and count. A check flag is the only field with a setter, so
 * a screen can mark parts.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class OrderPartsByOidResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public boolean check;
        public int partId;
        public String partName;
        /**
         * Count is a string, so it must be parsed before any arithmetic.
         */
        public String counts;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getPartId() {
            return partId;
        }

        public String getPartName() {
            return partName;
        }

        public String getCounts() {
            return counts;
        }
    }
}
