package com.talbeto.project.ui.adapter;

import android.content.Context;

import com.talbeto.project.ui.response.PartListResponse;

import java.util.List;

/**
 * Grid of frequently used parts. In edit state each cell shows a delete mark and a tap reports
 * (position, true); otherwise a tap reports (position, false) to add the part.
 */
public class PartTopAdapter extends TopGridAdapter<PartListResponse.DataBean> {

    public PartTopAdapter(Context context, List<PartListResponse.DataBean> data) {
        super(context, data);
    }

    @Override
    protected String getName(PartListResponse.DataBean bean) {
        return bean.getPartName();
    }
}
