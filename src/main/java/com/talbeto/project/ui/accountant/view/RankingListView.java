/*
 * Gives access to a ranking list screen's RecyclerView, its RankingListAdapter and the placeholder
 * view for an empty list.
 */
package com.talbeto.project.ui.accountant.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbeto.project.ui.accountant.adapter.RankingListAdapter;

/**
 * 排行榜列表
 */
public interface RankingListView {

    RankingListAdapter getAdapter();

    RecyclerView getRecyclerView();

    View getLlEmpty();

}
