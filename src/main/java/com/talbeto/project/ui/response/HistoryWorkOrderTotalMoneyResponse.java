/*
 * Reply whose data is a single double total that reads 0.0 until set.
 */
package com.talbeto.project.ui.response;

public class HistoryWorkOrderTotalMoneyResponse extends BaseResponse {

    public double data;

    public double getData() {
        return data;
    }

    public void setData(double data) {
        this.data = data;
    }
}
