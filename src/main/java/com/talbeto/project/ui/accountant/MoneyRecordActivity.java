/*
 * Shows the fund flow list: a paged list of money records whose query is rebuilt from the filter
 * fields on every load. initView wires up the adapter, the row click routing, the filter button
 * and pull-to-refresh. It then loads page 0 of a range from TimeSet.getTwoMonthsOffirstDay() to
 * TimeSet.getDate(). Filters come back from QueryReportActivity through onActivityResult, which
 * overwrites the fields and reloads from page 0. Loading and row actions go through
 * MoneyRecordPresenter. The order-out list returns as an EventBus event, so the activity registers
 * in initView and unregisters in onDestroy.
 */
package com.talbeto.project.ui.accountant;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talbeto.project.R;
import com.talbeto.project.dialog.ConfirmDialog1;
import com.talbeto.project.dialog.MaintenanceExpensesListDialog;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.accountant.adapter.MoneyRecordAdapter;
import com.talbeto.project.ui.accountant.presenter.MoneyRecordPresenter;
import com.talbeto.project.ui.accountant.view.MoneyRecordView;
import com.talbeto.project.ui.activity.PaidWorkOrderActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.MoneyRecordBean;
import com.talbeto.project.ui.response.OrderOutResponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoneyRecordActivity extends BaseActivity<MoneyRecordView, MoneyRecordPresenter> implements MoneyRecordView {
    public static final String TAG = MoneyRecordActivity.class.getName();

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    /**
     * Created in initView and handed out through getAdapter(), so it is null before initView runs.
     */
    public MoneyRecordAdapter mAdapter;

    // -1 means no amount filter
    public double maxAmount = -1;
    /**
     * LoadData leaves a bound out of the query whenever it equals -1.
     */
    public double minAmount = -1;
    public String carNo;
    /**
     * Zero-based page index: refresh and a new filter reset it to 0, and load-more increments it
     * before loading.
     */
    public int page = 0;
    public String startTime;
    public String endTime;
    public String remark;
    /**
     * type chooses which extra filter is sent: 1 adds groupId, 0 adds offType, and the initial
     * value 2 sends neither.
     */
    public int type = 2;
    public int offType = 2;
    public int groupId=2;

    @Override
    public MoneyRecordPresenter createPresenter() {
        return new MoneyRecordPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_money_record;
    }

    @Override
    public void initView() {
        super.initView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setToolbarTitle("资金流水");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MoneyRecordAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // The initial query range; a filter result replaces both ends.
        startTime = TimeSet.getTwoMonthsOffirstDay();
        endTime = TimeSet.getDate();

        mAdapter.setOnClickListener(new MoneyRecordAdapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(MoneyRecordBean.GroupListBean.ChildListBean bean) {

                // Rows are routed by sourceBillType and feeType. In the first branch, a positive
                // spareId opens a web detail page; otherwise a non-zero sourceBillId opens the
                // paid work order. The later branches handle rows of the "提成" group, type 3 rows
                // and type 2 rows, and any other row does nothing.
                if (bean.getSourceBillType() == 0 || "99".equals(bean.getFeeType())) {
                    if (bean.getSpareId() > 0) {
                        // The record id is appended as the id query parameter of the detail page.
                        String s = "http://customer.autoservice.example/spare_king/accounts_detail.html?id=" + bean.getId();
                        WebActivity.nativeTo(MoneyRecordActivity.this, "", s);
                    } else {
                        if (bean.getSourceBillId() != 0) {
                            Intent intent = new Intent(MoneyRecordActivity.this, PaidWorkOrderActivity.class);
                            intent.putExtra("oid", bean.getSourceBillId());
                            startActivity(intent);
                        }
                    }
                } else {
                    if ("209".equals(bean.getFeeType()) && bean.getSourceBillId() > 0 && "提成".equals(bean.getGroupName())) {
                        if (bean.getSourceBillId() != 0) {
                            Intent intent = new Intent(MoneyRecordActivity.this, PaidWorkOrderActivity.class);
                            intent.putExtra("oid", bean.getSourceBillId());
                            startActivity(intent);
                        }
                    } else if (bean.getSourceBillType() == 3) {
                        /**
                         * 收入类型分不同情况跳转
                         */
                        if ("104".equals(bean.getFeeType())) {//104 跳转到充值详情界面
                            Intent intent = new Intent(MoneyRecordActivity.this, ChargeAccountDetailActivity.class);
                            intent.putExtra("accountNumber", bean.getAccountNumber());
                            startActivity(intent);
                        } else {
                            //其他类型都用对话框反结算
                            showConfirmDialog(bean);
                        }
                    } else if (bean.getSourceBillType() == 2 && "208".equals(bean.getFeeType())) {
                        // Type 2 rows with fee type 208 are cancelled at once, without the
                        // confirmation dialog that type 3 rows get.
                        mPresenter.cancelPaymentAccount(bean.getId());
                    }
                }
            }

            @Override
            public void onCount(MoneyRecordBean.GroupListBean.ChildListBean bean) {
                // Rows with no out counts are ignored; otherwise the presenter fetches the list,
                // and the result comes back through onSuccessEven.
                if (bean.getOutCounts() > 0) {
                    mPresenter.getOrderOutList(bean.getAccountNumber());
                }
            }
        });

        mIbToolbarMore.setVisibility(View.VISIBLE);
        mIbToolbarMore.setBackgroundResource(R.drawable.rili2_img);
        // Opens the filter screen with type 1 and request code 1, which onActivityResult matches.
        mIbToolbarMore.setOnClickListener(v -> {
            Intent intent = new Intent(this, QueryReportActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 1);
        });

        mRefreshLayout.setRefreshHeader(new BezierCircleHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRefreshLayout.setRefreshHeader(new BezierCircleHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header animation is ended after 2000 ms independently of the request, and
                // the list restarts from page 0.
                refreshlayout.finishRefresh(2000);
                page = 0;
                LoadData(page);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
                // page is incremented before the call, so the first load-more after a refresh
                // requests page 1.
                page++;
                LoadData(page);
            }
        });
        LoadData(page);
    }


    /**
     * Asks before reversing a settlement. On confirm it calls the presenter action for fee type
     * 100, 102 or 108; the 102 case passes sourceBillId and the others pass the record id. Any
     * other fee type just closes the dialog. The back key and outside touches are disabled.
     */
    private void showConfirmDialog(MoneyRecordBean.GroupListBean.ChildListBean bean) {
        ConfirmDialog1 mConfirmDialog1 = new ConfirmDialog1(this);
        mConfirmDialog1.setTitle("提示");
        mConfirmDialog1.setMessage("确认要反结算吗？");
        mConfirmDialog1.setYesOnclickListener("确认", new ConfirmDialog1.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                if ("100".equals(bean.getFeeType())){
                    mPresenter.deleteMember(bean.getId());
                }
                if ("102".equals(bean.getFeeType())){
                    mPresenter.cancelComboCustomere(bean.getSourceBillId());
                }
                if ("108".equals(bean.getFeeType())){
                    mPresenter.rollbackMemberStore(bean.getId());
                }
                if (mConfirmDialog1 != null) {
                    mConfirmDialog1.dismiss();
                }
            }
        });
        mConfirmDialog1.setNoOnclickListener("取消", null);
        mConfirmDialog1.setCancelable(false);
        mConfirmDialog1.setCanceledOnTouchOutside(false);
        mConfirmDialog1.show();
    }


    /**
     * Builds the query map from the current filter fields. Text filters are added only when
     * non-empty, amount bounds only when not -1, and type always; groupId is added only for type 1
     * and offType only for type 0. The date range, the page argument and a fixed size of 100 are
     * always sent. For example, a filter with type 0, offType 1, no text and no amounts gives a
     * map holding type, offType, endTime, startTime, page and size.
     */
    private void LoadData(int page) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(carNo)) {
            map.put("carNo", carNo);
        }
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        if (maxAmount != -1) {
            map.put("maxAmount", maxAmount);
        }
        if (minAmount != -1) {
            map.put("minAmount", minAmount);
        }
        map.put("type", type);
        if (type == 1) {
            map.put("groupId", groupId);
        }
        if (type == 0) {
            map.put("offType", offType);
        }
        map.put("endTime", endTime);
        map.put("startTime", startTime);
        map.put("page", page);
        map.put("size", 100);
        mPresenter.getAllFundRecordListList(map, page);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy() stops further events reaching a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it builds a dialog. Only the order-out status is handled,
     * and a null or empty list shows a toast instead of the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        String status = event.getStatus();
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "getOrderOutListSuccess":
                List<OrderOutResponse.DataBean> mData = (List<OrderOutResponse.DataBean>) event.getData();
                if (mData != null && mData.size() != 0) {
                    MaintenanceExpensesListDialog maintenanceExpensesListDialog = new MaintenanceExpensesListDialog(this);
                    maintenanceExpensesListDialog.setData(mData);
                    maintenanceExpensesListDialog.show();
                } else {
                    ToastUtils.showToast(this, "没有记录");
                }
                break;
        }
    }

    /**
     * These getters expose the views the MoneyRecordView interface requires.
     */
    @Override
    public MoneyRecordAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is applied. upValue becomes the max bound
        // and downValue the min bound, and either falls back to -1 when missing, so it stays
        // unfiltered. type, offType and groupId fall back to 0, so a result without a type selects
        // type 0 and sends offType.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                carNo = data.getStringExtra("carNo");
                remark = data.getStringExtra("remark");
                maxAmount = data.getDoubleExtra("upValue", -1);
                minAmount = data.getDoubleExtra("downValue", -1);
                type = data.getIntExtra("type", 0);
                offType = data.getIntExtra("offType", 0);
                groupId = data.getIntExtra("groupId", 0);
                LogUtils.d(TAG, "onActivityResult: startTime: " + startTime + ", endTime: " + endTime);
                // The page resets so the new filter starts from the first page.
                page = 0;
                LoadData(0);
            }
        }
    }
}
