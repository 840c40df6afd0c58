/*
 * Wraps a DataBean of one double total and four int counts, readable through getters or the public
 * fields.
 */
package com.talbeto.project.ui.response;

public class PaintSumResponse extends BaseResponse {
    /**
     * Null until written; with no setter it is assigned by direct field access.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public double partTotal;
        /**
         * The four counts default to 0 when never written, so 0 cannot be told apart from a
         * missing value.
         */
        public int counts;
        public int unCounts;
        public int unCheck;
        public int joinCounts;

        public double getPartTotal() {
            return partTotal;
        }

        public int getCounts() {
            return counts;
        }

        public int getUnCounts() {
            return unCounts;
        }

        public int getUnCheck() {
            return unCheck;
        }

        public int getJoinCounts() {
            return joinCounts;
        }
    }
}
