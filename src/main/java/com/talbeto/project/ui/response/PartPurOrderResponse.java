/*
 * Defines a nested DataBean holding a supplier id and a part total count, both settable. The outer
 * class adds nothing else to BaseResponse.
 */
package com.talbeto.project.ui.response;

public class PartPurOrderResponse extends BaseResponse {
    public static class DataBean {
        public int supplierId;
        /**
         * Both ints read 0 until set.
         */
        public int partTotalCount;

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public int getPartTotalCount() {
            return partTotalCount;
        }

        public void setPartTotalCount(int partTotalCount) {
            this.partTotalCount = partTotalCount;
        }
    }
}
