/*
 * Holds one duty within a group, with a check flag, inside an otherwise empty JobsBean holder.
 */
package com.talbeto.project.ui.bean;

import java.io.Serializable;

public class JobsBean {
    /**
     * Because this type is static, it needs no JobsBean instance, and it can be serialized even
     * though JobsBean is not Serializable.
     */
    public static class GroupDutyListBean implements Serializable {
        public String dutyName;
        /**
         * check stays false until setCheck is called and has no getter, so it is read through the
         * public field.
         */
        public boolean check;
        public int groupId;
        public String groupName;
        /**
         * dutyId is a String while groupId is an int.
         */
        public String dutyId;

        public String getDutyName() {
            return dutyName;
        }

        public void setDutyName(String dutyName) {
            this.dutyName = dutyName;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setDutyId(String dutyId) {
            this.dutyId = dutyId;
        }
    }
}
