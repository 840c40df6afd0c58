/*
 * Reply model holding a list of DataBean rows, each with a garageName string, a gid and two int
 * totals.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class GaragePartSumResponse extends BaseResponse {
    /**
     * Null until set, so callers must check it before iterating. An empty list means no rows.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * baseTotalFour and baseTotalOne are independent ints, both defaulting to 0. Nothing here
         * adds or relates them.
         */
        public int baseTotalFour;
        public int baseTotalOne;
        public String garageName;
        public int gid;

        public int getBaseTotalFour() {
            return baseTotalFour;
        }

        public void setBaseTotalFour(int baseTotalFour) {
            this.baseTotalFour = baseTotalFour;
        }

        public int getBaseTotalOne() {
            return baseTotalOne;
        }

        public void setBaseTotalOne(int baseTotalOne) {
            this.baseTotalOne = baseTotalOne;
        }

        public String getGarageName() {
            return garageName;
        }

        public void setGarageName(String garageName) {
            this.garageName = garageName;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }
    }
}
