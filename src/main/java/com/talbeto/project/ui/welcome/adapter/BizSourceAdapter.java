package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;

import com.talbeto.project.ui.response.BizSourceResponse;

/**
 * Business sources by name. Taps and the delete menu are handled by the swipe list.
 */
public class BizSourceAdapter extends TextItemAdapter<BizSourceResponse.DataBean> {

    public BizSourceAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(int position) {
        return mData.get(position).getName();
    }
}
