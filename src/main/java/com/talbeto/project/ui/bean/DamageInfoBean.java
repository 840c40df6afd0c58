/*
 * Holds an order's damage entries: a car number, gid and oid, plus a list of entries. Each entry
 * carries item and group identity, prefix and item names, a count, a standard price, an int
 * inPrice and a double price. The nested entry type has both getters and setters for most fields,
 * so callers can read them either way. groupId and groupName have setters only.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

public class DamageInfoBean {
    /**
     * Null until setOrderDamageDTOList is called; the getter returns the stored list itself, not a
     * copy.
     */
    public List<OrderDamageDTOListBean> orderDamageDTOList;
    public String carNo;
    public int gid;
    public int oid;

    public List<OrderDamageDTOListBean> getOrderDamageDTOList() {
        return orderDamageDTOList;
    }

    public void setOrderDamageDTOList(List<OrderDamageDTOListBean> orderDamageDTOList) {
        this.orderDamageDTOList = orderDamageDTOList;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    /**
     * Each entry repeats gid and oid from the parent, and nothing here checks that they match it.
     */
    public static class OrderDamageDTOListBean {
        public String prefixItemName;
        public String itemName;
        public double standPrice;
        public int id;
        public int gid;
        public int itemId;
        public int oid;
        /**
         * counts is a double, so partial quantities are kept; nothing here multiplies counts by
         * price.
         */
        public double counts;
        public String itemType;
        /**
         * inPrice is an int while standPrice and price are doubles, so inPrice holds whole units
         * only, and a value such as 9.5 must be rounded before it is set.
         */
        public int inPrice;
        public double price;
        /**
         * isFactioryPartName is an int, not a boolean, so any int value can be stored in it.
         */
        public int isFactioryPartName;
        /**
         * groupId and groupName can be set but have no getters, so they are read through the
         * public fields.
         */
        public int groupId;
        public String groupName;

        public String getPrefixItemName() {
            return prefixItemName;
        }

        public void setPrefixItemName(String prefixItemName) {
            this.prefixItemName = prefixItemName;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public double getStandPrice() {
            return standPrice;
        }

        public void setStandPrice(double standPrice) {
            this.standPrice = standPrice;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public double getCounts() {
            return counts;
        }

        public void setCounts(double counts) {
            this.counts = counts;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public int getInPrice() {
            return inPrice;
        }

        public void setInPrice(int inPrice) {
            this.inPrice = inPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getIsFactioryPartName() {
            return isFactioryPartName;
        }

        public void setIsFactioryPartName(int isFactioryPartName) {
            this.isFactioryPartName = isFactioryPartName;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }
}
