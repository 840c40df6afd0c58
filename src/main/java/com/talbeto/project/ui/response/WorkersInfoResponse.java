/*
 * Carries one DataBean that describes a worker: identity and contact strings, job fields, an int
 * sex, a boolean onJob, and a list of GroupDutyListBean entries that pair a group with a duty.
 * Members are read through getters only, with no setters. Values such as id, salary, entryTime and
 * tokerRate stay strings, so any arithmetic, comparison or date handling must parse them first.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class WorkersInfoResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String id;
        public String phone;
        public String realName;
        public String salary;
        public String entryTime;
        /**
         * sex is an int code and onJob a boolean; when never set they hold 0 and false, which read
         * the same as real values.
         */
        public int sex;
        public String address;
        public String idNumber;
        public boolean onJob;
        public String username;
        public String role;
        public String callBack;
        public String onlineId;
        public String tokerRate;
        public String allGid;
        /**
         * groupDutyList may be null or empty. In each entry groupId is an int but dutyId is a
         * String, so the two ids are compared in different ways.
         */
        public List<GroupDutyListBean> groupDutyList;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getRealName() {
            return realName;
        }

        public String getSalary() {
            return salary;
        }

        public String getEntryTime() {
            return entryTime;
        }

        public int getSex() {
            return sex;
        }

        public String getAddress() {
            return address;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public boolean isOnJob() {
            return onJob;
        }

        public String getUsername() {
            return username;
        }

        public String getRole() {
            return role;
        }

        public String getCallBack() {
            return callBack;
        }

        public String getOnlineId() {
            return onlineId;
        }

        public String getTokerRate() {
            return tokerRate;
        }

        public String getAllGid() {
            return allGid;
        }

        public List<GroupDutyListBean> getGroupDutyList() {
            return groupDutyList;
        }

        public static class GroupDutyListBean {
            public String groupName;
            public String dutyName;
            public int groupId;
            public String dutyId;

            public String getGroupName() {
                return groupName;
            }

            public String getDutyName() {
                return dutyName;
            }

            public int getGroupId() {
                return groupId;
            }

            public String getDutyId() {
                return dutyId;
            }
        }
    }
}
