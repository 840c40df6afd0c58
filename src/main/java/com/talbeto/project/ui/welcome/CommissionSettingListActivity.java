/*
 * Entry screen for the commissions of one order. It asks the presenter to load the order detail by
 * oid and exposes the salesman text, the work-item and part lists, their adapters and their tag
 * views through the view interface. The whole-order button and each row open
 * CommissionSettingActivity with the order detail the presenter holds at click time. The calls
 * differ only in type, source id, label and price.
 */
package com.talbeto.project.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.response.OrderDetailResponse;
import com.talbeto.project.ui.welcome.adapter.CommissionSettingPartAdapter;
import com.talbeto.project.ui.welcome.adapter.CommissionSettingProjectAdapter;
import com.talbeto.project.ui.welcome.presenter.CommissonSettingListPresenter;
import com.talbeto.project.ui.welcome.view.CommissionSettingListView;
import com.talbeto.project.util.LogUtils;

public class CommissionSettingListActivity extends BaseActivity<CommissionSettingListView, CommissonSettingListPresenter> implements CommissionSettingListView {
    public static final String TAG = CommissionSettingListActivity.class.getName();

    @BindView(R.id.mTvSalesman)
    public TextView mTvSalesman;
    @BindView(R.id.mTvOrderCommissionSetting)
    public TextView mTvOrderCommissionSetting;
    @BindView(R.id.mProjectRecyclerView)
    public RecyclerView mProjectRecyclerView;
    @BindView(R.id.mPartRecyclerView)
    public RecyclerView mPartRecyclerView;
    @BindView(R.id.mLlProjectTag)
    public LinearLayout mLlProjectTag;
    @BindView(R.id.mLlPartTag)
    public LinearLayout mLlPartTag;
    public CommissionSettingProjectAdapter mProjectAdapter;
    public CommissionSettingPartAdapter mPartAdapter;

    public static void navigateTo(Context context, int oid, String carNo) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, CommissionSettingListActivity.class);
        intent.putExtra("oid", oid);
        intent.putExtra("carNo", carNo);
        context.startActivity(intent);
    }

    @Override
    public CommissonSettingListPresenter createPresenter() {
        return new CommissonSettingListPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_commission_setting_list;
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();

        // A missing oid becomes 0, and a load is still requested for it.
        int oid = intent.getIntExtra("oid", 0);
        String carNo = intent.getStringExtra("carNo");
        setToolbarTitle(carNo + "提成设置");

        // The click handlers below read the loaded detail back from the presenter when tapped, not
        // at this point.
        mPresenter.getDetailByOId(oid);

        mTvOrderCommissionSetting.setOnClickListener(v -> {
            OrderDetailResponse.DataBean bean = mPresenter.getOrderDetail();
            // The whole order uses the order id as its source id and the actual amount as its
            // price.
            CommissionSettingActivity.navigateTo(this, CommissionSettingActivity.TYPE_FULL_SETTING, bean.getOid(), "整单金额", bean.getAmountActual(), bean);
        });

        mProjectRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mProjectAdapter = new CommissionSettingProjectAdapter(this);
        mProjectRecyclerView.setAdapter(mProjectAdapter);

        mProjectAdapter.setItemOnclickListener(new CommissionSettingProjectAdapter.ItemOnclickListener() {
            @Override
            public void ItemOnclickListener(OrderDetailResponse.DataBean.OrderItemListBean item) {
                OrderDetailResponse.DataBean bean = mPresenter.getOrderDetail();
                // A work item uses its own id and standard price, and passes the whole order's
                // detail so the next screen can build the fallback personnel.
                CommissionSettingActivity.navigateTo(CommissionSettingListActivity.this, CommissionSettingActivity.TYPE_WORKTIME_SETTING, item.getId(), item.getItemName(), item.getStandPrice(), bean);
            }
        });

        mPartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPartAdapter = new CommissionSettingPartAdapter(this);
        mPartRecyclerView.setAdapter(mPartAdapter);

        mPartAdapter.setItemOnclickListener(new CommissionSettingPartAdapter.ItemOnclickListener() {
            @Override
            public void ItemOnclickListener(OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean item) {
                OrderDetailResponse.DataBean bean = mPresenter.getOrderDetail();

                // Part price is unit price times count: 15.0 × 4 shows as 60.0 in the next
                // screen's header. The part id serves as the source id.
                double price = item.getPrice() * item.getCounts();

                CommissionSettingActivity.navigateTo(CommissionSettingListActivity.this, CommissionSettingActivity.TYPE_PART_SETTING, item.getPartId(), item.getPartName(), price, bean);
            }
        });

    }

    /**
     * These getters implement the view interface, so the presenter reaches the bound views and
     * adapters through them.
     */
    @Override
    public TextView getTvSalesman() {
        return mTvSalesman;
    }

    @Override
    public RecyclerView getProjectRecyclerView() {
        return mProjectRecyclerView;
    }

    @Override
    public RecyclerView getPartRecyclerView() {
        return mPartRecyclerView;
    }

    @Override
    public CommissionSettingProjectAdapter getProjectAdapter() {
        return mProjectAdapter;
    }

    @Override
    public CommissionSettingPartAdapter getPartAdapter() {
        return mPartAdapter;
    }

    @Override
    public LinearLayout getLlPartTag() {
        return mLlPartTag;
    }

    @Override
    public LinearLayout getLlProjectTag() {
        return mLlProjectTag;
    }
}
