/*
 * Describes one payment option: a name, an integer type, an amount, an upper limit, a selected
 * flag ckeck, and a customer name with billerCustomerId for credit. The two constructors differ
 * only in whether maxPrice is given.
 */
package com.talbeto.project.ui.bean;

/**
 * 支付方式
 */

public class PaymentWayBean {

    /**
     * 自定义的支付方式
     */
    public String name;

    /**
     * 支付方式id
     */
    public int type;
    /**
     * 支付金额
     */
    public double price;
    /**
     * 最大金额
     */
    public double maxPrice = -1;
    /**
     * 是否选中
     */
    public boolean ckeck;
    // 客户名称
    public String creditUserName;
    // 客户id
    public int billerCustomerId;

    /**
     * Overrides the -1 default of maxPrice with the given limit, for example 500.0.
     */
    public PaymentWayBean(String name, int type, double price, double maxPrice, boolean ckeck) {
        this.name = name;
        this.type = type;
        this.price = price;
        this.maxPrice = maxPrice;
        this.ckeck = ckeck;
    }

    /**
     * Leaves maxPrice at its field default of -1, so new PaymentWayBean("cash", 1, 20.0, false)
     * has getMaxPrice() == -1. Neither constructor sets creditUserName or billerCustomerId, so
     * they stay null and 0 until their setters run.
     */
    public PaymentWayBean(String name, int type, double price, boolean ckeck) {
        this.name = name;
        this.type = type;
        this.price = price;
        this.ckeck = ckeck;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public boolean isCkeck() {
        return ckeck;
    }

    public void setCkeck(boolean ckeck) {
        this.ckeck = ckeck;
    }

    public String getCreditUserName() {
        return creditUserName;
    }

    public void setCreditUserName(String creditUserName) {
        this.creditUserName = creditUserName;
    }

    public int getBillerCustomerId() {
        return billerCustomerId;
    }

    public void setBillerCustomerId(int billerCustomerId) {
        this.billerCustomerId = billerCustomerId;
    }
}
