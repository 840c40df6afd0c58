/*
 * Holds a list of DataBean rows. Each row has three strings, brandName, carSeriesName and
 * carModelName, read only through getters. data may be null or may hold several rows.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class VinInfoResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String brandName;
        public String carModelName;
        public String carSeriesName;

        public String getBrandName() {
            return brandName;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public String getCarSeriesName() {
            return carSeriesName;
        }
    }
}
