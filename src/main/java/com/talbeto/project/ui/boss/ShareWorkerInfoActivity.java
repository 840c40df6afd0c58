/*
 * Lets the user pick one store or several and returns the choice to the caller in the "allGid"
 * result extra. initView reads the preselected ids and the "isSingle" flag, sets up the list and
 * its adapter, and then asks the presenter to load data. The presenter can reach the list, adapter
 * and empty view through the three getters. The toolbar's done button reads the choice back from
 * the adapter. Single mode takes the adapter's chosen id, and multi mode joins the ids of all
 * shared items with commas.
 */
package com.talbeto.project.ui.boss;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.boss.presenter.ShareWorkerInfoPresenter;
import com.talbeto.project.ui.boss.view.ShareWokerInfoView;
import com.talbeto.project.ui.response.GarageListResponse;
import com.talbeto.project.ui.welcome.adapter.ShareOrderAdapter;
import com.talbeto.project.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择门店，结果以逗号分隔的门店id返回
 */
public class ShareWorkerInfoActivity extends BaseActivity<ShareWokerInfoView, ShareWorkerInfoPresenter> implements ShareWokerInfoView {

    public static final String TAG = ShareWorkerInfoActivity.class.getName();
    /**
     * Rebuilt from the adapter on each done press, and holds only the ids of items flagged as
     * shared.
     */
    public List<Integer> selectGidList = new ArrayList<>();

    @BindView(R.id.tvToolbarTitle)
    public TextView tvToolbarTitle;
    @BindView(R.id.ivToolbarNavigation)
    public LinearLayout ivToolbarNavigation;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    public ShareOrderAdapter mAdapter;
    /**
     * Set from the "isSingle" extra. Its default of false selects multi-choice mode.
     */
    public boolean isSingle = false;

    @Override
    public ShareWorkerInfoPresenter createPresenter() {
        return new ShareWorkerInfoPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_share_order;
    }

    @Override
    public void initView() {
        super.initView();
        String allGid = getIntent().getStringExtra("allGid");
        isSingle = getIntent().getBooleanExtra("isSingle", false);
        if (isSingle) {
            setToolbarTitle("选择要新入门店");
        }else {
            setToolbarTitle("选择可访问的连锁店");
        }
        mIbToolbarMore.setVisibility(View.VISIBLE);
        // Clearing the background leaves the toolbar's more button as a plain text action.
        mIbToolbarMore.setBackgroundResource(0);
        mIbToolbarMore.setText("完成");
        mIbToolbarMore.setOnClickListener(v -> {
            Intent intent = new Intent();
            if (isSingle) {
                intent.putExtra("allGid", mAdapter.getChooseGid());
            }else {
                // Cleared first so ids from an earlier pass are not added again.
                selectGidList.clear();
                List<GarageListResponse.DataBean> data = mAdapter.getData();
                for (int i=0;i<data.size();i++){
                    if (data.get(i).isShare()){
                        selectGidList.add(data.get(i).getId());
                    }
                }
                // Joins the ids with commas and no trailing separator. Shared ids 3 and 7 give
                // "3,7", and no shared items give an empty string.
                String gids="";
                for (int i=0;i<selectGidList.size();i++){
                    if (i==0){
                        gids=gids+String.valueOf(selectGidList.get(i));
                    }else {
                        gids=gids+","+String.valueOf(selectGidList.get(i));
                    }
                }
                intent.putExtra("allGid", gids);
            }
            setResult(RESULT_OK, intent);
            finish();
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShareOrderAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemViewCacheSize(1);
        // The adapter is created before this call, so getAdapter returns it rather than null while
        // the presenter loads data.
        mPresenter.initData(allGid, isSingle);
    }

    @Override
    public ShareOrderAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }
}
