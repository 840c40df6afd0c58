/*
 * Shows records from OtherAccountAdapter in a vertical RecyclerView, with a separate empty-state
 * view. initView builds the list once and makes the toolbar's extra button open
 * AddAccountRecordActivity. onResume asks the presenter to reload, and the three getters expose
 * the list, adapter and empty view through the OtherAccountView contract.
 */
package com.talbeto.project.ui.customer;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.customer.adapter.OtherAccountAdapter;
import com.talbeto.project.ui.customer.presenter.OtherAccountPresenter;
import com.talbeto.project.ui.customer.view.OtherAccountView;
import com.talbeto.project.util.LogUtils;

/**
 * 类描述： 其他薪资
 */

public class OtherAccountActivity extends BaseActivity<OtherAccountView, OtherAccountPresenter> implements OtherAccountView {
    public static final String TAG = OtherAccountActivity.class.getName();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    public OtherAccountAdapter mAdapter;

    @Override
    public OtherAccountPresenter createPresenter() {
        return new OtherAccountPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_boss_account;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("其他薪资");
        mIbToolbarMore.setVisibility(View.VISIBLE);
        // Returning from the add screen runs onResume, which requests the list again.
        mIbToolbarMore.setOnClickListener(v -> jumpToActivity(AddAccountRecordActivity.class));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OtherAccountAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        // The reload runs on every return to the foreground, not only on first display, so edits
        // made elsewhere are requested again.
        super.onResume();
        mPresenter.getEmployeeAccountList();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public OtherAccountAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }
}
