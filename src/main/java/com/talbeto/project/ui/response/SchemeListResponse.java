/*
 * Holds a list of DataBean rows, each pairing an int schemeId with a schemeName. schemeId reads 0
 * when unset.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class SchemeListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int schemeId;
        public String schemeName;

        public int getSchemeId() {
            return schemeId;
        }

        public String getSchemeName() {
            return schemeName;
        }
    }
}
