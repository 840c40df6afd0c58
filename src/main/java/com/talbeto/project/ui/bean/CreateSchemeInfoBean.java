/*
 * Describes a scheme as a name and a list of items, each item holding its own list of parts, so
 * the data nests three levels: scheme, item, part. Counts and prices are doubles at both item and
 * part level, and nothing here multiplies them into totals.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

public class CreateSchemeInfoBean {
    /**
     * Stays null until setItemList is called. getItemList returns the stored list itself, so edits
     * made through it change this bean.
     */
    public List<ItemListBean> itemList;
    public String schemeName;

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public static class ItemListBean {
        public List<PartListBean> partList;
        /**
         * itemCount is a double, so a fractional count such as 1.5 is kept as given.
         */
        public double itemCount;
        public int itemId;
        public String itemName;
        public double itemPrice;

        public void setPartList(List<PartListBean> partList) {
            this.partList = partList;
        }

        public void setItemCount(double itemCount) {
            this.itemCount = itemCount;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemPrice(double itemPrice) {
            this.itemPrice = itemPrice;
        }

        /**
         * A part belongs only to the item whose partList holds it; a part has no reference back to
         * its item.
         */
        public static class PartListBean {
            public double partCount;
            public int partId;
            public String partName;
            public double partPrice;

            public void setPartCount(double partCount) {
                this.partCount = partCount;
            }

            public void setPartId(int partId) {
                this.partId = partId;
            }

            public void setPartName(String partName) {
                this.partName = partName;
            }

            public void setPartPrice(double partPrice) {
                this.partPrice = partPrice;
            }
        }
    }
}
