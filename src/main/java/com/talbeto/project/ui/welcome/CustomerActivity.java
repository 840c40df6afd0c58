/*
 * Shows a paged, filterable customer list with pull-to-refresh and load-more, a slide-in filter
 * panel, a local phone/plate search, and per-row actions to open details, delete after
 * confirmation, or register through a QR code. The filter fields (mStatus, mRegisterInfo,
 * mMinDate, mMaxDate, mComboName, mType) are shared state that LoadData reads to build the request
 * map it passes to the presenter. Refresh, Submit and onResume set page to 0 before loading, while
 * load-more advances it. QR info and summary statistics arrive as SuccessEven events on the main
 * thread through onSuccessEven, which needs the EventBus registration made in initView and removed
 * in onDestroy.
 */
package com.talbeto.project.ui.welcome;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.dialog.QRDialog;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.customer.ImproveInfoActivity;
import com.talbeto.project.ui.response.CustomerDataResponse;
import com.talbeto.project.ui.response.CustomerListResponse;
import com.talbeto.project.ui.response.QRInfoResponse;
import com.talbeto.project.ui.welcome.adapter.CustomerAdapter;
import com.talbeto.project.ui.welcome.presenter.CustomerPresenter;
import com.talbeto.project.ui.welcome.view.CustomerView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.widget.XCSlideView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the screen and as the CustomerView that the presenter drives; createPresenter
 * links them by passing this.
 */
public class CustomerActivity extends BaseActivity<CustomerView, CustomerPresenter> implements CustomerView {
    public static final String TAG = CustomerActivity.class.getName();

    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_button)
    public TextView mTvButton;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_total)
    public TextView mTvTotal;
    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.mTvFilter)
    public TextView mTvFilter;
    @BindView(R.id.mIvMoreInfo)
    public ImageView mIvMoreInfo;
    @BindView(R.id.mTvFullInfo)
    public TextView mTvFullInfo;
    @BindView(R.id.mTvRegisterCount)
    public TextView mTvRegisterCount;

    /**
     * Zero-based page index sent to the server: refresh, Submit and onResume set it to 0, and each
     * load-more adds 1.
     */
    public int page = 0;
    public CustomerAdapter mAdapter;
    /**
     * Set only by the filter panel's VIP radio group and sent as "status"; a change takes effect
     * at the next load.
     */
    public int mStatus = 0;//0全部 1会员 2非会员
    public int mRegisterInfo = 0;//0 全部 1信息完整 2信息缺失 3未注册
    /**
     * Taken from the "type" intent extra; TYPE_LOSS_CUSTOMS changes the title and makes LoadData
     * send flag 1.
     */
    public int mType = TYPE_DEFULT;
    public static final int TYPE_DEFULT = 0;
    public static final int TYPE_MY_CUSTOMS = 1;
    public static final int TYPE_LOSS_CUSTOMS = 2;
    public PopupWindow mPopupWindow;

    public ImageView mIvClose;
    public RadioGroup mRgVip;
    public RadioButton mRbAllVip;
    public RadioButton mRbVip;
    public RadioButton mRbNotVip;
    public RadioGroup mRgRegisterInfo;
    public RadioButton mRbRegisterAll;
    public RadioButton mRbRegisterFull;
    public RadioButton mRbRegisterLack;
    public RadioButton mRbUnRegister;
    public EditText mEtComboName;
    public EditText mEtMinDays;
    public EditText mEtMaxDays;
    public TextView mTvReset;
    public TextView mTvSubmit;
    /**
     * A value of 0 means no bound, and LoadData sends minDate and maxDate only when they are
     * positive.
     */
    public int mMinDate = 0;
    public int mMaxDate = 0;
    /**
     * Stays null until the first Submit, and is sent as comboName only when non-empty.
     */
    public String mComboName;
    public XCSlideView mSlideViewRight;
    /**
     * Reused buffer for local search matches; it is cleared on every text change and handed to the
     * adapter as the same list instance.
     */
    public List<CustomerListResponse.DataBean.ContentBean> mDataBeanList = new ArrayList<>();
    /**
     * The row whose QR info was last requested, read later in onSuccessEven to decide whether the
     * dialog shows its plate number.
     */
    public CustomerListResponse.DataBean.ContentBean mSelectRegisterBean;

    /**
     * Filters the presenter's cached list in memory with no network call. A row matches when its
     * plate or its phone contains the typed text. For example, typing "138" keeps a row with phone
     * "13812345678" even when its plate is null. Empty text restores the whole cached list.
     */
    public TextWatcher watcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            String search = s.toString();
            List<CustomerListResponse.DataBean.ContentBean> data = mPresenter.getCacheData();
            // Cleared first so that matches from the previous keystroke do not remain in the shown
            // list.
            mDataBeanList.clear();
            if (null != search && !search.isEmpty()) {
                if (null != data && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getCarNo() != null) {
                            if (data.get(i).getCarNo().contains(search) || data.get(i).getCarNo().startsWith(search)) {
                                mDataBeanList.add(data.get(i));
                                // Skips the phone check so that a row matching on both plate and
                                // phone is added only once.
                                continue;
                            }
                        }
                        if (data.get(i).getPhone() != null) {
                            if (data.get(i).getPhone().contains(search) || data.get(i).getPhone().startsWith(search)) {
                                mDataBeanList.add(data.get(i));
                            }
                        }
                    }
                }
                mAdapter.setData(mDataBeanList);
            } else {
                mAdapter.setData(data);
            }
        }
    };

    /**
     * Filled in initSearchView; the filter panel takes 8/9 of it, so a 1080 px wide screen gives a
     * 960 px panel.
     */
    public int mScreenWidth = 0;

    @Override
    public CustomerPresenter createPresenter() {
        return new CustomerPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_customer;
    }

    @Override
    public void initView() {
        super.initView();
        LogUtils.d(TAG, "initView: ");
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initView from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setToolbarTitle("客户管理");
        mEtSearch.addTextChangedListener(watcher);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields 0, which is TYPE_DEFULT.
            mType = intent.getIntExtra("type", 0);
        }
        if (mType == TYPE_MY_CUSTOMS) {
            setToolbarTitle("我的用户");
        } else if (mType == TYPE_LOSS_CUSTOMS) {
            setToolbarTitle("即将流失的客户");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CustomerAdapter(this);
        mAdapter.setOnItemClickListener(new CustomerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int customerId) {
                Intent intent = new Intent(CustomerActivity.this, CustomerInfoActivity.class);
                intent.putExtra("customerId", customerId);
                startActivity(intent);
            }

            @Override
            public void onItemDeleteClick(int customerId) {
                ShowDialog dialog = new ShowDialog();
                dialog.showConfirmDialog1(CustomerActivity.this, "提示", "确定删除该用户吗？", "确定", new ShowDialog.OnBottomClickListener() {
                    @Override
                    public void positive() {
                        // The delete request is sent only from the dialog's positive button;
                        // cancelling does nothing.
                        mPresenter.deleteCustomer(customerId);
                    }

                    @Override
                    public void negtive() {
                    }
                });
            }

            @Override
            public void OnRegister(CustomerListResponse.DataBean.ContentBean bean) {
                if (bean.isRegister()) {
                    Intent intent = new Intent(CustomerActivity.this, ImproveInfoActivity.class);
                    intent.putExtra("carNo", bean.getCarNo());
                    startActivity(intent);
                } else {
                    if (TextUtils.isEmpty(bean.getPhone()) || TextUtils.isEmpty(bean.getCustomerName())) {
                        ShowDialog dialog = new ShowDialog();
                        dialog.showConfirmDialog(CustomerActivity.this, "提示", "请先录入客户的姓名和手机号码！", "确定", null);
                        return;
                    }
                    mSelectRegisterBean = bean;
                    mPresenter.getQRInfo(bean.getCarNo(), bean.getGid());
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setRefreshHeader(new BezierCircleHeader(this));//贝塞尔圆圈
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.FixedFront));//传统加载
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header closes after a 2000 ms delay, independent of when the request
                // actually completes.
                refreshlayout.finishRefresh(2000);
                page = 0;
                LoadData(page);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
                // Consecutive pulls after a refresh request pages 1, 2 and so on, each with the
                // page size of 20 set in LoadData.
                page++;
                LoadData(page);
            }
        });

        mTvFilter.setOnClickListener(view -> {
            if (!mSlideViewRight.isShow()) {
                mSlideViewRight.show();
            }
        });
        mIvMoreInfo.setOnClickListener(view -> {
            StringBuilder builder = new StringBuilder();
            // The statistics page URL is the server base plus a fixed path and the user's gid as a
            // query parameter, opened in WebActivity with an empty first string.
            builder.append(ApiRetrofit.getInstance().getServerUrl());
            builder.append("matching/statistics.html?gid=");
            builder.append(UserCache.getGid());
            LogUtils.d(TAG, "onSuccessEven: url: " + builder.toString());
            WebActivity.nativeTo(this, "", builder.toString());
        });


        initSearchView();
        // Only the summary figures are requested here; the list itself is first loaded by
        // onResume.
        mPresenter.getCustomerData();
    }

    /**
     * Builds the right-hand filter panel, looks up its controls, and wires the radio groups to the
     * filter fields. It ends by dismissing the panel so that it starts hidden.
     */
    private void initSearchView() {
        LogUtils.d(TAG, "initSearchView: ");
        mScreenWidth = UIUtils.getScreenWidthAndHeight(this)[0];
        mSlideViewRight = XCSlideView.create(this);
        // Inflated with a null parent because XCSlideView attaches it through setMenuView.
        View view = LayoutInflater.from(this)
                .inflate(R.layout.layout_customer_slideview_search, null);
        mSlideViewRight.setMenuView(this, view);
        mSlideViewRight.setMenuWidth(mScreenWidth * 8 / 9);

        mIvClose = view.findViewById(R.id.mIvClose);
        mRgVip = view.findViewById(R.id.mRgVip);
        mRbAllVip = view.findViewById(R.id.mRbAllVip);
        mRbVip = view.findViewById(R.id.mRbVip);
        mRbNotVip = view.findViewById(R.id.mRbNotVip);
        mRgRegisterInfo = view.findViewById(R.id.mRgRegisterInfo);
        mRbRegisterAll = view.findViewById(R.id.mRbRegisterAll);
        mRbRegisterFull = view.findViewById(R.id.mRbRegisterFull);
        mRbRegisterLack = view.findViewById(R.id.mRbRegisterLack);
        mRbUnRegister = view.findViewById(R.id.mRbUnRegister);
        mEtComboName = view.findViewById(R.id.mEtComboName);
        mEtMinDays = view.findViewById(R.id.mEtMinDays);
        mEtMaxDays = view.findViewById(R.id.mEtMaxDays);
        mTvReset = view.findViewById(R.id.mTvReset);
        mTvSubmit = view.findViewById(R.id.mTvSubmit);

        mIvClose.setOnClickListener(mListener);
        mTvReset.setOnClickListener(mListener);
        mTvSubmit.setOnClickListener(mListener);

        // Radio changes only update the fields; no request is made until Submit.
        mRgVip.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.mRbAllVip) {
                    mStatus = 0;
                }
                if (checkedId == R.id.mRbVip) {
                    mStatus = 1;
                }
                if (checkedId == R.id.mRbNotVip) {
                    mStatus = 2;
                }
            }
        });
        mRgRegisterInfo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.mRbRegisterAll) {
                    mRegisterInfo = 0;
                }
                if (checkedId == R.id.mRbRegisterFull) {
                    mRegisterInfo = 1;
                }
                if (checkedId == R.id.mRbRegisterLack) {
                    mRegisterInfo = 2;
                }
                if (checkedId == R.id.mRbUnRegister) {
                    mRegisterInfo = 3;
                }
            }
        });
        mSlideViewRight.dismiss();
    }

    public View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Close only hides the panel. Reset restores the controls to their defaults without
            // reloading, so cleared text fields take effect at the next Submit. Submit reads all
            // inputs and reloads from page 0.
            int id = view.getId();
            if (id == R.id.mIvClose) {
                if (mSlideViewRight.isShow()) {
                    mSlideViewRight.dismiss();
                }
            } else if (id == R.id.mTvReset) {
                // Checking the default buttons fires the radio-group listeners, which set mStatus
                // and mRegisterInfo back to 0.
                mRbAllVip.setChecked(true);
                mRbRegisterAll.setChecked(true);
                mEtComboName.setText(null);
                mEtMinDays.setText(null);
                mEtMaxDays.setText(null);
            } else if (id == R.id.mTvSubmit) {// 提交筛选内容
                if (mSlideViewRight.isShow()) {
                    mSlideViewRight.dismiss();
                }
                // Trimmed so that whitespace-only input becomes empty, and LoadData then omits
                // comboName.
                mComboName = mEtComboName.getText().toString().trim();
                String min = mEtMinDays.getText().toString().trim();
                String max = mEtMaxDays.getText().toString().trim();
                // Empty or non-numeric text throws and sets mMinDate back to 0 (no bound); the
                // same holds for mMaxDate.
                try {
                    mMinDate = Integer.parseInt(min);
                } catch (Exception e) {
                    mMinDate = 0;
                }
                try {
                    mMaxDate = Integer.parseInt(max);
                } catch (Exception e) {
                    mMaxDate = 0;
                }
                page = 0;
                LoadData(page);
            }
        }
    };

    private void showPopWindow() {
        final String[] data = new String[]{"全部", "会员", "非会员"};
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View contentView = inflater.inflate(R.layout.popupwindow_list_layout, null,
                false);
        ListView listView = contentView.findViewById(R.id.mListView);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, data);
        listView.setAdapter(adapter);
        mPopupWindow = new PopupWindow(
                contentView,
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        mPopupWindow.setOutsideTouchable(true);// 设置非PopupWindow区域可触摸
        mPopupWindow.showAsDropDown(mTvFilter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                mStatus = position;
                mTvFilter.setText(data[position]);
                page = 0;
                LoadData(page);
                closePopWindow();
            }
        });
    }

    private void closePopWindow() {
        mPopupWindow.dismiss();
        mPopupWindow = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 0;
        LoadData(page);
    }

    /**
     * Builds the query with a fixed size of 20 and adds optional keys only when set. For example,
     * with mMaxDate 30, mComboName "A" and the other filters at defaults, the map is page 0, size
     * 20, status 0, type 0, maxDate 30, comboName "A", flag 0.
     */
    private void LoadData(int page) {
        LogUtils.d(TAG, "LoadData: ");
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 20);
        map.put("status", mStatus);
        map.put("type", mRegisterInfo);//0 全部 1信息完整 2信息缺失 3未注册
        if (mMinDate > 0) {
            map.put("minDate", mMinDate);
        }
        if (mMaxDate > 0) {
            map.put("maxDate", mMaxDate);
        }
        if (!TextUtils.isEmpty(mComboName)) {
            map.put("comboName", mComboName);
        }
        if (mType == TYPE_LOSS_CUSTOMS) {
            map.put("flag", 1);
        } else {
            map.put("flag", 0);
        }
        mPresenter.getCustomerList(page, map, 0);
    }

    @Override
    public void initListener() {
        super.initListener();
        LogUtils.d(TAG, "initListener: ");
        mTvButton.setOnClickListener(view -> {
            page = 0;
            String search = mEtSearch.getText().toString();
            Map<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("size", 1000);
            map.put("phoneOrCarNo", search);
            map.put("status", mStatus);
            mPresenter.getCustomerList(page, map, 1);
        });
    }

    @Override
    public CustomerAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public TextView getTvTotal() {
        return mTvTotal;
    }

    @Override
    public TextView getTvCount() {
        return mTvCount;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        String status = event.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        if (status.equals("getQRInfoSuccess")) {
            QRInfoResponse.DataBean dataBean = (QRInfoResponse.DataBean) event.getData();
            if (null != dataBean) {
                QRDialog dialog = new QRDialog(this);
                dialog.setContent(dataBean.getUrl());
                if (null != mSelectRegisterBean) {
                    // The plate number is added to the QR dialog only when the selected row has a
                    // non-empty VIN.
                    if (!TextUtils.isEmpty(mSelectRegisterBean.getVin())) {
                        dialog.setCarNo(mSelectRegisterBean.getCarNo());
                    }
                }
                dialog.show();
            }
        }
        if (status.equals("getCustomerDataSuccess")) {
            CustomerDataResponse.DataBean dataBean = (CustomerDataResponse.DataBean) event.getData();
            if (null != dataBean) {
                // The good rate is shown with a percent sign appended, and the online count is
                // shown as plain text.
                mTvFullInfo.setText(dataBean.getGoodRate() + "%");
                mTvRegisterCount.setText(dataBean.getOnlineCounts() + "");
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        LogUtils.d(TAG, "finish: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(TAG, "onPause: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d(TAG, "onStop: ");
    }

    @Override
    public void onDestroy() {
        LogUtils.d(TAG, "onDestroy: ");
        // Unregistering before super.onDestroy stops events from reaching the activity once it is
        // being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
