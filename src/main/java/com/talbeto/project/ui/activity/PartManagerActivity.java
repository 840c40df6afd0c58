/*
 * Runs a parts name management screen that lists parts and deletes the checked ones in one batch.
 * initView asks the presenter for the list with argument 0, then installs a row tap handler that
 * toggles one item's check mark in the presenter's data and re-sets the adapter. The OK button
 * gathers the ids of checked items and sends them to the presenter's batchDelete. Check state
 * lives on the presenter's data beans, so both handlers read it back through getPartctData instead
 * of keeping their own copy.
 */
package com.talbeto.project.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.PartManagerAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.PartManagerPresenter;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.view.PartManagerView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.StringUtils;
import com.talbeto.project.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件库管理
 */
public class PartManagerActivity extends BaseActivity<PartManagerView, PartManagerPresenter> implements PartManagerView {

    public static final String TAG = PartManagerActivity.class.getName();

    @BindView(R.id.tv_ok)
    public TextView mTvOk;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    public PartManagerAdapter mAdapter;


    @Override
    public PartManagerPresenter createPresenter() {
        return new PartManagerPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: " );
        return R.layout.activity_part_manager;
    }

    /**
     * Rebuilt on each OK press, holding the checked ids as strings.
     */
    public List<String> selectBean = new ArrayList<>();
    /**
     * Replaced by the presenter's list on each row tap and each OK press.
     */
    public List<PartListResponse.DataBean> data = new ArrayList<>();
    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("配件名称管理");
        // The list load is started before the adapter is created and attached just below.
        mPresenter.getPartList(0);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PartManagerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnClickListener(new PartManagerAdapter.ItemOnClickListener() {
            @Override
            public void setOnClickListener(int pos) {
                // Only the tapped index flips its isCheck flag, so several parts can be checked at
                // once; for example, tapping row 2 twice leaves it unchecked again. Nothing
                // happens if the presenter has no data.
                data = mPresenter.getPartctData();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (i == pos) {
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
        mTvOk.setOnClickListener(v ->
        {
            selectBean.clear();
            data = mPresenter.getPartctData();
            // Ids of checked beans are collected as strings; if none are checked, a toast is shown
            // and no delete request is made.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isCheck()) {
                    selectBean.add("" + data.get(i).getId());
                }
            }
            LogUtils.d("workerBean.size()  :  " + selectBean.size());
            if (selectBean.size() == 0) {
                ToastUtils.showToast(this, "你还未选择配件");
                return;
            }

            // The ids are joined by StringUtils.listToString into the single string that
            // batchDelete takes.
            String s = StringUtils.listToString(selectBean);

            mPresenter.batchDelete(s);
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public PartManagerAdapter getAdapter() {
        return mAdapter;
    }

}
