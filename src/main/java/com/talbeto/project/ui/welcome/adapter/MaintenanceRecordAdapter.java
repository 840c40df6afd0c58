package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;

import com.talbeto.project.ui.response.RepairHistoryResponse;

/**
 * The car's repair history, one numbered row per record.
 */
public class MaintenanceRecordAdapter extends TextItemAdapter<RepairHistoryResponse.DataBean> {

    public MaintenanceRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(int position) {
        return "维修记录" + (position + 1);
    }
}
