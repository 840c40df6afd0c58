/*
 * Wraps a list of OrderPercentageBean.PercentagesBean entries as the payload, read and replaced
 * through getData and setData.
 */
package com.talbeto.project.ui.response;

import com.talbeto.project.ui.bean.OrderPercentageBean;

import java.util.List;

public class OrderPercentageResponse extends BaseResponse {
    /**
     * Null until set; no list and an empty list are distinct states for callers.
     */
    public List<OrderPercentageBean.PercentagesBean> data;

    public List<OrderPercentageBean.PercentagesBean> getData() {
        return data;
    }

    public void setData(List<OrderPercentageBean.PercentagesBean> data) {
        this.data = data;
    }

}
