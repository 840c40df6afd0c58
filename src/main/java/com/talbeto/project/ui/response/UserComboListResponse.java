/*
 * Holds a list of DataBean rows, each an int id with a comboName string, both read only through
 * getters.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class UserComboListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String comboName;

        public int getId() {
            return id;
        }

        public String getComboName() {
            return comboName;
        }
    }
}
