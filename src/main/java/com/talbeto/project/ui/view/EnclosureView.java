/*
 * Exposes the text fields for the project, part and payable totals, two project adapters and one
 * swipe list.
 */
package com.talbeto.project.ui.view;

import android.widget.TextView;

import com.talbeto.project.ui.adapter.EnclosureProjectAdapter;
import com.talbeto.project.ui.adapter.EnclosureProjectAdapter2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 维修工单---付费项目
 */
public interface EnclosureView {
    TextView getTvProjectFee();

    /**
     * Two distinct adapter types are exposed here and below; nothing in this interface fixes which
     * one the swipe list uses.
     */
    EnclosureProjectAdapter getProjectAdapter();

    EnclosureProjectAdapter2 getProjectAdapter2();

    TextView getTvPartFee();

    TextView getTvPayFee();

    SwipeRecyclerView getRecyclerView();
}
