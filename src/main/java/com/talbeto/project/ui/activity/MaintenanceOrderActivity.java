/*
 * Runs a service-order screen whose pager shows a basic-info page, a service page and, when the
 * order has insurance data, a damage page. initView resets the shared AppConst flags and links the
 * tabs to the pager. It then reads the intent's "from" value to choose which presenter call loads
 * the order and which flags to set. The presenter replies through OrderDataCallBack or
 * CheckOrderDataCallBack, which rebuild the tabs with setTablayout and pass the order to the
 * pages. EventBus events can change the tab set or close the screen, and AppConst.saveInfo and
 * AppConst.paidworkorder decide whether leaving first asks to save.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.ImportantThingsDialog;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.BasicInfoFragment;
import com.talbeto.project.ui.DamageInfoFragment;
import com.talbeto.project.ui.ServiceInfoFragment;
import com.talbeto.project.ui.adapter.ViewPagerFragAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.bean.BasicBean;
import com.talbeto.project.ui.customer.ImproveInfoActivity;
import com.talbeto.project.ui.presenter.MaintenanceOrderPresenter;
import com.talbeto.project.ui.response.OrderDetailResponse;
import com.talbeto.project.ui.response.ScanResultResponse;
import com.talbeto.project.ui.response.UploadCarImgResponse;
import com.talbeto.project.ui.view.MaintenanceOrderView;
import com.talbeto.project.ui.welcome.MaintenanceRecordActivity;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.widget.CustomViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MaintenanceOrderView itself, so the presenter built in createPresenter reports its
 * results back to this activity.
 */
public class MaintenanceOrderActivity extends BaseActivity<MaintenanceOrderView, MaintenanceOrderPresenter> implements MaintenanceOrderView {

    public static final String TAG = MaintenanceOrderActivity.class.getName();
    @BindView(R.id.ivNavigation)
    public LinearLayout mNavigation;

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;


    @BindView(R.id.vpContent)
    public CustomViewPager mVpContent;

    /**
     * Page list for the adapter. setTablayout clears and refills it with one, two or three
     * fragments, and onActivityResult checks its size to decide whether the third page gets
     * results.
     */
    public List<BaseFragment> mFragmentList = new ArrayList<>(3);
    public ViewPagerFragAdapter mPagerAdapter;
    /**
     * Tab titles, kept in the same order as mFragmentList.
     */
    public List<String> mTitle = new ArrayList<>(3);
    public BasicInfoFragment fragment1;
    public ServiceInfoFragment fragment2;
    public DamageInfoFragment fragment3;

    @BindView(R.id.mBarTitle)
    public TextView mBarTitle;
    @BindView(R.id.mTvMoreAction)
    public TextView mTvMoreAction;
    /**
     * Chooses the loading path in initView; OrderDataCallBack also checks it for "initOrder".
     */
    public String from;
    /**
     * Tab index selected after each order load, taken from the "position" extra (default 0).
     */
    public int position;
    /**
     * Plate number. The scan data replaces it, and so does each loaded order; it is passed on to
     * ImproveInfoActivity.
     */
    public String carNo = "";
    public ShowDialog showDialog;
    /**
     * Chosen car model. When present, it goes to the presenter on the UnfinishOrder and initOrder
     * paths and to fragment1 with each loaded order.
     */
    public UploadCarImgResponse.DataBean mSelectCarModel;


    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_maintenance_order;
    }

    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        LogUtils.d(TAG, "initView: ");
        // Clears process-wide flags that an earlier order screen may have left set, before the
        // intent's path sets the ones it needs. modify and isReloading are not reset here.
        AppConst.saveInfo = false;
        AppConst.saveOrderInfo = 0;
        AppConst.saveOrderSuccess = false;
        AppConst.initOrder = false;
        AppConst.saveOrderInfoSuccess = false;
        AppConst.paidworkorder = false;
        AppConst.isOnlyShowInfo = false;

        // Keeps all three pages alive, so fragment1's data can still be read when another tab is
        // selected.
        mVpContent.setOffscreenPageLimit(3);
        fragment1 = new BasicInfoFragment();
        fragment2 = new ServiceInfoFragment();
        fragment3 = new DamageInfoFragment();
        mTabLayout.setupWithViewPager(mVpContent);
        mPagerAdapter = new ViewPagerFragAdapter(getSupportFragmentManager());
        mVpContent.setAdapter(mPagerAdapter);
        mVpContent.setCurrentItem(0, true);
        // The pager moves the tabs here, and the tab listener below moves the pager, so both a
        // swipe and a tap keep them in step.
        mVpContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.d(TAG, "onTabSelected: " + tab.getPosition());
                mVpContent.setCurrentItem(tab.getPosition(), true);
                if (tab.getPosition() == 0) {
                    mTvMoreAction.setText("车辆资料 >");
                    if (AppConst.isOnlyShowInfo) {
                        mTvMoreAction.setVisibility(View.GONE);

                    } else {
                        mTvMoreAction.setVisibility(View.VISIBLE);
                    }
                } else if (tab.getPosition() == 1) {
                    mTvMoreAction.setText("维修记录 >");
                    mTvMoreAction.setVisibility(View.VISIBLE);
                    // Each time the service tab is selected it gets fragment1's current basic
                    // data, so edits made on the first tab carry over; the damage tab below works
                    // the same way.
                    BasicBean initData = fragment1.getInitData();
                    fragment2.setInitData(initData);
                } else if (tab.getPosition() == 2) {
                    mTvMoreAction.setVisibility(View.GONE);
                    BasicBean initData = fragment1.getInitData();
                    fragment3.setInitData(initData);
                }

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

        Intent intent_getId = getIntent();
        // Stays 0 when there is no "oid" extra, and is passed to getDetailByOId unchanged.
        int oid = 0;
        if (null != intent_getId) {
            oid = intent_getId.getIntExtra("oid", 0);
            LogUtils.d(TAG, "initView: oid: " + oid);
            position = intent_getId.getIntExtra("position", 0);
            from = intent_getId.getStringExtra("from");
            carNo = intent_getId.getStringExtra("carNo");
            // Read after the reset above, so the caller can limit the screen to basic info only.
            AppConst.isOnlyShowInfo = intent_getId.getBooleanExtra("isOnlyShowInfo", false);
            mSelectCarModel = (UploadCarImgResponse.DataBean) intent_getId.getSerializableExtra("carModel");
            if (!TextUtils.isEmpty(from)) {
                // Each case sets its flags and starts one load. A null, empty or unknown value
                // starts no load at all.
                switch (from) {
                    case "UnfinishOrder":
                        AppConst.modify = true;
                        if (null != mSelectCarModel)
                            mPresenter.updateCarModel(carNo, mSelectCarModel.getBrand(), mSelectCarModel.getName());
                        // Looks up an unfinished order by the cached customer plate; the reply
                        // arrives in CheckOrderDataCallBack.
                        mPresenter.checkOrderUnfinish(UserCache.getCustomerCarno(), this);
                        break;
                    case "initOrder":
                        AppConst.modify = true;
                        AppConst.initOrder = true;
                        if (null != mSelectCarModel)
                            mPresenter.updateCarModel(carNo, mSelectCarModel.getBrand(), mSelectCarModel.getName());
                        mPresenter.getDetailByOId(oid, this);
                        // The scan data is pushed into all three fragments right after the load
                        // request, and its plate replaces carNo.
                        ScanResultResponse.DataBean scanData = (ScanResultResponse.DataBean) intent_getId.getSerializableExtra("scanData");
                        setScanData(scanData);
                        break;
                    case "DetailByOrder":
                        AppConst.saveOrderInfoSuccess = true;
                        AppConst.modify = true;
                        mPresenter.getDetailByOId(oid, this);
                        break;
                    case "DetailByOrder1":
                        AppConst.saveOrderInfoSuccess = true;
                        AppConst.modify = true;
                        mPresenter.getDetailByOId(oid, this);
                        // Makes OrderDataCallBack skip the caution dialog and select the service
                        // tab once, then clear this flag.
                        AppConst.isReloading = true;
                        break;
                    case "Worker":
                        AppConst.modify = true;
                        mPresenter.getDetailByOId(oid, this);

                        break;
                    case "PaidWorkOrder":
                        // Paid orders turn editing off and let the back arrow close without the
                        // save prompt.
                        AppConst.paidworkorder = true;
                        AppConst.modify = false;
                        mPresenter.getDetailByOId(oid, this);
                        break;
                    case "CreditReceiptListActivity":
                        AppConst.modify = true;
                        mPresenter.getDetailByOId(oid, this);
                        break;
                    case "PaidWorkOrderActivity":
                        AppConst.modify = false;
                        // Read-only view: setTablayout will build only the basic tab.
                        AppConst.isOnlyShowInfo = true;
                        mPresenter.getDetailByOId(oid, this);
                        break;
                }
            }

        }

        // What the action label does depends on the tab: on tab 0 it opens vehicle details, on tab
        // 1 repair records, and tab 2 hides it.
        mTvMoreAction.setOnClickListener(v -> {
            if (mTabLayout.getSelectedTabPosition() == 0) {
                //基本信息更多
                if (!AppConst.modify) {
                    return;
                }
                OrderDetailResponse.DataBean orderDetail = mPresenter.getOrderDetail();
                if (null != orderDetail) {
                    // If the status is -1 and no save has succeeded, it sets saveOrderInfo to 1
                    // and posts saveOidSuccess instead of opening the details screen. Otherwise it
                    // opens ImproveInfoActivity and sets saveOrderInfo back to 0. Nothing happens
                    // until the presenter holds an order.
                    if (orderDetail.getStatus() == -1 && !AppConst.saveOrderSuccess) {
                        AppConst.saveOrderInfo = 1;
                        EventBus.getDefault().post(new SuccessEven("saveOidSuccess"));
                    } else {
                        Intent intent = new Intent(MaintenanceOrderActivity.this, ImproveInfoActivity.class);
                        intent.putExtra("carNo", carNo);
                        startActivity(intent);
                        AppConst.saveOrderInfo = 0;
                    }
                }

            } else if (mTabLayout.getSelectedTabPosition() == 1) {
                //维修记录更多
                Intent intent = new Intent(MaintenanceOrderActivity.this, MaintenanceRecordActivity.class);
                intent.putExtra("carNo", UserCache.getCustomerCarno());
                startActivity(intent);
            }
        });

        mNavigation.setOnClickListener(v -> {
            // Paid orders close at once. Otherwise, unsaved changes (saveInfo) show the save
            // prompt before leaving.
            if (AppConst.paidworkorder) {
                finish();
            } else if (AppConst.saveInfo) {
                showTipDialog();
            } else {
                finish();
            }
        });
    }

    public ServiceInfoFragment getServiceInfoFragment() {
        return fragment2;
    }


    /**
     * Null scan data is ignored. Otherwise every fragment gets it and carNo takes its plate.
     */
    public void setScanData(ScanResultResponse.DataBean scanData) {
        if (null != scanData) {
            fragment1.setScanData(scanData);
            fragment2.setScanData(scanData);
            fragment3.setScanData(scanData);
            carNo = scanData.getCarNo();
        }
    }

    @Override
    public MaintenanceOrderPresenter createPresenter() {
        return new MaintenanceOrderPresenter(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key with unsaved changes shows the prompt and consumes the key; any other key, or
        // no pending changes, goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (AppConst.saveInfo)) {
            showTipDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({})
    public void onclick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to the first two pages when the adapter reports at least two, and to the
        // third only when mFragmentList holds three, that is, when the damage tab exists.
        if (mPagerAdapter.getCount() >= 2) {
            mPagerAdapter.getItem(0).onActivityResult(requestCode, resultCode, data);
            mPagerAdapter.getItem(1).onActivityResult(requestCode, resultCode, data);
        }
        if (mFragmentList.size() == 3)
            mPagerAdapter.getItem(2).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void OrderDataCallBack(OrderDetailResponse.DataBean dataBean) {
        // Insurance data decides between three tabs and two; in read-only mode setTablayout still
        // builds one tab.
        if (null != dataBean.getInsuranceInfoDO()) {
            setTablayout(1);
        } else {
            setTablayout(0);
        }
        // The caution dialog appears only when not reloading, the order is flagged, and it has at
        // least one reminder.
        if (!AppConst.isReloading && dataBean.isCaution() && null != dataBean.getRemindInfoVOS() && dataBean.getRemindInfoVOS().size() > 0) {
            showCautionDialog(dataBean.getRemindInfoVOS(), dataBean.getCarNo());
        }
        if (AppConst.isReloading) {
            mTabLayout.getTabAt(1).select();
            AppConst.isReloading = false;
        }
        carNo = dataBean.getCarNo();
        // Title is the plate plus a suffix, and type 1 orders get a further marker; for a plate X
        // this gives X服务单(线上).
        mBarTitle.setText(carNo + "服务单");
        if (dataBean.getType() == 1) {
            mBarTitle.setText(mBarTitle.getText() + "(线上)");
        }
        fragment1.setOrderData(dataBean, mSelectCarModel);
        // Posted only after fragment1 already has the order.
        if ("initOrder".equals(from)) {
            EventBus.getDefault().post(new SuccessEven("initOrderSuccess"));
        }
        // In read-only mode only fragment1 is filled, matching the single tab.
        if (!AppConst.isOnlyShowInfo) {
            fragment2.setOrderData(dataBean);
            fragment3.setOrderData(dataBean);
        }

        // Runs after the reload selection above, so a different position from the intent replaces
        // it.
        mTabLayout.getTabAt(position).select();

    }

    private void showCautionDialog(List<OrderDetailResponse.DataBean.RemindInfoVOSBean> remindInfoVOS, String carNo) {
        ImportantThingsDialog importantThingsDialog = new ImportantThingsDialog(this);
        importantThingsDialog.setData(remindInfoVOS, carNo);
        importantThingsDialog.show();
    }

    /**
     * Rebuilds the pages from scratch. 1 gives the basic, service and damage tabs; any other value
     * gives basic and service; isOnlyShowInfo overrides both with basic alone and hides the action
     * label. For example, changeDamagefInfo with data 0 drops the damage tab.
     */
    private void setTablayout(int i) {
        mFragmentList.clear();
        mTitle.clear();
        if (AppConst.isOnlyShowInfo) {
            // 只查看基本信息
            mFragmentList.add(fragment1);
            mTitle.add("基本信息");
            mTvMoreAction.setVisibility(View.GONE);
        } else {
            if (i == 1) {
                mFragmentList.add(fragment1);
                mFragmentList.add(fragment2);
                mFragmentList.add(fragment3);
                mTitle.add("基本信息");
                mTitle.add("施工信息");
                mTitle.add("保险定损");
            } else {
                mFragmentList.add(fragment1);
                mFragmentList.add(fragment2);
                mTitle.add("基本信息");
                mTitle.add("施工信息");
            }
        }
        // Both lists go to the adapter only once they are complete, so titles and pages stay
        // aligned.
        mPagerAdapter.setData(mFragmentList, mTitle);
    }


    @Override
    public void CheckOrderDataCallBack(OrderDetailResponse.DataBean dataBean) {

        OrderDetailResponse.DataBean.InsuranceInfoDOBean insuranceInfoDO = dataBean.getInsuranceInfoDO();
        if (null != insuranceInfoDO) {
            setTablayout(1);
        } else {
            setTablayout(0);
        }

        fragment1.setOrderData(dataBean, mSelectCarModel);
        fragment2.setOrderData(dataBean);
        fragment3.setOrderData(dataBean);
        carNo = dataBean.getCarNo();
    }

    /**
     * Reuses a single ShowDialog. Save dismisses it and lets fragment1 show its modify prompt;
     * Exit dismisses it and closes the activity.
     */
    public void showTipDialog() {
        if (showDialog == null) {
            showDialog = new ShowDialog();
        }
        showDialog.showCustomDialog4(this, "注意", "你的工单信息没保存，离开数据将会丢失，是否保存", "保存", "退出",
                new ShowDialog.OnBottomClickListener() {
                    @Override
                    public void positive() {
                        if (showDialog != null) {
                            showDialog.dismissDialog();
                        }
                        fragment1.showModifyInfoTip();
                    }

                    @Override
                    public void negtive() {
                        if (showDialog != null) {
                            showDialog.dismissDialog();
                        }
                        finish();
                    }
                });
    }

    public void closeDialog() {
        if (null != showDialog) {
            showDialog.dismissDialog();
        }
    }

    @Override
    public void onStop() {
        LogUtils.d(TAG, "onStop: ");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Unregistered first, so no later event reaches this activity while it is being torn down.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        LogUtils.d(TAG, "onDestroy: ");
        closeDialog();
        // fragment1 is null if initView never ran.
        if (null != fragment1) fragment1.closeDialog();
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because each case rebuilds tabs or finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven even) {
        String status = even.getStatus();
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "addDamagefInfo":
                setTablayout(1);
                break;
            case "changeDamagefInfo":
                // The payload must be an Integer. A null one throws on unboxing, and any other
                // type throws on the cast.
                int type = (Integer) even.getData();
                setTablayout(type);
                break;
            case "MaintenanceOrderActivityFinish":
                finish();
                break;
        }
    }
}
