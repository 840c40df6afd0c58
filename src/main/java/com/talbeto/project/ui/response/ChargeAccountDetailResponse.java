/*
 * Carries one DataBean with a name, phone, bizDate, three double amounts, a remark and
 * billerListList, whose entries each give an int oid, carNo, double debtAmount and createdDate.
 * All fields are read through getters that return them unchanged, and nothing here computes one
 * amount from another.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class ChargeAccountDetailResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String name;
        public String phone;
        /**
         * bizDate stays a String, so any date handling must parse it.
         */
        public String bizDate;
        /**
         * amountReceivable, discountAmount and amount are separate stored doubles that no code
         * here ties together, so e.g. 100.0 and 10.0 do not by themselves make amount 90.0.
         */
        public double amountReceivable;
        public double discountAmount;
        public double amount;
        public String remark;
        public List<BillerListListBean> billerListList;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getBizDate() {
            return bizDate;
        }

        public double getAmountReceivable() {
            return amountReceivable;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public double getAmount() {
            return amount;
        }

        public String getRemark() {
            return remark;
        }

        public List<BillerListListBean> getBillerListList() {
            return billerListList;
        }

        public static class BillerListListBean {
            public int oid;
            public String carNo;
            public double debtAmount;
            public String createdDate;

            public int getOid() {
                return oid;
            }

            public String getCarNo() {
                return carNo;
            }

            public double getDebtAmount() {
                return debtAmount;
            }

            public String getCreatedDate() {
                return createdDate;
            }
        }
    }
}
