/*
 * Lets the user pick supplier brands and returns the chosen ones to the caller. initView sets up
 * the list and hands the caller's "data" extra to the presenter, which loads the brands. The
 * presenter reaches the list through getRecyclerView and getAdapter. Each tap toggles a brand's
 * check flag and its membership in selectList, then pushes the presenter's list back into the
 * adapter. Submit returns selectList as the "data" extra with RESULT_OK, or shows a toast if
 * nothing is chosen.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.SelectBusinessAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.SupplierBusinessPresenter;
import com.talbeto.project.ui.response.SupplierByIdResponse;
import com.talbeto.project.ui.response.SupplierListByBrandResponse;
import com.talbeto.project.ui.view.SupplierBusinessView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 供应商主营业务
 */
public class SupplierBusinessActivity extends BaseActivity<SupplierBusinessView, SupplierBusinessPresenter>
        implements SupplierBusinessView {
    public static final String TAG = SupplierBusinessActivity.class.getName();

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.tv_submit)
    public TextView mTvSubmit;

    public SelectBusinessAdapter mAdapter;
    /**
     * Holds the chosen brands in tap order. Membership is tested with contains and remove, so it
     * follows the bean's equals.
     */
    public List<SupplierListByBrandResponse.DataBean.BrandListBean> selectList = new ArrayList<>();


    @Override
    public SupplierBusinessPresenter createPresenter() {
        return new SupplierBusinessPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_supplier_business;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("供应商主营业务");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectBusinessAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // The cast is unchecked. The value is whatever list the caller sent, or null when the
        // extra is absent, and it goes to the presenter unchanged.
        List<SupplierByIdResponse.DataBean.BrandListBean> data =
                (List<SupplierByIdResponse.DataBean.BrandListBean>) getIntent().getSerializableExtra("data");
        //获取品牌
        mPresenter.getlistByBrand(1, data);

        // The position indexes the presenter's current brand list, so the adapter must be showing
        // that same list.
        mAdapter.setOnClickListener(new SelectBusinessAdapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(int position) {
                // Example: tapping position 2 while it is unchecked sets its flag and adds it, and
                // tapping it again clears the flag and removes it. The adapter is given the whole
                // list again after either change.
                List<SupplierListByBrandResponse.DataBean.BrandListBean> listBean = mPresenter.getBrandListBean();
                SupplierListByBrandResponse.DataBean.BrandListBean response = listBean.get(position);
                if (selectList.contains(response)) {
                    selectList.remove(response);
                    listBean.get(position).setCheck(false);
                    mAdapter.setData(listBean);
                } else {
                    listBean.get(position).setCheck(true);
                    selectList.add(response);
                    mAdapter.setData(listBean);
                }
            }
        });
    }

    @OnClick({R.id.tv_submit})
    public void mOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // An empty selection keeps the screen open and shows a toast instead of returning
                // a result.
                if (selectList.size() == 0) {
                    ToastUtils.showToast(this, "你未选择任何商家");
                } else {
                    Intent intent = new Intent();
                    // The field is created as an ArrayList, so the cast to Serializable holds for
                    // the extra.
                    intent.putExtra("data", (Serializable) selectList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public SelectBusinessAdapter getAdapter() {
        return mAdapter;
    }
}
