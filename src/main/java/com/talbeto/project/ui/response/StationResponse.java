/*
 * Holds a list of DataBean rows with id, groupName, gid, groupNumber and isvalid fields. id and
 * groupName have setters as well as getters, so entries can be changed after they are filled.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class StationResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String groupName;
        public int gid;
        public String groupNumber;
        public int isvalid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        /**
         * gid, groupNumber and isvalid have setters but no getters, so they are read through the
         * public fields.
         */
        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setGroupNumber(String groupNumber) {
            this.groupNumber = groupNumber;
        }

        public void setIsvalid(int isvalid) {
            this.isvalid = isvalid;
        }
    }
}
