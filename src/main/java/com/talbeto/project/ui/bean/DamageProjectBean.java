/*
 * Wraps ChildListBean, the class that carries the data: one damage item with its ids, names, type,
 * count and three price values. DamageProjectBean and GroupListBean declare no fields. They only
 * give the child type its qualified name, DamageProjectBean.GroupListBean.ChildListBean. Every
 * child field has a plain getter and setter with no checks.
 */
package com.talbeto.project.ui.bean;

public class DamageProjectBean {
    public static class GroupListBean {
        /**
         * Holds the same item fields as DamageInfoBean.OrderDamageDTOListBean, minus
         * isFactioryPartName, groupId and groupName. The two types are still separate, and nothing
         * here converts one into the other.
         */
        public static class ChildListBean {
            /**
             * counts is a double, so partial quantities such as 0.5 are kept as given.
             */
            public double counts;
            public int gid;
            public int id;
            /**
             * inPrice is an int, while price and standPrice are doubles, so only inPrice is
             * limited to whole units.
             */
            public int inPrice;
            public int itemId;
            public String itemName;
            public String itemType;
            public int oid;
            public String prefixItemName;
            public double price;
            public double standPrice;

            public double getCounts() {
                return counts;
            }

            public void setCounts(double counts) {
                this.counts = counts;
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

            public int getInPrice() {
                return inPrice;
            }

            public void setInPrice(int inPrice) {
                this.inPrice = inPrice;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemType() {
                return itemType;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public int getOid() {
                return oid;
            }

            public void setOid(int oid) {
                this.oid = oid;
            }

            public String getPrefixItemName() {
                return prefixItemName;
            }

            public void setPrefixItemName(String prefixItemName) {
                this.prefixItemName = prefixItemName;
            }

            public double getPrice() {
                return price;
            }

            /**
             * setPrice does not touch standPrice. The two prices are independent, so a caller that
             * wants them equal must set both.
             */
            public void setPrice(double price) {
                this.price = price;
            }

            public double getStandPrice() {
                return standPrice;
            }

            public void setStandPrice(double standPrice) {
                this.standPrice = standPrice;
            }
        }
    }
}
