/*
 * Runs a screen that registers a vehicle owner for a membership tier and records how its fee is
 * paid. The plate comes from the "basicBean" extra or from a camera scan, which runs only after
 * permissions are granted. A scanned plate triggers a presenter car lookup, whose result comes
 * back as a "getCarDetailSuccess" EventBus event that fills and locks the name and phone fields.
 * Choosing a tier sets totalFee and receiptsFee, the discount dialog rebalances receiptsFee and
 * amountDiscount, and the pay-way dialog fills mWayBeanList. Submitting checks all of these and
 * sends addVipBean as JSON through the presenter, so a tier should be chosen before discounting,
 * because totalFee stays 0 until then.
 */
package com.talbeto.project.ui.boss;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.plate.CameraActivity;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.ListViewAdapter;
import com.talbeto.project.ui.adapter.PayWayListAdapter;
import com.talbeto.project.ui.adapter.PaymentWayAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.AddVipBean;
import com.talbeto.project.ui.bean.BasicBean;
import com.talbeto.project.ui.bean.PaymentWayBean;
import com.talbeto.project.ui.boss.presenter.RegiestVipPresenter;
import com.talbeto.project.ui.response.AllVipListResponse;
import com.talbeto.project.ui.response.BillerCustomerSumResponse;
import com.talbeto.project.ui.response.CustomerDetailsResponse;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.ui.welcome.SelectCreditActivity;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.util.Utils;
import com.talbeto.project.widget.CashierInputFilter;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;
import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen class that builds its own RegiestVipPresenter around itself and implements BaseView so
 * the presenter can call back into it.
 */
public class RegiestVipActivity extends BaseActivity<BaseView, RegiestVipPresenter> implements BaseView {

    public static final String TAG = RegiestVipActivity.class.getName();
    @BindView(R.id.mTvCarNo)
    public TextView mTvCarNo;
    @BindView(R.id.mTvVipLevel)
    public TextView mTvVipLevel;
    @BindView(R.id.mTvReceivable)
    public TextView mTvReceivable;
    @BindView(R.id.tv_save_fee)
    public TextView mTvSaveFee;
    @BindView(R.id.tv_reduce)
    public TextView tvReduce;
    @BindView(R.id.tv_pay_fee)
    public TextView mTvPayFee;
    @BindView(R.id.total_price)
    public TextView totalPrice;
    @BindView(R.id.mPayRecyclerView)
    public RecyclerView mPayRecyclerView;
    /**
     * Lists the chosen payment ways on the main screen. It is refreshed from mWayBeanList after
     * the pay dialog's OK, and after a discount submit when exactly one way is chosen.
     */
    public PaymentWayAdapter paymentWayAdapter;
    @BindView(R.id.et_name)
    public EditText mEtName;
    @BindView(R.id.et_mobile)
    public EditText mEtPhone;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.ll_pay_way)
    public LinearLayout llPayWay;
    /**
     * Request body filled in stages: the tier sets star, price and amounts, the discount dialog
     * overwrites the amounts and reason, and addVip adds plate, name, phone, gid and pay types
     * just before sending.
     */
    public AddVipBean addVipBean = new AddVipBean();
    /**
     * Created once on first use and reused, while its content view is inflated again on every
     * show.
     */
    public Dialog bottomDialog;
    public Dialog mPayDialog;
    /**
     * Full catalog of pay options shown in the pay dialog. Each entry's check flag is toggled in
     * place.
     */
    public List<PaymentWayBean> mPayWayList = new ArrayList<>();
    /**
     * Selected subset of mPayWayList that holds the same object references, so a price or check
     * set through one list is seen through the other. Toggling relies on contains/remove finding
     * those same objects.
     */
    public List<PaymentWayBean> mWayBeanList = new ArrayList<>();
    /**
     * Tier dues, set only on tier selection. The tier and discount code keeps receiptsFee =
     * totalFee - amountDiscount, e.g. dues 500 with discount 50 gives receipts 450.
     */
    public double totalFee;// 总费用
    public double amountDiscount;//减免费用
    public double receiptsFee;//实收费用
    public String discountReason;//减免原因
    /**
     * Stays null until a tier is picked in the bottom dialog.
     */
    public AllVipListResponse.DataBean mVipBean;//选定的vip类别

    @Override
    public RegiestVipPresenter createPresenter() {
        return new RegiestVipPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_regiest_vip;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("会员卡办理");
        // Optional extra; without it the plate, name and phone fields start empty until a scan or
        // typing fills them.
        BasicBean mBean = (BasicBean) getIntent().getSerializableExtra("basicBean");

        if (mBean != null) {
            mTvCarNo.setText(mBean.getCarNo());
            mEtName.setText(mBean.getOwnerName());
            mEtPhone.setText(mBean.getPhone());
        }
        // Registration is what lets onSuccessEven receive the presenter's and
        // SelectCreditActivity's events, and it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        mPayRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty and is filled only from mWayBeanList.
        paymentWayAdapter = new PaymentWayAdapter(this);
        mPayRecyclerView.setAdapter(paymentWayAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Built-in ways use type codes 0 to 5. Type 7 is added only when
        // AppConst.isSupportOnlinePay is set.
        mPayWayList.add(new PaymentWayBean("现金", 0, 0, false));
        mPayWayList.add(new PaymentWayBean("支付宝", 1, 0, false));
        mPayWayList.add(new PaymentWayBean("微信", 2, 0, false));
        mPayWayList.add(new PaymentWayBean("银行卡", 3, 0, false));
        mPayWayList.add(new PaymentWayBean("直赔到店", 4, 0, false));
        mPayWayList.add(new PaymentWayBean("挂账", 5, 0, false));
        if (AppConst.isSupportOnlinePay) {
            mPayWayList.add(new PaymentWayBean("在线支付", 7, 0, false));
        }

        // Payment ways cached for the user are appended after the built-ins, so they appear last
        // in the pay dialog.
        mPayWayList.addAll(UserCache.getPaymentWayBeanList());


    }

    @Subscribe(threadMode = ThreadMode.MAIN)//此方法将在主线程执行
    public void onSuccessEven(SuccessEven event) {

        // Concatenating "" turns a null status into the text "null", so the String switch below
        // does not throw a NullPointerException on it.
        String status = event.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            // Result of SelectCreditActivity: the chosen customer id is stamped on every selected
            // type-5 way, because addVip sends billerCustomerId only for that type.
            case "selectCreditUserSuccess": {
                BillerCustomerSumResponse.DataBean data = (BillerCustomerSumResponse.DataBean) event.getData();
                for (int i = 0; i < mWayBeanList.size(); i++) {
                    PaymentWayBean mBean = mWayBeanList.get(i);
                    if (mBean.getType() == 5)
                        mBean.setBillerCustomerId(data.getId());
                }
            }
            break;

            // Car lookup result. With a known phone, the phone field is locked and the name is
            // locked only if a name came back too. Without a phone, both fields stay editable.
            // Statuses other than these two are ignored.
            case "getCarDetailSuccess":
                CustomerDetailsResponse.DataBean mBeans = (CustomerDetailsResponse.DataBean) event.getData();
                if (mBeans != null) {
                    if (!TextUtils.isEmpty(mBeans.getPhone())) {
                        mEtPhone.setText(mBeans.getPhone());
                        mEtPhone.setEnabled(false);
                        if (TextUtils.isEmpty(mBeans.getOwnerName())) {
                            mEtName.setEnabled(true);
                        } else {
                            mEtName.setText(mBeans.getOwnerName());
                            mEtName.setEnabled(false);
                        }
                    } else {
                        mEtName.setEnabled(true);
                        mEtPhone.setEnabled(true);
                    }
                }
                break;
        }


    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches startScan, and only successful results that carry data are
        // handled.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            String resultPlate = data.getStringExtra("plate");
            if (resultPlate != null) {
                mTvCarNo.setText(resultPlate);

                // The lookup result arrives later as the "getCarDetailSuccess" event.
                mPresenter.getCarDetails(resultPlate);
                addVipBean.setCarNo(resultPlate);
            } else {
                UIUtils.showToast("识别失败,请联系管理员");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionGen, which then calls the method annotated for request
        // code 110 (MSuccess on grant, MFail on denial).
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    //动态获取权限
    @PermissionSuccess(requestCode = 110)
    public void MSuccess() {
        startScan();
    }

    /**
     * 打开相机扫描
     */
    private void startScan() {
        LogUtils.d(TAG, "startScan: ");
        Intent intent = new Intent(this, CameraActivity.class);
        // Request code 1 ties the scanner's result to onActivityResult.
        startActivityForResult(intent, 1);
    }

    @PermissionFail(requestCode = 110)
    private void MFail() {
        requestMorePermissions();
    }

    /**
     * 请求存储与相机权限
     */
    private void requestMorePermissions() {

        MPermissionUtils.checkMorePermissions(RegiestVipActivity.this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {

                startScan();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showToAppSettingDialog(RegiestVipActivity.this);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                MPermissionUtils.requestMorePermissions(RegiestVipActivity.this, MPermissionUtils.PERMISSIONS_CAMERA, 4);
            }


        });

    }

    /**
     * Checks the plate, name, phone and payment in that order. The first failure shows a toast and
     * returns before anything is sent.
     */
    private void addVip() {
        String plate = mTvCarNo.getText().toString().trim();
        String name = mEtName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(plate)) {
            ToastUtils.showOnceToast("请填写车牌号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showOnceToast("请填写客户名称");
            return;
        }
        if (Utils.isPhoneFormat(phone)) {
            ToastUtils.showOnceToast("请填写正确的手机号");
            return;
        }
        // A payment way is required only when something is collected, so a fully discounted fee of
        // 0 may be submitted with no ways and the sum check below still passes.
        if (receiptsFee > 0.0) {//收费大于0必须填写支付方式
            if (mWayBeanList == null || mWayBeanList.size() == 0) {
                ToastUtils.showOnceToast("请选择支付方式");
                return;
            }
        }

        addVipBean.setCarNo(plate);
        addVipBean.setCustomerName(name);
        addVipBean.setPhone(phone);
        addVipBean.setGid(UserCache.getGid());


        List<AddVipBean.PayTypesBean> mPayTypesBeanList = new ArrayList<>();
        double amount = 0;
        // Each selected way becomes a PayTypesBean carrying its price and type, with
        // billerCustomerId only for type 5. The prices are summed for the check below.
        for (int i = 0; i < mWayBeanList.size(); i++) {
            PaymentWayBean mBean = mWayBeanList.get(i);
            AddVipBean.PayTypesBean mPayTypesBean = new AddVipBean.PayTypesBean();
            mPayTypesBean.setAmount(mBean.getPrice());
            mPayTypesBean.setType(mBean.getType());
            if (mBean.getType() == 5)
                mPayTypesBean.setBillerCustomerId(mBean.getBillerCustomerId());
            mPayTypesBeanList.add(mPayTypesBean);
            amount += mBean.getPrice();
        }
        // Both totals are passed through FormatUtils.FourUpSixInto and compared as strings, so
        // small double errors in the sum do not reject a match. With receipts 450, ways of 200 and
        // 250 pass, while 200 and 200 fail.
        if (!FormatUtils.FourUpSixInto(amount + "").equals(FormatUtils.FourUpSixInto(receiptsFee + ""))) {
            UIUtils.showToast("金额有误");
            return;
        }
        addVipBean.setPayTypes(mPayTypesBeanList);


        // fastjson turns the bean into a JSON object, and toString gives the JSON text the
        // presenter sends.
        Object jsonString = JSON.toJSON(addVipBean);
        mPresenter.addVip(jsonString.toString());
    }

    @OnClick({R.id.mTvVipLevel, R.id.mTvCarNo, R.id.ll_pay_way, R.id.tv_submit, R.id.tv_reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvVipLevel:
                // Display strings from the presenter. Their positions must line up with
                // getVipList, which the item click indexes by position.
                List<String> mList = mPresenter.getVipStrList();

                showBottomDialog(mList, view.getId());
                break;
            case R.id.tv_reduce:

                showPrice();
                break;
            case R.id.mTvCarNo:
                // Asks for storage and camera under request code 110, and the outcome reaches
                // MSuccess or MFail.
                PermissionGen mHelper = PermissionGen.with(RegiestVipActivity.this);
                mHelper.addRequestCode(110);
                mHelper.permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                mHelper.request();
                break;
            case R.id.tv_submit:
                addVip();
                break;
            case R.id.ll_pay_way:

                showPayWayDialog();

                break;
        }
    }


    /**
     * tv_id names the view that opened the dialog, and only R.id.mTvVipLevel is acted on when an
     * item is picked.
     */
    public void showBottomDialog(List<String> mList, int tv_id) {

        if (bottomDialog == null) {
            bottomDialog = new Dialog(this, R.style.BottomDialog);
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_layout, null);

        //初始化控件
        ListView lv = contentView.findViewById(R.id.lv);

        TextView title_tv = contentView.findViewById(R.id.title_tv);

        TextView txt_cancel = contentView.findViewById(R.id.txt_cancel);
        ListViewAdapter mListViewAdapter = new ListViewAdapter(this);
        lv.setAdapter(mListViewAdapter);
        mListViewAdapter.setDataList(mList);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a tier resets any earlier discount: with dues 300, totalFee and
                // receiptsFee become 300 and amountDiscount becomes 0.
                if (tv_id == R.id.mTvVipLevel) {
                    List<AllVipListResponse.DataBean> mList = mPresenter.getVipList();
                    // Bounds guard so a position beyond the presenter's tier list is ignored and
                    // the dialog simply closes.
                    if (mList != null && mList.size() > position) {
                        mVipBean = mList.get(position);
                        mTvVipLevel.setText(mVipBean.getGradeName() + " >");
                        mTvReceivable.setText("¥ " + FormatUtils.doubleToString(mVipBean.getDues()));//应收
                        mTvSaveFee.setText("¥ " + 0 + ".0");//已优惠
                        mTvPayFee.setText("¥ " + FormatUtils.doubleToString(mVipBean.getDues()));//实收

                        addVipBean.setStar(mVipBean.getGrade());
                        addVipBean.setPrice(mVipBean.getDues());
                        amountDiscount = 0;
                        addVipBean.setDisAmount(amountDiscount);
                        addVipBean.setActAmount(mVipBean.getDues());

                        totalFee = mVipBean.getDues();//收费总金额
                        receiptsFee = totalFee;
                    }
                }
                if (null != bottomDialog && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != bottomDialog && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });


        bottomDialog.setContentView(contentView);
        // Sizes the sheet to the screen width less 16dp and adds an 8dp bottom margin before it is
        // shown at the bottom.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        layoutParams.bottomMargin = ScreenUtils.dp2px(8);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        bottomDialog.show();
    }


    public void showPayWayDialog() {

        if (mPayDialog == null) {
            mPayDialog = new Dialog(this, R.style.MDialog);
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.payway_list_dialog, null);

        //初始化控件
        RecyclerView recycler_view = contentView.findViewById(R.id.recycler_view);
        TextView title_tv = contentView.findViewById(R.id.title_tv);
        TextView txt_cancel = contentView.findViewById(R.id.txt_cancel);
        TextView txt_ok = contentView.findViewById(R.id.txt_ok);
        PayWayListAdapter mListViewAdapter = new PayWayListAdapter(this);
        recycler_view.setAdapter(mListViewAdapter);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mListViewAdapter.setDataList(this.mPayWayList);
        mListViewAdapter.setMOnClicklListener(new PayWayListAdapter.MOnClicklListener() {
            @Override
            public void onCheckClick(int position) {

                String name = mEtName.getText().toString().trim();
                String phone = mEtPhone.getText().toString().trim();

                // Because both lists hold the same object, the check flag and the selection flip
                // together. The adapter is then re-bound with the full list to redraw the boxes.
                if (mWayBeanList.contains(mPayWayList.get(position))) {
                    mPayWayList.get(position).setCkeck(false);
                    mWayBeanList.remove(mPayWayList.get(position));
                } else {
                    mPayWayList.get(position).setCkeck(true);
                    mWayBeanList.add(mPayWayList.get(position));
                }
                mListViewAdapter.setDataList(mPayWayList);
            }
        });


        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //单种支付方式
                if (mWayBeanList.size() == 1)
                    mWayBeanList.get(0).setPrice(receiptsFee);
                // If any selected way is type 5, SelectCreditActivity opens once. Its pick returns
                // as the "selectCreditUserSuccess" event.
                for (int i = 0; i < mWayBeanList.size(); i++) {
                    if (mWayBeanList.get(i).getType() == 5) {
                        Intent intent = new Intent(RegiestVipActivity.this, SelectCreditActivity.class);
                        startActivity(intent);
                        break;
                    }
                }

                // The main list gets the same list object that the dialog toggles.
                paymentWayAdapter.setDataList(mWayBeanList);
                if (null != mPayDialog && mPayDialog.isShowing()) {
                    mPayDialog.dismiss();
                }
            }
        });

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != mPayDialog && mPayDialog.isShowing()) {
                    mPayDialog.dismiss();
                }
            }
        });
        mPayDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        layoutParams.bottomMargin = ScreenUtils.dp2px(8);
        contentView.setLayoutParams(layoutParams);
        mPayDialog.setCanceledOnTouchOutside(true);
        mPayDialog.getWindow().setGravity(Gravity.CENTER);
        mPayDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        mPayDialog.show();
    }

    /**
     * Shows a dialog with linked receipts and discount fields, where editing one recomputes the
     * other from totalFee. Each watcher acts only while its own field has focus, so the setText it
     * makes on the other field does not fire the other watcher back.
     */
    public void showPrice() {
        final View viewss = LayoutInflater.from(this).inflate(R.layout.vip_rebate_dialog_layout, null);
        EditText tvReceipts = viewss.findViewById(R.id.et_receipts);
        EditText tvreduce = viewss.findViewById(R.id.et_reduce);
        EditText tvreason = viewss.findViewById(R.id.et_reason);
        TextView tvCancel = viewss.findViewById(R.id.tv_cancel);
        TextView tvSubmit = viewss.findViewById(R.id.tv_submit);

        tvreduce.setText(amountDiscount + "");
        tvReceipts.setText(receiptsFee + "");
        tvreason.setText(discountReason);
        tvReceipts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (tvReceipts.hasFocus()) {
                    // Clearing receipts means the whole fee is discounted: with totalFee 300,
                    // discount becomes 300 and receipts 0.
                    if (null == s || s.length() == 0) {
                        amountDiscount = totalFee;
                        receiptsFee = 0;
                        tvreduce.setText(amountDiscount + "");
                    } else {
                        try {
                            String text = s.toString();
                            // Text that does not parse leaves the previous receiptsFee in place,
                            // and the discount is still recomputed from it.
                            receiptsFee = Double.parseDouble(text);
                        } catch (Exception e) {

                        }
                        // With totalFee 300 and receipts typed as 250, the discount shows 50.
                        amountDiscount = totalFee - receiptsFee;
                        tvreduce.setText(amountDiscount + "");
                    }
                }
            }
        });
        tvreduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (tvreduce.hasFocus()) {
                    // Clearing the discount restores the full fee to receipts.
                    if (null == s || s.length() == 0) {
                        receiptsFee = totalFee;
                        amountDiscount = 0;
                        tvReceipts.setText(receiptsFee + "");
                    } else {
                        try {
                            String text = s.toString();
                            amountDiscount = Double.parseDouble(text);
                        } catch (Exception e) {
                        }

                        // With totalFee 300 and a discount of 40, receipts show 260.
                        receiptsFee = totalFee - amountDiscount;
                        tvReceipts.setText(receiptsFee + "");

                    }
                }
            }
        });
        // Only the discount field gets this filter.
        InputFilter[] filters = {new CashierInputFilter()};
        tvreduce.setFilters(filters);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(viewss).create();
        tvCancel.setOnClickListener(v -> {
            // 取消
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        tvSubmit.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            hidekeyboard();
            // An empty discount field counts as 0.
            String s = tvreduce.getText().toString().isEmpty() ? "0" : tvreduce.getText().toString();
            if (!s.isEmpty()) {
                amountDiscount = Double.parseDouble(s);
            } else {
                amountDiscount = 0;
            }
            // The discount field decides the result: receipts are recomputed from it and rounded,
            // then the discount is recomputed from the rounded receipts, so the two still add up
            // to totalFee. With totalFee 300 and discount 45, receipts become 255 and discount 45.
            String receivable = FormatUtils.FourUpSixInto(totalFee - amountDiscount + "");
            receiptsFee = Double.parseDouble(receivable);
            String discount = FormatUtils.FourUpSixInto(totalFee - receiptsFee + "");
            amountDiscount = Double.parseDouble(discount);

            mTvPayFee.setText("¥" + receiptsFee);//实收
            mTvSaveFee.setText("¥" + amountDiscount);//已优惠
            // A single chosen way follows the new receipts. With several ways, their prices are
            // left as they were.
            if (mWayBeanList.size() == 1) {
                mWayBeanList.get(0).setPrice(receiptsFee);
                paymentWayAdapter.setDataList(mWayBeanList);
            }
            addVipBean.setPrice(totalFee);
            addVipBean.setDisAmount(amountDiscount);
            addVipBean.setActAmount(receiptsFee);
            // Kept in a field so the dialog pre-fills the reason the next time it opens.
            this.discountReason = tvreason.getText().toString().trim();
            addVipBean.setDiscountReason(discountReason);
        });
        dialog.show();
    }

}
