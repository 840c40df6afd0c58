/*
 * Holds a stored-value card's customer details, two balances and a list of payment types with
 * amounts. Every member has a setter but no getter, so readers use the public fields.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

public class StoredValueCardBean {
    public String carNo;
    public String customerName;
    public String phone;
    public int gid;
    public String bizUser;
    /**
     * balance and giftBalance are separate doubles; nothing here sums them or checks the payTypes
     * amounts against them.
     */
    public double balance;
    public double giftBalance;
    /**
     * payTypes stays null until setPayTypes is called.
     */
    public List<PayTypesBean> payTypes;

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

    public void setBizUser(String bizUser) {
        this.bizUser = bizUser;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setGiftBalance(double giftBalance) {
        this.giftBalance = giftBalance;
    }

    public void setPayTypes(List<PayTypesBean> payTypes) {
        this.payTypes = payTypes;
    }

    /**
     * Each entry pairs an amount with an int type code that reads 0 when never set.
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
