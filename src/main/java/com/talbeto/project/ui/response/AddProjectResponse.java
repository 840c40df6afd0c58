/*
 * Wraps a single DataBean record, not a list, alongside the BaseResponse members. The record
 * exposes each field through a getter and has no setters, so code that uses only the getters
 * treats it as read-only, although the fields themselves are public.
 */
package com.talbeto.project.ui.response;

public class AddProjectResponse extends BaseResponse {
    /**
     * Stays null until something assigns it, so callers of getData must handle null.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String item;
        /**
         * groupId and gid are separate int fields; both default to 0 when unset.
         */
        public int groupId;
        public String groupName;
        public String comment;
        public String createdBy;
        public String createdDate;
        public int gid;
        public String isFactioryName;
        public String lastModifiedBy;
        public String lastModifiedDate;
        public String searchNumber;
        /**
         * standPrice is kept as a String, so any arithmetic on it needs parsing first.
         */
        public String standPrice;
        public String system;

        public int getId() {
            return id;
        }

        public String getItem() {
            return item;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getComment() {
            return comment;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public int getGid() {
            return gid;
        }

        public String getIsFactioryName() {
            return isFactioryName;
        }

        public String getLastModifiedBy() {
            return lastModifiedBy;
        }

        public String getLastModifiedDate() {
            return lastModifiedDate;
        }

        public String getSearchNumber() {
            return searchNumber;
        }

        public String getStandPrice() {
            return standPrice;
        }

        public String getSystem() {
            return system;
        }
    }
}
