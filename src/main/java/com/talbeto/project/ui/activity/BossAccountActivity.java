/*
 * Shows a list of fund records in one of two modes, chosen by intent extras: a filterable list of
 * manual bookkeeping entries, or the other expenses tied to a single order. initView reads the
 * extras, sets up the toolbar buttons, the adapter callbacks, pull-to-refresh and the side filter
 * panel. LoadData then picks the presenter query for the current mode. Row actions (approve,
 * reject, void, change payment way, send change) go through a confirmation or password dialog
 * before a presenter update call. A SuccessEven with a matching status reloads page 0; the
 * EventBus registration in initView is undone in onDestroy.
 */
package com.talbeto.project.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.CalendarDialog2;
import com.talbeto.project.dialog.CheckPasswordDialog;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.BossAccountAdapter;
import com.talbeto.project.ui.adapter.PayWayListAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.PaymentWayBean;
import com.talbeto.project.ui.presenter.BossAccountPresenter;
import com.talbeto.project.ui.response.MyFundRecordResponse;
import com.talbeto.project.ui.view.BossAccountView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.widget.XCSlideView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BossAccountActivity extends BaseActivity<BossAccountView, BossAccountPresenter> implements BossAccountView {
    public static final String TAG = BossAccountActivity.class.getName();
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    public BossAccountAdapter mAdapter;
    public ShowDialog showDialog;
    /**
     * Current page index: refresh sets it to 0 and load-more increments it, and LoadData then
     * overwrites it with whatever page it was asked for, so filter submit and onResume also reset
     * it to 0.
     */
    public int page;
    /**
     * Mode flag from the intent; it decides the title, whether the filter button is shown, the
     * adapter mode, what the add button opens and which presenter query LoadData uses.
     */
    public boolean isOtherPay = false;
    public String carNo;
    public String billNumber;
    /**
     * Order id from the intent, 0 when the extra is absent; only read in other-pay mode.
     */
    public int oid;

    public TextView tvCancel, tvSubmit;
    public LinearLayout llEnterTime1, llEnterTime2;
    public TextView tvEnterTime1, tvEnterTime2;
    public XCSlideView mSlideViewRight;
    public ImageView mIvClose;
    public EditText mEtUserName;
    public int mScreenWidth = 0;
    public CalendarDialog2 mCalendarDialog2;

    /**
     * Shared click handler for the views of the side filter panel; the ids it switches on are the
     * views that initSearchView finds and attaches it to.
     */
    public View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.mIvClose:
                    if (mSlideViewRight.isShow()) {
                        mSlideViewRight.dismiss();
                    }
                    break;
                case R.id.ll_enter_time1:
                    showCalendarView2(tvEnterTime1);
                    break;
                case R.id.ll_enter_time2:
                    showCalendarView2(tvEnterTime2);
                    break;
                // Clears only the two date fields; the name field keeps its text, and nothing is
                // reloaded until submit.
                case R.id.tv_cancel: //清除
                    tvEnterTime1.setText("");
                    tvEnterTime2.setText("");
                    break;
                case R.id.tv_submit: //提交
                    if (mSlideViewRight.isShow()) {
                        mSlideViewRight.dismiss();
                    }
                    // Reloads from page 0 with whatever filters are currently filled in.
                    LoadData(0);
                    break;
            }
        }
    };
    public Dialog bottomDialog;

    @Override
    public BossAccountPresenter createPresenter() {
        return new BossAccountPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_boss_account;
    }

    @Override
    public void initView() {
        super.initView();
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Missing extras fall back to false, null, null and 0.
        isOtherPay = getIntent().getBooleanExtra("isOtherPay", false);
        carNo = getIntent().getStringExtra("carNo");
        billNumber = getIntent().getStringExtra("billNumber");
        oid = getIntent().getIntExtra("oid", 0);
        LogUtils.d(TAG, "initView: oid: " + oid + ", carNo: " + carNo + ", isOtherPay: " + isOtherPay);
        if (isOtherPay) {
            setToolbarTitle(carNo + "其他支出");
        } else {
            setToolbarTitle("手工记账");
            // The filter button appears only in manual bookkeeping mode, because only that branch
            // of LoadData reads the filter fields.
            mIbToolbarMore2.setVisibility(View.VISIBLE);
            mIbToolbarMore2.setBackgroundResource(R.drawable.shaixuan);
            mIbToolbarMore2.setOnClickListener(v -> {
                if (!mSlideViewRight.isShow()) {
                    mSlideViewRight.show();
                }
            });
        }

        mIbToolbarMore.setVisibility(View.VISIBLE);
        // In other-pay mode the order context is forwarded so the new entry belongs to the same
        // order; otherwise the add screen opens with no extras.
        mIbToolbarMore.setOnClickListener(view -> {
            if (isOtherPay) {
                Intent intent = new Intent(BossAccountActivity.this, AddManualAccountActivity.class);
                intent.putExtra("oid", oid);
                intent.putExtra("carNo", carNo);
                intent.putExtra("isOtherPay", true);
                intent.putExtra("billNumber", billNumber);
                startActivity(intent);
            } else {
                jumpToActivity(AddManualAccountActivity.class);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BossAccountAdapter(this);
        mAdapter.setOtherPay(isOtherPay);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItemOnClickListener(new BossAccountAdapter.ItemOnClickListener() {
            @Override
            public void ClickListener(int type, int postion) {
                // The position from the adapter is used as an index into the presenter's list. The
                // size check only guards the empty case. Type 1, 2 and 3 open the approve, reject
                // and void confirmations; any other type does nothing.
                List<MyFundRecordResponse.DataBean> list = mPresenter.getData();
                if (list.size() > 0) {
                    MyFundRecordResponse.DataBean dataBean = list.get(postion);
                    if (type == 1) { //同意
                        showTipDialog(type, dataBean, "确认同意这笔手工记帐申请吗?");
                    } else if (type == 2) { //拒绝
                        showTipDialog(type, dataBean, "确认拒绝这笔手工记帐申请吗?");
                    } else if (type == 3) { //作废
                        showTipDialog(type, dataBean, "确认作废这笔手工记帐申请吗?");
                    }
                }
            }

            @Override
            public void changePayWay(MyFundRecordResponse.DataBean dataBean) {
                // Passes the shared list built in initData, whose checked flags the dialog changes
                // in place.
                showPayWayDialog(mWayBeanList, dataBean.getId());
            }

            @Override
            public void onSend(final MyFundRecordResponse.DataBean dataBean) {
                // Only records whose sendChange is 0 open the password check; when it passes, the
                // record amount and id go to sendChange. Other records do nothing on send.
                if (dataBean.getSendChange() == 0) { //提交零钱，判断是否设置交易密码
                    CheckPasswordDialog dialog = new CheckPasswordDialog(BossAccountActivity.this);
                    dialog.setOnClickListener(new CheckPasswordDialog.OnClickListener() {
                        @Override
                        public void onCallback(boolean isTrue) {
                            if (isTrue) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("cash", dataBean.getAmount());
                                map.put("id", dataBean.getId());
                                mPresenter.sendChange(map);
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });

        mRefreshLayout.setRefreshHeader(new BezierCircleHeader(this));
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setSpinnerStyle(SpinnerStyle.FixedBehind);
        mRefreshLayout.setRefreshFooter(classicsFooter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Closes the refresh animation after a fixed 2000 ms delay, independent of when
                // the request finishes.
                refreshlayout.finishRefresh(2000);
                page = 0;
                LoadData(0);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
                // The page is incremented before loading; in other-pay mode LoadData ignores it,
                // so the same order list is fetched again.
                ++page;
                LoadData(page);
            }
        });
        // Must run before any manual-mode LoadData, since LoadData reads the date and name views
        // that initSearchView looks up.
        initSearchView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 0 every time the screen returns to the foreground, for example after the
        // add screen closes, so new entries appear.
        LoadData(0);
    }

    /**
     * Other-pay mode fetches by order id and ignores the page and filters. Manual mode sends the
     * page, a fixed size of 1000 and each filter only when it is non-empty after trimming. For
     * example, empty dates and a name of " abc " give {page: 0, size: 1000, realName: "abc"}.
     */
    private void LoadData(int page) {
        if (isOtherPay) {
            mPresenter.getOtherFundRecord(oid);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("size", 1000);
            String startTime = tvEnterTime1.getText().toString().trim();
            String endTime = tvEnterTime2.getText().toString().trim();
            String name = mEtUserName.getText().toString().trim();
            if (!TextUtils.isEmpty(startTime)) {
                map.put("startTime", startTime);
            }
            if (!TextUtils.isEmpty(endTime)) {
                map.put("endTime", endTime);
            }
            if (!TextUtils.isEmpty(name)) {
                map.put("realName", name);
            }
            mPresenter.getMyFundRecord(map);
        }
        // Stores the requested page, which is how a refresh or submit brings paging back to 0.
        this.page = page;

    }

    /**
     * 方法说明：初始化右侧菜单
     *
     */
    private void initSearchView() {
        //设置布局，设置侧滑菜单宽度为屏幕宽度的8/9
        mScreenWidth = UIUtils.getScreenWidthAndHeight(this)[0];
        mSlideViewRight = XCSlideView.create(this);
        View viewrRight = LayoutInflater.from(this).inflate(R.layout.layout_search, null);
        mSlideViewRight.setMenuView(this, viewrRight);
        // Integer arithmetic: a 1080 px wide screen gives 1080 * 8 / 9 = 960 px.
        mSlideViewRight.setMenuWidth(mScreenWidth * 8 / 9);

        mIvClose = viewrRight.findViewById(R.id.mIvClose);
        mEtUserName = viewrRight.findViewById(R.id.mEtUserName);
        llEnterTime1 = viewrRight.findViewById(R.id.ll_enter_time1);
        tvEnterTime1 = viewrRight.findViewById(R.id.tv_enter_time1);
        llEnterTime2 = viewrRight.findViewById(R.id.ll_enter_time2);
        tvEnterTime2 = viewrRight.findViewById(R.id.tv_enter_time2);
        tvCancel = viewrRight.findViewById(R.id.tv_cancel);
        tvSubmit = viewrRight.findViewById(R.id.tv_submit);

        mIvClose.setOnClickListener(mListener);
        llEnterTime1.setOnClickListener(mListener);
        llEnterTime2.setOnClickListener(mListener);
        tvCancel.setOnClickListener(mListener);
        tvSubmit.setOnClickListener(mListener);

    }

    //日期控件
    public void showCalendarView2(final TextView textView) {
        // One calendar dialog is reused. Its listeners are set again on each call, so the picked
        // date always goes to the text view of the latest call.
        if (mCalendarDialog2 == null) {
            mCalendarDialog2 = new CalendarDialog2(this);
        }
        mCalendarDialog2.setYesOnclickListener(new CalendarDialog2.onYesOnclickListener() {
            @Override
            public void onYesClick(String date) {
                textView.setText(date);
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
        // With cancel and outside touch disabled, only the yes and no buttons close the dialog.
        mCalendarDialog2.setCancelable(false);
        mCalendarDialog2.setCanceledOnTouchOutside(false);
        mCalendarDialog2.show();
    }

    //弹出提示框
    public void showTipDialog(final int type, final MyFundRecordResponse.DataBean dataBean, String tipStr) {
        // The dialog object is created once and reused for every confirmation.
        if (showDialog == null) {
            showDialog = new ShowDialog();
        }
        showDialog.showCustomDialog4(this, "注意", tipStr, "确认", "取消", new ShowDialog.OnBottomClickListener() {
            @Override
            public void positive() {
                if (showDialog != null) {
                    showDialog.dismissDialog();
                }
                // Maps the action type to the status sent: approve 1 gives 1, reject 2 gives 2,
                // and void 3 gives 4. Any other type only closes the dialog.
                if (type == 1) { //同意
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", dataBean.getId());
                    map.put("status", 1); //同意
                    mPresenter.updateStatus(map);
                } else if (type == 2) { //拒绝
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", dataBean.getId());
                    map.put("status", 2); //拒绝
                    mPresenter.updateStatus(map);
                } else if (type == 3) { //作废
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", dataBean.getId());
                    map.put("status", 4); //作废
                    mPresenter.updateStatus(map);
                }
            }

            @Override
            public void negtive() {
                if (showDialog != null) {
                    showDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * Filled once in initData: cash, Alipay, WeChat and bank card with type codes 0 to 3, online
     * pay with code 7 when AppConst enables it, and then the cached payment ways.
     */
    public List<PaymentWayBean> mWayBeanList = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        mWayBeanList.add(new PaymentWayBean("现金", 0, 0d, false));
        mWayBeanList.add(new PaymentWayBean("支付宝", 1, 0d, false));
        mWayBeanList.add(new PaymentWayBean("微信", 2, 0d, false));
        mWayBeanList.add(new PaymentWayBean("银行卡", 3, 0d, false));
        if (AppConst.isSupportOnlinePay) {
            mWayBeanList.add(new PaymentWayBean("在线支付", 7, 0d, false));
        }
        mWayBeanList.addAll(UserCache.getPaymentWayBeanList());
    }

    /**
     * -1 means nothing is chosen yet. The value outlives the dialog, so the next dialog, even for
     * another record, starts with the last choice checked.
     */
    public int selectPayWayId = -1;

    //关闭提示框
    public void closeDialog() {
        if (showDialog != null) {
            showDialog.dismissDialog();
        }
    }

    public void showPayWayDialog(final List<PaymentWayBean> list, final int id) {
        if (bottomDialog == null) {
            bottomDialog = new Dialog(this, R.style.MDialog);
        }
        // Because the loop condition also tests selectPayWayId, a value of -1 leaves every checked
        // flag as it was.
        for (int i = 0; selectPayWayId != -1 && i < list.size(); i++) {
            if (selectPayWayId == list.get(i).getType()) {
                list.get(i).setCkeck(true);
            } else {
                list.get(i).setCkeck(false);
            }
        }
        // A new content view and adapter are built on each call, while the Dialog itself is
        // reused.
        View contentView = LayoutInflater.from(this).inflate(R.layout.payway_list_dialog, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        TextView titleTv = (TextView) contentView.findViewById(R.id.title_tv);
        TextView titleCancel = (TextView) contentView.findViewById(R.id.txt_cancel);
        TextView titleOK = (TextView) contentView.findViewById(R.id.txt_ok);
        PayWayListAdapter mListViewAdapter = new PayWayListAdapter(this);
        recyclerView.setAdapter(mListViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mListViewAdapter.setDataList(list);
        mListViewAdapter.setMOnClicklListener(new PayWayListAdapter.MOnClicklListener() {
            @Override
            public void onCheckClick(int position) {
                // Marks every entry whose type equals the chosen one, so two ways sharing a type
                // code would both appear checked.
                selectPayWayId = list.get(position).getType();
                for (int i = 0; selectPayWayId != -1 && i < list.size(); i++) {
                    if (selectPayWayId == list.get(i).getType()) {
                        list.get(i).setCkeck(true);
                    } else {
                        list.get(i).setCkeck(false);
                    }
                }
                mListViewAdapter.setDataList(list);
            }
        });
        titleOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming is refused until a way is chosen. After that the record id and the
                // chosen type code are sent, and the dialog closes.
                if (selectPayWayId == -1) {
                    ToastUtils.showOnceToast("请选择支付方式");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("id", id);
                map.put("payType", selectPayWayId);
                mPresenter.updatePayWay(map);
                if (bottomDialog != null && bottomDialog.isShowing())
                    bottomDialog.dismiss();
            }
        });
        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomDialog != null && bottomDialog.isShowing())
                    bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // The cast relies on setContentView having given the content view margin layout params.
        // The width is the screen width minus 16 dp.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        layoutParams.bottomMargin = ScreenUtils.dp2px(8);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);//设置窗口弹出动画
        bottomDialog.show();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public BossAccountAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    /**
     * Delivered on the main thread. Only the three listed statuses trigger a page-0 reload; every
     * other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        String status = event.getStatus();
        switch (status) {
            case "updateStatusSuccess":
            case "updatePayWaySuccess":
            case "sendChangeSuccess":
                LoadData(0);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no further events reach this activity once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
