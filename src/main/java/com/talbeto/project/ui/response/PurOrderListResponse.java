/*
 * Holds a list of order entries, each with its own nested list of part entries, all as public
 * fields read through getters. PurOrderListResponse adds a data list to BaseResponse, and each
 * DataBean carries an askPricePartDOList of AskPricePartDOListBean. No method changes or checks
 * anything: every getter returns its field as is, so a missing value stays null for references and
 * 0 for ints. Both nested classes implement Serializable, so a DataBean and its part list can go
 * through Java serialization together.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class PurOrderListResponse extends BaseResponse {
    /**
     * Null until assigned. The getter hands back this same list, so changes made through it show
     * up in the response.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A static nested class, so an instance needs no enclosing PurOrderListResponse.
     */
    public static class DataBean implements Serializable {
        public String carNo;
        public int status;
        public List<AskPricePartDOListBean> askPricePartDOList;
        public int askPriceId;
        /**
         * Held as a String rather than a number. Any arithmetic on it needs a parse, which fails
         * on null or non-numeric text.
         */
        public String partCount;
        public String carBrand;
        public String billNumber;
        public String supplierName;
        /**
         * A String like partCount, so it must be parsed before being used as a number.
         */
        public String totalAmount;
        public String logisticsName;
        public String sendTime;
        public String logisticsNumber;

        public String getCarNo() {
            return carNo;
        }

        public int getStatus() {
            return status;
        }

        public List<AskPricePartDOListBean> getAskPricePartDOList() {
            return askPricePartDOList;
        }

        public int getAskPriceId() {
            return askPriceId;
        }

        public String getPartCount() {
            return partCount;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public String getBillNumber() {
            return billNumber;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getLogisticsNumber() {
            return logisticsNumber;
        }

        public static class AskPricePartDOListBean implements Serializable {
            public String partPicUrl;
            public String partName;
            public String takeName;
            public int oid;

            public String getPartPicUrl() {
                return partPicUrl;
            }

            public String getPartName() {
                return partName;
            }

            public String getTakeName() {
                return takeName;
            }

            public int getOid() {
                return oid;
            }
        }
    }
}
