/*
 * Reply model holding a list of Serializable DataBean entries, each with an int id and three
 * string fields.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class CarSeriesResponse extends BaseResponse {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * A String, like ppinpaiId in CarBrandResponse.DataBean, so values from the two must be
         * compared with equals rather than ==.
         */
        public String ppinpaiId;
        public String pchexi;
        public int id;
        public String pchexiId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPchexi() {
            return pchexi;
        }

        public void setPchexi(String pchexi) {
            this.pchexi = pchexi;
        }

        public String getPchexiId() {
            return pchexiId;
        }

        public void setPchexiId(String pchexiId) {
            this.pchexiId = pchexiId;
        }

        public String getPpinpaiId() {
            return ppinpaiId;
        }

        public void setPpinpaiId(String ppinpaiId) {
            this.ppinpaiId = ppinpaiId;
        }
    }
}
