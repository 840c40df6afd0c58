/*
 * Holds a quick order drawn from a customer's combos: a car number, a customer id kept as a
 * String, and a list of combo items. Each item names the customer combo it comes from, plus the
 * item id and name.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

public class FastComboOrderBean {
    public String carNo;
    public List<ComboItemListBean> comboItemList;
    public String customerId;

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setComboItemList(List<ComboItemListBean> comboItemList) {
        this.comboItemList = comboItemList;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public static class ComboItemListBean {
        /**
         * Links the item to a customer combo by an int id, while the outer customerId is a String.
         */
        public int customerComboId;
        public int itemId;
        public String itemName;

        public void setCustomerComboId(int customerComboId) {
            this.customerComboId = customerComboId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
