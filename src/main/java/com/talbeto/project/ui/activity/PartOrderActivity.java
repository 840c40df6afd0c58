/*
 * Runs a two-tab parts order screen: a ViewPager holds an enquiry-order fragment and a stock-order
 * fragment, and a slide-out filter panel collects criteria that are handed as a map to whichever
 * fragment matches the current tab. The field position is the state shared by the tab listener,
 * the toolbar button and the submit handler; it decides both whether the car-number row is shown
 * and which fragment receives the filter and under which keys. The car-number field can also be
 * filled by scanning: a PermissionGen request with code 110 leads to CameraActivity with request
 * code 1, and a denial falls back to an MPermissionUtils camera check that uses code 4. initView
 * must call initSearchView before any tab change or button tap, because those handlers use the
 * panel views it creates.
 */
package com.talbeto.project.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.dialog.CalendarDialog2;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.plate.CameraActivity;
import com.talbeto.project.ui.adapter.PartOrderAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.base.CommonAdapter;
import com.talbeto.project.ui.fragmnet.EnquiryOrderFragment;
import com.talbeto.project.ui.fragmnet.RepertoryOrderFragment;
import com.talbeto.project.ui.presenter.PartOrderPresenter;
import com.talbeto.project.ui.view.PartOrderView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.widget.XCSlideView;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartOrderActivity extends BaseActivity<PartOrderView, PartOrderPresenter> implements PartOrderView {

    @Override
    public PartOrderPresenter createPresenter() {
        return new PartOrderPresenter(this);
    }

    public static final String TAG = PartOrderActivity.class.getName();
    /**
     * Filled in initSearchView; the panel is 8/9 of it wide, so a 1080 px screen gives 1080 * 8 /
     * 9 = 960 px.
     */
    public int mScreenWidth = 0;
    //filter
    public XCSlideView mSlideViewRight;
    public TextView mTvStartDate;
    public TextView mTvEndDate;
    public CalendarDialog2 mCalendarDialog2;
    public EditText carNO;
    public LinearLayout mLlCarNO;
    public EditText mEtOrderNumber;
    public EditText mEtSupplier;
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewpager;
    @BindView(R.id.mTvCount)
    public TextView mTvCount;
    @BindView(R.id.mRlCount)
    public RelativeLayout mRlCount;
    public ShowDialog showDialog;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    /**
     * 0 is the enquiry tab and 1 the stock tab, matching the order of fragments and tab titles; it
     * is updated only by the tab listener.
     */
    public int position = 0;
    /**
     * The order must match coinList, because the adapter receives both lists and page i shows
     * title i.
     */
    public ArrayList<BaseFragment> fragments = new ArrayList<>();

    public EnquiryOrderFragment mEnquiryOrderFragment;
    public RepertoryOrderFragment mRepertoryOrderFragment;


    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_part_order;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("配件订单");
        mIbToolbarMore.setVisibility(View.VISIBLE);
        mIbToolbarMore.setBackgroundResource(R.drawable.shaixuan);
        // The panel only opens when it is not already showing. The car-number row is visible only
        // on tab 0, since only the enquiry filter sends carNo.
        mIbToolbarMore.setOnClickListener(v -> {
            if (!mSlideViewRight.isShow()) {
                if (position == 0) {
                    mLlCarNO.setVisibility(View.VISIBLE);
                } else {
                    mLlCarNO.setVisibility(View.GONE);
                }
                mSlideViewRight.show();
            }
        });


        List<String> coinList = new ArrayList<>();
        coinList.add("询价订单");
        coinList.add("库存订单");
        for (int i = 0; i < coinList.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(coinList.get(i)));
        }
        // After the activity is recreated, the pager reuses the fragment instances the fragment
        // manager restored instead of adding new ones beside them.
        mEnquiryOrderFragment = findRestored(EnquiryOrderFragment.class);
        if (mEnquiryOrderFragment == null) {
            mEnquiryOrderFragment = new EnquiryOrderFragment();
        }
        mRepertoryOrderFragment = findRestored(RepertoryOrderFragment.class);
        if (mRepertoryOrderFragment == null) {
            mRepertoryOrderFragment = new RepertoryOrderFragment();
        }
        fragments.add(mEnquiryOrderFragment);
        fragments.add(mRepertoryOrderFragment);
        CommonAdapter mAdapter = new CommonAdapter(getSupportFragmentManager(), fragments, coinList);
        mViewpager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewpager);
        mViewpager.setCurrentItem(position);
        // Added after setCurrentItem, so the initial selection does not trigger clearData.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                // Clears the panel so criteria typed for one tab are not submitted under the other
                // tab's keys.
                clearData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        initSearchView();

        // A missing or empty billNumber extra is ignored; otherwise it is preset on the enquiry
        // fragment only, whatever tab is shown.
        String billNumber = getIntent().getStringExtra("billNumber");
        if (!TextUtils.isEmpty(billNumber)) {
            mEnquiryOrderFragment.setBillNumber(billNumber);
        }
        mPresenter.afterSaleList("1");
    }

    /**
     * Returns the first fragment in the manager's list that is an instance of cls, or null when
     * the list is null or none matches; cls.cast keeps the generic return type without an
     * unchecked cast.
     */
    private <T extends BaseFragment> T findRestored(Class<T> cls) {
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        if (restored != null) {
            for (Fragment f : restored) {
                if (cls.isInstance(f)) {
                    return cls.cast(f);
                }
            }
        }
        return null;
    }

    private void initSearchView() {
        // Index 0 of the returned pair is the width.
        mScreenWidth = UIUtils.getScreenWidthAndHeight(this)[0];
        mSlideViewRight = XCSlideView.create(this);
        // Inflated without a parent, so the panel's width comes from setMenuWidth below.
        View view = LayoutInflater.from(this).inflate(R.layout.part_order_filter_dialog_layout, null);
        mSlideViewRight.setMenuView(this, view);
        mSlideViewRight.setMenuWidth(mScreenWidth * 8 / 9);
        ImageView mIvClose = view.findViewById(R.id.mIvClose);
        carNO = view.findViewById(R.id.et_carNo);
        mLlCarNO = view.findViewById(R.id.mLlCarNO);
        ImageView mIvScan = view.findViewById(R.id.iv_scan);
        mEtOrderNumber = view.findViewById(R.id.et_order_number);
        mEtSupplier = view.findViewById(R.id.et_supplier);
        mTvStartDate = view.findViewById(R.id.mTvStartDate);
        mTvEndDate = view.findViewById(R.id.mTvEndDate);
        LinearLayout mLlStartDate = view.findViewById(R.id.mLlStartDate);
        LinearLayout mLlEndDate = view.findViewById(R.id.mLlEndDate);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        // Every panel control, plus mRlCount from the activity layout, shares mListener, which
        // dispatches on the view id.
        mIvClose.setOnClickListener(mListener);
        mRlCount.setOnClickListener(mListener);
        mIvScan.setOnClickListener(mListener);
        mLlStartDate.setOnClickListener(mListener);
        mLlEndDate.setOnClickListener(mListener);
        tvCancel.setOnClickListener(mListener);
        tvSubmit.setOnClickListener(mListener);

    }

    /**
     * Empties all five filter fields, including the car number even while its row is hidden on tab
     * 1. It does not re-run any filter.
     */
    private void clearData() {
        carNO.setText(null);
        mEtSupplier.setText(null);
        mEtOrderNumber.setText(null);
        mTvStartDate.setText(null);
        mTvEndDate.setText(null);
    }

    public View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.mIvClose:
                    if (mSlideViewRight.isShow())
                        mSlideViewRight.dismiss();
                    break;
                case R.id.tv_submit:
                    // The panel is closed before the fields are read; the views keep their text,
                    // so the values are unaffected.
                    if (mSlideViewRight.isShow())
                        mSlideViewRight.dismiss();
                    String mOrderNumber = mEtOrderNumber.getText().toString().trim();
                    String mSupplier = mEtSupplier.getText().toString().trim();
                    String mStarTime = mTvStartDate.getText().toString().trim();
                    String mEndTime = mTvEndDate.getText().toString().trim();
                    // Empty fields are sent as empty strings, not left out. For example, supplier
                    // "ABC" with no dates gives {carNo:"", billNumber:"", supplierName:"ABC",
                    // starTime:"", endTime:""} on tab 0.
                    if (position == 0 && mEnquiryOrderFragment != null) {
                        String carNo = carNO.getText().toString().trim();

                        Map<String, Object> params = new HashMap<>();
                        params.put("carNo", carNo);
                        params.put("billNumber", mOrderNumber);
                        params.put("supplierName", mSupplier);
                        params.put("starTime", mStarTime);
                        params.put("endTime", mEndTime);
                        mEnquiryOrderFragment.onFilter(params);
                    } else if (position == 1 && mRepertoryOrderFragment != null) {

                        Map<String, Object> params = new HashMap<>();
                        // The stock tab uses different keys: the order number goes under pruNo and
                        // the dates under beginDate and endDate, and there is no car number.
                        params.put("pruNo", mOrderNumber);
                        params.put("supplierName", mSupplier);
                        params.put("beginDate", mStarTime);
                        params.put("endDate", mEndTime);
                        mRepertoryOrderFragment.onFilter(params);
                    }
                    break;
                case R.id.tv_cancel:
                    // Only empties the fields; the panel stays open and the fragments keep their
                    // current results.
                    clearData();
                    break;

                case R.id.iv_scan:
                    // The 110 here must match the requestCode on the @PermissionSuccess and @PermissionFail handlers below,
                    // or neither of them runs.
                    PermissionGen request = PermissionGen.with(PartOrderActivity.this);
                    request.addRequestCode(110);
                    request.permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                    request.request();
                    break;
                case R.id.mLlStartDate:
                    showCalendarView2(mTvStartDate);
                    break;
                case R.id.mLlEndDate:
                    showCalendarView2(mTvEndDate);
                    break;
                case R.id.mRlCount:
                    jumpToActivity(DeliveryPartActivity.class);
                    break;
            }
        }
    };

    /**
     * A single dialog is created lazily and reused. Its listeners are replaced on every call, so
     * the chosen date goes to the text view passed most recently, for example mTvEndDate after the
     * end-date row is tapped.
     */
    public void showCalendarView2(final TextView textView) {
        if (mCalendarDialog2 == null) {
            mCalendarDialog2 = new CalendarDialog2(this);
        }
        mCalendarDialog2.setYesOnclickListener(new CalendarDialog2.onYesOnclickListener() {
            @Override
            public void onYesClick(String choseDate) {
                textView.setText(choseDate);
                if (mCalendarDialog2 != null) {
                    mCalendarDialog2.dismiss();
                }
            }
        });
        mCalendarDialog2.setNoOnclickListener(new CalendarDialog2.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (mCalendarDialog2 != null) {
                    mCalendarDialog2.dismiss();
                }
            }
        });
        // Back presses and outside touches are ignored, so the dialog closes only through its yes
        // or no callbacks.
        mCalendarDialog2.setCancelable(false);
        mCalendarDialog2.setCanceledOnTouchOutside(false);
        mCalendarDialog2.show();
    }

    /**
     * Called by PermissionGen for request code 110 once storage and camera are granted.
     */
    @PermissionSuccess(requestCode = 110)
    public void MSuccess(){
        startScan();
    }

    /**
     * Request code 1 is the one onActivityResult checks before reading the plate.
     */
    private void startScan() {
        Intent intent = new Intent(this, CameraActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * On denial the flow falls back to a camera-only check through MPermissionUtils.
     */
    @PermissionFail(requestCode = 110)
    private void MFail() {
        requestMorePermissions();
    }

    private void requestMorePermissions() {
        // Each callback leads to one outcome: if permission is already held, scanning starts; a
        // plain earlier refusal sends the user to the settings dialog; the don't-ask case asks
        // again with code 4, whose answer is handled in onRequestPermissionsResult.
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
               startScan();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showToAppSettingDialog(PartOrderActivity.this);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {

                MPermissionUtils.requestMorePermissions(PartOrderActivity.this, MPermissionUtils.PERMISSIONS_CAMERA, 4);

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 4 comes from requestMorePermissions. Here both kinds of refusal lead to the
        // settings dialog, so the user is not asked again.
        if (requestCode == 4) {
            MPermissionUtils.onRequestMorePermissionsResult(this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                   startScan();
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    showToAppSettingDialog(PartOrderActivity.this);
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    showToAppSettingDialog(PartOrderActivity.this);
                }
            });
        }

        // Every result, code 4 included, is also passed to PermissionGen.onRequestPermissionsResult.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, other request codes and a null intent are ignored. A successful result
        // without a plate extra shows a failure toast, and the field is left unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            String plate = data.getStringExtra("plate");
            if (plate != null) {
                carNO.setText(plate);
            } else {
                UIUtils.showToast("识别失败,请联系管理员");
            }
        }
    }

    @Override
    public TextView getTvCount() {
        return mTvCount;
    }

    /**
     * Returns null; the activity holds no PartOrderAdapter of its own.
     */
    @Override
    public PartOrderAdapter getAdapter() {
        return null;
    }

    /**
     * Returns null; the activity binds no RecyclerView of its own.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where showDialog was never assigned.
        if (showDialog != null) {
            showDialog.dismissDialog();
        }
    }
}
