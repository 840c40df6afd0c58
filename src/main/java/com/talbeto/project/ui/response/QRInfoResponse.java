/*
 * Carries a single url string inside data. Both data and url stay null until assigned.
 */
package com.talbeto.project.ui.response;

public class QRInfoResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String url;

        public String getUrl() {
            return url;
        }
    }
}
