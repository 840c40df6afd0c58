/*
 * Carries a list of project items with a total count in pageInfo. Each DataBean mixes item data
 * (price, item name, counts, group, damage, comment, system and search number) with audit fields
 * and a check flag. Most fields have both a getter and a setter, so the app can edit or build
 * entries, while the four audit fields have setters only. DataBean is Serializable, so one entry
 * can be written out whole.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class ProjectListResponse extends BaseResponse {
    public List<DataBean> data;
    public PageInfoBean pageInfo;

    public List<DataBean> getData() {
        return data;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public static class DataBean implements Serializable {
        /**
         * standPrice is a string, so a total needs parsing first. For example "120" with counts 2
         * gives 240 only after Double parsing.
         */
        public String standPrice;
        public int gid;
        public int id;
        public String item;
        /**
         * counts is an int here, unlike the string counts used by other responses in this package.
         */
        public int counts;
        public int groupId;
        public String groupName;
        public String damage;
        /**
         * check starts false and is changed through setCheck.
         */
        public boolean check;
        public String comment;
        /**
         * isFactioryName is a string here, unlike the int isFactioryPartName in the part
         * responses.
         */
        public String isFactioryName;
        public String system;
        public String searchNumber;
        /**
         * The audit fields have setters but no getters, so reading them goes through the public
         * fields.
         */
        public String createdBy;
        public String createdDate;
        public String lastModifiedBy;
        public String lastModifiedDate;

        public String getStandPrice() {
            return standPrice;
        }

        public void setStandPrice(String standPrice) {
            this.standPrice = standPrice;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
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

        public String getDamage() {
            return damage;
        }

        public void setDamage(String damage) {
            this.damage = damage;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getIsFactioryName() {
            return isFactioryName;
        }

        public void setIsFactioryName(String isFactioryName) {
            this.isFactioryName = isFactioryName;
        }

        public String getSystem() {
            return system;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public String getSearchNumber() {
            return searchNumber;
        }

        public void setSearchNumber(String searchNumber) {
            this.searchNumber = searchNumber;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setLastModifiedBy(String lastModifiedBy) {
            this.lastModifiedBy = lastModifiedBy;
        }

        public void setLastModifiedDate(String lastModifiedDate) {
            this.lastModifiedDate = lastModifiedDate;
        }
    }

    /**
     * Holds only a total. The current page number is not part of this reply.
     */
    public static class PageInfoBean {
        public int total;

        public int getTotal() {
            return total;
        }
    }
}
