/*
 * SelectUserPresenter uses this contract to switch the placeholder and list, and to pass the
 * selected and on-job workers to the adapter.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.welcome.adapter.SelectUserAdapter;

/**
 * 选择服务人员
 */
public interface SelectUserView {
    View getLlEmpty();
    RecyclerView getRecyclerView();
    SelectUserAdapter getAdapter();
}
