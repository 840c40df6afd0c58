/*
 * Builds the records screen on BaseActivity's presenter pattern. initView reads the part from the
 * intent and installs a PartRecordsAdapter. initData sends one query to AccessRecordsPresenter.
 * The presenter reaches the empty view, the list and the adapter through the three
 * AccessRecordsView getters. initData depends on mDataBean, which initView sets.
 */
package com.talbeto.project.ui.welcome;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.welcome.adapter.PartRecordsAdapter;
import com.talbeto.project.ui.welcome.presenter.AccessRecordsPresenter;
import com.talbeto.project.ui.welcome.view.AccessRecordsView;
import com.talbeto.project.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 一个配件的进出仓记录。配件由库存列表以 "databean"（PartListResponse.DataBean）传入，按配件名查询。
 */
public class AccessRecordsActivity extends BaseActivity<AccessRecordsView, AccessRecordsPresenter> implements AccessRecordsView {

    public static final String TAG = AccessRecordsActivity.class.getName();

    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    public PartRecordsAdapter mRecordsAdapter;
    public PartListResponse.DataBean mDataBean;

    @Override
    public AccessRecordsPresenter createPresenter() {
        return new AccessRecordsPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_access_records;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("进出仓记录");
        // getSerializableExtra returns null when the extra is absent, and initData handles that;
        // an extra of any other type would throw ClassCastException here.
        mDataBean = (PartListResponse.DataBean) getIntent().getSerializableExtra("databean");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecordsAdapter = new PartRecordsAdapter(this);
        mRecyclerView.setAdapter(mRecordsAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        Map<String, Object> map = new HashMap<>();
        // Asks for page 0 with size 2000, so up to 2000 records come back in one request and no
        // further paging is done.
        map.put("page", "0");
        // A missing bean or part name sends an empty search string rather than null.
        map.put("search", mDataBean == null || mDataBean.getPartName() == null ? "" : mDataBean.getPartName());
        map.put("size", "2000");
        // sort is sent as an empty value rather than left out of the map.
        map.put("sort", "");
        mPresenter.getPartRecordsList(map);
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public PartRecordsAdapter getRecordsAdapter() {
        return mRecordsAdapter;
    }
}
