/*
 * Reply model with a list of Serializable DataBean entries. Each entry pairs a series id, name and
 * picture URL with a model id and name.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class CarModeResponse extends BaseResponse {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declares no serialVersionUID, so Java computes one from the class shape. Adding or removing
     * fields changes it, and older serialized entries then fail to read back.
     */
    public static class DataBean implements Serializable {

        public String carSeriesName;
        /**
         * Each entry repeats the series fields, so several models of one series carry the same
         * carSeriesId and carSeriesName.
         */
        public int carModelId;
        public int carSeriesId;
        public String carSeriesPicUrl;
        public String carModelName;

        public String getCarSeriesName() {
            return carSeriesName;
        }

        public void setCarSeriesName(String carSeriesName) {
            this.carSeriesName = carSeriesName;
        }

        public int getCarModelId() {
            return carModelId;
        }

        public void setCarModelId(int carModelId) {
            this.carModelId = carModelId;
        }

        public int getCarSeriesId() {
            return carSeriesId;
        }

        public void setCarSeriesId(int carSeriesId) {
            this.carSeriesId = carSeriesId;
        }

        public String getCarSeriesPicUrl() {
            return carSeriesPicUrl;
        }

        public void setCarSeriesPicUrl(String carSeriesPicUrl) {
            this.carSeriesPicUrl = carSeriesPicUrl;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }
    }
}
