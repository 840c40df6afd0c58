/*
 * Wraps one DataBean holding an int id, an int type, and two pairs of insurance company name and
 * bill number strings.
 */
package com.talbeto.project.ui.response;

public class SaveInsuranceResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String insureCompanyName;
        public String insureBillNumber;
        public int type;
        /**
         * The Two fields form a second company-and-bill pair beside the first. Either pair may be
         * null when unset.
         */
        public String insureBillNumberTwo;
        public String insureCompanyNameTwo;

        public int getId() {
            return id;
        }

        public String getInsureCompanyName() {
            return insureCompanyName;
        }

        public String getInsureBillNumber() {
            return insureBillNumber;
        }

        public int getType() {
            return type;
        }

        public String getInsureBillNumberTwo() {
            return insureBillNumberTwo;
        }

        public String getInsureCompanyNameTwo() {
            return insureCompanyNameTwo;
        }
    }
}
