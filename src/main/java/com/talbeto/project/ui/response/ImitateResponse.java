/*
 * Carries one record of four String values under data, each returned unchanged. Here id and gid
 * are text rather than ints, so compare them with equals or parse them first.
 */
package com.talbeto.project.ui.response;

public class ImitateResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String id;
        public String gid;
        public String createdBy;
        public String billNumber;

        public String getId() {
            return id;
        }

        public String getGid() {
            return gid;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getBillNumber() {
            return billNumber;
        }
    }
}
