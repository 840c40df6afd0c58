/*
 * Wraps ChildListBean, which records one item assignment: carNo, gid, groupId and groupName,
 * itemId and itemName, type, and workerId and workerName. The single constructor sets all nine
 * fields at once, and only getters follow. The fields are public and not final, though, so code
 * can still change them after construction.
 */
package com.talbeto.project.ui.bean;

public class GroupChildBean {
    public static class GroupListBean {
        public static class ChildListBean {
            public String carNo;
            /**
             * Every id here, gid included, is a String, so comparing two ids needs equals rather
             * than ==.
             */
            public String gid;
            public String groupId;
            public String groupName;
            public String itemId;
            public String itemName;
            public String type;
            public String workerId;
            public String workerName;

            /**
             * The argument order matches the field order. All nine arguments are Strings, so the
             * compiler cannot catch swapped arguments, such as an itemId passed as groupId.
             */
            public ChildListBean(String carNo, String gid, String groupId, String groupName, String itemId, String itemName, String type, String workerId, String workerName) {
                this.carNo = carNo;
                this.gid = gid;
                this.groupId = groupId;
                this.groupName = groupName;
                this.itemId = itemId;
                this.itemName = itemName;
                this.type = type;
                this.workerId = workerId;
                this.workerName = workerName;
            }

            public String getCarNo() {
                return carNo;
            }

            public String getGid() {
                return gid;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public String getType() {
                return type;
            }

            public String getWorkerId() {
                return workerId;
            }

            public String getWorkerName() {
                return workerName;
            }
        }
    }
}
