/*
 * Shows the parts of a single allot order in a list. initView sets up the RecyclerView and its
 * adapter. initData then asks the presenter to load the parts, using two ids read from the
 * starting intent. The presenter reaches the empty-state view, the list and the adapter through
 * the three AllotPartListView getters.
 */
package com.talbeto.project.ui.welcome;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.welcome.adapter.AllotPartListAdapter;
import com.talbeto.project.ui.welcome.presenter.AllotPartListPresenter;
import com.talbeto.project.ui.welcome.view.AllotPartListView;
import com.talbeto.project.util.LogUtils;

/**
 * 一张调拨单的配件明细。调拨单由 "allotId" 传入，"inOrOut" 为调入/调出。
 */
public class AllotPartListActivity extends BaseActivity<AllotPartListView, AllotPartListPresenter> implements AllotPartListView {

    public static final String TAG = AllotPartListActivity.class.getName();

    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * Created in initView; getAdapter returns null until initView has run.
     */
    public AllotPartListAdapter mAdapter;

    @Override
    public AllotPartListPresenter createPresenter() {
        return new AllotPartListPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_allot_part_list;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("调拨配件");
        // The layout manager and adapter are attached here so the list is ready before initData
        // asks the presenter to fill it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AllotPartListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra reads as 0, and that 0 is sent to the presenter as it is.
        mPresenter.getPartList(getIntent().getIntExtra("allotId", 0), getIntent().getIntExtra("inOrOut", 0));
    }

    /**
     * Gives the presenter the empty-state view so it can switch between the list and this view.
     */
    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public AllotPartListAdapter getAdapter() {
        return mAdapter;
    }
}
