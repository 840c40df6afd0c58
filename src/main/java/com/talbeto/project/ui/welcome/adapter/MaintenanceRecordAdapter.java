package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;

import com.talbeto.project.ui.response.RepairHistoryResponse;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.TimeSet;

/**
 * The car's repair history, one numbered row per record: its date, bill number and amount paid.
 */
public class MaintenanceRecordAdapter extends TextItemAdapter<RepairHistoryResponse.DataBean> {

    public MaintenanceRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(int position) {
        RepairHistoryResponse.DataBean bean = mData.get(position);
        return "维修记录" + (position + 1) + "  " + TimeSet.stampToDate4(bean.getCreatedDate()) + "  单号：" + bean.getBillNumber()
                + "  ¥" + FormatUtils.doubleToString(bean.getAmountActual());
    }
}
