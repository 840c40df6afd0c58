/*
 * Reply model whose single DataBean carries six int totals: three amount totals and three factory
 * counts. All are primitives, so any value never set reads 0.
 */
package com.talbeto.project.ui.response;

public class BillerIndexRptResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Amounts here are int, unlike the double amounts in AdvanceResponse, so they hold whole
         * numbers only, up to 2147483647.
         */
        public int totalInAmountBills;
        public int totalOutAmount;
        public int totalInAmountActual;
        /**
         * allFactoryCount is stored on its own. Nothing here ties it to inFactoryCount plus
         * outFactoryCount, so a view should not assume they add up.
         */
        public int allFactoryCount;
        public int inFactoryCount;
        public int outFactoryCount;

        public int getInFactoryCount() {
            return inFactoryCount;
        }

        public void setInFactoryCount(int inFactoryCount) {
            this.inFactoryCount = inFactoryCount;
        }

        public int getAllFactoryCount() {
            return allFactoryCount;
        }

        public void setAllFactoryCount(int allFactoryCount) {
            this.allFactoryCount = allFactoryCount;
        }

        public int getOutFactoryCount() {
            return outFactoryCount;
        }

        public void setOutFactoryCount(int outFactoryCount) {
            this.outFactoryCount = outFactoryCount;
        }

        public int getTotalInAmountActual() {
            return totalInAmountActual;
        }

        public void setTotalInAmountActual(int totalInAmountActual) {
            this.totalInAmountActual = totalInAmountActual;
        }

        public int getTotalInAmountBills() {
            return totalInAmountBills;
        }

        public void setTotalInAmountBills(int totalInAmountBills) {
            this.totalInAmountBills = totalInAmountBills;
        }

        public int getTotalOutAmount() {
            return totalOutAmount;
        }

        public void setTotalOutAmount(int totalOutAmount) {
            this.totalOutAmount = totalOutAmount;
        }
    }
}
