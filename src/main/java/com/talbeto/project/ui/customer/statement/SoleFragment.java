/*
 * Shows a package list in a RecyclerView as the "在售" tab, the first page of PackageListActivity.
 * initView builds the list and its adapter and exposes both through getAdapter and getRecyclerView
 * to a presenter created from the host activity. Tapping a row opens ComboDetailListActivity with
 * that row's id. It shares its layout and click handling with SoldOutFragment and differs only in
 * its presenter type.
 */
package com.talbeto.project.ui.customer.statement;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.customer.adapter.PackageListAdapter;
import com.talbeto.project.ui.customer.presenter.SoleFragmentPresenter;
import com.talbeto.project.ui.customer.view.PackageListView;
import com.talbeto.project.ui.response.UserComboListResponse;
import com.talbeto.project.util.LogUtils;

/**
 * 功能备注：在售
 */
public class SoleFragment extends BaseFragment<PackageListView, SoleFragmentPresenter> implements PackageListView {
    public static final String TAG = SoleFragment.class.getName();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public PackageListAdapter mAdapter;

    @Override
    public SoleFragmentPresenter createPresenter() {
        // The host is cast to PackageListActivity, so attaching this fragment to any other
        // activity throws ClassCastException.
        return new SoleFragmentPresenter((PackageListActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_package_list;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built in initView, so getAdapter returns null before the view is set up.
        mAdapter = new PackageListAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItemOnClickListener(new PackageListAdapter.ItemOnClickListener() {
            @Override
            public void ClickListener(int position, UserComboListResponse.DataBean dataBean) {
                // Only the tapped item's id is passed on and the position is ignored; the
                // presenter's mContext starts the detail screen.
                ComboDetailListActivity.navigateTo(mPresenter.mContext, dataBean.getId());
            }
        });
    }

    @Override
    public PackageListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
