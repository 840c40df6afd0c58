package com.talbeto.project.ui.response;

import java.util.List;

public class RepairHistoryResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One past order of the car, with the fields the order list rows of the server carry.
     */
    public static class DataBean {
        public String billNumber;
        public String createdDate;
        public double amountActual;

        public String getBillNumber() {
            return billNumber;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public double getAmountActual() {
            return amountActual;
        }
    }
}
