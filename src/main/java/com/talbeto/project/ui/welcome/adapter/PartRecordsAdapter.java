package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;

import com.talbeto.project.ui.response.PartRecordsResponse;

/**
 * Parts that went in or out of the store, by name.
 */
public class PartRecordsAdapter extends TextItemAdapter<PartRecordsResponse.DataBean> {

    public PartRecordsAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(int position) {
        return mData.get(position).getPartName();
    }
}
