/*
 * Holds a list of DataBean rows. Each row links a worker (workerName, workerId) to a group
 * (groupName, groupId) and an item (itemName, itemId), along with a type, a gid and a carNo. All
 * nine values are strings read through getters, so ids compare with equals and not as numbers, and
 * any of them may be null.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class WorkshopListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String groupName;
        public String workerName;
        public String workerId;
        public String type;
        public String itemName;
        public String itemId;
        public String groupId;
        public String gid;
        public String carNo;

        public String getGroupName() {
            return groupName;
        }

        public String getWorkerName() {
            return workerName;
        }

        public String getWorkerId() {
            return workerId;
        }

        public String getType() {
            return type;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemId() {
            return itemId;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGid() {
            return gid;
        }

        public String getCarNo() {
            return carNo;
        }
    }
}
