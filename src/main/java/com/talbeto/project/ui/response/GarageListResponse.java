/*
 * Holds a list of records that, unlike most beans here, have setters, so callers can build or edit
 * entries after creation. Each entry keeps a boolean, an int id and two Strings, which default to
 * false, 0 and null.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class GarageListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public boolean share;
        public int id;
        public String name;
        public String address;

        public boolean isShare() {
            return share;
        }

        public void setShare(boolean share) {
            this.share = share;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
