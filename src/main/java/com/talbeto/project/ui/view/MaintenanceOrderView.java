/*
 * Unlike the widget-getter views, this declares two callbacks, and each one receives an order's
 * detail data bean.
 */
package com.talbeto.project.ui.view;

import com.talbeto.project.ui.response.OrderDetailResponse;

public interface MaintenanceOrderView {
    void OrderDataCallBack(OrderDetailResponse.DataBean data);

    void CheckOrderDataCallBack(OrderDetailResponse.DataBean data);
}
