/*
 * Holds a list of DataBean rows, each with an id and a realName as Strings. Because the id is
 * text, compare it with equals.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class SellManResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String id;
        public String realName;

        public String getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }
    }
}
