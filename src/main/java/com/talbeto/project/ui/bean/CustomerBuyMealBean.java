/*
 * Holds one combo purchase for a customer: car and contact details, the combo id and name, its
 * items with per-use price and use counts, the payment split by type, task times, a buy date, and
 * the price, discount and actual amounts. The bean only stores values, and its setters assign them
 * as given. Nothing here checks that the payment amounts add up to actAmount or that the items
 * match the combo.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

public class CustomerBuyMealBean {
    public String carNo;
    public String customerName;
    /**
     * disAmount holds whole units only, while price and actAmount are doubles. A discount of 12.5,
     * for example, must be rounded by the caller before setDisAmount.
     */
    public int disAmount;
    public int gid;
    public String phone;
    public String sellsMan;
    public List<ComboItemsBean> comboItems;
    public List<PayTypesBean> payTypes;
    /**
     * setTaskTimes stores the caller's array, not a copy, so later changes to that array show up
     * here.
     */
    public String[] taskTimes;
    public String buyDate;
    /**
     * comboId is a String, unlike the int ids elsewhere in this bean.
     */
    public String comboId;
    public String comboName;
    public double price;
    public double actAmount;
    /**
     * oid stays 0 until setOid is called.
     */
    public int oid;

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDisAmount(int disAmount) {
        this.disAmount = disAmount;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSellsMan(String sellsMan) {
        this.sellsMan = sellsMan;
    }

    public void setComboItems(List<ComboItemsBean> comboItems) {
        this.comboItems = comboItems;
    }

    public void setPayTypes(List<PayTypesBean> payTypes) {
        this.payTypes = payTypes;
    }

    public void setTaskTimes(String[] taskTimes) {
        this.taskTimes = taskTimes;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setActAmount(double actAmount) {
        this.actAmount = actAmount;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    /**
     * One combo item. id and ciId are Strings while itemId and gid are ints, so compare each with
     * the matching type.
     */
    public static class ComboItemsBean {
        public int gid;
        public String ciId;
        public String id;
        public int itemId;
        public String itemName;
        public double perPrice;
        /**
         * surplusTimes is a String while totalTimes is an int, so comparing them needs a parse
         * first. Nothing here updates either value when an item is used.
         */
        public String surplusTimes;
        public int totalTimes;

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setCiId(String ciId) {
            this.ciId = ciId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setPerPrice(double perPrice) {
            this.perPrice = perPrice;
        }

        public void setSurplusTimes(String surplusTimes) {
            this.surplusTimes = surplusTimes;
        }

        public void setTotalTimes(int totalTimes) {
            this.totalTimes = totalTimes;
        }
    }

    /**
     * A separate type from AddVipBean.PayTypesBean and without billerCustomerId, so one cannot be
     * passed where the other is expected.
     */
    public static class PayTypesBean {
        public double amount;
        public int type;

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
