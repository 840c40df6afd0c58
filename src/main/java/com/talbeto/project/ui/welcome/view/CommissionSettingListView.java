/*
 * Gives a presenter two parallel sections of the commission screen, plus the salesman label. The
 * project section and the part section each have their own tag container, RecyclerView and
 * adapter, so each can be filled separately.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.ui.welcome.adapter.CommissionSettingPartAdapter;
import com.talbeto.project.ui.welcome.adapter.CommissionSettingProjectAdapter;

/**
 * @desc 员工提成
 */
public interface CommissionSettingListView {
    TextView getTvSalesman();
    LinearLayout getLlProjectTag();
    RecyclerView getProjectRecyclerView();
    CommissionSettingProjectAdapter getProjectAdapter();
    LinearLayout getLlPartTag();
    RecyclerView getPartRecyclerView();
    CommissionSettingPartAdapter getPartAdapter();
}
