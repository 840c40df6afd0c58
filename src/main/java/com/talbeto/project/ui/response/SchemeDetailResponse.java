/*
 * Wraps one DataBean with a list of ItemListBean entries. Each entry holds a price, a double count
 * and its own list of PartListBean entries, each with its own price and count. Counts are doubles,
 * so fractional quantities such as 1.5 fit. Nothing here sums anything; a per-part product such as
 * partPrice 20.0 × partCount 2.5 = 50.0 is left to callers.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class SchemeDetailResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public static class ItemListBean {
            public double itemPrice;
            public int itemId;
            public String itemName;
            public double itemCount;
            /**
             * Null when the item has no parts list set, so check it before iterating.
             */
            public List<PartListBean> partList;

            public double getItemPrice() {
                return itemPrice;
            }

            public int getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public double getItemCount() {
                return itemCount;
            }

            public List<PartListBean> getPartList() {
                return partList;
            }

            public static class PartListBean {
                public int partId;
                public String partName;
                public double partPrice;
                public double partCount;

                public int getPartId() {
                    return partId;
                }

                public String getPartName() {
                    return partName;
                }

                public double getPartPrice() {
                    return partPrice;
                }

                public double getPartCount() {
                    return partCount;
                }
            }
        }
    }
}
