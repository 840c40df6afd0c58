/*
 * Carries a list of DataBean records for parts linked to an afterSaleId; every field, the ids and
 * partCount included, is a String, so numeric use requires parsing.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class AfterSalePartListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String askPricePartId;
        public String partId;
        public String partName;
        /**
         * partCount is text and null when absent, so parse it only after a null check.
         */
        public String partCount;
        public String afterSaleId;

        public String getAskPricePartId() {
            return askPricePartId;
        }

        public String getPartId() {
            return partId;
        }

        public String getPartName() {
            return partName;
        }

        public String getPartCount() {
            return partCount;
        }

        public String getAfterSaleId() {
            return afterSaleId;
        }
    }
}
