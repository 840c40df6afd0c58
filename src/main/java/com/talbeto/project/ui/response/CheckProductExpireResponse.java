/*
 * Carries one DataBean whose only field, expireDate, is a String, so callers parse it to compare
 * dates.
 */
package com.talbeto.project.ui.response;

public class CheckProductExpireResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String expireDate;

        public String getExpireDate() {
            return expireDate;
        }
    }
}
