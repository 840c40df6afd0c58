package com.talbeto.project.ui.adapter;

import android.content.Context;

import com.talbeto.project.ui.response.ProjectListResponse;

import java.util.List;

/**
 * Grid of frequently used projects. In edit state each cell shows a delete mark and a tap reports
 * (position, true); otherwise a tap reports (position, false) to add the project.
 */
public class ProjectTopAdapter extends TopGridAdapter<ProjectListResponse.DataBean> {

    public ProjectTopAdapter(Context context, List<ProjectListResponse.DataBean> data) {
        super(context, data);
    }

    @Override
    protected String getName(ProjectListResponse.DataBean bean) {
        return bean.getItem();
    }
}
