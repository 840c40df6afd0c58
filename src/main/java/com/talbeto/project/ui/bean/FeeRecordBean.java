/*
 * Wraps ChildListBean, which carries one fee record: type, amount, carNo, sourceBillType and
 * sourceBillId, createdBy, feeType, remark, bizDate, status and realName. The outer classes
 * declare no fields. Every child field, amount and date included, is a String, so nothing here
 * parses, sums or orders the values; callers convert them first.
 */
package com.talbeto.project.ui.bean;

public class FeeRecordBean {
    public static class GroupListBean {
        public static class ChildListBean {
            public String type;
            /**
             * amount is text, so summing or sorting needs a parse first; compared as text, "100"
             * sorts before "20".
             */
            public String amount;
            public String carNo;
            public String sourceBillType;
            public String createdBy;
            public String feeType;
            public String remark;
            public String sourceBillId;
            /**
             * bizDate is plain text too, and nothing here checks its format.
             */
            public String bizDate;
            /**
             * status is a String with no fixed set of values enforced here.
             */
            public String status;
            public String realName;

            public void setType(String type) {
                this.type = type;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public void setSourceBillType(String sourceBillType) {
                this.sourceBillType = sourceBillType;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public void setFeeType(String feeType) {
                this.feeType = feeType;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSourceBillId(String sourceBillId) {
                this.sourceBillId = sourceBillId;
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
        }
    }
}
