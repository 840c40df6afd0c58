/*
 * Models money records as a group-to-child nesting in which only the innermost ChildListBean holds
 * data, while the two outer classes declare no fields and act only as namespaces. Amounts are kept
 * as Strings, so no numeric conversion happens here. Most fields have setters but no getters, so
 * readers use the public fields directly.
 */
package com.talbeto.project.ui.bean;

/**
 * MoneyRecordBean has no state of its own; instances carry nothing, and the useful type is the
 * nested ChildListBean.
 */
public class MoneyRecordBean {
    /**
     * GroupListBean declares no fields or methods, so a group's name exists only in each child's
     * groupName.
     */
    public static class GroupListBean {
        /**
         * One money record line; int fields read 0 when never set, so an absent id cannot be told
         * apart from an id of 0, while String fields stay null.
         */
        public static class ChildListBean {
            /**
             * sourceBillType is paired with sourceBillId; both are ints, so a record with no
             * source bill shows 0 for each rather than null.
             */
            public int sourceBillType;
            public String feeType;
            public int spareId;
            public int id;
            public int sourceBillId;
            public String groupName;
            public String accountNumber;
            /**
             * outCounts is an int count, while outAmount is a String, so the two cannot be
             * combined without parsing outAmount first.
             */
            public int outCounts;
            public String type;
            /**
             * amount is text, not a number; any sum or comparison must parse it, and a null or
             * non-numeric value fails at that parse.
             */
            public String amount;
            public String carNo;
            public String createdBy;
            public String customerId;
            /**
             * gid is a String here, while ServiceInfoBean, PartRFQBean and others in this package
             * hold gid as an int, so values must be converted when moved between them.
             */
            public String gid;
            public String payType;
            public String remark;
            public String bizDate;
            public String status;
            public String realName;
            public String orderCombo;
            public String elesheet;
            public String outAmount;

            /**
             * Getters exist only for the first eight fields; from type onward there are setters
             * only.
             */
            public int getSourceBillType() {
                return sourceBillType;
            }

            public void setSourceBillType(int sourceBillType) {
                this.sourceBillType = sourceBillType;
            }

            public String getFeeType() {
                return feeType;
            }

            public void setFeeType(String feeType) {
                this.feeType = feeType;
            }

            public int getSpareId() {
                return spareId;
            }

            public void setSpareId(int spareId) {
                this.spareId = spareId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSourceBillId() {
                return sourceBillId;
            }

            public void setSourceBillId(int sourceBillId) {
                this.sourceBillId = sourceBillId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getAccountNumber() {
                return accountNumber;
            }

            public void setAccountNumber(String accountNumber) {
                this.accountNumber = accountNumber;
            }

            public int getOutCounts() {
                return outCounts;
            }

            public void setOutCounts(int outCounts) {
                this.outCounts = outCounts;
            }

            /**
             * type and every field after it are write-only through methods and are read by direct
             * field access.
             */
            public void setType(String type) {
                this.type = type;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setBizDate(String bizDate) {
                this.bizDate = bizDate;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setOrderCombo(String orderCombo) {
                this.orderCombo = orderCombo;
            }

            public void setElesheet(String elesheet) {
                this.elesheet = elesheet;
            }

            public void setOutAmount(String outAmount) {
                this.outAmount = outAmount;
            }
        }
    }
}
