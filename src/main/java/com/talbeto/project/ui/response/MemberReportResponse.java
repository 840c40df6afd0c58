/*
 * Carries a member report summary with card and combo counts, float totals and a nested
 * MemberReportDataBean that splits income and spend figures by combo and store. The types nest as
 * response, then DataBean, then MemberReportDataBean, and each level is reached through public
 * fields or getters and setters that only store and return values. Nothing computes or
 * cross-checks totals, so the summary and breakdown numbers stay exactly as assigned.
 */
package com.talbeto.project.ui.response;

public class MemberReportResponse extends BaseResponse {

    /**
     * Null until assigned; memberReportData inside it can also be null, so reaching the breakdown
     * needs two null checks.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public int cardCounts;
        public int comboCounts;
        /**
         * Amounts use float, which keeps about seven significant digits: 123456.78f is stored as
         * 123456.78125, so large sums lose cents and should not be compared for exact equality.
         */
        public float comboTotalAmount;
        public float donationAmount;
        /**
         * Null when no breakdown was assigned, regardless of what the sibling totals hold.
         */
        public MemberReportDataBean memberReportData;
        public float storeTotalAmount;

        public int getCardCounts() {
            return cardCounts;
        }

        public void setCardCounts(int cardCounts) {
            this.cardCounts = cardCounts;
        }

        public int getComboCounts() {
            return comboCounts;
        }

        public void setComboCounts(int comboCounts) {
            this.comboCounts = comboCounts;
        }

        public float getComboTotalAmount() {
            return comboTotalAmount;
        }

        public void setComboTotalAmount(float comboTotalAmount) {
            this.comboTotalAmount = comboTotalAmount;
        }

        public float getDonationAmount() {
            return donationAmount;
        }

        public void setDonationAmount(float donationAmount) {
            this.donationAmount = donationAmount;
        }

        public MemberReportDataBean getMemberReportData() {
            return memberReportData;
        }

        public void setMemberReportData(MemberReportDataBean memberReportData) {
            this.memberReportData = memberReportData;
        }

        public float getStoreTotalAmount() {
            return storeTotalAmount;
        }

        public void setStoreTotalAmount(float storeTotalAmount) {
            this.storeTotalAmount = storeTotalAmount;
        }

        /**
         * Static nested class, so it can be created without an outer DataBean instance.
         */
        public static class MemberReportDataBean {

            public float comboIncomeAmount;
            public float comboSpendAmount;
            /**
             * Counts are ints that default to 0 while the matching totals are floats, so an
             * average such as incomeTotalAmount / incomeCounts gives Infinity, or NaN when the
             * total is also 0, if the count is 0.
             */
            public int incomeCounts;
            public float incomeTotalAmount;
            public int spendCounts;
            public float spendTotalAmount;
            public float storeIncomeAmount;
            public float storeSpendAmount;

            public float getComboIncomeAmount() {
                return comboIncomeAmount;
            }

            public void setComboIncomeAmount(float comboIncomeAmount) {
                this.comboIncomeAmount = comboIncomeAmount;
            }

            public float getComboSpendAmount() {
                return comboSpendAmount;
            }

            public void setComboSpendAmount(float comboSpendAmount) {
                this.comboSpendAmount = comboSpendAmount;
            }

            public int getIncomeCounts() {
                return incomeCounts;
            }

            public void setIncomeCounts(int incomeCounts) {
                this.incomeCounts = incomeCounts;
            }

            public float getIncomeTotalAmount() {
                return incomeTotalAmount;
            }

            public void setIncomeTotalAmount(float incomeTotalAmount) {
                this.incomeTotalAmount = incomeTotalAmount;
            }

            public int getSpendCounts() {
                return spendCounts;
            }

            public void setSpendCounts(int spendCounts) {
                this.spendCounts = spendCounts;
            }

            public float getSpendTotalAmount() {
                return spendTotalAmount;
            }

            public void setSpendTotalAmount(float spendTotalAmount) {
                this.spendTotalAmount = spendTotalAmount;
            }

            public float getStoreIncomeAmount() {
                return storeIncomeAmount;
            }

            public void setStoreIncomeAmount(float storeIncomeAmount) {
                this.storeIncomeAmount = storeIncomeAmount;
            }

            public float getStoreSpendAmount() {
                return storeSpendAmount;
            }

            public void setStoreSpendAmount(float storeSpendAmount) {
                this.storeSpendAmount = storeSpendAmount;
            }
        }
    }
}
