/*
 * Carries one DataBean with a single int oid, which reads 0 when it is left unset.
 */
package com.talbeto.project.ui.response;

public class CopyOrderResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int oid;

        public int getOid() {
            return oid;
        }
    }
}
