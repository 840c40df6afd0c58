/*
 * Holds the payload of a response as one DataBean record, alongside whatever BaseResponse carries.
 * DataBean is a flat record of integer ids, timestamps kept as text, a car number, a phone, three
 * integer amounts, a status code and many fields typed as Object. Each field is public and also
 * has a getter and setter that only read or write that field, so callers can use either form.
 * Nothing here validates, converts or derives a value.
 */
package com.talbeto.project.ui.response;

public class InitOrderResponse extends BaseResponse {

    /**
     * Stays null until assigned, so anyone reading getData() must handle a response that carried
     * no payload.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own without an enclosing InitOrderResponse
     * instance.
     */
    public static class DataBean {

        /**
         * Primitive int fields default to 0 when never assigned, so a 0 here cannot be told apart
         * from a value that was missing.
         */
        public int id;
        public int createdBy;
        public int lastModifiedBy;
        /**
         * Both dates are kept as raw strings; no parsing or format check happens in this class, so
         * consumers parse them themselves.
         */
        public String createdDate;
        public String lastModifiedDate;
        public int gid;
        public String carNo;
        public int checkUserId;
        /**
         * Typed as Object, this and the other Object fields hold any value unchanged; readers must
         * check the runtime type before casting, since a wrong cast throws ClassCastException.
         */
        public Object ownerName;
        public String phone;
        public Object completeTime;
        public Object customerId;
        public int appearance;
        public Object pictures;
        public Object oilRemain;
        public Object accountDate;
        public Object remark;
        /**
         * The three amounts are whole ints, so a fractional value such as 12.5 cannot be held in
         * them.
         */
        public int amountReceivable;
        public int amountReceivableDiscount;
        public int amountActual;
        public Object clubid;
        public Object bills;
        public Object billsDuer;
        public Object billerPhone;
        public Object billRemark;
        /**
         * Raw integer code whose meanings are not defined in this class; it is stored and returned
         * unchanged.
         */
        public int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public int getLastModifiedBy() {
            return lastModifiedBy;
        }

        public void setLastModifiedBy(int lastModifiedBy) {
            this.lastModifiedBy = lastModifiedBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getLastModifiedDate() {
            return lastModifiedDate;
        }

        public void setLastModifiedDate(String lastModifiedDate) {
            this.lastModifiedDate = lastModifiedDate;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public int getCheckUserId() {
            return checkUserId;
        }

        public void setCheckUserId(int checkUserId) {
            this.checkUserId = checkUserId;
        }

        public Object getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(Object ownerName) {
            this.ownerName = ownerName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(Object completeTime) {
            this.completeTime = completeTime;
        }

        public Object getCustomerId() {
            return customerId;
        }

        public void setCustomerId(Object customerId) {
            this.customerId = customerId;
        }

        public int getAppearance() {
            return appearance;
        }

        public void setAppearance(int appearance) {
            this.appearance = appearance;
        }

        public Object getPictures() {
            return pictures;
        }

        public void setPictures(Object pictures) {
            this.pictures = pictures;
        }

        public Object getOilRemain() {
            return oilRemain;
        }

        public void setOilRemain(Object oilRemain) {
            this.oilRemain = oilRemain;
        }

        public Object getAccountDate() {
            return accountDate;
        }

        public void setAccountDate(Object accountDate) {
            this.accountDate = accountDate;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getAmountReceivable() {
            return amountReceivable;
        }

        public void setAmountReceivable(int amountReceivable) {
            this.amountReceivable = amountReceivable;
        }

        public int getAmountReceivableDiscount() {
            return amountReceivableDiscount;
        }

        public void setAmountReceivableDiscount(int amountReceivableDiscount) {
            this.amountReceivableDiscount = amountReceivableDiscount;
        }

        public int getAmountActual() {
            return amountActual;
        }

        public void setAmountActual(int amountActual) {
            this.amountActual = amountActual;
        }

        public Object getClubid() {
            return clubid;
        }

        public void setClubid(Object clubid) {
            this.clubid = clubid;
        }

        public Object getBills() {
            return bills;
        }

        public void setBills(Object bills) {
            this.bills = bills;
        }

        public Object getBillsDuer() {
            return billsDuer;
        }

        public void setBillsDuer(Object billsDuer) {
            this.billsDuer = billsDuer;
        }

        public Object getBillerPhone() {
            return billerPhone;
        }

        public void setBillerPhone(Object billerPhone) {
            this.billerPhone = billerPhone;
        }

        public Object getBillRemark() {
            return billRemark;
        }

        public void setBillRemark(Object billRemark) {
            this.billRemark = billRemark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
