/*
 * Lists workers for personal tasks and opens a worker's task list when one is tapped. initView
 * binds PersonalTaskAdapter, asks the presenter for the personnel list and sets the click listener
 * in the same step, so there is no separate listener setup. Unlike the other list fragments, there
 * is no empty view, and the presenter reaches only the list and the adapter.
 */
package com.talbeto.project.ui.fragmnet;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.activity.TaskListActivity;
import com.talbeto.project.ui.activity.WorkshopActivity;
import com.talbeto.project.ui.adapter.PersonalTaskAdapter;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.bean.WorkerBean;
import com.talbeto.project.ui.presenter.PersonalTaskPresenter;
import com.talbeto.project.ui.view.PersonalTaskView;
import com.talbeto.project.util.LogUtils;

/**
 * 个人任务
 */
public class PersonalTaskFragment extends BaseFragment<PersonalTaskView, PersonalTaskPresenter> implements PersonalTaskView {

    public static final String TAG = PersonalTaskFragment.class.getName();

    /**
     * Bound to the recycler_view id, not the recyclerView id used by the other fragments.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * 适配器
     */
    public PersonalTaskAdapter mAdapter;

    @Override
    public PersonalTaskPresenter createPresenter() {
        // Requires WorkshopActivity as host, since getActivity is cast to it.
        return new PersonalTaskPresenter((WorkshopActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_personal_task;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PersonalTaskAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);

        // Called once the adapter exists, so getAdapter returns it rather than null.
        mPresenter.getPersonnelList();

        mAdapter.setItemOnClickListener(new PersonalTaskAdapter.ItemOnClickListener() {
            @Override
            public void ClickListener(WorkerBean.GroupListBean.ChildListBean bean) {
                // A null worker is ignored; otherwise it is passed as an extra under "databean",
                // lower-case unlike the "dataBean" key used for orders.
                if (bean != null) {
                    Intent intent = new Intent(getActivity(), TaskListActivity.class);
                    intent.putExtra("databean", bean);
                    startActivity(intent);
                }
            }
        });
    }

    /************************* 供Presenter调用setView的方法 **************************/

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public PersonalTaskAdapter getAdapter() {
        return mAdapter;
    }

}
