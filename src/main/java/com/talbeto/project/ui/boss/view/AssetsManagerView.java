/*
 * Gives the asset list presenter the swipe list, its adapter and the view from getLlEmpty to
 * toggle.
 */
package com.talbeto.project.ui.boss.view;

import android.view.View;

import com.talbeto.project.ui.boss.adapter.AssetsManageAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface AssetsManagerView {

    AssetsManageAdapter getAdapter();

    SwipeRecyclerView getRecyclerView();

    View getLlEmpty();
}
