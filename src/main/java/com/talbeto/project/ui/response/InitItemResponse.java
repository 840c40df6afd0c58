/*
 * Read-only reply model: data holds one DataBean describing a single record. It carries ids, audit
 * fields, a price and descriptive strings, exposed through getters only.
 */
package com.talbeto.project.ui.response;

public class InitItemResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing
     * InitItemResponse and cannot be created without one. It has no setters, so values change only
     * through the public fields.
     */
    public class DataBean {
        public String comment;
        public int createdBy;
        /**
         * createdDate and lastModifiedDate are plain Strings; no date parsing or format is applied
         * here.
         */
        public String createdDate;
        public int gid;
        public int groupId;
        public String groupName;
        public int id;
        /**
         * init and isFactioryName are ints rather than booleans, so checks on them compare
         * numbers. This class does not define which values they take.
         */
        public int init;
        public int isFactioryName;
        public String item;
        public int lastModifiedBy;
        public String lastModifiedDate;
        public int searchNumber;
        /**
         * A double, unlike the int fields around it, so it can hold fractional prices.
         */
        public double standPrice;
        public String system;

        public String getComment() {
            return comment;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public int getGid() {
            return gid;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getId() {
            return id;
        }

        public int getInit() {
            return init;
        }

        public int getIsFactioryName() {
            return isFactioryName;
        }

        public String getItem() {
            return item;
        }

        public int getLastModifiedBy() {
            return lastModifiedBy;
        }

        public String getLastModifiedDate() {
            return lastModifiedDate;
        }

        public int getSearchNumber() {
            return searchNumber;
        }

        public double getStandPrice() {
            return standPrice;
        }

        public String getSystem() {
            return system;
        }
    }
}
