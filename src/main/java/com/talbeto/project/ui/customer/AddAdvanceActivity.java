/*
 * Screen for paying, refunding or redating an advance on the order `oid` taken from the launching
 * intent. In add mode, as reported by mPresenter.isAdd(), submit checks the typed amount, the
 * chosen payment way and the date. It packs them into an AddAdvanceBean and passes its fastjson
 * text to payOrderAdvance. In the other mode, submit asks for a refund, and each confirmed date
 * goes at once to changeOrderAdvanceDate. The pay-way dialog writes the single choice into
 * mWayBeanList, which the inline list and saveData both read, so the amount has to be typed before
 * the dialog is opened.
 */
package com.talbeto.project.ui.customer;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.CalendarDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.adapter.PayWayListAdapter;
import com.talbeto.project.ui.adapter.PaymentWayAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.AddAdvanceBean;
import com.talbeto.project.ui.bean.PaymentWayBean;
import com.talbeto.project.ui.customer.presenter.AddAdvancePresenter;
import com.talbeto.project.ui.customer.view.AddAdvanceView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class AddAdvanceActivity extends BaseActivity<AddAdvanceView, AddAdvancePresenter> implements AddAdvanceView {
    @BindView(R.id.mEtPrice)
    public ClearEditText mEtPrice;
    @BindView(R.id.pay_type)
    public TextView payType;
    @BindView(R.id.mTvDate)
    public TextView mTvDate;
    @BindView(R.id.ll_pay_way)
    public LinearLayout llPayWay;
    @BindView(R.id.mPayRecyclerView)
    public RecyclerView mPayRecyclerView;
    @BindView(R.id.mBtSubmit)
    public Button mBtSubmit;
    public String carNO;
    public int oid;
    /**
     * Holds the payment way picked in the dialog. onCheckClick keeps it at zero or one entry, and
     * it outlives each dialog opening, while saveData reads only index 0.
     */
    public List<PaymentWayBean> mWayBeanList = new ArrayList<>();
    public CalendarDialog mCalendarDialog;
    /**
     * Created once and reused. Every showPayDialog call gives it a freshly inflated content view
     * and new listeners.
     */
    public Dialog mPayDialog;

    public static final String TAG = AddAdvanceActivity.class.getName();

    @Override
    public AddAdvancePresenter createPresenter() {
        return new AddAdvancePresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_add_advance;
    }

    @Override
    public void initView() {
        super.initView();
        carNO = getIntent().getStringExtra("carNO");
        // oid falls back to 0 when the intent lacks it, and that value still goes to
        // queryAdvanceDetail.
        oid = getIntent().getIntExtra("oid", 0);
        setToolbarTitle(carNO + "预付款");
        mPresenter.queryAdvanceDetail(oid);
    }

    private void saveData() {
        // The mode decides the whole action: only the add path reads the form, while the other
        // path sends just oid for a refund.
        if (mPresenter.isAdd()) {
            String price = mEtPrice.getText().toString().trim();
            String date = mTvDate.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                UIUtils.showToast("请输入金额");
                return;
            }
            // A price that fails to parse stops the submit with a prompt.
            double p = 0;
            try {
                p = Double.parseDouble(price);
            } catch (Exception e) {
                UIUtils.showToast("请检查金额");
                return;
            }
            // The checks run in order and stop at the first failure, so only one prompt is shown
            // per tap.
            if (mWayBeanList.size() == 0) {
                UIUtils.showToast("请选择支出方式");
                return;
            }
            if (TextUtils.isEmpty(date)) {
                UIUtils.showToast("请选择收款时间");
                return;
            }
            // The amount sent comes from the price that OK copied into the chosen way, not from
            // the field, so the parsed field value must equal it. For example, typing 100,
            // choosing a way and pressing OK, then editing the field to 120 gives 120 != 100.0,
            // and the submit stops.
            PaymentWayBean wayBean = mWayBeanList.get(0);
            AddAdvanceBean.PayTypesBean payTypesBean = new AddAdvanceBean.PayTypesBean();
            payTypesBean.setAmount(wayBean.getPrice());
            payTypesBean.setType(wayBean.getType());
            if (p != payTypesBean.getAmount()) {
                UIUtils.showToast("请检查金额");
                return;
            }

            AddAdvanceBean bean = new AddAdvanceBean();
            bean.setOid(oid);
            bean.setBizDate(date);
            bean.setPayTypes(payTypesBean);
            // fastjson turns the bean into a JSON object whose toString is the request body passed
            // to the presenter.
            Object jsonObject = JSON.toJSON(bean);
            mPresenter.payOrderAdvance(jsonObject.toString());
        } else {
            mPresenter.refundOrderAdvance(oid);
        }
    }


    @OnClick({R.id.mBtSubmit, R.id.ll_pay_way, R.id.ll_date})
    public void mOnclick(View v) {
        switch (v.getId()) {
            case R.id.ll_date:
                showCalendarView();
                break;
            case R.id.ll_pay_way:
                // A fresh list of the fixed ways is built on every opening, with online pay only
                // when AppConst.isSupportOnlinePay is set, followed by the cached user ways. The
                // field text at this moment becomes the price that OK will copy.
                List<PaymentWayBean> dataList = new ArrayList<>();
                dataList.clear();
                dataList.add(new PaymentWayBean("现金", 0, 0, false));
                dataList.add(new PaymentWayBean("支付宝", 1, 0, false));
                dataList.add(new PaymentWayBean("微信", 2, 0, false));
                dataList.add(new PaymentWayBean("银行卡", 3, 0, false));
                dataList.add(new PaymentWayBean("直赔到店", 4, 0, false));
                if (AppConst.isSupportOnlinePay) {
                    dataList.add(new PaymentWayBean("在线支付", 7, 0, false));
                }
                dataList.addAll(UserCache.getPaymentWayBeanList());

                showPayDialog(dataList, mEtPrice.getText().toString());
                break;
            case R.id.mBtSubmit:
                saveData();
                break;
        }
    }

    public void showCalendarView() {
        if (mCalendarDialog == null) {
            mCalendarDialog = new CalendarDialog(this);
        }
        // In edit mode a confirmed date goes to the presenter immediately. In add mode it only
        // fills mTvDate for saveData to read.
        mCalendarDialog.setYesOnclickListener(new CalendarDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String choseDate) {
                mTvDate.setText(choseDate);
                if (!mPresenter.isAdd()) {
                    mPresenter.changeOrderAdvanceDate(oid, choseDate);
                }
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
        // With cancel and outside touch disabled, only the yes or no button closes the calendar.
        mCalendarDialog.setCancelable(false);
        mCalendarDialog.setCanceledOnTouchOutside(false);
        mCalendarDialog.show();
    }


    public void showPayDialog(List<PaymentWayBean> mList, String price) {
        // Each opening installs a new adapter on the inline list, and that list stays empty until
        // OK fills it from mWayBeanList.
        final PaymentWayAdapter paymentWayAdapter = new PaymentWayAdapter(this);
        mPayRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPayRecyclerView.setAdapter(paymentWayAdapter);
        if (mPayDialog == null) {
            mPayDialog = new Dialog(this, R.style.MDialog);
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.payway_list_dialog, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        TextView view = (TextView) contentView.findViewById(R.id.title_tv);
        TextView titleCancel = (TextView) contentView.findViewById(R.id.txt_cancel);
        TextView titleOK = (TextView) contentView.findViewById(R.id.txt_ok);
        final PayWayListAdapter mListViewAdapter = new PayWayListAdapter(this);
        recyclerView.setAdapter(mListViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mListViewAdapter.setDataList(mList);
        mListViewAdapter.setMOnClicklListener(new PayWayListAdapter.MOnClicklListener() {
            @Override
            public void onCheckClick(int position) {

                // Clearing before adding keeps at most one way in mWayBeanList.
                if (mWayBeanList.contains(mList.get(position))) {
                    mList.get(position).setCkeck(false);
                    mWayBeanList.remove(mList.get(position));
                } else {
                    // Tapping a checked row unchecks and removes it. Tapping any other row first
                    // unchecks whatever was held, including a bean from an earlier opening, so the
                    // choice switches rather than accumulates.
                    for (PaymentWayBean selected : mWayBeanList) {
                        selected.setCkeck(false);
                    }
                    mWayBeanList.clear();
                    if (mWayBeanList.size() > 0) {
                        ToastUtils.showOnceToast("只能选择一种支付方式");
                        return;
                    }
                    mList.get(position).setCkeck(true);
                    mWayBeanList.add(mList.get(position));
                }
                mListViewAdapter.setDataList(mList);
            }
        });
        titleOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price is copied only when exactly one way is chosen and the captured text is
                // non-empty. Text that fails to parse is only logged, and the way keeps the price
                // it already had.
                if (!price.isEmpty() && !price.equals("") && mWayBeanList.size() == 1) {
                    try {
                        mWayBeanList.get(0).setPrice(Double.parseDouble(price));
                    } catch (NumberFormatException e) {
                        LogUtils.d(TAG, "price not parsed: " + price);
                    }
                }
                // Cancel skips this step, so the inline list changes only on OK, although
                // mWayBeanList has already changed with each tap.
                paymentWayAdapter.setDataList(mWayBeanList);
                if (mPayDialog != null && mPayDialog.isShowing()) {
                    mPayDialog.dismiss();
                }
            }
        });
        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPayDialog != null && mPayDialog.isShowing()) {
                    mPayDialog.dismiss();
                }
            }
        });
        mPayDialog.setContentView(contentView);
        // The params are read after setContentView, because attaching the view is what gives it
        // layout params to adjust.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)
                contentView.getLayoutParams();
        // The content is made as wide as the screen minus 16dp, with an 8dp bottom margin,
        // converted to pixels by ScreenUtils.dp2px.
        marginParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        marginParams.bottomMargin = ScreenUtils.dp2px(8);
        contentView.setLayoutParams(marginParams);
        mPayDialog.setCanceledOnTouchOutside(true);
        mPayDialog.getWindow().setGravity(Gravity.CENTER);
        mPayDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        mPayDialog.show();
    }


    /**
     * These getters expose the bound views through AddAdvanceView so the presenter can read or
     * fill them.
     */
    @Override
    public ClearEditText getEtPrice() {
        return mEtPrice;
    }

    @Override
    public TextView getTvDate() {
        return mTvDate;
    }

    @Override
    public LinearLayout getLlPayWay() {
        return llPayWay;
    }

    @Override
    public RecyclerView getPayRecyclerView() {
        return mPayRecyclerView;
    }

    @Override
    public Button getBtSubmit() {
        return mBtSubmit;
    }
}
