/*
 * Lists workers with their group, type, task count and a list of task entries. Each worker also
 * has a check flag that a screen can set. Both the worker DataBean and its TaskInfoListBean are
 * Serializable, so a worker and all of its tasks can be written out as one object. taskCount comes
 * alongside the list and is not computed from it.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class PersonnelListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String groupName;
        public int groupId;
        public int workerId;
        /**
         * gid is a string here while groupId is an int, so the two need different comparisons.
         */
        public String gid;
        public String workerName;
        public String type;
        /**
         * Held as text. Parse it before any arithmetic, and don't assume it equals
         * taskInfoList.size().
         */
        public String taskCount;
        public List<TaskInfoListBean> taskInfoList;
        /**
         * check starts false and is the only field with a setter.
         */
        public boolean check;

        public String getGroupName() {
            return groupName;
        }

        public int getGroupId() {
            return groupId;
        }

        public int getWorkerId() {
            return workerId;
        }

        public String getGid() {
            return gid;
        }

        public String getWorkerName() {
            return workerName;
        }

        public String getType() {
            return type;
        }

        public String getTaskCount() {
            return taskCount;
        }

        public List<TaskInfoListBean> getTaskInfoList() {
            return taskInfoList;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public static class TaskInfoListBean implements Serializable {
            public String carNo;
            public String createdDate;
            public String itemName;
            public String jobType;
            public String status;
            /**
             * Times and statuses are strings, so sorting tasks by start time needs parsing by the
             * caller.
             */
            public String workStartTime;

            public String getCarNo() {
                return carNo;
            }

            public String getCreatedDate() {
                return createdDate;
            }

            public String getItemName() {
                return itemName;
            }

            public String getJobType() {
                return jobType;
            }

            public String getStatus() {
                return status;
            }

            public String getWorkStartTime() {
                return workStartTime;
            }
        }
    }
}
