/*
 * Groups combo records into two lists, each of CustomerMealListResponse.DataBean, along with two
 * counts kept as text. The counts are separate fields, so nothing here keeps them equal to the
 * list sizes.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class CustomerMealListResponse2 extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<CustomerMealListResponse.DataBean> invalidComboList;
        /**
         * Parse before use; Integer.parseInt(null) throws NumberFormatException.
         */
        public String validCount;
        public String invalidCount;
        public List<CustomerMealListResponse.DataBean> validComboList;

        public List<CustomerMealListResponse.DataBean> getInvalidComboList() {
            return invalidComboList;
        }

        public String getValidCount() {
            return validCount;
        }

        public String getInvalidCount() {
            return invalidCount;
        }

        public List<CustomerMealListResponse.DataBean> getValidComboList() {
            return validComboList;
        }
    }
}
