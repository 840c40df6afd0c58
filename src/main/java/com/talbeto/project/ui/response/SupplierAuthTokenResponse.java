/*
 * Carries one DataBean whose only value is the string suppAuthToken, read through
 * getData().getSuppAuthToken(); data stays null until set.
 */
package com.talbeto.project.ui.response;

public class SupplierAuthTokenResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String suppAuthToken;

        public String getSuppAuthToken() {
            return suppAuthToken;
        }
    }
}
