/*
 * Models workers grouped for task assignment: WorkerBean and GroupListBean only nest
 * ChildListBean, which holds one worker with group data, a check flag and a list of
 * TaskInfoListBean tasks. ChildListBean and TaskInfoListBean are Serializable, so a worker and its
 * tasks can go through Java serialization as long as the list object passed to setTaskInfoList is
 * serializable too. The two outer classes are not Serializable.
 */
package com.talbeto.project.ui.bean;

import java.io.Serializable;
import java.util.List;

public class WorkerBean {
    public static class GroupListBean {
        /**
         * groupId is an int while gid is a String; the two are set separately and never converted
         * into each other.
         */
        public static class ChildListBean implements Serializable {
            public int groupId;
            public int workerId;
            /**
             * Selection flag with a setter but no getter, so readers use the public field; it
             * defaults to false.
             */
            public boolean check;
            public String workerName;
            public String type;
            /**
             * Null until setTaskInfoList is called. getTaskInfoList returns the stored list
             * itself, so changes made through it affect this bean.
             */
            public List<TaskInfoListBean> taskInfoList;
            public String gid;
            public String groupName;
            /**
             * Kept as a String and not derived from taskInfoList, so the two can disagree.
             */
            public String taskCount;

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public int getWorkerId() {
                return workerId;
            }

            public void setWorkerId(int workerId) {
                this.workerId = workerId;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getWorkerName() {
                return workerName;
            }

            public void setWorkerName(String workerName) {
                this.workerName = workerName;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<TaskInfoListBean> getTaskInfoList() {
                return taskInfoList;
            }

            public void setTaskInfoList(List<TaskInfoListBean> taskInfoList) {
                this.taskInfoList = taskInfoList;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setTaskCount(String taskCount) {
                this.taskCount = taskCount;
            }

            /**
             * One task of the worker; dates and times are Strings stored as received, with no
             * parsing. status and workStartTime have setters but no getters.
             */
            public static class TaskInfoListBean implements Serializable {
                public String carNo;
                public String createdDate;
                public String jobType;
                public String itemName;
                public String status;
                public String workStartTime;

                public String getCarNo() {
                    return carNo;
                }

                public void setCarNo(String carNo) {
                    this.carNo = carNo;
                }

                public String getCreatedDate() {
                    return createdDate;
                }

                public void setCreatedDate(String createdDate) {
                    this.createdDate = createdDate;
                }

                public String getJobType() {
                    return jobType;
                }

                public void setJobType(String jobType) {
                    this.jobType = jobType;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setWorkStartTime(String workStartTime) {
                    this.workStartTime = workStartTime;
                }
            }
        }
    }
}
