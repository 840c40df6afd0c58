/*
 * Carries a single double in data, read through getData; it is 0.0 until set.
 */
package com.talbeto.project.ui.response;

public class TokerBalanceResponse extends BaseResponse {

    public double data;

    public double getData() {
        return data;
    }

    public void setData(double data) {
        this.data = data;
    }
}
