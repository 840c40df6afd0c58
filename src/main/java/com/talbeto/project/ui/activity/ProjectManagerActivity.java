/*
 * Lets the user tick project names and delete them in one batch. initView asks the presenter for
 * the list, and the presenter reaches mAdapter through getAdapter. Tapping a row flips the check
 * flag on the matching entry of the presenter's list and redraws. The OK button collects the ids
 * of checked entries and sends them as one string to batchDelete, so the presenter's list is the
 * state both handlers share.
 */
package com.talbeto.project.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.ProjectManagerAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.ProjectManagerPresenter;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.view.ProjectManagerView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.StringUtils;
import com.talbeto.project.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 项目名称管理界面
 */
public class ProjectManagerActivity extends BaseActivity<ProjectManagerView, ProjectManagerPresenter> implements ProjectManagerView {
    public static final String TAG = ProjectManagerActivity.class.getName();

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_ok)
    public TextView mTvOk;

    public ProjectManagerAdapter mAdapter;
    /**
     * Rebuilt on each OK tap from the checked entries' ids, as strings.
     */
    public List<String> selectBean = new ArrayList<>();
    public List<ProjectListResponse.DataBean> data = new ArrayList<>();

    @Override
    public ProjectManagerPresenter createPresenter() {
        return new ProjectManagerPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_project_manager;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("项目名称管理");
        mPresenter.getProjectList(0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProjectManagerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new ProjectManagerAdapter.ItemOnClickListener() {
            @Override
            public void setOnClickListener(int position) {
                // Reloads the presenter's list on each tap, toggles only the entry at position,
                // and hands the whole list back to the adapter.
                data = mPresenter.getDataList();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            if (data.get(i).isCheck()) {
                                data.get(i).setCheck(false);
                            } else {
                                data.get(i).setCheck(true);
                            }
                        }
                    }
                    mAdapter.setData(data);
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Checked ids 3 and 7 give ["3","7"], which StringUtils.listToString joins before
        // batchDelete; nothing is sent and a toast is shown when none are checked.
        mTvOk.setOnClickListener(view ->{
            selectBean.clear();
            data = mPresenter.getDataList();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isCheck()) {
                    selectBean.add(data.get(i).getId()+"");
                }
            }
            if (selectBean.size() == 0){
                ToastUtils.showToast(this,"你还未选择项目");
                return;
            }
            String ids = StringUtils.listToString(selectBean);
            mPresenter.batchDelete(ids);
        });
    }


    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public ProjectManagerAdapter getAdapter() {
        return mAdapter;
    }

}
