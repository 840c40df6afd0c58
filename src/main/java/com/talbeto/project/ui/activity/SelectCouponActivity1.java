/*
 * Lets the user pick a coupon for a customer and returns it to the calling screen. initView
 * registers with EventBus, adds the two tabs, attaches the adapter and asks the presenter to load
 * coupons for the "customerId" extra. When a SuccessEven with status "getAllCouponSuccess"
 * arrives, onSuccessEven reads the presenter's response data, rebuilds the usable and used lists
 * and redraws. Both a tab change and new data go through updateDataView, which shows the list for
 * mSelectTabIndex or the empty view. Tapping a coupon that has an item returns it as the "data"
 * extra with RESULT_OK.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.CouponAdapter1;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.SelectCouponPresenter1;
import com.talbeto.project.ui.response.AllCouponResponse1;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class SelectCouponActivity1 extends BaseActivity<BaseView, SelectCouponPresenter1> implements BaseView {
    public static final String TAG = SelectCouponActivity1.class.getName();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public CouponAdapter1 mCouponAdapter;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    @BindView(R.id.mTabLayout)
    public TabLayout mTabLayout;
    /**
     * Starts on the usable state to match the first tab added in initTabView, so data that arrives
     * before any tab tap fills the usable list.
     */
    public int mSelectTabIndex = CouponAdapter1.STATE_AVABLE ;

    //可用的优惠券列表
    public List<AllCouponResponse1.DataBean.UserCouponVOListBean.CouponListBean> canUseList = new ArrayList<>();
    /**
     * Filled from getUserCouponVOListed for the second tab; like canUseList it is cleared and
     * refilled on each successful load, never added to across loads.
     */
    public List<AllCouponResponse1.DataBean.UserCouponVOListBean.CouponListBean> usedList = new ArrayList<>();

    @Override
    public SelectCouponPresenter1 createPresenter() {
        return new SelectCouponPresenter1(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_select_coupon1;
    }

    @Override
    public void initView() {
        super.initView();
        // The isRegistered check stops a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        setToolbarTitle("优惠券");
        initTabView();


        mCouponAdapter = new CouponAdapter1(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mCouponAdapter);

        // A coupon with a null or empty item is refused with a toast and the screen stays open;
        // otherwise the whole coupon bean goes back under "data", so putExtra needs it to be
        // Serializable or Parcelable.
        mCouponAdapter.setOnClickListener(new CouponAdapter1.OnClickListener() {
            @Override
            public void onClick(AllCouponResponse1.DataBean.UserCouponVOListBean.CouponListBean dataBean) {
                //返回选择的优惠券
                if (TextUtils.isEmpty(dataBean.getItem())) {
                    ToastUtils.showOnceToast("未关联项目，请在工单项目中选择项目!");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("data", dataBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });


        // Falls back to 0 when the caller passes no customerId, and that 0 is still sent to the
        // presenter.
        int customerId = getIntent().getIntExtra("customerId", 0);
        mPresenter.getAllCouponById(customerId);

    }

    private void initTabView() {
        mTabLayout.addTab(mTabLayout.newTab().setText("可用"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已使用(已过期)"));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.d(TAG, "onTabSelected: " + tab.getPosition());
                // Position 1 is the used/expired tab; any other position, including 0, maps to the
                // usable state.
                if (tab.getPosition()==1){
                    mSelectTabIndex = CouponAdapter1.STATE_USED;
                }else {
                    mSelectTabIndex = CouponAdapter1.STATE_AVABLE;
                }
                // Redraws from the cached lists only, so switching tabs does not fetch again.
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
        // Pairs with the registration in initView so the destroyed activity gets no further
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN thread mode lets this method touch views directly whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        String status = event.getStatus();
        // Only "getAllCouponSuccess" is handled; any other status passes through the switch with
        // no effect, and a null status throws because a String switch calls hashCode.
        switch (status) {
            case "getAllCouponSuccess":
                AllCouponResponse1.DataBean bean = mPresenter.getResponseData();

                // Both lists are cleared before the null check, so a null response empties both
                // tabs and leads to the empty view.
                canUseList.clear();
                usedList.clear();
                if (bean != null) {
                    List<AllCouponResponse1.DataBean.UserCouponVOListBean> list = bean.getUserCouponVOList();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            AllCouponResponse1.DataBean.UserCouponVOListBean listBean = list.get(i);
                            // Null groups and groups with no coupons are skipped. The group's car
                            // number is copied onto its first coupon alone, e.g. a group of three
                            // coupons for one car sets it on coupon 0 and leaves coupons 1 and 2
                            // unchanged.
                            if (listBean != null && listBean.getCouponList() != null && listBean.getCouponList().size() > 0) {
                                listBean.getCouponList().get(0).setCarNo(listBean.getCarNo());
                                canUseList.addAll(listBean.getCouponList());
                            }
                        }
                    }

                    //已使用(已过期)
                    list = bean.getUserCouponVOListed();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            AllCouponResponse1.DataBean.UserCouponVOListBean listBean = list.get(i);
                            if (listBean != null && listBean.getCouponList() != null && listBean.getCouponList().size() > 0) {
                                listBean.getCouponList().get(0).setCarNo(listBean.getCarNo());
                                usedList.addAll(listBean.getCouponList());
                            }
                        }
                    }
                }
                updateDataView();

                break;
        }
    }

    private void updateDataView() {
        List<AllCouponResponse1.DataBean.UserCouponVOListBean.CouponListBean> list =new ArrayList<>();

        // A fresh list is built each time, so the adapter receives a copy and not canUseList or
        // usedList itself.
        if (mSelectTabIndex==CouponAdapter1.STATE_AVABLE){
            list.addAll(canUseList);
        }

        if (mSelectTabIndex==CouponAdapter1.STATE_USED){
            list.addAll(usedList);
        }

        // In the empty case the adapter is not updated and keeps its previous rows, hidden behind
        // the empty view.
        if (list.size()==0){
            mLlEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }else {
            mLlEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // The state tells the adapter which tab the rows belong to.
            mCouponAdapter.setList(list, mSelectTabIndex);
        }
    }


}
