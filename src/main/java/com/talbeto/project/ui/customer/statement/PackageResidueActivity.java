/*
 * Shows how much of one customer's package remains, with header text views above a list. initView
 * sets up the list and its adapter. initData reads the customer package id from the launching
 * intent, hands it to the presenter and asks the presenter to fetch. The presenter reaches the
 * views only through the getters, which return the bound fields as they are.
 */
package com.talbeto.project.ui.customer.statement;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.customer.adapter.PackageResidueAdapter;
import com.talbeto.project.ui.customer.presenter.PackageResiduePresenter;
import com.talbeto.project.ui.customer.view.PackageResidueView;
import com.talbeto.project.util.LogUtils;

/**
 * 功能备注：套餐余量
 */
public class PackageResidueActivity extends BaseActivity<PackageResidueView, PackageResiduePresenter> implements PackageResidueView {
    public static final String TAG = PackageResidueActivity.class.getName();
    @BindView(R.id.mTvPackageName)
    public TextView mTvPackageName;
    @BindView(R.id.mTvLicensePlate)
    public TextView mTvLicensePlate;
    @BindView(R.id.mTvPhone)
    public TextView mTvPhone;
    @BindView(R.id.mTvUserName)
    public TextView mTvUserName;
    @BindView(R.id.mTvCreatTime)
    public TextView mTvCreatTime;
    @BindView(R.id.mTvPastTime)
    public TextView mTvPastTime;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Not view-bound; it is created in initView, so getAdapter returns null until initView has
     * run.
     */
    public PackageResidueAdapter mAdapter;
    @BindView(R.id.mLlEmpty)
    public LinearLayout mLlEmpty;

    @Override
    public PackageResiduePresenter createPresenter() {
        return new PackageResiduePresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_package_residue;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("套餐余量");
        // A RecyclerView lays out no rows without a layout manager; this one gives a vertical
        // list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PackageResidueAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // A launch without the "comboCustomerId" extra yields -1, which is passed to the presenter
        // unchanged.
        int comboCustomerId = getIntent().getIntExtra("comboCustomerId", -1);
        // Set before getPackageResidueInfo() is called, because that call takes no id of its own.
        mPresenter.setComboCustomerId(comboCustomerId);
        mPresenter.getPackageResidueInfo();
    }

    @Override
    public TextView getTvPackageName() {
        return mTvPackageName;
    }

    @Override
    public TextView getTvLicensePlate() {
        return mTvLicensePlate;
    }

    @Override
    public TextView getTvPhone() {
        return mTvPhone;
    }

    @Override
    public TextView getTvUserName() {
        return mTvUserName;
    }

    @Override
    public TextView getTvCreatTime() {
        return mTvCreatTime;
    }

    @Override
    public TextView getTvPastTime() {
        return mTvPastTime;
    }

    @Override
    public PackageResidueAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public LinearLayout getLlEmpty() {
        return mLlEmpty;
    }
}
