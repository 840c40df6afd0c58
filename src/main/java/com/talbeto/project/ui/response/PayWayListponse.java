/*
 * Lists pay ways as an int id and a text label, read through getters only.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class PayWayListponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String typeStr;
        public int id;

        public String getTypeStr() {
            return typeStr;
        }

        public int getId() {
            return id;
        }
    }
}
