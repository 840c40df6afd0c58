/*
 * Carries a list of DataBean rows under data, each with a part name, a model and a double total;
 * every getter returns its public field as is, and data is null until assigned.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class AllotPartResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String partName;
        public String model;
        public double total;

        public String getPartName() {
            return partName;
        }

        public String getModel() {
            return model;
        }

        public double getTotal() {
            return total;
        }
    }
}
