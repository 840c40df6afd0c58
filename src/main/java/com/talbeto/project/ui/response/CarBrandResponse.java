/*
 * Reply model carrying a list of entries, each a Serializable DataBean of string fields plus an
 * int id. Because DataBean is Serializable, a single entry can be placed in an Android Intent or
 * Bundle and passed between screens. The outer response itself is not Serializable.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class CarBrandResponse extends BaseResponse {

    /**
     * Null until set, so callers must check it before iterating. An empty list means no entries.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Holds both an int id and a String ppinpaiId as separate values. Neither is converted into
     * the other here.
     */
    public static class DataBean implements Serializable{
        public String ppinpai;
        public String pshouzimu;
        public String pgengxinshijian;
        public String ppinpaiId;
        /**
         * ppinpaiLogo and ppinpaiLogoUrl are independent strings; this class never builds one from
         * the other.
         */
        public String ppinpaiLogo;
        public String ppinpaiLogoUrl;
        public int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPshouzimu() {
            return pshouzimu;
        }

        public void setPshouzimu(String pshouzimu) {
            this.pshouzimu = pshouzimu;
        }

        public String getPpinpai() {
            return ppinpai;
        }

        public void setPpinpai(String ppinpai) {
            this.ppinpai = ppinpai;
        }

        public String getPpinpaiId() {
            return ppinpaiId;
        }

        public void setPpinpaiId(String ppinpaiId) {
            this.ppinpaiId = ppinpaiId;
        }

        public String getPpinpaiLogo() {
            return ppinpaiLogo;
        }

        public void setPpinpaiLogo(String ppinpaiLogo) {
            this.ppinpaiLogo = ppinpaiLogo;
        }

        public String getPpinpaiLogoUrl() {
            return ppinpaiLogoUrl;
        }

        public void setPpinpaiLogoUrl(String ppinpaiLogoUrl) {
            this.ppinpaiLogoUrl = ppinpaiLogoUrl;
        }

        public String getPgengxinshijian() {
            return pgengxinshijian;
        }

        public void setPgengxinshijian(String pgengxinshijian) {
            this.pgengxinshijian = pgengxinshijian;
        }
    }
}
