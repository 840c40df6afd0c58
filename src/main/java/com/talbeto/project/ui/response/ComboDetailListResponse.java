/*
 * Carries one DataBean with a comboName, three String counts and comboCustomerDTOList, whose
 * entries each hold a carNo, customer name, phone, startDate and endDate, sellsMan, standard and
 * two int ids. All members are read through getters that return the public fields unchanged.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class ComboDetailListResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String comboName;
        /**
         * count, validCount and loseCount are Strings; nothing here relates them to each other,
         * and summing them needs parsing first, e.g. "3" and "2" give 5.
         */
        public String count;
        public String validCount;
        public String loseCount;
        public List<ComboCustomerDTOListBean> comboCustomerDTOList;

        public String getComboName() {
            return comboName;
        }

        public String getCount() {
            return count;
        }

        public String getValidCount() {
            return validCount;
        }

        public String getLoseCount() {
            return loseCount;
        }

        public List<ComboCustomerDTOListBean> getComboCustomerDTOList() {
            return comboCustomerDTOList;
        }

        public static class ComboCustomerDTOListBean {
            public String carNo;
            public String customerName;
            public String phone;
            /**
             * startDate and endDate are kept as Strings, so ordering entries by date needs them
             * parsed first.
             */
            public String startDate;
            public String endDate;
            public String sellsMan;
            public String standard;
            /**
             * id and customerId are ints and read 0 when unset.
             */
            public int id;
            public int customerId;

            public String getCarNo() {
                return carNo;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getPhone() {
                return phone;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getSellsMan() {
                return sellsMan;
            }

            public String getStandard() {
                return standard;
            }

            public int getId() {
                return id;
            }

            public int getCustomerId() {
                return customerId;
            }
        }
    }
}
