/*
 * Takes payment against a customer's outstanding credit. The screen receives the customer, the
 * amount owed and a prepared debt-payment bean, lets the user enter a discount and pick one or
 * more payment ways, and submits the result through the presenter. The discount watcher keeps the
 * received and remaining amounts equal to totalPay minus discount. The pay-way dialog edits the
 * shared selection list mWayBeanList, which the on-screen adapter then shows, and submitData
 * checks that the selected amounts add up to that same net amount before sending the bean as JSON.
 */
package com.talbeto.project.ui.welcome;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.adapter.PayWayListAdapter;
import com.talbeto.project.ui.adapter.PaymentWayAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.DebtPayBean;
import com.talbeto.project.ui.bean.PaymentWayBean;
import com.talbeto.project.ui.response.BillerCustomerSumResponse;
import com.talbeto.project.ui.welcome.presenter.CreditReceiptPresenter;
import com.talbeto.project.ui.welcome.view.CreditReceiptView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 挂帐收款
 */
public class CreditReceiptActivity extends BaseActivity<CreditReceiptView, CreditReceiptPresenter>
    implements CreditReceiptView {
    public final static String TAG = CreditReceiptActivity.class.getName();

    @BindView(R.id.mTvName) public TextView mTvName;
    @BindView(R.id.mTvPrice) public TextView mTvPrice;
    @BindView(R.id.total_pay) public TextView mTvDiffPay;
    @BindView(R.id.ll_pay_way) public LinearLayout llPayWay;
    @BindView(R.id.mPayRecyclerView) public RecyclerView mPayRecyclerView;
    @BindView(R.id.mBtSubmit) public Button mBtSubmit;
    @BindView(R.id.mEtDiscount) public EditText mEtDiscount;
    @BindView(R.id.mEtRemark) public EditText mEtRemark;
    @BindView(R.id.mTvReceiptsPrice) public TextView mTvReceiptsPrice;  //实收

    /**
     * Last discount that parsed. It goes back to 0 only when the field is cleared, so text that
     * does not parse leaves the previous value in place.
     */
    public double discount;    //优惠金额
    public DebtPayBean debtPayBean;

    public BillerCustomerSumResponse.DataBean dataBean;
    /**
     * All offered payment ways. Its items are the same objects placed in mWayBeanList, so a check
     * flag or price set through one list is seen through the other.
     */
    public List<PaymentWayBean> list = new ArrayList<>();
    //选中
    public List<PaymentWayBean> mWayBeanList = new ArrayList<>();

    /**
     * Created on the first opening and reused afterwards; its content view is replaced each time
     * the dialog is shown.
     */
    public Dialog bottomDialog;
    /**
     * Amount owed, rounded to cents in initView; every displayed figure and the submit check are
     * derived from it.
     */
    public double totalPay;

    public PaymentWayAdapter mPaymentWayAdapter;

    /**
     * Starts the screen with the three extras that initView reads back. dataBean and payBean
     * travel through the intent and are read with getSerializableExtra, so both must be
     * serializable.
     */
    public static void netiveTo(Context activity, BillerCustomerSumResponse.DataBean dataBean, double totalPay, DebtPayBean payBean) {
        Intent intent = new Intent(activity, CreditReceiptActivity.class);
        intent.putExtra("dataBean", dataBean);
        intent.putExtra("debtPayBean", payBean);
        intent.putExtra("totalPay", totalPay);
        activity.startActivity(intent);
    }

    @Override public CreditReceiptPresenter createPresenter() {
        return new CreditReceiptPresenter(this);
    }

    @Override public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_credit_receipt;
    }

    @Override public void initView() {
        super.initView();
        setToolbarTitle("挂帐收款");
        dataBean = (BillerCustomerSumResponse.DataBean) getIntent().getSerializableExtra("dataBean");
        debtPayBean = (DebtPayBean) getIntent().getSerializableExtra("debtPayBean");
        totalPay = getIntent().getDoubleExtra("totalPay", 0);
        // Rounds to two decimals by way of cents: 10.456 becomes 1045.6, rounds to 1046, and comes
        // back as 10.46.
        totalPay = Math.round(totalPay * 100) / 100.0;
        // The built-in ways carry fixed type codes 0 to 4. Online pay, with code 7, is added only
        // when the app constant allows it, and ways from the user cache follow. The type code is
        // what submitData sends.
        list.add(new PaymentWayBean("现金", 0, 0.0, false));
        list.add(new PaymentWayBean("支付宝", 1, 0.0, false));
        list.add(new PaymentWayBean("微信", 2, 0.0, false));
        list.add(new PaymentWayBean("银行卡", 3, 0.0, false));
        list.add(new PaymentWayBean("直赔到店", 4, 0.0, false));
        if (AppConst.isSupportOnlinePay) {
            list.add(new PaymentWayBean("在线支付", 7, 0.0, false));
        }
        list.addAll(UserCache.getPaymentWayBeanList());
        mPaymentWayAdapter = new PaymentWayAdapter(this);
        mPayRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPayRecyclerView.setAdapter(mPaymentWayAdapter);
        // Without a customer the activity finishes, but the rest of initView still runs, so the
        // watcher is attached either way.
        if (dataBean != null) {
            mTvName.setText(dataBean.getName());
            mTvPrice.setText("¥ " + totalPay);
            mTvDiffPay.setText(FormatUtils.doubleToString(totalPay));
        } else {
            finish();
        }
        mEtDiscount.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty input resets the discount to 0 and shows the full amount in both labels.
            @Override public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    discount = 0;
                    mTvReceiptsPrice.setText("¥ " + totalPay);
                    mTvDiffPay.setText("¥ " + totalPay);
                } else {
                    try {
                        discount = Double.parseDouble(s.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A discount above the owed amount is replaced by the amount itself. setText
                    // fires this watcher again; on that pass the two are equal, so both labels
                    // show zero. For example, owing 50 and typing 60 leaves the field at 50.0.
                    if (discount > totalPay) {
                        mEtDiscount.setText(totalPay + "");
                    } else {
                        mTvReceiptsPrice.setText("¥ " + FormatUtils.doubleToString(totalPay - discount));
                        mTvDiffPay.setText("¥ " + FormatUtils.doubleToString(totalPay - discount));
                    }
                }
            }
        });
    }

    /**
     * The pay-way row and the submit button both arrive here through the binding's listeners and
     * are told apart by id.
     */
    @OnClick({R.id.ll_pay_way, R.id.mBtSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pay_way:
                showBottomDialog(list);
                break;
            case R.id.mBtSubmit:
                submitData();
                break;
        }
    }

    private void submitData() {

        // Nothing is sent unless at least one payment way is selected.
        if (mWayBeanList.size() == 0) {
            UIUtils.showToast("请选支付方式");
            return;
        }
        List<DebtPayBean.PayTypeListBean> payTypeList = new ArrayList<>();
        double submitPrice = 0;
        // Each selected way becomes one pay-type entry carrying its own amount and type code, and
        // the amounts are summed for the check below.
        for (int i = 0; i < mWayBeanList.size(); i++) {
            PaymentWayBean dataBean = mWayBeanList.get(i);
            DebtPayBean.PayTypeListBean typeListBean = new DebtPayBean.PayTypeListBean();
            typeListBean.setAmount(dataBean.getPrice());
            typeListBean.setType(dataBean.getType());
            payTypeList.add(typeListBean);
            submitPrice += dataBean.getPrice();
        }
        // Amounts are compared in whole cents so floating-point noise does not block a match.
        // Owing 100 with a discount of 10.5 gives 8950, which matches selected amounts of 50 and
        // 39.5.
        if (Math.round(submitPrice * 100) != Math.round((totalPay - discount) * 100)) {
            UIUtils.showToast("请检查金额");
            return;
        }
        // The bean from the intent is filled in place with the discount, the trimmed remark and
        // the pay list. It is then serialized with fastjson and passed to the presenter as a
        // string.
        debtPayBean.setAmountDiscount(discount);
        debtPayBean.setDiscountReason(mEtRemark.getText().toString().trim());
        debtPayBean.setPayTypeList(payTypeList);
        Object object = JSON.toJSON(debtPayBean);
        mPresenter.debtPay(object.toString());
    }


    public void showBottomDialog(List<PaymentWayBean> mList) {
        //弹出选择支付方式dialog
        if (bottomDialog == null) {
            bottomDialog = new Dialog(this, R.style.MDialog);
        }
        View contentView;
        // A new content view and adapter are built on every opening. Selection state lives in the
        // mList items and in mWayBeanList, so it survives between openings.
        contentView = LayoutInflater.from(this).inflate(R.layout.payway_list_dialog, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        TextView title_tv = contentView.findViewById(R.id.title_tv);
        TextView txt_cancel = contentView.findViewById(R.id.txt_cancel);
        TextView txt_ok = contentView.findViewById(R.id.txt_ok);

        PayWayListAdapter mListViewAdapter = new PayWayListAdapter(this);

        recyclerView.setAdapter(mListViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mListViewAdapter.setDataList(mList);
        mListViewAdapter.setMOnClicklListener(new PayWayListAdapter.MOnClicklListener() {
            @Override
            public void onCheckClick(int position) {
                // Tapping a row toggles it: whether the item is already in mWayBeanList decides
                // the new state, the item's check flag is set to match, and the list is redrawn.
                if (mWayBeanList.contains(mList.get(position))) {
                    mList.get(position).setCkeck(false);
                    mWayBeanList.remove(mList.get(position));
                } else {
                    mList.get(position).setCkeck(true);
                    mWayBeanList.add(mList.get(position));
                }
                mListViewAdapter.setDataList(mList);
            }
        });


        // On confirm, a single selected way is given the whole net amount and the remaining label
        // drops to zero; with several ways selected, their amounts are left as they are. The
        // selection is then shown in the screen's adapter.
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择了一种支付方式
                if (mWayBeanList.size() == 1) {
                    mWayBeanList.get(0).setPrice(totalPay - discount);
                    mTvDiffPay.setText(FormatUtils.doubleToString(0.0));
                }

                mPaymentWayAdapter.setDataList(mWayBeanList);
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });
        bottomDialog.setContentView(contentView);
        // Layout params are read only after setContentView, because the view was inflated without
        // a parent and gets params only once it is placed in the dialog. The width is the screen
        // width minus 16dp, with an 8dp bottom margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        //  设置控件宽度
        layoutParams.width = this.getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        layoutParams.bottomMargin = ScreenUtils.dp2px(8);
        // 设置长宽
        contentView.setLayoutParams(layoutParams);
        // Tapping outside dismisses the dialog the same way cancel does. Toggles made so far stay
        // in effect, but the confirm step that fills a single way's amount is skipped.
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        bottomDialog.show();
    }
}
