/*
 * Lists fixed-asset records as serializable DataBean entries holding an imageUrl, name, brand,
 * model, price, count, unit and manager fields. Only id and managerId are ints; count, price and
 * receiveTime arrive as Strings, and no setters exist, so changes go through the public fields.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class AllFixedAssetsListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String imageUrl;
        public String name;
        /**
         * count and price are text, so a total such as count times price requires parsing both and
         * handling null.
         */
        public String count;
        public String receiveTime;
        public String managerName;
        public String brand;
        public String price;
        public String unit;
        public String model;
        public int managerId;
        public int id;

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getManagerName() {
            return managerName;
        }

        public String getBrand() {
            return brand;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getModel() {
            return model;
        }

        public int getManagerId() {
            return managerId;
        }
    }
}
