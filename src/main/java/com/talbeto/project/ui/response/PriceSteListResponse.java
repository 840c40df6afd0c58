/*
 * Lists pricing steps. Each has an int id, an amount range as text, a type, an amount to add and a
 * gid string. Entries are Serializable.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class PriceSteListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public int id;
        /**
         * amountArea is one string, and nothing here parses it into numbers.
         */
        public String amountArea;
        public String type;
        /**
         * amountAdd is a double, so repeated additions can drift by rounding.
         */
        public double amountAdd;
        public String gid;

        public int getId() {
            return id;
        }

        public String getAmountArea() {
            return amountArea;
        }

        public String getType() {
            return type;
        }

        public double getAmountAdd() {
            return amountAdd;
        }

        public String getGid() {
            return gid;
        }
    }
}
