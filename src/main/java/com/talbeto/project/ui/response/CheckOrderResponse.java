/*
 * Carries one DataBean with phone, carNo, int gid and oid, and an orderDamageList of
 * OrderDamageListBean entries. Each entry exposes its counts, ids, names, type and three price
 * fields through getters that return the public fields unchanged.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class CheckOrderResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null until assigned; getOrderDamageList returns the list itself, not a copy.
         */
        public List<OrderDamageListBean> orderDamageList;
        public String phone;
        public String carNo;
        public int gid;
        public int oid;

        public List<OrderDamageListBean> getOrderDamageList() {
            return orderDamageList;
        }

        public String getPhone() {
            return phone;
        }

        public String getCarNo() {
            return carNo;
        }

        public int getGid() {
            return gid;
        }

        public int getOid() {
            return oid;
        }

        public static class OrderDamageListBean {
            /**
             * counts is a double, so quantities such as 1.5 fit, and multiplying by price gives a
             * double, e.g. 1.5 times 20.0 is 30.0.
             */
            public double counts;
            public int gid;
            public int id;
            /**
             * inPrice is an int while price and standPrice are doubles, so inPrice holds whole
             * values only, and comparing it with them widens it to double, e.g. 12 against 12.5.
             */
            public int inPrice;
            public int itemId;
            public String itemName;
            public String itemType;
            public int oid;
            public String prefixItemName;
            public double price;
            public double standPrice;
            /**
             * An int named isFactioryPartName, spelled as here, rather than a boolean, so callers
             * compare it against an int value.
             */
            public int isFactioryPartName;

            public double getCounts() {
                return counts;
            }

            public int getGid() {
                return gid;
            }

            public int getId() {
                return id;
            }

            public int getInPrice() {
                return inPrice;
            }

            public int getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public String getItemType() {
                return itemType;
            }

            public int getOid() {
                return oid;
            }

            public String getPrefixItemName() {
                return prefixItemName;
            }

            public double getPrice() {
                return price;
            }

            public double getStandPrice() {
                return standPrice;
            }

            public int getIsFactioryPartName() {
                return isFactioryPartName;
            }
        }
    }
}
