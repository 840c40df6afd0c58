/*
 * Holds one debt payment for a debtor: the debts being paid, each with a car number and amount,
 * the payment split by type, and a discount with its reason. The outer class and both nested types
 * implement Serializable. The whole object, lists included, can then be written by Java
 * serialization, provided the list implementations themselves are serializable.
 */
package com.talbeto.project.ui.bean;

import java.io.Serializable;
import java.util.List;

public class DebtPayBean implements Serializable {
    public int debtorId;
    public List<DebtPayDTOListBean> debtPayDTOList;
    public List<PayTypeListBean> payTypeList;
    /**
     * Nothing here checks that the payment amounts plus amountDiscount match the sum of debtAmount
     * values.
     */
    public double amountDiscount;
    public String discountReason;

    public void setDebtorId(int debtorId) {
        this.debtorId = debtorId;
    }

    public void setDebtPayDTOList(List<DebtPayDTOListBean> debtPayDTOList) {
        this.debtPayDTOList = debtPayDTOList;
    }

    public void setPayTypeList(List<PayTypeListBean> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public void setAmountDiscount(double amountDiscount) {
        this.amountDiscount = amountDiscount;
    }

    public void setDiscountReason(String discountReason) {
        this.discountReason = discountReason;
    }

    /**
     * Static nested types hold no reference to an outer instance, so each can also be serialized
     * on its own.
     */
    public static class DebtPayDTOListBean implements Serializable {
        public double debtAmount;
        public String carNo;
        public int id;

        public void setDebtAmount(double debtAmount) {
            this.debtAmount = debtAmount;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public static class PayTypeListBean implements Serializable {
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
