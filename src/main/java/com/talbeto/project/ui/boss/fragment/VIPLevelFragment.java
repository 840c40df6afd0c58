/*
 * Shows the member VIP levels in a SwipeRecyclerView, with the presenter filling the adapter it
 * reaches through getAdapter and getRecyclerView.
 */
package com.talbeto.project.ui.boss.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.boss.MemberMealActivity;
import com.talbeto.project.ui.boss.adapter.VIPlevelAdapter;
import com.talbeto.project.ui.boss.presenter.VIPLevelPresenter;
import com.talbeto.project.ui.boss.view.VIPLevelView;
import com.talbeto.project.util.LogUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class VIPLevelFragment extends BaseFragment<VIPLevelView, VIPLevelPresenter> implements VIPLevelView {
    public static final String TAG = VIPLevelFragment.class.getName();
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;

    public VIPlevelAdapter mAdapter;

    @Override
    public VIPLevelPresenter createPresenter() {
        // The host must be a MemberMealActivity, otherwise this cast throws.
        return new VIPLevelPresenter((MemberMealActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_vip_level;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new VIPlevelAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume rather than once in initView, so the list is fetched again each
        // time the fragment returns to the foreground.
        mPresenter.getAllVipList();
    }

    @Override
    public VIPlevelAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public SwipeRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

}
