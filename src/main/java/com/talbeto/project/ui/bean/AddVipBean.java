/*
 * Holds the fields of one request: car and customer details, a list of payment parts, the price,
 * discount and actual amounts, a discount reason and a star value. Every field is public and each
 * setter only assigns its value without checks. Unset numbers stay 0 and unset references stay
 * null.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

public class AddVipBean {
    public String carNo;
    public String customerName;
    public String phone;
    public int gid;
    /**
     * setPayTypes stores the caller's list itself, not a copy, so later changes to that list show
     * up here.
     */
    public List<PayTypesBean> payTypes;
    public double disAmount;
    public double price;
    public double actAmount;
    public String discountReason;
    public float star;

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setPayTypes(List<PayTypesBean> payTypes) {
        this.payTypes = payTypes;
    }

    public void setDisAmount(double disAmount) {
        this.disAmount = disAmount;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setActAmount(double actAmount) {
        this.actAmount = actAmount;
    }

    public void setDiscountReason(String discountReason) {
        this.discountReason = discountReason;
    }

    public void setStar(float star) {
        this.star = star;
    }

    /**
     * One payment part; amount, type and billerCustomerId are stored exactly as given.
     */
    public static class PayTypesBean {
        public double amount;
        public int type;
        public int billerCustomerId;

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setBillerCustomerId(int billerCustomerId) {
            this.billerCustomerId = billerCustomerId;
        }
    }
}
