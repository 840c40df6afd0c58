/*
 * Carries a list of DataBean entries, each pairing a String name with an int id that defaults to 0
 * when unset.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class BizSourceResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String name;
        public int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
