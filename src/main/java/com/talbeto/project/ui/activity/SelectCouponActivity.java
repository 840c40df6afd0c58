/*
 * Lists coupons in three tabs (usable, unusable, and used or expired) and runs in one of two modes
 * chosen by the carNo extra. Without a car number it is a picker: coupons are loaded from the
 * group, amount, order id and type extras, and tapping a usable coupon returns it to the caller.
 * With a car number it is a viewer: coupons are loaded for that car, taps toggle selection, and
 * the bottom button asks the presenter to create a coupon order from the selected ones. Presenter
 * results come back as EventBus success events that either refill the three lists or move on to
 * WorkOrderActivity.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.CouponAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.CreateCouponOrderBean;
import com.talbeto.project.ui.presenter.SelectCouponPresenter;
import com.talbeto.project.ui.response.AllCouponResponse;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.ui.welcome.WorkOrderActivity;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SelectCouponActivity extends BaseActivity<BaseView, SelectCouponPresenter> implements BaseView {

    public static final String TAG = SelectCouponActivity.class.getName();

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.mTabLayout)
    public TabLayout mTabLayout;

    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    @BindView(R.id.mBtCancel)
    public Button mBtCancel;

    public CouponAdapter mCouponAdapter;

    /**
     * Set straight from the tab position and compared with the adapter's STATE_ constants, so the
     * tab order in initTabView must match those constant values.
     */
    public int mSelectTabIndex = CouponAdapter.STATE_AVABLE;
    /**
     * Set only when a car number arrives; it switches item taps from returning a coupon to
     * toggling it, and the button from cancelling to importing.
     */
    public boolean isJustShowing = false; // 此界面只是展示使用
    public String carNo;
    public String ownerName;
    public String phone;

    /**
     * Filled only by the getAllCouponSuccess event; tab switches copy from these lists, and the
     * select flags toggled in viewer mode live on their entries.
     */
    public List<AllCouponResponse.DataBean.CouponBean> canUseList = new ArrayList<>(); // 可用
    public List<AllCouponResponse.DataBean.CouponBean> unUseList = new ArrayList<>(); // 不可用
    public List<AllCouponResponse.DataBean.CouponBean> usedList = new ArrayList<>(); // 已使用
    public int from; // 来源页面，为 1 时显示勾选框

    @Override
    public SelectCouponPresenter createPresenter() {
        return new SelectCouponPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_select_coupon;
    }

    @Override
    public void initView() {
        super.initView();
        // Registered before the coupon requests below, so their success events find a subscriber;
        // the isRegistered guard avoids the exception EventBus throws on double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setToolbarTitle("选择优惠券");
        initTabView();
        mCouponAdapter = new CouponAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mCouponAdapter);

        String groupName = getIntent().getStringExtra("groupName");
        ownerName = getIntent().getStringExtra("ownerName");
        phone = getIntent().getStringExtra("phone");
        // Missing number extras default to 0 and are passed to the presenter as they are.
        double itemAmount = getIntent().getDoubleExtra("itemAmount", 0);
        int oid = getIntent().getIntExtra("oid", 0);
        int type = getIntent().getIntExtra("type", 0);
        from = getIntent().getIntExtra("from",0);
        if (from == 1){
            mCouponAdapter.setShowCheckbox(true);
        }

        carNo = getIntent().getStringExtra("carNo");
        // TextUtils.isEmpty treats null and an empty string alike, so either leads to picker mode.
        if (!TextUtils.isEmpty(carNo)) {
            setToolbarTitle(carNo + "优惠券");
            isJustShowing = true;
            mPresenter.getAllCouponByCarNo(carNo);

            mBtCancel.setBackgroundColor(getResources().getColor(R.color.color_009671));
            mBtCancel.setText("导入工单");
        } else {
            mPresenter.getAllCoupon(groupName, itemAmount, oid, type);
            // In picker mode the button stays visible on every tab; in viewer mode, updateDataView
            // shows it only on the usable tab.
            mBtCancel.setVisibility(View.VISIBLE);
        }
        mCouponAdapter.setOnItemClickListener((position, dataBean) -> {

            // The two checks below are exclusive on isJustShowing: in picker mode a usable coupon
            // is returned under data with RESULT_OK and the screen closes, while taps on the other
            // tabs do nothing.
            if (mSelectTabIndex == CouponAdapter.STATE_AVABLE && !isJustShowing) {
                Intent intent = new Intent();
                intent.putExtra("data", dataBean);
                setResult(RESULT_OK, intent);
                finish();
            }

            if (mSelectTabIndex == CouponAdapter.STATE_AVABLE && isJustShowing) {
                // The adapter position indexes canUseList directly because, on the usable tab, the
                // adapter was given a copy of it in the same order; the id comparison skips the
                // toggle if the two disagree.
                AllCouponResponse.DataBean.CouponBean bean = canUseList.get(position);
                LogUtils.d(TAG, "onOnItemClick: bean: " + bean.getCouponName() + ", select: " + bean.isSelect());
                if (bean != null && bean.getId() == dataBean.getId()) {
                    // Flips the flag, for example from unselected to selected on the first tap and
                    // back on the second, then redraws just that row.
                    canUseList.get(position).setSelect(!bean.isSelect());
                    LogUtils.d(TAG, "onOnItemClick: bean: " + canUseList.get(position).getCouponName() + ", select: " + canUseList.get(position).isSelect());
                    mCouponAdapter.setDataByIndex(position, canUseList.get(position));
                }

            }
        });
    }

    private void initTabView() {
        // Tabs are added before the listener, so the automatic selection of the first tab does not
        // reach updateDataView, and the index keeps its field value.
        mTabLayout.addTab(mTabLayout.newTab().setText("可用"));
        mTabLayout.addTab(mTabLayout.newTab().setText("不可用"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已使用(已过期)"));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.d(TAG, "onTabSelected: " + tab.getPosition());
                mSelectTabIndex = tab.getPosition();
                updateDataView();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LogUtils.d(TAG, "onTabUnselected: " + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LogUtils.d(TAG, "onTabReselected: " + tab.getPosition());
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        String status = event.getStatus();
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "getAllCouponSuccess":
                AllCouponResponse.DataBean bean = mPresenter.getResponseData();
                // All three lists are cleared before refilling, so a repeated load replaces rather
                // than appends, and a null response leaves every tab empty.
                canUseList.clear();
                unUseList.clear();
                usedList.clear();
                if (bean != null) {
                    List<AllCouponResponse.DataBean.CouponBean> canUseBeans = bean.getCanUseList();
                    if (canUseBeans != null) {
                        canUseList.addAll(canUseBeans);
                    }

                    List<AllCouponResponse.DataBean.CouponBean> unUseBeans = bean.getUnUseList();
                    if (unUseBeans != null) {
                        unUseList.addAll(unUseBeans);
                    }

                    List<AllCouponResponse.DataBean.CouponBean> usedBeans = bean.getOverdueList();
                    if (usedBeans != null) {
                        usedList.addAll(usedBeans);
                    }
                }

                updateDataView();
                break;
            case "createCouponOrderSuccess":
                // On import success, the work order screen is opened and this one closes after a
                // toast.
                Intent intent = new Intent(this, WorkOrderActivity.class);
                startActivity(intent);

                ToastUtils.showToast(this, "导入成功");
                finish();

                break;
        }
    }

    private void updateDataView() {
        // Builds a fresh list from the cached list of the current tab; at most one of the three
        // branches matches.
        List<AllCouponResponse.DataBean.CouponBean> list = new ArrayList<>();
        if (mSelectTabIndex == CouponAdapter.STATE_AVABLE) {
            list.addAll(canUseList);
            if (isJustShowing) {
                mBtCancel.setVisibility(View.VISIBLE);
            }
        }

        if (mSelectTabIndex == CouponAdapter.STATE_UNAVABLE) {
            list.addAll(unUseList);
            if (isJustShowing) {
                mBtCancel.setVisibility(View.GONE);
            }
        }

        if (mSelectTabIndex == CouponAdapter.STATE_USED) {
            list.addAll(usedList);
            if (isJustShowing) {
                mBtCancel.setVisibility(View.GONE);
            }
        }

        // When the chosen list is empty, the adapter is left unchanged and only hidden behind the
        // empty view, so it still holds the previous tab's rows.
        if (list.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mCouponAdapter.setList(list, mSelectTabIndex);
        }

    }

    @OnClick(R.id.mBtCancel)
    public void onViewClicked() {
        // In picker mode, or in viewer mode away from the usable tab, the button closes the screen
        // with RESULT_OK and an intent carrying no extras.
        if (!isJustShowing || mSelectTabIndex != CouponAdapter.STATE_AVABLE) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();

            return;
        }

        CreateCouponOrderBean bean = new CreateCouponOrderBean();
        bean.setGid(UserCache.getGid());
        bean.setCarNo(carNo);

        List<AllCouponResponse.DataBean.CouponBean> list = new ArrayList<>();
        // Collects every usable coupon whose select flag was toggled on by item taps.
        for (int i = 0; i < canUseList.size(); i++) {
            if (canUseList.get(i).isSelect()) {
                LogUtils.d(TAG, "onViewClicked: name: " + canUseList.get(i).getCouponName());
                list.add(canUseList.get(i));
            }
        }
        LogUtils.d(TAG, "onViewClicked: canUseList: " + canUseList.size());

        // With nothing selected, a toast is shown and no request is sent.
        if (list.size() == 0) {
            ToastUtils.showToast(this, "请至少选择一个优惠券");
            return;
        }
        bean.setCouponList(list);
        bean.setOwnerName(ownerName);
        bean.setPhone(phone);
        // The outcome arrives later as the createCouponOrderSuccess event handled in
        // onSuccessEven.
        mPresenter.createCouponOrder(bean);
    }
}
