/*
 * Holds one priced project row as plain public fields, each with a matching setter and no getter,
 * so callers read the fields directly. The int ids default to 0 until set, and the price is kept
 * as a String, so any parsing or formatting is up to the code that reads it.
 */
package com.talbeto.project.ui.bean;

public class UpdateProjectPrice {
    public int gid;
    public String comment;
    public int groupId;
    public String groupName;
    public int id;
    public String isFactioryName;
    public String item;
    public String standPrice;
    public String system;
    public String searchNumber;

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFactioryName(String isFactioryName) {
        this.isFactioryName = isFactioryName;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setStandPrice(String standPrice) {
        this.standPrice = standPrice;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setSearchNumber(String searchNumber) {
        this.searchNumber = searchNumber;
    }
}
