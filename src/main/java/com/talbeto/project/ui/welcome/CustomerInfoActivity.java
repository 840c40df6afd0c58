/*
 * Shows one customer's details and lets staff edit them through dialogs. The editable items are
 * name and phone, car numbers, a car's service adviser, a linked online user ID, commission rates,
 * VIP and user levels, and the copartner switch. initView reads customerId from the intent, asks
 * the presenter to load the customer and wires every click. The dialogs read the loaded record
 * back through mPresenter.getCustomerInfo() and send changes through presenter calls. Results
 * return as SuccessEven events on the main thread, told apart by status string in onSuccessEven,
 * which reloads the customer, opens merge prompts or fills dialog fields. The fields
 * mUserInfoBean, mTvBindWechatName, mTvServiceUserName and isAutoSwitch carry state between a
 * dialog, its lookup request and that event handler.
 */
package com.talbeto.project.ui.welcome;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.parkingwang.keyboard.view.InputView;
import com.talbeto.project.R;
import com.talbeto.project.dialog.CommonListDialog;
import com.talbeto.project.dialog.ConfirmDialog1;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.SelectCouponActivity1;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.customer.CustomerMealListActivity;
import com.talbeto.project.ui.response.CustomerInfoResponse;
import com.talbeto.project.ui.response.UpdateCustomerCarNoResponse;
import com.talbeto.project.ui.response.UpdateCustomerInfoResponse;
import com.talbeto.project.ui.response.WorkersInfoResponse;
import com.talbeto.project.ui.welcome.adapter.CustomerCarListAdapter;
import com.talbeto.project.ui.welcome.adapter.CustomerCarMealAdapter;
import com.talbeto.project.ui.welcome.presenter.CustomerInfoPresenter;
import com.talbeto.project.ui.welcome.view.CustomerInfoView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.util.Utils;

import app.ui.clicks.welcome.CustomerInfoDialogClickListener;
import app.ui.clicks.welcome.CustomerInfoSaveClickListener;

import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerInfoActivity extends BaseActivity<CustomerInfoView, CustomerInfoPresenter>
        implements CustomerInfoView {
    public static final String TAG = CustomerInfoActivity.class.getName();

    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_mobile)
    public TextView mTvMobile;
    @BindView(R.id.mTvUserLevel)
    public TextView mTvUserLevel;
    @BindView(R.id.mTvVipLevel)
    public TextView mTvVipLevel;
    @BindView(R.id.tv_total)
    public TextView mTvTotal;
    @BindView(R.id.mLlStoredValue)
    public View mLlStoredValue;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_meal_count)
    public TextView mTvMealCount;
    @BindView(R.id.meal_recyclerView)
    public RecyclerView mMealRecyclerView;
    @BindView(R.id.meal_detail)
    public View mMealDetail;

    @BindView(R.id.mTvBalanceAmount)
    public TextView mTvBalanceAmount;
    @BindView(R.id.mTvOnlineBalanceAmount)
    public TextView mTvOnlineBalanceAmount;
    @BindView(R.id.mTvCoupon)
    public TextView mTvCoupon;
    @BindView(R.id.mLlCoupon)
    public LinearLayout mLlCoupon;
    @BindView(R.id.mIvIdEdit)
    public ImageView mIvIdEdit;

    @BindView(R.id.mTvID)
    public TextView mTvID;
    @BindView(R.id.mTvWechatName)
    public TextView mTvWechatName;
    @BindView(R.id.mSwitchCopartner)
    public Switch mSwitchCopartner;

    @BindView(R.id.mTvChangeUserLevel)
    public TextView mTvChangeUserLevel;
    @BindView(R.id.mTvChangeVipLevel)
    public TextView mTvChangeVipLevel;

    @BindView(R.id.mLlOnlineStoredValue)
    public LinearLayout mLlOnlineStoredValue;

    /**
     * Created in initView and handed out through the CustomerInfoView getters at the end of the
     * class.
     */
    public CustomerCarListAdapter mCarListAdapter;
    public CustomerCarMealAdapter mCarMealAdapter;


    /**
     * Overwritten each time showResetCarNoDialog builds a dialog, as is lockTypeButton. initKey
     * reads both, so they always refer to the newest car number dialog.
     */
    public InputView mInputView;
    public PopupKeyboard mPopupKeyboard;

    /**
     * Set from the "customerId" intent extra in initView, or 0 when the extra is absent. Every
     * presenter call and every screen launched from here passes this value.
     */
    public int customerId;
    public Button lockTypeButton;

    /**
     * Worker record from the latest successful ID lookup. The wechat and service user dialogs
     * reset it to null when they open, and their submit buttons refuse to send anything until a
     * lookup has filled it again.
     */
    public WorkersInfoResponse.DataBean mUserInfoBean = null;
    /**
     * True only while this code itself calls setChecked on mSwitchCopartner. The switch listener
     * then returns at once instead of sending a bind or unbind request for a change the user did
     * not make.
     */
    public boolean isAutoSwitch = false;

    //绑定微信
    public TextView mTvBindWechatName = null;
    //编辑服务人员
    public TextView mTvServiceUserName = null;

    /**
     * Passed to the keyboard engine in initKey; left false, so the popup keyboard keeps its OK
     * key.
     */
    public boolean mHideOKKey = false;


    @Override
    public CustomerInfoPresenter createPresenter() {
        // The presenter receives this activity as its view, which is how it reaches the getters
        // below.
        return new CustomerInfoPresenter(this);
    }


    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_customer_info;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("客户详情");
        // Registration comes before the first getCustomerInfo request so that the resulting event
        // finds this subscriber. The isRegistered check keeps a repeated initView from registering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mIbToolbarMore.setVisibility(View.VISIBLE);
        mIbToolbarMore.setBackgroundResource(R.drawable.user_edit);
        // Passes an empty car number, so submitCustomerInfo later takes the name-and-phone-only
        // path.
        mIbToolbarMore.setOnClickListener(v -> showEditInfoDialog(""));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCarListAdapter = new CustomerCarListAdapter(this);
        mRecyclerView.setAdapter(mCarListAdapter);
        // Each car row action opens its own dialog for that row's car number. onEditUser passes
        // the whole row, and onChangeRate also passes the row's gid.
        mCarListAdapter.setOnItemClickListener(new CustomerCarListAdapter.OnItemClickListener() {
            @Override
            public void onChangeCarNo(CustomerInfoResponse.DataBean.CarListBean dataBean) {
                showResetCarNoDialog(dataBean.getCarNo());
            }

            @Override
            public void onChangeUser(CustomerInfoResponse.DataBean.CarListBean dataBean) {
                showEditInfoDialog(dataBean.getCarNo());
            }

            @Override
            public void onEditUser(CustomerInfoResponse.DataBean.CarListBean dataBean) {
                showEditServiceUserDialog(dataBean);
            }

            @Override
            public void onChangeRate(CustomerInfoResponse.DataBean.CarListBean dataBean) {
                showCarRateDialog(dataBean.getCarNo(), dataBean.getGid());
            }
        });

        mMealRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCarMealAdapter = new CustomerCarMealAdapter(this);
        mMealRecyclerView.setAdapter(mCarMealAdapter);

        Intent intent = getIntent();
        // customerId, the first load and the three navigation listeners are set up only when an
        // intent is present. Without one, customerId stays 0 and those rows get no click listener.
        if (intent != null) {
            customerId = intent.getIntExtra("customerId", 0);
            mPresenter.getCustomerInfo(customerId);

            // The record is read at click time, not at setup, so the launched screen sees the
            // latest load. Before any load finishes, phone, car number and name fall back to empty
            // strings. The car number is the first car's, or "" when the list is null or empty.
            mMealDetail.setOnClickListener(v -> {
                CustomerInfoResponse.DataBean customerInfo = mPresenter.getCustomerInfo();
                String customerPhone = "";
                String carNo = "";
                if (customerInfo != null) {
                    customerPhone = customerInfo.getPhone();
                    List<CustomerInfoResponse.DataBean.CarListBean> carList = customerInfo.getCarList();
                    if (carList != null && carList.size() > 0)
                        carNo = carList.get(0).getCarNo();
                }
                Intent intent1 = new Intent(CustomerInfoActivity.this, CustomerMealListActivity.class);
                intent1.putExtra("customerId", customerId);
                intent1.putExtra("customerPhone", customerPhone);
                intent1.putExtra("carNo", carNo);
                intent1.putExtra("from", CustomerMealListActivity.FORM_USERINFO);
                intent1.putExtra("userName", customerInfo != null ? customerInfo.getCustomerName() : "");
                startActivity(intent1);
            });

            mLlStoredValue.setOnClickListener(v -> {
                CustomerInfoResponse.DataBean customerInfo = mPresenter.getCustomerInfo();
                String customerPhone = "";
                String userName = "";
                if (customerInfo != null) {
                    customerPhone = customerInfo.getPhone();
                    userName = customerInfo.getCustomerName();
                }
                // Both stored-value rows open the same screen and differ only in the final flag:
                // false here, true for the online row below.
                PetCardRecordActivity.navigateTo(this, customerId, userName, customerPhone, false);
            });

            mLlOnlineStoredValue.setOnClickListener(v -> {
                CustomerInfoResponse.DataBean customerInfo = mPresenter.getCustomerInfo();
                String customerPhone = "";
                String userName = "";
                if (customerInfo != null) {
                    customerPhone = customerInfo.getPhone();
                    userName = customerInfo.getCustomerName();
                }
                PetCardRecordActivity.navigateTo(this, customerId, userName, customerPhone, true);
            });
        }

        mTvMobile.setOnClickListener(v -> {
            CustomerInfoResponse.DataBean customerInfo = mPresenter.getCustomerInfo();
            // Dials only when a record is loaded and its phone is non-empty; otherwise the tap
            // does nothing.
            if (customerInfo != null && !TextUtils.isEmpty(customerInfo.getPhone())) {
                Utils.callPhone(customerInfo.getPhone());
            }
        });

        mLlCoupon.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, SelectCouponActivity1.class);
            intent1.putExtra("customerId", customerId);
            startActivity(intent1);
        });

        mIvIdEdit.setOnClickListener(v -> showBindWechatDialog());

        mTvChangeVipLevel.setOnClickListener(view -> showVipLevelDialog());
        mTvChangeUserLevel.setOnClickListener(view -> showUserLevelDialog());

        mSwitchCopartner.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean open) {
                Log.d(TAG, "onCheckedChanged: " + open);
                // Programmatic changes from onSuccessEven set this flag first, so they end here
                // without touching the presenter.
                if (isAutoSwitch) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                CustomerInfoResponse.DataBean customerInfo = mPresenter.getCustomerInfo();
                // With no customer loaded yet, the switch is flipped back under the guard.
                // Example: a user turns it on before the first load ends; the listener sets it off
                // again and sends no request.
                if (customerInfo == null) {
                    isAutoSwitch = true;
                    compoundButton.setChecked(!open);
                    isAutoSwitch = false;
                    return;
                }
                // Turning on sends the customer's gid and online ID to bindToker; turning off
                // sends only the online ID to unbindToker. A failed bind returns as
                // "bindTokerFail", which sets the switch off again.
                if (open) {
                    map.put("gid", customerInfo.getGid());
                    map.put("tokerId", customerInfo.getOnlineId());
                    mPresenter.bindToker(map);
                } else {
                    map.put("tokerId", customerInfo.getOnlineId());
                    mPresenter.unbindToker(map);
                }
            }
        });
    }

    /**
     * 编辑客户名称和手机号
     */
    private void showEditInfoDialog(String carNo) {
        // Prefills the fields from the loaded record, or leaves them empty when nothing has
        // loaded.
        CustomerInfoResponse.DataBean customerInfo = mPresenter.getCustomerInfo();
        String customerPhone = "";
        String userName = "";
        if (customerInfo != null) {
            customerPhone = customerInfo.getPhone();
            userName = customerInfo.getCustomerName();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.edit_info_dialog_layout, null);
        EditText mEtName = view.findViewById(R.id.mEtName);
        EditText mEtPhone = view.findViewById(R.id.mEtPhone);
        Button mBtSubmit = view.findViewById(R.id.mBtSubmit);
        Button mBtCancel = view.findViewById(R.id.mBtCancel);
        mEtName.setText(userName);
        mEtPhone.setText(customerPhone);
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        mBtCancel.setOnClickListener(v -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
        // The car number is captured in the listener when the dialog is built. Another car needs a
        // new dialog, not a changed listener.
        mBtSubmit.setOnClickListener(new CustomerInfoDialogClickListener(this, mEtName, mEtPhone, carNo, alertDialog));
        alertDialog.show();
    }

    /**
     * Checks run in order: name non-empty, phone non-empty, then phone exactly 11 characters after
     * trimming. Each failure shows a toast and returns with the dialog still open. For example, a
     * ten-digit phone passes the first two checks and stops at the third. Only when all checks
     * pass does it call the presenter and close the dialog; the outcome arrives later as
     * "UpdateCustomerInfoSuccess".
     */
    public void submitCustomerInfo(EditText mEtName, EditText mEtPhone, String carNo, AlertDialog alertDialog, View v) {
        String name = mEtName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showOnceToast("名字不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showOnceToast("电话号码不能为空");
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.showOnceToast("电话号码长度为11位");
            return;
        }
        // A non-empty car number updates the customer together with that car. An empty one, as
        // from the toolbar button, changes only name and phone.
        if (!TextUtils.isEmpty(carNo)) {
            mPresenter.updateCustomer(customerId, name, phone, carNo);
        } else {
            mPresenter.updateCustomerInfo(customerId, name, phone);
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }


    private void showBindWechatDialog() {
        // Shared lookup state is cleared first. A worker found in an earlier dialog then cannot
        // satisfy this dialog's submit check, and onSuccessEven writes only to this dialog's
        // label. The fields are cleared even when the method returns early because no customer is
        // loaded.
        mUserInfoBean = null;
        mTvServiceUserName = null;
        mTvBindWechatName = null;
        CustomerInfoResponse.DataBean customerInfo = mPresenter.getCustomerInfo();
        if (customerInfo == null) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.bind_wechat_dialog_layout, null);
        EditText mEtName = view.findViewById(R.id.mEtName);
        Button mBtSubmit = view.findViewById(R.id.mBtSubmit);
        Button mBtCancel = view.findViewById(R.id.mBtCancel);
        Button mBtnSearch = view.findViewById(R.id.mBtnSearch);
        mTvBindWechatName = view.findViewById(R.id.mTvName);

        // An online ID of 0 is shown as an empty field, so the user must type an ID before
        // searching.
        mEtName.setText(customerInfo.getOnlineId() == 0 ? "" : customerInfo.getOnlineId() + "");

        mTvBindWechatName.setText(customerInfo.getWxName() != null ? customerInfo.getWxName() : "");


        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        mBtCancel.setOnClickListener(v -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
        // The lookup reply comes back as "getWorkersInfoSuccess", which writes the worker's real
        // name into mTvBindWechatName and stores the record in mUserInfoBean.
        mBtnSearch.setOnClickListener(v -> {
            String idStr = mEtName.getText().toString().trim();
            if (TextUtils.isEmpty(idStr)) {
                ToastUtils.showToast(this, "请输入用户ID");
                return;
            }
            int id;
            try {
                id = Integer.parseInt(idStr);
            } catch (NumberFormatException e) {
                id = 0;
            }
            // An ID of 0, or one that doesn't parse, is rejected, matching the convention that 0
            // means unbound.
            if (id == 0) {
                ToastUtils.showToast(this, "请输入正确的用户ID");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            mPresenter.getWorkersInfo(map);
        });

        // Submit works only after a successful lookup. The phone sent is the worker's phone if
        // set, else the customer's phone, else "". The gid comes from UserCache, not from the
        // customer record.
        mBtSubmit.setOnClickListener(v -> {

            if (mUserInfoBean == null) {
                ToastUtils.showToast(this, "请查询用户信息");
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("gid", UserCache.getGid());
            map.put("id", mUserInfoBean.getId());
            String phone = "";
            if (!TextUtils.isEmpty(mUserInfoBean.getPhone())) {
                phone = mUserInfoBean.getPhone();
            } else if (!TextUtils.isEmpty(customerInfo.getPhone())) {
                phone = customerInfo.getPhone();
            }
            map.put("phone", phone);
            map.put("realName", mUserInfoBean.getRealName());
            // customerInfo is the record captured when the dialog opened; a reload while the
            // dialog is showing does not change which customer ID is sent.
            mPresenter.bindWechat(map, customerInfo.getCustomerId());
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * 编辑服务人员
     */
    private void showEditServiceUserDialog(CustomerInfoResponse.DataBean.CarListBean carListBean) {
        // Same reset as the wechat dialog, but here mTvServiceUserName becomes the label that
        // lookup results are written to.
        mTvServiceUserName = null;
        mTvBindWechatName = null;
        mUserInfoBean = null;
        if (carListBean == null) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.edit_service_user_dialog_layout, null);
        EditText mEtName = view.findViewById(R.id.mEtName);
        Button mBtSubmit = view.findViewById(R.id.mBtSubmit);
        Button mBtnUnBind = view.findViewById(R.id.mBtnUnBind);
        Button mBtCancel = view.findViewById(R.id.mBtCancel);
        TextView mTvCarNo = view.findViewById(R.id.mTvCarNo);
        Button mBtnSearch = view.findViewById(R.id.mBtnSearch);
        mTvServiceUserName = view.findViewById(R.id.mTvName);
        mTvCarNo.setText(carListBean.getCarNo());
        // A belong value of 0 is shown as an empty field, as with the online ID above.
        mEtName.setText(carListBean.getBelong() == 0 ? "" : carListBean.getBelong() + "");
        mTvServiceUserName.setText(carListBean.getBelongName() != null ? carListBean.getBelongName() : "");

        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        mBtCancel.setOnClickListener(v -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
        // Unbinding sends the row's tokerId and car number with the cached gid. The dialog stays
        // open afterwards.
        mBtnUnBind.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("gid", UserCache.getGid());
            map.put("tokerId", carListBean.getTokerId());
            map.put("carNo", carListBean.getCarNo());
            mPresenter.unBindWechat(map, carListBean.getCustomerId());
        });
        mBtnSearch.setOnClickListener(v -> {
            String idStr = mEtName.getText().toString().trim();
            if (TextUtils.isEmpty(idStr)) {
                ToastUtils.showToast(this, "请输入用户ID");
                return;
            }
            int id;
            try {
                // Text that is not an int, including digits beyond the int range such as
                // "99999999999", throws here and ends as 0, which the next check rejects.
                id = Integer.parseInt(idStr);
            } catch (NumberFormatException e) {
                id = 0;
            }
            if (id == 0) {
                ToastUtils.showToast(this, "请输入正确的用户ID");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            mPresenter.getWorkersInfo(map);
        });

        // Submit needs a looked-up worker and sends that worker's id and name together with this
        // row's car number to updateAdviser.
        mBtSubmit.setOnClickListener(v -> {
            if (mUserInfoBean == null) {
                ToastUtils.showToast(this, "请查询用户信息");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("gid", UserCache.getGid());
            map.put("id", mUserInfoBean.getId());
            map.put("carNo", carListBean.getCarNo());
            map.put("realName", mUserInfoBean.getRealName());
            mPresenter.updateAdviser(map, carListBean.getCustomerId());
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    private void showResetCarNoDialog(String carNo) {
        View view = LayoutInflater.from(this).inflate(R.layout.resetcarno_dialog_layout, null);
        // mInputView and lockTypeButton must be assigned before initKey runs, because initKey
        // attaches the keyboard to mInputView and binds lockTypeButton. Calling it earlier would
        // wire the previous dialog's views, or null on first use.
        mInputView = (InputView) view.findViewById(R.id.input_view);
        mInputView.updateNumber(carNo);
        lockTypeButton = view.findViewById(R.id.lock_type);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        // Touches outside do not close this dialog, so a stray tap while the keyboard is up cannot
        // discard the typed number.
        alertDialog.setCanceledOnTouchOutside(false);
        initKey(alertDialog);

        tvCancel.setOnClickListener(v -> {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });

        // Submit rejects an empty plate and otherwise sends both the original and the new car
        // number. The reply arrives as "updateCustomerCarNoSuccess"; an isSuccess other than 1
        // opens the merge prompt.
        tvSubmit.setOnClickListener(v -> {
            String number = mInputView.getNumber();
            if (TextUtils.isEmpty(number)) {
                UIUtils.showToast("请输入新车牌号");
                return;
            }
            mPresenter.updateCustomerCarNo(customerId, carNo, number);
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    private void showCarRateDialog(String carNo, int gid) {
        View view = LayoutInflater.from(this).inflate(R.layout.car_rate_dialog_layout, null);
        TextView mTvTitle = view.findViewById(R.id.mTvTitle);
        EditText mEtPercent1 = view.findViewById(R.id.mEtPercent1);
        EditText mEtPercent2 = view.findViewById(R.id.mEtPercent2);
        EditText mEtPercent3 = view.findViewById(R.id.mEtPercent3);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        // The title is the car number followed by the rate label. The submit listener below
        // captures this car number and gid.
        mTvTitle.setText(carNo + " 提成年率设置");
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        alertDialog.setCanceledOnTouchOutside(false);
        tvCancel.setOnClickListener(v -> {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
        tvSubmit.setOnClickListener(new CustomerInfoSaveClickListener(this, mEtPercent1, mEtPercent2, mEtPercent3, carNo, gid, alertDialog));
        alertDialog.show();
    }


    /**
     * Each field is parsed as an int and widened to double. A blank or non-integer entry, such as
     * "12.5" or "abc", leaves that value at 0 without a message. For example, "5", "" and "7" send
     * 5.0, 0.0 and 7.0. The request is sent and the dialog closes whatever was typed.
     */
    public void submitCarRate(EditText mEtPercent1, EditText mEtPercent2, EditText mEtPercent3, String carNo, int gid, AlertDialog alertDialog, View v) {
        String p1 = mEtPercent1.getText().toString().trim();
        String p2 = mEtPercent2.getText().toString().trim();
        String p3 = mEtPercent3.getText().toString().trim();
        double number1 = 0, number2 = 0, number3 = 0;
        try {
            number1 = Integer.parseInt(p1);
        } catch (Exception e) {
        }

        try {
            number2 = Integer.parseInt(p2);
        } catch (Exception e) {
        }
        try {
            number3 = Integer.parseInt(p3);
        } catch (Exception e) {
        }
        mPresenter.carRate(customerId, carNo, gid, number1, number2, number3);

        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }


    private void initKey(AlertDialog alertDialog) {
        // A new PopupKeyboard is created for each dialog and attached to the current mInputView
        // inside that dialog.
        mPopupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard.attach(mInputView, alertDialog);
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(mHideOKKey);
        final KeyboardInputController carKeyboard = mPopupKeyboard.getController();

        carKeyboard.setDebugEnabled(true);
        carKeyboard.setSwitchVerify(true);
        // Binds the lock-type button of the current dialog. The override only forwards to the
        // default behaviour.
        carKeyboard.bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(lockTypeButton) {
            @Override
            public void onNumberTypeChanged(boolean isNewEnergyType) {
                super.onNumberTypeChanged(isNewEnergyType);
            }
        });

        // 注册监听
        mPopupKeyboard.getController()
                .addOnInputChangedListener(new OnInputChangedListener() {

                    // Both callbacks hide the keyboard from the dialog's window once the plate is
                    // complete, whether the user finished typing it or the keyboard completed it.
                    @Override
                    public void onChanged(String number, boolean isCompleted) {
                        if (isCompleted) {
                            // 车牌号输入完整时
                            mPopupKeyboard.dismiss(alertDialog.getWindow());
                        }
                    }

                    @Override
                    public void onCompleted(String number, boolean isAutoCompleted) {
                        // 自动完成时调用此方法
                        mPopupKeyboard.dismiss(alertDialog.getWindow());
                    }
                });
    }

    /**
     * 车牌号合并提示框
     */
    private void showMergeCarNoDialog(UpdateCustomerCarNoResponse.DataBean dataBean) {
        // Uses the old and new car numbers carried in the response, not the dialog's state. The
        // prompt can't be cancelled or closed by an outside touch, so only its two buttons close
        // it, and only the first sends mergeCustomerCarNo.
        ConfirmDialog1 mConfirmDialog = new ConfirmDialog1(this);
        mConfirmDialog.setTitle("提示");
        mConfirmDialog.setMessage("车牌号" + dataBean.getCarNo() + "已经存在档案信息，是否并入?");
        mConfirmDialog.setYesOnclickListener("合并", () -> {
            mPresenter.mergeCustomerCarNo(customerId, dataBean.getOldCarNo(), dataBean.getCarNo());
            mConfirmDialog.dismiss();
        });
        mConfirmDialog.setNoOnclickListener("取消", () -> {
            mConfirmDialog.dismiss();
        });
        mConfirmDialog.setCancelable(false);
        mConfirmDialog.setCanceledOnTouchOutside(false);
        mConfirmDialog.show();
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the view updates in this handler need
     * no extra posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // String concatenation turns a null status into "null", which matches no branch. The
        // status strings are distinct, so each event runs at most one branch.
        String status = event.getStatus() + "";

        if (status.equals("UpdateCustomerInfoSuccess")) {
            UpdateCustomerInfoResponse.DataBean dataBean = (UpdateCustomerInfoResponse.DataBean) event.getData();
            if (dataBean != null) {
                // isSuccess 1 shows a toast and reloads the customer. Any other value opens
                // MergeUserInfoDialog with the response. A null data object is ignored.
                if (dataBean.getIsSuccess() == 1) {
                    ToastUtils.showOnceToast("变更成功");
                    mPresenter.getCustomerInfo(customerId);
                } else {
                    MergeUserInfoDialog mergeUserInfoDialog = new MergeUserInfoDialog(this);
                    mergeUserInfoDialog.setDataBean(dataBean);
                    mergeUserInfoDialog.show();
                }
            }
        }

        if (status.equals("updateCustomerCarNoSuccess")) {
            UpdateCustomerCarNoResponse.DataBean dataBean = (UpdateCustomerCarNoResponse.DataBean) event.getData();
            if (dataBean != null) {
                if (dataBean.getIsSuccess() == 1) {
                    ToastUtils.showOnceToast("变更成功");
                    mPresenter.getCustomerInfo(customerId);
                } else {
                    showMergeCarNoDialog(dataBean);
                }
            }
        }

        if (status.equals("getCustomerInfoSuccess")) {
            CustomerInfoResponse.DataBean dataBean = (CustomerInfoResponse.DataBean) event.getData();
            mTvWechatName.setText(dataBean.getWxName());
            mTvID.setText(dataBean.getOnlineId() + "");
            // The guard stops the switch listener from sending a bind or unbind request while
            // server state is shown.
            isAutoSwitch = true;
            mSwitchCopartner.setChecked(dataBean.isToker());
            isAutoSwitch = false;

        }

        if (status.equals("getWorkersInfoSuccess")) {
            WorkersInfoResponse.DataBean dataBean = (WorkersInfoResponse.DataBean) event.getData();

            // Each of the two dialogs nulls the other's label when it opens, so at most one label
            // is non-null and the result goes to the dialog opened last. mUserInfoBean is set only
            // when such a label exists.
            if (mTvBindWechatName != null) {
                mTvBindWechatName.setText(dataBean.getRealName());
                mUserInfoBean = dataBean;
            }
            if (mTvServiceUserName != null) {
                mTvServiceUserName.setText(dataBean.getRealName());
                mUserInfoBean = dataBean;
            }
        }

        if (status.equals("bindTokerFail")) {
            // A failed bind turns the switch off under the guard, so no unbind request follows.
            isAutoSwitch = true;
            mSwitchCopartner.setChecked(false);
            isAutoSwitch = false;
        }

    }

    public void showVipLevelDialog() {
        CommonListDialog dialog = new CommonListDialog(this);
        List<CommonListDialog.CommonListBean> mList = new ArrayList<>();
        // Entries run from id 5 down to 0; the chosen entry's id is what updateVipGrade receives.
        mList.add(new CommonListDialog.CommonListBean(5, "VIP车贴会员", ""));
        mList.add(new CommonListDialog.CommonListBean(4, "4星会员", ""));
        mList.add(new CommonListDialog.CommonListBean(3, "3星会员", ""));
        mList.add(new CommonListDialog.CommonListBean(2, "2星会员", ""));
        mList.add(new CommonListDialog.CommonListBean(1, "1星会员", ""));
        mList.add(new CommonListDialog.CommonListBean(0, "非会员", ""));
        dialog.setData(mList);
        dialog.setTitle("选择会员等级");
        dialog.setonSelectListener(new CommonListDialog.onSelectListener() {
            @Override
            public void onSelect(CommonListDialog.CommonListBean dataBean) {
                mPresenter.updateVipGrade(customerId, dataBean.getId());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showUserLevelDialog() {
        CommonListDialog dialog = new CommonListDialog(this);
        List<CommonListDialog.CommonListBean> mList = new ArrayList<>();
        mList.add(new CommonListDialog.CommonListBean(5, "优质", ""));
        mList.add(new CommonListDialog.CommonListBean(4, "良好", ""));
        mList.add(new CommonListDialog.CommonListBean(3, "一般", ""));
        dialog.setData(mList);
        dialog.setTitle("选择用户质量");
        dialog.setonSelectListener(new CommonListDialog.onSelectListener() {
            @Override
            public void onSelect(CommonListDialog.CommonListBean dataBean) {
                // Unlike the VIP dialog, this sends the selected entry's name, not its id.
                mPresenter.updateUserLevel(customerId, dataBean.getName());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the activity once it is
        // being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * These getters implement CustomerInfoView and give the presenter access to the bound views
     * and adapters.
     */
    @Override
    public TextView getTvName() {
        return mTvName;
    }

    @Override
    public TextView getTvMobile() {
        return mTvMobile;
    }

    @Override
    public TextView getTvUserLevel() {
        return mTvUserLevel;
    }

    @Override
    public TextView getTvVipLevel() {
        return mTvVipLevel;
    }

    @Override
    public TextView getTvTotal() {
        return mTvTotal;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public CustomerCarListAdapter getCarListAdapter() {
        return mCarListAdapter;
    }

    @Override
    public TextView getTvMealCount() {
        return mTvMealCount;
    }

    @Override
    public RecyclerView getMealRecyclerView() {
        return mMealRecyclerView;
    }

    @Override
    public CustomerCarMealAdapter getCarMealAdapter() {
        return mCarMealAdapter;
    }

    @Override
    public TextView getTvBalanceAmount() {
        return mTvBalanceAmount;
    }

    @Override
    public TextView getTvOnlineBalanceAmount() {
        return mTvOnlineBalanceAmount;
    }

    @Override
    public TextView getTvCoupon() {
        return mTvCoupon;
    }

    /**
     * 用户信息并入 提示框
     */
    public class MergeUserInfoDialog extends Dialog {

        /**
         * Filled in initView from the layout set in onCreate.
         */
        public TextView mTvTips, mTvUserName, mTvCarNos;
        public View closeDialog;
        public LinearLayout mLlReplaceUserInfo, mLlMergeUserInfo;

        /**
         * Must be set through setDataBean before show. initView reads it during onCreate, which
         * runs on the first show; onSuccessEven keeps that order.
         */
        public UpdateCustomerInfoResponse.DataBean dataBean;

        public MergeUserInfoDialog(Context context) {
            super(context, R.style.MyDialog);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The content view must be set before initView, whose findViewById calls look inside
            // it.
            setContentView(R.layout.merge_userinfo_dialog_layout);
            setCanceledOnTouchOutside(false);
            initView();
            initEvent();
        }

        private void initEvent() {
            // Both rows send the same customer, name and phone to mergeCustomerInfo and differ
            // only in the last argument: "0" from the replace row, "1" from the merge row. As a
            // non-static inner class, the dialog uses the activity's mPresenter and customerId.
            mLlReplaceUserInfo.setOnClickListener(v -> {
                mPresenter.mergeCustomerInfo(customerId, dataBean.getUserName(), dataBean.getPhone(), "0");
                dismiss();
            });
            mLlMergeUserInfo.setOnClickListener(v -> {
                mPresenter.mergeCustomerInfo(customerId, dataBean.getUserName(), dataBean.getPhone(), "1");
                dismiss();
            });
            closeDialog.setOnClickListener(v -> dismiss());
        }

        public void setDataBean(UpdateCustomerInfoResponse.DataBean dataBean) {
            this.dataBean = dataBean;
        }

        private void initView() {
            closeDialog = findViewById(R.id.close_dialog);
            mTvTips = (TextView) findViewById(R.id.mTvTips);
            mTvUserName = (TextView) findViewById(R.id.mTvUserName);
            mTvCarNos = (TextView) findViewById(R.id.mTvCarNos);
            mLlReplaceUserInfo = (LinearLayout) findViewById(R.id.mLlReplaceUserInfo);
            mLlMergeUserInfo = (LinearLayout) findViewById(R.id.mLlMergeUserInfo);
            if (dataBean != null) {
                // Built as HTML so that Html.fromHtml shows the phone number in red between black
                // text.
                String tips = "<font color=\"#000000\">手机号码:</font><font color=\"#FF0000\">" + dataBean.getPhone() + "</font><font color=\"#000000\">已经被使用:</font>";
                mTvTips.setText(Html.fromHtml(tips));
                mTvUserName.setText("车主姓名: " + dataBean.getOldUserName());
                mTvCarNos.setText("下挂车辆: " + dataBean.getCarNos());
            }
        }
    }
}
