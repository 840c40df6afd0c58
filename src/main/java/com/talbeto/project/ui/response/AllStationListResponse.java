/*
 * Lists serializable DataBean records, each with int id and gid, a groupName, a groupNumber and an
 * int isvalid flag.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class AllStationListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public int id;
        public int gid;
        public String groupName;
        public String groupNumber;
        /**
         * isvalid is an int that defaults to 0 when unset; no values are interpreted here.
         */
        public int isvalid;

        public int getId() {
            return id;
        }

        public int getGid() {
            return gid;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupNumber() {
            return groupNumber;
        }

        public int getIsvalid() {
            return isvalid;
        }
    }
}
