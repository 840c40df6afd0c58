/*
 * Describes one package plan for a car: its name, the customer's name and phone, start and end
 * dates, the items it includes with their times, and a list of use records. The two lists are
 * independent. Nothing here links a record to an item or checks the counts against the records, so
 * any match, for example by itemName, must be done by the caller.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class PackageExpenseDetailResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String comboName;
        public String carNo;
        public String customerName;
        public String phone;
        /**
         * Dates are raw strings, so comparing or sorting them needs parsing by the caller.
         */
        public String startDate;
        public String endDate;
        public List<ItemListBean> itemList;
        public List<RecordVOListBean> recordVOList;

        public String getComboName() {
            return comboName;
        }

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

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public List<RecordVOListBean> getRecordVOList() {
            return recordVOList;
        }

        public static class ItemListBean {
            public String itemName;
            /**
             * Both counts are strings and must be parsed before any arithmetic or comparison.
             */
            public String totalTimes;
            public String surplusTimes;

            public String getItemName() {
                return itemName;
            }

            public String getTotalTimes() {
                return totalTimes;
            }

            public String getSurplusTimes() {
                return surplusTimes;
            }
        }

        public static class RecordVOListBean {
            public String carNo;
            public String createdDate;
            public String itemName;
            /**
             * count is text here as well, even though records are listed per use.
             */
            public String count;
            public int oid;

            public String getCarNo() {
                return carNo;
            }

            public String getCreatedDate() {
                return createdDate;
            }

            public String getItemName() {
                return itemName;
            }

            public String getCount() {
                return count;
            }

            public int getOid() {
                return oid;
            }
        }
    }
}
