/*
 * Runs a stored-value top-up form. It fills plate, owner and phone from an optional BasicBean
 * extra. The user picks one or more payment ways in a dialog and splits the amount across them,
 * and the record is then checked and sent as JSON through the presenter. mPayWayList holds every
 * offered way, while mWayBeanList holds the picked ones and is shared by the dialog, the inline
 * PaymentWayAdapter, the remaining-amount display and submitData. Tapping the plate or scan icon
 * requests storage and camera permissions under code 110, falls back to MPermissionUtils on
 * denial, and opens CameraActivity, whose result fills the plate.
 */
package com.talbeto.project.ui.customer;

import android.Manifest;
import android.annotation.SuppressLint;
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
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.plate.CameraActivity;
import com.talbeto.project.ui.adapter.PayWayListAdapter;
import com.talbeto.project.ui.adapter.PaymentWayAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.BasicBean;
import com.talbeto.project.ui.bean.PaymentWayBean;
import com.talbeto.project.ui.bean.StoredValueCardBean;
import com.talbeto.project.ui.customer.presenter.StoredValueCardPresenter;
import com.talbeto.project.ui.customer.view.StoredValueCardView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.util.Utils;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import java.util.ArrayList;
import java.util.List;

/**
 * 储值卡界面
 */

public class StoredValueCardActivity extends BaseActivity<StoredValueCardView, StoredValueCardPresenter> implements StoredValueCardView {
    /**
     * Tag used for LogUtils output from this screen.
     */
    public static final String TAG = StoredValueCardActivity.class.getName();
    @BindView(R.id.tv_isLimitCarNo)
    public TextView              tvIsLimitCarNo;
    @BindView(R.id.tv_carNum)
    public TextView              tvCarNum;
    @BindView(R.id.iv_scan)
    public ImageView             ivScan;
    @BindView(R.id.tv_customer)
    public EditText              mEtCustomer;
    @BindView(R.id.tv_mobile)
    public EditText              mEtMobile;
    @BindView(R.id.tv_sellsMan)
    public EditText              mEtSellsMan;
    @BindView(R.id.mEtMoney)
    public EditText              mEtMoney;
    @BindView(R.id.mEtPresentMoney)
    public EditText              mEtPresentMoney;
    @BindView(R.id.total_price)
    public TextView              totalPrice;
    @BindView(R.id.ll_pay_way)
    public LinearLayout          llPayWay;
    @BindView(R.id.tv_submit)
    public TextView              mTvSubmit;
    @BindView(R.id.pay_recycler_view)
    public RecyclerView          mPayRecyclerView;
    /**
     * Every offered payment way, built once in initPayData; the dialog's check toggles set each
     * bean's check flag in place, so marks carry over between dialog openings.
     */
    public   List<PaymentWayBean>   mPayWayList   = new ArrayList<>();
    /**
     * Ways the user has checked, in the order checked; these are the same bean objects as in
     * mPayWayList, and after OK they are also the inline adapter's data, so prices typed there
     * land on these beans.
     */
    public   List<PaymentWayBean>   mWayBeanList  = new ArrayList<>();
    public   PaymentWayAdapter      mPaymentWayAdapter;
    /**
     * Created lazily on first showBottomDialog and reused afterwards, with a fresh content view
     * set on each opening.
     */
    public                  Dialog          mShowPayDialog;

    @Override
    public StoredValueCardPresenter createPresenter() {
        return new StoredValueCardPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_stored_value_card;
    }


    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("储值办理");
        initPayData();
        initBasicInfo();
    }

    private void initBasicInfo() {
        // The "basicBean" extra is optional; without it the plate, name and phone fields stay as
        // laid out, for manual entry or scanning.
        BasicBean basicBean = (BasicBean) getIntent().getSerializableExtra("basicBean");
        if (basicBean != null) {
            tvCarNum.setText(basicBean.getCarNo());
            mEtCustomer.setText(basicBean.getOwnerName());
            mEtMobile.setText(basicBean.getPhone());
        }
    }

    private void initPayData() {
        // Built-in ways carry type codes 0 to 5, each starting at price 0 and unchecked; code 7 is
        // added only when online payment is supported.
        mPayWayList.add(new PaymentWayBean("现金", 0, 0, false));
        mPayWayList.add(new PaymentWayBean("支付宝", 1, 0, false));
        mPayWayList.add(new PaymentWayBean("微信", 2, 0, false));
        mPayWayList.add(new PaymentWayBean("银行卡", 3, 0, false));
        mPayWayList.add(new PaymentWayBean("直赔到店", 4, 0, false));
        mPayWayList.add(new PaymentWayBean("挂账", 5, 0, false));
        if (AppConst.isSupportOnlinePay) {
            mPayWayList.add(new PaymentWayBean("在线支付", 7, 0, false));
        }
        // Ways from UserCache are appended after the built-in ones, so they appear at the end of
        // the dialog list.
        mPayWayList.addAll(UserCache.getPaymentWayBeanList());
        mPaymentWayAdapter = new PaymentWayAdapter(this);
        mPayRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPayRecyclerView.setAdapter(mPaymentWayAdapter);
        mPaymentWayAdapter.setOnPriceChangeListener(new PaymentWayAdapter.OnPriceChangeListener() {
            @Override
            public void onChange() {
                // Sums the prices of the picked ways and shows the recharge amount minus that sum,
                // e.g. amount 500 with cash 300 and card 150 shows 50.0; an empty amount counts as
                // 0, giving a negative figure, and non-numeric text makes parseDouble throw.
                double total = 0;
                for (int i = 0; i < mWayBeanList.size(); i++) {
                    PaymentWayBean paymentWayBean = mWayBeanList.get(i);
                    total += paymentWayBean.getPrice();
                }
                double money = 0;
                String moneyStr = mEtMoney.getText().toString().trim();
                if (!TextUtils.isEmpty(moneyStr)) {
                    money = Double.parseDouble(moneyStr);
                }
                totalPrice.setText(money - total + "");
            }
        });
    }

    /**
     * Inflates a new list each call and puts it in the shared dialog. Check clicks edit
     * mWayBeanList at once, so Cancel only closes the dialog and keeps any toggles made while it
     * was open.
     */
    public void showBottomDialog(final List<PaymentWayBean> mList) {
        if (mShowPayDialog == null) {
            mShowPayDialog = new Dialog(this, R.style.MDialog);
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
                // A tap on a checked row unchecks and removes it, a tap on an unchecked row adds
                // it, so each way is in mWayBeanList at most once.
                if (mWayBeanList.contains(mList.get(position))) {
                    mList.get(position).setCkeck(false);
                    mWayBeanList.remove(mList.get(position));
                } else {
                    mList.get(position).setCkeck(true);
                    mWayBeanList.add(mList.get(position));
                }
                // Re-setting the same list makes the adapter redraw the changed check mark.
                mListViewAdapter.setDataList(mList);
            }
        });
        //确定按钮
        titleOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With exactly one way picked it takes the whole recharge amount, e.g. amount 200
                // gives that way a price of 200; with two or more, prices stay as they were, for
                // the user to split in the inline list.
                if (mWayBeanList.size() == 1) {
                    double money = 0;
                    String moneyStr = mEtMoney.getText().toString().trim();
                    if (!TextUtils.isEmpty(moneyStr)) {
                        money = Double.parseDouble(moneyStr);
                    }
                    mWayBeanList.get(0).setPrice(money);
                }
                // Hands the picked ways to the inline adapter, where each price is edited and the
                // OnPriceChangeListener recomputes the remainder.
                mPaymentWayAdapter.setDataList(mWayBeanList);
                if (mShowPayDialog != null && mShowPayDialog.isShowing()) {
                    mShowPayDialog.dismiss();
                }
            }
        });
        //取消按钮
        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowPayDialog != null && mShowPayDialog.isShowing()) {
                    mShowPayDialog.dismiss();
                }
            }
        });
        mShowPayDialog.setContentView(contentView);
        // Read after setContentView because a view inflated with a null parent has no layout
        // params until it is attached.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Dialog content spans the screen width less 16dp, with an 8dp bottom margin.
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        params.bottomMargin = ScreenUtils.dp2px(8);
        contentView.setLayoutParams(params);
        mShowPayDialog.setCanceledOnTouchOutside(true);
        mShowPayDialog.getWindow().setGravity(Gravity.CENTER);
        mShowPayDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        mShowPayDialog.show();
    }

    /**
     * Checks plate, name, phone, amount and payment ways in that order, stopping with a toast at
     * the first failure, then builds the StoredValueCardBean and hands it to the presenter.
     */
    private void submitData() {
        String carNum = tvCarNum.getText().toString();
        String customer = mEtCustomer.getText().toString();
        String mobile = mEtMobile.getText().toString();
        String sellsMan = mEtSellsMan.getText().toString();
        String moneyStr = mEtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(carNum)) {
            ToastUtils.showToast(this, "请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(customer)) {
            ToastUtils.showToast(this, "请输入客户姓名");
            return;
        }
        if (Utils.isPhoneFormat(mobile)) {
            ToastUtils.showOnceToast("请填写正确的手机号");
            return;
        }
        // An empty amount counts as 0 and is rejected below as missing.
        double money = 0;
        if (!TextUtils.isEmpty(moneyStr)) {
            money = Double.parseDouble(moneyStr);
        }
        if (money == 0) {
            ToastUtils.showToast(this, "请输入充值金额");
            return;
        }
        String presentMoneyStr = mEtPresentMoney.getText().toString().trim();
        // The gift amount is optional, defaults to 0 and is not part of the payment match.
        double presentMoney = 0;
        if (!TextUtils.isEmpty(presentMoneyStr)) {
            presentMoney = Double.parseDouble(presentMoneyStr);
        }
        if (mWayBeanList.size() == 0) {
            ToastUtils.showToast(this, "请选择支付方式");
            return;
        }
        StoredValueCardBean cardBean = new StoredValueCardBean();
        cardBean.setCarNo(carNum);
        cardBean.setCustomerName(customer);
        cardBean.setPhone(mobile);
        cardBean.setGid(UserCache.getGid());
        cardBean.setPhone(mobile);
        cardBean.setBizUser(sellsMan);
        cardBean.setBalance(money);
        cardBean.setGiftBalance(presentMoney);

        // One PayTypesBean per picked way, carrying its type code and price; the prices are summed
        // into tvAmount.
        List<StoredValueCardBean.PayTypesBean> payTypesBeans = new ArrayList<>();
        double tvAmount = 0;
        for (int i = 0; i < mWayBeanList.size(); i++) {
            PaymentWayBean paymentWayBean = mWayBeanList.get(i);
            StoredValueCardBean.PayTypesBean typesBean = new StoredValueCardBean.PayTypesBean();
            typesBean.setAmount(paymentWayBean.getPrice());
            typesBean.setType(paymentWayBean.getType());
            payTypesBeans.add(typesBean);
            tvAmount += paymentWayBean.getPrice();
        }
        // 浮点累加有误差，按分比较
        if (Math.abs(tvAmount - money) > 0.001) {
            // E.g. amount 300 paid as 100 plus 150 sums to 250 and stops here; differences up to
            // 0.001 pass.
            UIUtils.showToast("充值金额和支付金额不一致");
            return;
        }
        cardBean.setPayTypes(payTypesBeans);
        // JSON.toJSON builds a JSON object whose toString gives the request body; the plate is
        // passed separately to the presenter.
        Object obj = JSON.toJSON(cardBean);
        mPresenter.memberStoreSave(obj.toString(), carNum);
    }

    @OnClick({R.id.tv_carNum, R.id.iv_scan, R.id.ll_pay_way, R.id.tv_submit})
    public void onViewClicked(View view) {
        // The plate text and the scan icon share one path: both request permissions before
        // scanning.
        switch (view.getId()) {
            case R.id.tv_carNum:
            case R.id.iv_scan:
                PermissionGen permissionRequest = PermissionGen.with(this);
                // Code 110 ties this request to the MSuccess and MFail handlers below.
                permissionRequest.addRequestCode(110);
                permissionRequest.permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA);
                permissionRequest.request();
                break;
            case R.id.ll_pay_way:
                showBottomDialog(mPayWayList);
                break;
            case R.id.tv_submit:
                submitData();
                break;
        }
    }

    /**
     * Called by PermissionGen once all three permissions for code 110 are granted.
     */
    @PermissionSuccess(requestCode = 110)
    public void MSuccess() {
        startScan();
    }

    private void startScan() {
        Intent cameraIntent = new Intent(this, CameraActivity.class);
        // Request code 1 is the one onActivityResult matches to read the plate.
        startActivityForResult(cameraIntent, 1);
    }

    /**
     * On a 110 denial the camera set is rechecked through MPermissionUtils instead of giving up.
     */
    @PermissionFail(requestCode = 110)
    private void MFail() {
        requestMorePermissions();
    }

    /**
     * 再次检查相机权限，已有权限则开始扫描
     */
    private void requestMorePermissions() {
        // Already granted starts the scan; the first denial callback opens the app-settings
        // dialog; the other re-requests under code 4, whose result is handled in
        // onRequestPermissionsResult.
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startScan();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showToAppSettingDialog(StoredValueCardActivity.this);
            }


            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                MPermissionUtils.requestMorePermissions(StoredValueCardActivity.this, MPermissionUtils.PERMISSIONS_CAMERA, 4);

            }
        });

    }

    /**
     * Code 4 rechecks the camera set and code 7 the start set. Both then also run the start-set
     * check and pass the result on to PermissionGen.onRequestPermissionsResult. Any other code goes only to PermissionGen.onRequestPermissionsResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 4:
                // For code 4 both denial callbacks open the app-settings dialog, so a second
                // refusal is not re-requested.
                MPermissionUtils.onRequestMorePermissionsResult(this, MPermissionUtils.PERMISSIONS_CAMERA,
                        new MPermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                                startScan();
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                showToAppSettingDialog(StoredValueCardActivity.this);
                            }


                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                showToAppSettingDialog(StoredValueCardActivity.this);
                            }
                        });
                break;
            case 7:
                break;
            default:
                PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
                return;
        }
        MPermissionUtils.onRequestMorePermissionsResult(this, MPermissionUtils.PERMISSIONS_START, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {

            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showToAppSettingDialog(StoredValueCardActivity.this);
            }


            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                showToAppSettingDialog(StoredValueCardActivity.this);
            }
        });
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Handlers for code 111; a grant needs no action here.
     */
    @PermissionSuccess(requestCode = 111)
    public void MSuccessStart() {

    }

    @PermissionFail(requestCode = 111)
    private void MFailStart() {
        requestMorePermissionsStart();
    }

    /**
     * Same flow as requestMorePermissions but for the start set; the re-request uses code 7, whose
     * result goes only through the start-set check in onRequestPermissionsResult.
     */
    private void requestMorePermissionsStart() {
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_START, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {

            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showToAppSettingDialog(StoredValueCardActivity.this);
            }


            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {

                MPermissionUtils.requestMorePermissions(StoredValueCardActivity.this, MPermissionUtils.PERMISSIONS_START, 7);

            }
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 1 with RESULT_OK is handled; a cancelled scan or null data leaves the plate
        // unchanged without a message.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                String plate = data.getStringExtra("plate");
                if (plate != null) {
                    tvCarNum.setText(plate);
                    // The presenter gets the recognized plate; through StoredValueCardView it can
                    // reach the name and phone fields via the two getters below.
                    mPresenter.getScanResult(plate);
                } else {
                    UIUtils.showToast("识别失败,请联系管理员");
                }
            }
        }
    }

    /**
     * Exposes the customer-name field to the presenter through StoredValueCardView.
     */
    @Override
    public EditText getTvCustomer() {
        return mEtCustomer;
    }

    /**
     * Exposes the phone field to the presenter through StoredValueCardView.
     */
    @Override
    public EditText getTvMobile() {
        return mEtMobile;
    }
}
