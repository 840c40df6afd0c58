/*
 * Carries the body of a work-order settlement submission: amounts, discount rates, remarks and
 * customer fields at the top level, plus lists of items, parts and payment lines and an optional
 * combo object. Each piece is filled through setters and then read from the public fields. No
 * field is derived from another, so the caller must make the amounts agree with each other and
 * with the lists. The nested types are independent static classes that only have setters.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

/**
 * 工单结算提交的参数
 */
public class WorkOrderPaymentBean {
    /**
     * Actual, receivable and discount totals are plain doubles stored as given, with no
     * cross-check between them. Binary doubles can carry rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public double actualItemAmount;
    public double actualPartAmount;
    public double amountActual;
    public double amountDiscount;
    public double amountReceivable;
    public double receivableItemAmount;
    public double receivablePartAmount;
    public double discountPrice;
    public double discountItemRate;
    public double discountPartRate;
    /**
     * comboCustomerId also exists in OrderComboDTOBean; the two are set separately and this class
     * does not keep them equal.
     */
    public int comboCustomerId;
    /**
     * The three lists stay null until their setters run, and each setter stores the very list
     * passed in, so later changes to that list show up here.
     */
    public List<ItemListBean> itemList;
    public List<PartListBean> partList;
    public String settleRemark;
    public String discountReason;
    public List<PayTypeListBean> payTypeList;
    /**
     * Null unless setOrderComboDTO is called.
     */
    public OrderComboDTOBean orderComboDTO;
    public String carNo;
    public String customerName;
    /**
     * gid, id and oid are separate ints that default to 0 until set.
     */
    public int gid;
    public int id;
    public int oid;
    public String phone;

    public void setActualItemAmount(double actualItemAmount) {
        this.actualItemAmount = actualItemAmount;
    }

    public void setActualPartAmount(double actualPartAmount) {
        this.actualPartAmount = actualPartAmount;
    }

    public void setAmountActual(double amountActual) {
        this.amountActual = amountActual;
    }

    public void setAmountDiscount(double amountDiscount) {
        this.amountDiscount = amountDiscount;
    }

    public void setAmountReceivable(double amountReceivable) {
        this.amountReceivable = amountReceivable;
    }

    public void setReceivableItemAmount(double receivableItemAmount) {
        this.receivableItemAmount = receivableItemAmount;
    }

    public void setReceivablePartAmount(double receivablePartAmount) {
        this.receivablePartAmount = receivablePartAmount;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountItemRate(double discountItemRate) {
        this.discountItemRate = discountItemRate;
    }

    public void setDiscountPartRate(double discountPartRate) {
        this.discountPartRate = discountPartRate;
    }

    public void setComboCustomerId(int comboCustomerId) {
        this.comboCustomerId = comboCustomerId;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public void setPartList(List<PartListBean> partList) {
        this.partList = partList;
    }

    public void setSettleRemark(String settleRemark) {
        this.settleRemark = settleRemark;
    }

    public void setDiscountReason(String discountReason) {
        this.discountReason = discountReason;
    }

    public void setPayTypeList(List<PayTypeListBean> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public void setOrderComboDTO(OrderComboDTOBean orderComboDTO) {
        this.orderComboDTO = orderComboDTO;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * One item line; its standPrice is a String, unlike the double prices in PartListBean.
     */
    public static class ItemListBean {
        public int gid;
        public int id;
        public String item;
        public String standPrice;

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public void setStandPrice(String standPrice) {
            this.standPrice = standPrice;
        }
    }

    /**
     * One part line; its id is a String while the other nested ids are ints, and total is stored
     * as given rather than computed from sellPrice.
     */
    public static class PartListBean {
        public String id;
        public String partName;
        public double sellPrice;
        public double total;
        public String unit;

        public void setId(String id) {
            this.id = id;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * One payment line; type and typeName are set independently, so nothing here keeps them
     * matched, and billerCustomerId and balanceType stay 0 when unset.
     */
    public static class PayTypeListBean {
        public int type;
        public double amount;
        public String typeName;
        public int billerCustomerId;
        public int balanceType;

        public void setType(int type) {
            this.type = type;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setBillerCustomerId(int billerCustomerId) {
            this.billerCustomerId = billerCustomerId;
        }

        public void setBalanceType(int balanceType) {
            this.balanceType = balanceType;
        }
    }

    /**
     * The chosen combo, with its customer id, name and price.
     */
    public static class OrderComboDTOBean {
        public int comboCustomerId;
        public String comboName;
        public double price;

        public void setComboCustomerId(int comboCustomerId) {
            this.comboCustomerId = comboCustomerId;
        }

        public void setComboName(String comboName) {
            this.comboName = comboName;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
