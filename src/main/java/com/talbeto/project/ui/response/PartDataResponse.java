/*
 * Server answer holding a list of entries, each with a name, a whole-number price and a selection
 * count; only the count has a setter, so it is the one field meant to change after parsing.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class PartDataResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String name;
        public int selectCount;
        public int sellPrice;

        public String getName() {
            return name;
        }

        public int getSelectCount() {
            return selectCount;
        }

        public void setSelectCount(int selectCount) {
            this.selectCount = selectCount;
        }

        public int getSellPrice() {
            return sellPrice;
        }
    }
}
