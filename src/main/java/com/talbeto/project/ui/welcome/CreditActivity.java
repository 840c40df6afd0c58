/*
 * Lists credit customers. The presenter reloads every record in onResume, so returning from
 * EditCreditActivity refreshes the list. Through the view interface it gets the recycler, adapter,
 * total texts, empty view and bottom bar. A filter checkbox, checked at start, sets the
 * presenter's filter flag and asks it to update the shown data.
 */
package com.talbeto.project.ui.welcome;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.welcome.adapter.CreditAdapter;
import com.talbeto.project.ui.welcome.presenter.CreditPresenter;
import com.talbeto.project.ui.welcome.view.CreditView;
import com.talbeto.project.util.LogUtils;

public class CreditActivity extends BaseActivity<CreditView, CreditPresenter> implements CreditView {
    public static final String TAG = CreditActivity.class.getName();

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.total_number)
    public TextView mTotalNumber;
    @BindView(R.id.total_price)
    public TextView mTotalPrice;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.ll_bottom)
    public LinearLayout mLlBottom;
    @BindView(R.id.mCbFilter)
    public CheckBox mCbFilter;
    @BindView(R.id.mIvAdd)
    public ImageView mIvAdd;

    public CreditAdapter mAdapter;

    @Override
    public CreditPresenter createPresenter() {
        return new CreditPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_credit;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("挂帐客户");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CreditAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // The checkbox is checked before its listener is attached, so this initial state fires no
        // updateData; the presenter's filter is set to true directly instead.
        mCbFilter.setChecked(true);
        mPresenter.setFilter(true);
        mCbFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPresenter.setFilter(isChecked);
                mPresenter.updateData();
            }
        });

    }

    /**
     * Getters for the presenter, which fills the list, totals and empty and bottom views through
     * them.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public CreditAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public TextView getTotalNumber() {
        return mTotalNumber;
    }

    @Override
    public TextView getTotalPrice() {
        return mTotalPrice;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public LinearLayout getLlBottom() {
        return mLlBottom;
    }

    /**
     * Opens EditCreditActivity; the onResume reload picks up the result when this screen returns.
     */
    @OnClick(R.id.mIvAdd)
    public void onViewClicked() {
        jumpToActivity(EditCreditActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after initView, so the first load already sees the filter set to true.
        mPresenter.getAllCreditList();
    }
}
