/*
 * Carries one DataBean with a single token string, reached through getData().getToken(); data is
 * null until set.
 */
package com.talbeto.project.ui.response;

public class TokenResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String token;

        public String getToken() {
            return token;
        }
    }
}
