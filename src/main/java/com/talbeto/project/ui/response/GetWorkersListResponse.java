/*
 * Holds a list of Serializable records with a name, an int id, an avatar, a gid kept as a String
 * and an onJob flag. Only DataBean is Serializable, not the response, so single records can be
 * passed through Java serialization.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class GetWorkersListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String realName;
        public int id;
        public String avatar;
        public String gid;
        public boolean onJob;

        public String getRealName() {
            return realName;
        }

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGid() {
            return gid;
        }

        public boolean isOnJob() {
            return onJob;
        }
    }
}
