/*
 * Reply model whose data holds one DataBean with an advanceMoney amount, a bizDate string and a
 * nested PayTypesBean carrying amount, billerCustomerId and type. Every field is public and also
 * has a getter and setter, so code may use either. data and payTypes are null until set, while the
 * numbers default to 0.
 */
package com.talbeto.project.ui.response;

public class AdvanceResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public PayTypesBean payTypes;
        /**
         * Held as a double, so sums over many amounts can show binary rounding in their last
         * digits.
         */
        public double advanceMoney;
        public String bizDate;

        public double getAdvanceMoney() {
            return advanceMoney;
        }

        public void setAdvanceMoney(double advanceMoney) {
            this.advanceMoney = advanceMoney;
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

        /**
         * A single nested object rather than a list, so one reply carries exactly one amount and
         * type pair.
         */
        public static class PayTypesBean {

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
    }
}
