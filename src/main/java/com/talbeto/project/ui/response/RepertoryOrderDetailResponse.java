/*
 * Wraps one DataBean holding a garage name, an order number and a list of PartListBean rows. Each
 * row has a double price but a String partCount, so multiplying them needs partCount parsed first:
 * price 12.5 with partCount "4" gives 12.5 × 4 = 50.0. Getters return their fields unchanged.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class RepertoryOrderDetailResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String garageName;
        public String orderNo;
        public List<PartListBean> partList;

        public String getGarageName() {
            return garageName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public List<PartListBean> getPartList() {
            return partList;
        }

        public static class PartListBean {
            public String partName;
            public String model;
            public double price;
            public String partCount;

            public String getPartName() {
                return partName;
            }

            public String getModel() {
                return model;
            }

            public double getPrice() {
                return price;
            }

            public String getPartCount() {
                return partCount;
            }
        }
    }
}
