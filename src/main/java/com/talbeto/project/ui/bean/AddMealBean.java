/*
 * Holds a combo: a name, price, status, validity, two int flags and its item list. Each
 * ComboItemsBean entry stores counts, a per-unit price, and item and appointment references. The
 * fields are public and the setters only assign.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

public class AddMealBean {
    /**
     * comboItems is stored as passed, so changes made later to that list show through this bean.
     */
    public List<ComboItemsBean> comboItems;
    public String comboName;
    public int gid;
    /**
     * price and perPrice are stored independently; nothing here computes one from the other or
     * from totalTimes.
     */
    public double price;
    public int status;
    public String validity;
    /**
     * isLimitCarNo and isLimitOnline are ints, not booleans, so any int value can be stored.
     */
    public int isLimitCarNo;
    public int isLimitOnline;
    public String id;
    public String remark;

    public void setComboItems(List<ComboItemsBean> comboItems) {
        this.comboItems = comboItems;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public void setIsLimitCarNo(int isLimitCarNo) {
        this.isLimitCarNo = isLimitCarNo;
    }

    public void setIsLimitOnline(int isLimitOnline) {
        this.isLimitOnline = isLimitOnline;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public static class ComboItemsBean {
        public int totalTimes;
        public int appointmentId;
        public String appointmentName;
        public double perPrice;
        public String itemName;
        /**
         * ciId and id are both strings, while itemId and appointmentId are ints.
         */
        public String ciId;
        public int gid;
        public String id;
        public int itemId;

        /**
         * Only totalTimes, appointmentName and itemName have getters; the other entry fields are
         * read directly.
         */
        public int getTotalTimes() {
            return totalTimes;
        }

        public void setTotalTimes(int totalTimes) {
            this.totalTimes = totalTimes;
        }

        public void setAppointmentId(int appointmentId) {
            this.appointmentId = appointmentId;
        }

        public String getAppointmentName() {
            return appointmentName;
        }

        public void setAppointmentName(String appointmentName) {
            this.appointmentName = appointmentName;
        }

        public void setPerPrice(double perPrice) {
            this.perPrice = perPrice;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setCiId(String ciId) {
            this.ciId = ciId;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }
    }
}
