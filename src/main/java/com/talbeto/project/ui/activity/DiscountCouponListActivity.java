/*
 * Shows the coupons loaded for a car number and returns one chosen coupon to the caller. initView
 * builds the list, reads the carNo extra and asks the presenter to load records. The presenter is
 * given this activity as its view and can reach the adapter, the list and the empty-state layout
 * through the three getters. The submit button always closes the screen, but returns a result only
 * when a coupon is selected.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.DiscountCouponListAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.DiscountCouponListPresenter;
import com.talbeto.project.ui.response.MyActivityTakeRecordResponse;
import com.talbeto.project.ui.view.DiscountCouponListView;
import com.talbeto.project.util.LogUtils;

import java.util.List;

public class DiscountCouponListActivity extends BaseActivity<DiscountCouponListView, DiscountCouponListPresenter> implements DiscountCouponListView {


    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout mLlEmpty;
    @BindView(R.id.mBtSubmit)
    public Button mBtSubmit;
    public DiscountCouponListAdapter mAdapter;
    public static final String TAG = DiscountCouponListActivity.class.getName();

    @Override
    public DiscountCouponListPresenter createPresenter() {
        return new DiscountCouponListPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_discount_coupon_list;
    }

    @Override
    public void initView() {
        super.initView();
        mToolbarTitle.setText("选择优惠券");
        mAdapter = new DiscountCouponListAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // A missing carNo extra yields null, which is passed to the presenter unchanged.
        String carNo = getIntent().getStringExtra("carNo");
        // Only the first entry of the adapter's selection is returned, under the "data" extra with
        // RESULT_OK. With a null or empty selection no result is set, so the caller receives the
        // default cancelled result. finish runs in both cases.
        mBtSubmit.setOnClickListener(v -> {
            // 确认已选优惠券
            List<MyActivityTakeRecordResponse.DataBean> selectList = mAdapter.getSelectList();
            if (selectList != null && selectList.size() > 0) {
                Intent data = new Intent();
                data.putExtra("data", selectList.get(0));
                setResult(RESULT_OK, data);
            }
            finish();
        });
        // Called last, so the adapter is already attached to the list when loading starts.
        mPresenter.getMyActivityTakeRecord(carNo);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Exposed through DiscountCouponListView, together with the two getters below.
     */
    @Override
    public DiscountCouponListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public LinearLayout getLllEmpty() {
        return mLlEmpty;
    }
}
