/*
 * Shows cooperative tasks in a list inside WorkshopActivity. initView only binds GroupTaskAdapter
 * to the RecyclerView and sends no load request itself. The presenter, built with the host
 * activity, fills the list and toggles the empty view through the three getters at the end.
 */
package com.talbeto.project.ui.fragmnet;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.activity.WorkshopActivity;
import com.talbeto.project.ui.adapter.GroupTaskAdapter;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.presenter.GroupTaskPresenter;
import com.talbeto.project.ui.view.GroupTaskView;
import com.talbeto.project.util.LogUtils;

/**
 * 合作任务
 */
public class GroupTaskFragment extends BaseFragment<GroupTaskView, GroupTaskPresenter> implements GroupTaskView {

    public static final String TAG = GroupTaskFragment.class.getName();

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    /**
     * 适配器
     */
    public GroupTaskAdapter mAdapter;

    @Override
    public GroupTaskPresenter createPresenter() {
        // The cast means this fragment can only be hosted by WorkshopActivity.
        return new GroupTaskPresenter((WorkshopActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_group_task;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GroupTaskAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
    }

    /************************* 供Presenter调用setView的方法 **************************/

    @Override
    public RecyclerView getRecyclerView() {
        // The presenter uses these getters to put rows into the adapter and to switch between the
        // list and the empty view.
        return mRecyclerView;
    }

    @Override
    public GroupTaskAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

}
