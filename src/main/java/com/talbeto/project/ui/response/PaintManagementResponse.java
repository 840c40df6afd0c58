/*
 * Holds a list of DataBean records, each with a car number, dispatch and offer dates as text,
 * status codes, an oid and a list of ItemsBean entries. Each entry repeats carNo, oid, the dates
 * and the status fields of its parent, and nothing keeps the two levels in step. Only getters are
 * declared, so values are assigned by writing the public fields directly.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class PaintManagementResponse extends BaseResponse {

    /**
     * Null until assigned, since there is neither a setter nor an initializer.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }


    /**
     * Non-static inner class: creating one needs an enclosing response, as in response.new
     * DataBean(), and each instance keeps a hidden reference to that response.
     */
    public class DataBean {

        public int billStatus;
        public String carNo;
        public String dispatchTime;
        public String offerDate;
        public int offerStatus;
        public int oid;
        public int status;
        /**
         * Null when no items were assigned, so check it before iterating.
         */
        public List<ItemsBean> items;

        public int getBillStatus() {
            return billStatus;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getDispatchTime() {
            return dispatchTime;
        }

        public String getOfferDate() {
            return offerDate;
        }

        public int getOfferStatus() {
            return offerStatus;
        }

        public int getOid() {
            return oid;
        }

        public int getStatus() {
            return status;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Also an inner class, so an ItemsBean needs a DataBean instance, which in turn needs a
         * response.
         */
        public class ItemsBean {
            public String carNo;
            public int counts;
            public String dispatchTime;
            public int itemId;
            public String itemName;
            public String offerDate;
            /**
             * Price is a double, so binary rounding applies: 0.1 + 0.2 yields 0.30000000000000004.
             */
            public double offerPrice;
            public int offerStatus;
            public int oid;
            public int status;

            public String getCarNo() {
                return carNo;
            }

            public int getCounts() {
                return counts;
            }

            public String getDispatchTime() {
                return dispatchTime;
            }

            public int getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public String getOfferDate() {
                return offerDate;
            }

            public double getOfferPrice() {
                return offerPrice;
            }

            public int getOfferStatus() {
                return offerStatus;
            }

            public int getOid() {
                return oid;
            }

            public int getStatus() {
                return status;
            }
        }


    }


}
