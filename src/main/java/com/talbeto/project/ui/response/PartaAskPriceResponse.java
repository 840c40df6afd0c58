/*
 * Lists price-inquiry groups. Each group has a part name, a total part count, an unpriced count
 * and the supplier quote entries inside it. Each quote holds supplier contact details, price and
 * talkPrice, quantity, status fields, dates and a remark. It also holds two pieces of screen
 * state, showCheck and checkIcon, the only fields with setters. Nothing here computes the counts
 * from the list, so callers get them exactly as sent.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class PartaAskPriceResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * These counts are not derived from askPricePartDOList. A group may report 3 parts while
         * its list holds 2, and no code here reconciles them.
         */
        public int unPricedCount;
        public int partTotalCount;
        /**
         * May be null or empty, so check it before iterating or indexing.
         */
        public List<AskPricePartDOListBean> askPricePartDOList;
        public String partName;

        public int getUnPricedCount() {
            return unPricedCount;
        }

        public int getPartTotalCount() {
            return partTotalCount;
        }

        public List<AskPricePartDOListBean> getAskPricePartDOList() {
            return askPricePartDOList;
        }

        public String getPartName() {
            return partName;
        }

        public static class AskPricePartDOListBean {
            public String partName;
            public double price;
            public int id;
            /**
             * showCheck starts false and is flipped only through its setter or a direct write.
             */
            public boolean showCheck;
            /**
             * checkIcon is an int the screen sets. Its values are chosen by the caller, not
             * defined here.
             */
            public int checkIcon;
            public String supplierName;
            /**
             * partCount is a double, so quantities such as 2.5 survive. Code that needs a whole
             * number must round.
             */
            public double partCount;
            public int askPriceId;
            public int supplierId;
            public String supplierLinkman;
            public String supplierPhone;
            public int oid;
            public double talkPrice;
            public String model;
            /**
             * talkStatus is an int while partStatus is a string, so each needs its own kind of
             * comparison.
             */
            public int talkStatus;
            public String partStatus;
            public String qualityTime;
            public String remark;
            /**
             * qualityTime and arrivalTime are plain strings with no parsing here.
             */
            public String arrivalTime;
            public String classify;
            public int partType;

            public String getPartName() {
                return partName;
            }

            public double getPrice() {
                return price;
            }

            public int getId() {
                return id;
            }

            public boolean isShowCheck() {
                return showCheck;
            }

            public void setShowCheck(boolean showCheck) {
                this.showCheck = showCheck;
            }

            public int getCheckIcon() {
                return checkIcon;
            }

            public void setCheckIcon(int checkIcon) {
                this.checkIcon = checkIcon;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public double getPartCount() {
                return partCount;
            }

            public int getAskPriceId() {
                return askPriceId;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public String getSupplierLinkman() {
                return supplierLinkman;
            }

            public String getSupplierPhone() {
                return supplierPhone;
            }

            public int getOid() {
                return oid;
            }

            public double getTalkPrice() {
                return talkPrice;
            }

            public String getModel() {
                return model;
            }

            public int getTalkStatus() {
                return talkStatus;
            }

            public String getPartStatus() {
                return partStatus;
            }

            public String getQualityTime() {
                return qualityTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getArrivalTime() {
                return arrivalTime;
            }

            public String getClassify() {
                return classify;
            }

            public int getPartType() {
                return partType;
            }
        }
    }
}
