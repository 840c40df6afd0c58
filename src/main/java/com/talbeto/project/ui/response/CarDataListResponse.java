/*
 * Carries a two-level list: each DataBean gives a brand name and logo URL plus a list of
 * CarSeriesInfoListBean entries, each with a series name and a String seriesId.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class CarDataListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String brandName;
        public String brandLogoUrl;
        /**
         * Returned by reference and null when absent, so callers check it before looping over a
         * brand's series.
         */
        public List<CarSeriesInfoListBean> carSeriesInfoList;

        public String getBrandName() {
            return brandName;
        }

        public String getBrandLogoUrl() {
            return brandLogoUrl;
        }

        public List<CarSeriesInfoListBean> getCarSeriesInfoList() {
            return carSeriesInfoList;
        }

        public static class CarSeriesInfoListBean {
            public String seriesName;
            public String seriesId;

            public String getSeriesName() {
                return seriesName;
            }

            public String getSeriesId() {
                return seriesId;
            }
        }
    }
}
