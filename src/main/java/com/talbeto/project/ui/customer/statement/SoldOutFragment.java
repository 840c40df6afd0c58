/*
 * Shows a package list in a RecyclerView as the "已下架" tab, the second page of PackageListActivity.
 * initView builds the list and its adapter, and getAdapter and getRecyclerView hand both to a
 * presenter created from the host activity. Tapping a row opens ComboDetailListActivity with that
 * row's id.
 */
package com.talbeto.project.ui.customer.statement;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.customer.adapter.PackageListAdapter;
import com.talbeto.project.ui.customer.presenter.SoldOutFragmentPresenter;
import com.talbeto.project.ui.customer.view.PackageListView;
import com.talbeto.project.ui.response.UserComboListResponse;
import com.talbeto.project.util.LogUtils;

public class SoldOutFragment extends BaseFragment<PackageListView, SoldOutFragmentPresenter> implements PackageListView {
    public static final String TAG = SoldOutFragment.class.getName();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public PackageListAdapter mAdapter;

    @Override
    public SoldOutFragmentPresenter createPresenter() {
        // The cast throws ClassCastException if this fragment is attached to any other activity,
        // so it can only live inside PackageListActivity.
        return new SoldOutFragmentPresenter((PackageListActivity) getActivity());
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
        // Created here rather than at the field declaration, so getAdapter returns null until
        // initView runs.
        mAdapter = new PackageListAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItemOnClickListener(new PackageListAdapter.ItemOnClickListener() {
            @Override
            public void ClickListener(int position, UserComboListResponse.DataBean dataBean) {
                // The detail screen is launched from the presenter's mContext with the tapped
                // row's id; the position is not used.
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
