/*
 * Shows one on-account (挂帐) collection record and lets a user with role "0" change its date.
 * initView registers the activity on the default EventBus, builds the order list adapter and asks
 * ChargeAccountDetailPresenter for the record named by the "accountNumber" extra. The fields are
 * filled later in onSuccessEven, when a SuccessEven with status "getChargeAccountDetailSuccess"
 * arrives on the main thread. Tapping an order row opens PaidWorkOrderActivity with its oid, and a
 * date picked in CalendarDialog is shown at once and sent through updateBillTime.
 */
package com.talbeto.project.ui.accountant;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.dialog.CalendarDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.accountant.adapter.ChargeAccountDetailAdapter;
import com.talbeto.project.ui.accountant.presenter.ChargeAccountDetailPresenter;
import com.talbeto.project.ui.accountant.view.ChargeAccountDetailView;
import com.talbeto.project.ui.activity.PaidWorkOrderActivity;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.response.ChargeAccountDetailResponse;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：挂帐收款详情
 */

public class ChargeAccountDetailActivity extends BaseActivity<ChargeAccountDetailView, ChargeAccountDetailPresenter> implements ChargeAccountDetailView {

    public static final String TAG = ChargeAccountDetailActivity.class.getName();
    @BindView(R.id.mTvUserName)
    public TextView mTvUserName;
    @BindView(R.id.mTvPhone)
    public TextView mTvPhone;
    @BindView(R.id.mTvDate)
    public TextView mTvDate;
    @BindView(R.id.mTvReceivablePrice)
    public TextView mTvReceivablePrice;
    @BindView(R.id.mTvReducedPrice)
    public TextView mTvReducedPrice;
    @BindView(R.id.mTvPrice)
    public TextView mTvPrice;
    @BindView(R.id.mTvRemark)
    public TextView mTvRemark;
    @BindView(R.id.mRvOrder)
    public RecyclerView mRvOrder;

    public ChargeAccountDetailAdapter mAdapter;
    public CalendarDialog mCalendarDialog;
    public String accountNumber;

    @Override
    public ChargeAccountDetailPresenter createPresenter() {
        return new ChargeAccountDetailPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_charge_account_detail;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("挂帐收款详情");

        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus.register throws if the subscriber is already registered, hence the check.
            // Registering here means the subscriber is in place before the request whose event it
            // handles is sent.
            EventBus.getDefault().register(this);
        }

        mRvOrder.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before the request is sent, because onSuccessEven writes the
        // order rows into it.
        mAdapter = new ChargeAccountDetailAdapter(this);
        mRvOrder.setAdapter(mAdapter);

        //接受intent
        Intent intent = getIntent();
        // When there is no intent, no request is sent and rows get no click listener, so the
        // screen stays empty.
        if (intent != null) {
            accountNumber = intent.getStringExtra("accountNumber");
            mPresenter.getChargeAccountDetail(accountNumber);
            mAdapter.setOnClickListener(new ChargeAccountDetailAdapter.ItemOnClickListener() {
                @Override
                public void OnClickListener(ChargeAccountDetailResponse.DataBean.BillerListListBean billerListListBean) {
                    Intent intent1 = new Intent(ChargeAccountDetailActivity.this, PaidWorkOrderActivity.class);
                    intent1.putExtra("oid", billerListListBean.getOid());
                    startActivity(intent1);
                }
            });
        }
        mTvDate.setOnClickListener(view->{
            // Only role "0" from UserCache may open the date picker; for any other role the tap
            // does nothing.
            if (UserCache.getCurrentRole().equals("0")) showCalendarView();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven msg) {
        // Prefixing with "" turns a null status into the string "null", so the comparison cannot
        // throw. Events with any other status are ignored.
        if (("" + msg.getStatus()).equals("getChargeAccountDetailSuccess")) {
            ChargeAccountDetailResponse.DataBean dataBean = (ChargeAccountDetailResponse.DataBean) msg.getData();
            if (dataBean != null) {
                mTvUserName.setText(dataBean.getName());
                mTvPhone.setText(dataBean.getPhone());
                mTvDate.setText(dataBean.getBizDate());
                // Each amount is shown as "¥ " followed by FormatUtils.doubleToString of the
                // value.
                mTvReceivablePrice.setText("¥ " + FormatUtils.doubleToString(dataBean.getAmountReceivable()));
                mTvReducedPrice.setText("¥ " + FormatUtils.doubleToString(dataBean.getDiscountAmount()));
                mTvPrice.setText("¥ " + FormatUtils.doubleToString(dataBean.getAmount()));
                mTvRemark.setText(dataBean.getRemark());
                List<ChargeAccountDetailResponse.DataBean.BillerListListBean> beans = dataBean.getBillerListList();
                // A null or empty order list leaves the adapter unchanged rather than clearing it.
                if (beans != null && beans.size() > 0) {
                    mAdapter.setData(beans);
                }
            }
        }
    }

    /**
     * 弹出日期
     */
    public void showCalendarView() {
        // The dialog is created once and reused, and its yes and no listeners are set again on
        // every call.
        if (mCalendarDialog == null) {
            mCalendarDialog = new CalendarDialog(ChargeAccountDetailActivity.this);
        }
        mCalendarDialog.setYesOnclickListener(new CalendarDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String date) {
                //选择好时间后的操作逻辑
                mTvDate.setText(date);
                // The date text above is updated before updateBillTime is called, so the shown
                // date changes whatever that update returns.
                mPresenter.updateBillTime(accountNumber, date);
                if (mCalendarDialog != null) {
                    mCalendarDialog.dismiss();
                }
            }
        });
        mCalendarDialog.setNoOnclickListener(new CalendarDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (mCalendarDialog != null) {
                    mCalendarDialog.dismiss();
                }
            }
        });
        // With back-press cancel and outside taps disabled, the dialog closes only through its yes
        // or no button.
        mCalendarDialog.setCancelable(false);
        mCalendarDialog.setCanceledOnTouchOutside(false);
        mCalendarDialog.show();
    }

    @Override
    public void onDestroy() {
        // Unregistering here, paired with the register in initView, stops bus events from reaching
        // a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
