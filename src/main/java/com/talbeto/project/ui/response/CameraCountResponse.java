/*
 * Read-only reply model: data holds one DataBean with time, content and counters, exposed only
 * through getters.
 */
package com.talbeto.project.ui.response;

public class CameraCountResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing
     * CameraCountResponse and cannot be created without one.
     */
    public class DataBean {

        public String time;
        public int unCounts;
        public int oid;
        public String content;
        public int count;
        public int gid;

        public String getContent() {
            return content;
        }

        public int getCount() {
            return count;
        }

        public int getGid() {
            return gid;
        }

        public int getOid() {
            return oid;
        }

        public String getTime() {
            return time;
        }

        public int getUnCounts() {
            return unCounts;
        }

    }
}
