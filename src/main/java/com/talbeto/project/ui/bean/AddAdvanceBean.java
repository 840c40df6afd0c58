/*
 * Holds one request payload: an oid, a bizDate string and a single nested PayTypesBean with an
 * amount, a billerCustomerId and an integer type. Every field is public and also has a plain
 * getter and setter, and none is checked, so unset numbers stay 0 and unset references stay null.
 */
package com.talbeto.project.ui.bean;

public class AddAdvanceBean {
    public int oid;
    public String bizDate;
    public PayTypesBean payTypes;

    /**
     * Only one payment entry fits here, because it is a single field object and not a list.
     */
    public static class PayTypesBean {
        /**
         * amount : 0
         * billerCustomerId : 0
         * type : 0
         */

        public double amount;
        public int billerCustomerId;
        public int type;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getBillerCustomerId() {
            return billerCustomerId;
        }

        public void setBillerCustomerId(int billerCustomerId) {
            this.billerCustomerId = billerCustomerId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }


    public String getBizDate() {
        return bizDate;
    }

    public void setBizDate(String bizDate) {
        this.bizDate = bizDate;
    }

    public PayTypesBean getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(PayTypesBean payTypes) {
        this.payTypes = payTypes;
    }
}
