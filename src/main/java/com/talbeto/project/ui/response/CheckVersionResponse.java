/*
 * Carries one DataBean with an int isForce and the Strings versionNo, content and appUrl. isForce
 * is an int rather than a boolean, and versionNo is a String, so comparisons need parsing first.
 */
package com.talbeto.project.ui.response;

public class CheckVersionResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int isForce;
        public String versionNo;
        public String content;
        public String appUrl;

        public int getIsForce() {
            return isForce;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public String getContent() {
            return content;
        }

        public String getAppUrl() {
            return appUrl;
        }
    }
}
