/*
 * Shows one debtor's open credit entries, lets the user tick which ones to settle and pick one or
 * more payment ways, then submits the settlement. Tapping an entry flips its check flag and calls
 * setTextPrice, which recomputes payFee and isDebtPay. Those two fields gate both the payment-way
 * dialog and submitData. Loaded data is read from the presenter, and a main-thread EventBus event
 * with status getAetailsSuccess triggers the first total. The dialog moves the shared
 * PaymentWayBean objects of list into mWayBeanList, and submitData turns the checked entries and
 * chosen ways into a DebtPayBean sent as JSON through the presenter.
 */
package com.talbeto.project.ui.customer;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.PayWayListAdapter;
import com.talbeto.project.ui.adapter.PaymentWayAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.DebtPayBean;
import com.talbeto.project.ui.bean.PaymentWayBean;
import com.talbeto.project.ui.customer.adapter.CreditAetailsAdapter;
import com.talbeto.project.ui.customer.presenter.CreditAetailsPresenter;
import com.talbeto.project.ui.customer.view.CreditAetailsView;
import com.talbeto.project.ui.response.CreditAetailsResponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the CreditAetailsView handed to its presenter; the getters below expose the bound
 * views, adapter and debtorId through that interface.
 */
public class CreditAetailsActivity extends BaseActivity<CreditAetailsView, CreditAetailsPresenter> implements CreditAetailsView {
    public static final String TAG = CreditAetailsActivity.class.getName();
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_mobiel)
    public TextView mTvMobiel;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.total_pay)
    public TextView mTotalPay;
    @BindView(R.id.ll_pay_way)
    public LinearLayout mLlPayWay;
    @BindView(R.id.pay_recyclerview)
    public RecyclerView mPayRecyclerview;
    @BindView(R.id.total_number)
    public TextView mTotalNumber;
    @BindView(R.id.total_price)
    public TextView mTotalPrice;
    @BindView(R.id.tv_payment)
    public TextView mTvPayment;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.ll_bottom)
    public LinearLayout mLlBottom;
    @BindView(R.id.ll_data)
    public LinearLayout mLlData;
    public CreditAetailsAdapter mAdapter;
    /**
     * Read from the "debtorId" intent extra. It is 0 when the extra is absent, and that 0 is used
     * as is in both the load request and the payment body.
     */
    public int debtorId;
    /**
     * Sum of the checked entries' debt amounts, rebuilt from zero by setTextPrice. It is also the
     * full price given to a single chosen way, and the total the submitted ways must match to the
     * cent.
     */
    public double payFee = 0;
    /**
     * Created on first use and then reused; each opening gives it a freshly inflated layout.
     */
    public Dialog bottomDialog;
    /**
     * Every offered way, built once in initView. The dialog toggles the check flag on these same
     * objects, so ticks persist between openings.
     */
    public List<PaymentWayBean> list = new ArrayList<>();
    public PaymentWayAdapter mPaymentWayAdapter;
    /**
     * Starts true and is then set by setTextPrice to whether any entry is checked. While false,
     * both the dialog and the submit stop with a toast.
     */
    public boolean isDebtPay = true;
    /**
     * The chosen ways, holding the same objects as list, in the order they were tapped; shown in
     * the pay RecyclerView and turned into the pay type list on submit.
     */
    public List<PaymentWayBean> mWayBeanList = new ArrayList<>();

    @Override
    public CreditAetailsPresenter createPresenter() {
        // Passes this activity to the presenter as its CreditAetailsView.
        return new CreditAetailsPresenter(CreditAetailsActivity.this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_credit_details;
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy. Without it onSuccessEven never runs, and
        // the totals stay unset after loading.
        EventBus.getDefault().register(this);
        setToolbarTitle("挂账详情");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CreditAetailsAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // Five fixed ways with type codes 0 to 4 come first. Type 7 is added only when online pay
        // is supported, and then any cached ways from UserCache follow, in that order.
        list.add(new PaymentWayBean("现金",0,0d,false));
        list.add(new PaymentWayBean("支付宝",1,0d,false));
        list.add(new PaymentWayBean("微信",2,0d,false));
        list.add(new PaymentWayBean("银行卡",3,0d,false));
        list.add(new PaymentWayBean("直赔到店",4,0d,false));
         if (AppConst.isSupportOnlinePay){
            list.add(new PaymentWayBean("在线支付",7,0d,false));
         }
        list.addAll(UserCache.getPaymentWayBeanList());
        mPaymentWayAdapter = new PaymentWayAdapter(this);
        mPayRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mPayRecyclerview.setAdapter(mPaymentWayAdapter);

        debtorId = getIntent().getIntExtra("debtorId", 0);

        // Starts the load; the totals are filled later in onSuccessEven, once the event arrives.
        mPresenter.getCreditAetails(debtorId,0);

        mAdapter.setOnClickListener(new CreditAetailsAdapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(int position) {
                // The size check ignores taps when no entries are loaded. Each tap flips one flag,
                // and the totals are recomputed before the adapter redraws, so the price text and
                // the checkboxes agree.
                List<CreditAetailsResponse.DataBean> dataBeanList = mPresenter.getData();
                if (dataBeanList.size() > 0) {
                    if (dataBeanList.get(position).isCheck()) {
                        dataBeanList.get(position).setCheck(false);
                    } else {
                        dataBeanList.get(position).setCheck(true);
                    }
                    setTextPrice(dataBeanList);
                    mAdapter.setData(dataBeanList);
                }
            }
        });
    }


    /**
     * Adds through BigDecimal so that sums of decimal amounts stay exact as written: 0.1 plus 0.2
     * gives 0.3 rather than 0.30000000000000004. With nothing checked, payFee ends at 0 and
     * isDebtPay at false; with one entry of 99.9 checked, payFee is 99.9 and both labels read
     * ¥99.9.
     */
    private void setTextPrice(List<CreditAetailsResponse.DataBean> data) {
        payFee = 0;
        isDebtPay = false;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                payFee = BigDecimal.valueOf(payFee).add(BigDecimal.valueOf(data.get(i).getDebtAmount())).doubleValue();
                isDebtPay = true;

            }
        }
        // A double joined to a string prints with at least one decimal place, so 150 shows as
        // ¥150.0.
        mTotalPay.setText("¥"+ payFee);
        mTotalPrice.setText("¥"+ payFee);
    }


    /**
     * Runs on the main thread because it writes to views. The status is turned into a string
     * before the comparison, so it matches by its text whatever its type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven even) {
        if ((even.getStatus() + "").equals("getAetailsSuccess")) {
            List<CreditAetailsResponse.DataBean> dataBeanList = mPresenter.getData();
            setTextPrice(dataBeanList);
            // A single chosen way takes the whole total.
            if (mWayBeanList.size() == 1) {
                mWayBeanList.get(0).setPrice(payFee);
            }
            // Redraws the chosen ways even when there are several, so the list shows them after a
            // reload.
            mPaymentWayAdapter.setDataList(mWayBeanList);
        }
    }

    /**
     * Unregisters before super so no event reaches a destroyed activity. A showing dialog is
     * dismissed so its window does not stay attached after the activity is gone.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }


    @Override
    public TextView getTvName() {
        return mTvName;
    }

    @Override
    public TextView getTvMobiel() {
        return mTvMobiel;
    }


    @Override
    public TextView getTotalPay() {
        return mTotalPay;
    }

    @Override
    public TextView getTotalNumber() {
        return mTotalNumber;
    }


    @Override
    public TextView getTotalPrice() {
        return mTotalPrice;
    }

    @Override
    public TextView getTvPayment() {
        return mTvPayment;
    }

    @Override
    public CreditAetailsAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public int getdebtorId() {
        return debtorId;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public LinearLayout getLlBottom() {
        return mLlBottom;
    }

    @Override
    public LinearLayout getLlData() {
        return mLlData;
    }

    /**
     * Both ids are wired by the generated binding: the pay-way row opens the dialog with every
     * offered way, and the payment button submits.
     */
    @OnClick({R.id.tv_payment, R.id.ll_pay_way})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.ll_pay_way:
                showBottomDialog(list);
                break;
            case R.id.tv_payment:

                submitData();
                break;
        }
    }

    /**
     * The checks run in order: an entry must be checked, then a way must be chosen, then the way
     * amounts must match. Each failure shows a toast and sends nothing.
     */
    private void submitData() {
        List<CreditAetailsResponse.DataBean> data = mPresenter.getData();
        if (!isDebtPay) {
            UIUtils.showToast("请选择收款");
            return;
        }
        if (mWayBeanList.size() == 0) {
            UIUtils.showToast("请选支付方式");
            return;
        }

        DebtPayBean debtPayBean = new DebtPayBean();
        debtPayBean.setDebtorId(debtorId);
        //挂账类
        List<DebtPayBean.DebtPayDTOListBean> payDTOList = new ArrayList<>();
        // Only checked entries go into the body, each with its car number, amount and id.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                CreditAetailsResponse.DataBean dataBean = data.get(i);
                DebtPayBean.DebtPayDTOListBean payDTOListBean = new DebtPayBean.DebtPayDTOListBean();
                payDTOListBean.setCarNo(dataBean.getCarNo());
                // The debt amount is sent with its fraction: 99.9 is sent as 99.9.
                payDTOListBean.setDebtAmount(dataBean.getDebtAmount());
                payDTOListBean.setId(dataBean.getId());
                payDTOList.add(payDTOListBean);
            }
        }

        debtPayBean.setDebtPayDTOList(payDTOList);

        //支付方式类
        List<DebtPayBean.PayTypeListBean> payTypeList = new ArrayList<>();
        // Summed as a plain double, which is why the check below compares rounded cents instead of
        // testing exact equality.
        double submitPrice = 0;
        for (int i = 0; i < mWayBeanList.size(); i++) {
            PaymentWayBean dataBean = mWayBeanList.get(i);
            DebtPayBean.PayTypeListBean payTypeListBean = new DebtPayBean.PayTypeListBean();
            payTypeListBean.setAmount(dataBean.getPrice());
            payTypeListBean.setType(dataBean.getType());
            payTypeList.add(payTypeListBean);
            submitPrice += dataBean.getPrice();
        }

        // Compared to the cent. Example: payFee 150.0 with ways of 100 and 50 passes; 100 and
        // 49 shows the toast and sends nothing.
        if (Math.round(submitPrice * 100) != Math.round(payFee * 100)) {
            UIUtils.showToast("请检查金额");
            return;
        }
        debtPayBean.setPayTypeList(payTypeList);

        // fastjson turns the bean into a JSON object, and its string form is the request body
        // passed to debtPay.
        Object json = JSON.toJSON(debtPayBean);

        mPresenter.debtPay(json.toString());


    }

    /**
     * The click handler always passes list here, so ticks land on the same beans that mWayBeanList
     * holds.
     */
    public void showBottomDialog(List<PaymentWayBean> mList) {
        if (!isDebtPay) {
            UIUtils.showToast("请选择收款");
            return;
        }
        // Kept across openings; onDestroy dismisses it if it is still showing.
        if (bottomDialog == null) {

            bottomDialog = new Dialog(this, R.style.MDialog);
        }

        //加载自定义dialog 布局视图
        View inflate = LayoutInflater.from(this).inflate(R.layout.payway_list_dialog, null);
        //获取自定义dialog 控件
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        TextView title = (TextView) inflate.findViewById(R.id.title_tv);
        TextView titleCancel = (TextView) inflate.findViewById(R.id.txt_cancel);
        TextView titleOK = (TextView) inflate.findViewById(R.id.txt_ok);
        //加载自定义dialog adapter
        PayWayListAdapter mListViewAdapter = new PayWayListAdapter(this);
        recyclerView.setAdapter(mListViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置数据
        mListViewAdapter.setDataList(mList);
        //items 的点击事件
        mListViewAdapter.setMOnClicklListener(new PayWayListAdapter.MOnClicklListener() {
            @Override
            public void onCheckClick(int postion) {

                // contains uses the beans' equals. Tapping a chosen way unchecks it and removes
                // it; tapping any other way checks it and appends it. These changes apply to
                // mWayBeanList at once, before OK is pressed.
                if (mWayBeanList.contains(mList.get(postion))) {
                    mList.get(postion).setCkeck(false);
                    mWayBeanList.remove(mList.get(postion));
                } else {
                    mList.get(postion).setCkeck(true);
                    mWayBeanList.add(mList.get(postion));
                }

                mListViewAdapter.setDataList(mList);
            }
        });

        //确认按钮的点击事件
        titleOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One chosen way gets the whole payFee. With several ways their prices are left
                // unchanged, and on submit they must add up to payFee.
                if (mWayBeanList.size() == 1) {
                    mWayBeanList.get(0).setPrice(payFee);
                }
                mPaymentWayAdapter.setDataList(mWayBeanList);
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });
        // Cancel only closes the dialog; ways tapped meanwhile stay chosen in mWayBeanList and
        // list.
        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }

            }
        });

        //设置 dialog 视图
        bottomDialog.setContentView(inflate);
        //设置 dialog宽高
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) inflate.getLayoutParams();
        // The layout params exist only after setContentView has attached the view. The width is
        // the screen width less 16 dp, as converted by ScreenUtils.
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        params.bottomMargin = ScreenUtils.dp2px(8);
        inflate.setLayoutParams(params);
        // Touching outside the dialog closes it, with the same effect as Cancel.
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        //设置动画 进出样式
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        //显示 dialog
        bottomDialog.show();

    }

}
