package com.talbeto.project.ui.response;

import java.util.List;

/**
 * Holds a list of per-group records with a float amount, a double amount, a name, and a color that
 * is set through setColor.
 */
public class GroupReportResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Mixing this float with the double widens it, so 0.1f becomes 0.10000000149011612.
         */
        public float totalAmount;
        public double outAmount;
        public int color;
        public String groupName;

        public float getTotalAmount() {
            return totalAmount;
        }

        public double getOutAmount() {
            return outAmount;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
