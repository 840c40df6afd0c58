/*
 * Holds a list of DataBean rows, each with an int id and the strings name, time and gid. time is
 * kept as text, so callers parse it themselves.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class WorkTimeResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable lets one row be passed through an Intent or Bundle; every field is an int or a
     * String.
     */
    public static class DataBean implements Serializable {
        public int id;
        public String name;
        public String time;
        public String gid;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getGid() {
            return gid;
        }
    }
}
