/*
 * Handles a station choice from the station list dialog for one order item, updating the
 * fragment's selected station and the group label. An item that already has parts cannot switch
 * group: picking the current group only closes the dialog, and any other pick shows a toast and
 * leaves the dialog open.
 */
package com.talbeto.project.ui;

import android.widget.TextView;

import com.talbeto.project.dialog.StationListDialog;
import com.talbeto.project.ui.bean.ServiceInfoBean;
import com.talbeto.project.ui.response.StationResponse;
import com.talbeto.project.util.ToastUtils;

public class StationSelectListener implements StationListDialog.onSelectListener {
        public final StationListDialog mStationListDialog;
        public final TextView mTvGroup;
        public final ServiceInfoFragment fragment;
        public final ServiceInfoBean.OrderItemsBean orderItemsBean;


        public StationSelectListener(ServiceInfoFragment fragment, ServiceInfoBean.OrderItemsBean orderItemsBean, StationListDialog stationListDialog, TextView tvGroup) {
            this.fragment = fragment;
            this.orderItemsBean = orderItemsBean;
            mStationListDialog = stationListDialog;
            this.mTvGroup = tvGroup;
        }


        @Override
        public void onSelect(StationResponse.DataBean dataBean) {
            // A null part list is treated the same as an empty one, so such an item accepts any
            // choice.
            if (orderItemsBean.getOrderPartList() != null && orderItemsBean.getOrderPartList().size() > 0) {
                // Groups are compared by name. If the fragment has no station selected yet, an
                // item with parts rejects every choice.
                if (fragment.mStationBean != null && fragment.mStationBean.getGroupName().equals(dataBean.getGroupName())) {
                    mStationListDialog.dismiss();
                } else {
                    ToastUtils.showOnceToast("当前项目存在配件，不允许改变工种");
                }
            } else {
                // The choice is stored on the fragment, and the check above compares against it on
                // the next selection.
                fragment.mStationBean = dataBean;
                mTvGroup.setText(dataBean.getGroupName());
                mStationListDialog.dismiss();
            }
        }
    }
