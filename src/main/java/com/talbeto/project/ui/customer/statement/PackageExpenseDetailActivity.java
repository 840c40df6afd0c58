/*
 * Shows the consumption records of one combo purchase. initData reads the purchase id from the
 * "comboCustomerId" extra, gives it to the presenter and asks for the detail.
 * ComboDetailListActivity sets that extra when a row is tapped with type 0. The getters expose the
 * header text views, the list, the adapter and the empty view through PackageExpenseDetailView.
 */
package com.talbeto.project.ui.customer.statement;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.customer.adapter.PackageExpenseDetailAdapter;
import com.talbeto.project.ui.customer.presenter.PackageExpenseDetailPresenter;
import com.talbeto.project.ui.customer.view.PackageExpenseDetailView;
import com.talbeto.project.util.LogUtils;

/**
 * 类描述：套餐消费记录详情
 */

public class PackageExpenseDetailActivity extends BaseActivity<PackageExpenseDetailView, PackageExpenseDetailPresenter> implements PackageExpenseDetailView{

    public static final String TAG = PackageExpenseDetailActivity.class.getName();

    public PackageExpenseDetailAdapter mAdapter;


    @BindView(R.id.mTvPackageName)
    public TextView mTvPackageName;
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
    @BindView(R.id.mLlEmpty)
    public LinearLayout mLlEmpty;


    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_package_expense_detail;
    }


    @Override
    public PackageExpenseDetailPresenter createPresenter() {
        return new PackageExpenseDetailPresenter(this);
    }


    @Override
    public void initView() {
        super.initView();

        setToolbarTitle("套餐消费详情");

        // list
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here, so getAdapter returns null before initView has run.
        mAdapter = new PackageExpenseDetailAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void initData() {
        super.initData();

        // ComboDetailListActivity passes bean.getId() here. When the screen is started without the
        // extra, -1 is read and handed to the presenter without a check.
        int comboCustomerId = getIntent().getIntExtra("comboCustomerId", -1);
        mPresenter.setComboCustomerId(comboCustomerId);// 办理的订单id

        mPresenter.getPackageExpenseDetailInfo();// 套餐消费详情
    }


    @Override
    public TextView getTvPackageName() {
        return mTvPackageName;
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
    public PackageExpenseDetailAdapter getAdapter() {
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
