/*
 * Carries one DataBean holding a boolean flag, read through isFlag(); an unset flag defaults to
 * false.
 */
package com.talbeto.project.ui.response;

public class TokerRecommendResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public boolean flag;

        public boolean isFlag() {
            return flag;
        }
    }
}
