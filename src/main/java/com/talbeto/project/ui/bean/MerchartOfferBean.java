/*
 * Groups a supplier's quote: oid, supplier and part ids, part naming, supplier contact details,
 * part counts, a selected total price and a list of ItemBean rows. Each row holds its own
 * classify, partName and supplierName plus the quoted parts as PartaAskPriceResponse entries. Both
 * classes implement Serializable, so the object can go through Java serialization as a whole,
 * which succeeds only if every list and element it holds is serializable too. Nothing here
 * computes or checks values: the counts and the total are whatever callers set.
 */
package com.talbeto.project.ui.bean;

import com.talbeto.project.ui.response.PartaAskPriceResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 商家报价
 */

public class MerchartOfferBean implements Serializable {

    public int oid;
    public int supplierId;
    public int partId;
    public String classify;
    public String partName;
    public String supplierName;
    public String supplierLinkman;
    public String supplierPhone;
    /**
     * Set by callers and not counted from itemBeans, so it can differ from the number of parts
     * actually listed.
     */
    public int partTotalCount;
    /**
     * Also set by callers; nothing here keeps it at or below partTotalCount.
     */
    public int unPricedCount;
    /**
     * Stored as a double, so a total built by adding prices like 0.1 and 0.2 holds
     * 0.30000000000000004 unless it is rounded.
     */
    public double selectTotalPrice;
    public List<ItemBean> itemBeans;

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getPartId() {
        return partId;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getSupplierLinkman() {
        return supplierLinkman;
    }

    public void setSupplierLinkman(String supplierLinkman) {
        this.supplierLinkman = supplierLinkman;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierPhone() {
        return supplierPhone;
    }

    public void setSupplierPhone(String supplierPhone) {
        this.supplierPhone = supplierPhone;
    }

    public int getPartTotalCount() {
        return partTotalCount;
    }

    public void setPartTotalCount(int partTotalCount) {
        this.partTotalCount = partTotalCount;
    }

    public int getUnPricedCount() {
        return unPricedCount;
    }

    public void setUnPricedCount(int unPricedCount) {
        this.unPricedCount = unPricedCount;
    }

    public double getSelectTotalPrice() {
        return selectTotalPrice;
    }

    public void setSelectTotalPrice(double selectTotalPrice) {
        this.selectTotalPrice = selectTotalPrice;
    }

    public List<ItemBean> getItemBeans() {
        return itemBeans;
    }

    public void setItemBeans(List<ItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    /**
     * Its classify, partName and supplierName are held apart from the outer fields of the same
     * names, and nothing keeps the two sets equal.
     */
    public static class ItemBean implements Serializable {
        /**
         * classify : string
         * partName : string
         * supplierName : string
         */

        public String classify;
        public String partName;
        public String supplierName;
        // 供应商报价
        public List<PartaAskPriceResponse.DataBean.AskPricePartDOListBean> askPricePartDOList;

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        /**
         * Returns the stored list reference, so changes made through it alter this item.
         */
        public List<PartaAskPriceResponse.DataBean.AskPricePartDOListBean> getAskPricePartDOList() {
            return askPricePartDOList;
        }

        public void setAskPricePartDOList(List<PartaAskPriceResponse.DataBean.AskPricePartDOListBean> askPricePartDOList) {
            this.askPricePartDOList = askPricePartDOList;
        }
    }
}
