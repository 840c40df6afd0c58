/*
 * Sells a service package: the chosen package and optional customer details arrive in the
 * launching Intent, the package items are shown with plus and minus counters, and the user picks a
 * buy date, one or more payment methods and any number of dated reminders. Shared fields carry
 * state between the dialogs and the final submit: list holds every payment method offered,
 * mWayBeanList the ticked ones, mRemind the reminders and payFee the package price. submitData
 * checks the form, requires the ticked payment amounts to add up to payFee, serialises a
 * CustomerBuyMealBean to JSON and hands it to the presenter. The scan icon asks for permissions
 * first, then opens a camera screen whose plate result fills the plate field and goes to the
 * presenter.
 */
package com.talbeto.project.ui.customer;

import android.support.annotation.NonNull;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.CalendarDialog2;
import com.talbeto.project.dialog.ConfirmDialog4;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.plate.CameraActivity;
import com.talbeto.project.ui.adapter.PayWayListAdapter;
import com.talbeto.project.ui.adapter.PaymentWayAdapter;
import com.talbeto.project.ui.adapter.RemindListAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.BasicBean;
import com.talbeto.project.ui.bean.CustomerBuyMealBean;
import com.talbeto.project.ui.bean.PaymentWayBean;
import com.talbeto.project.ui.bean.RemindListBean;
import com.talbeto.project.ui.response.AllMealListResponse;
import com.talbeto.project.ui.welcome.adapter.BuyMealAdapter;
import com.talbeto.project.ui.welcome.presenter.BuyMealPresenter;
import com.talbeto.project.ui.welcome.view.BuyMealView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.util.Utils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;
import kr.co.namee.permissiongen.PermissionGen;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购买套餐
 */
public class StoredValueActivity extends BaseActivity<BuyMealView, BuyMealPresenter> implements BuyMealView {
    @BindView(R.id.iv_scan)
    public ImageView mIvScan;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.pay_recycler_view)
    public RecyclerView mPayRecyclerView;
    @BindView(R.id.remind_recycler_view)
    public SwipeRecyclerView mRemindRecyclerView;

    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_isLimitCarNo)
    public TextView mTvIsLimitCarNo;
    @BindView(R.id.tv_price)
    public TextView mTvPrice;
    @BindView(R.id.tv_mobile)
    public EditText mTvMobile;
    @BindView(R.id.tv_carNum)
    public TextView mTvCarNum;
    @BindView(R.id.tv_customer)
    public EditText mTvCustomer;
    @BindView(R.id.tv_buyDate)
    public TextView mTvBuyDate;
    @BindView(R.id.tv_sellsMan)
    public EditText mTvSellsMan;
    @BindView(R.id.total_price)
    public TextView mTotalPrice;


    /**
     * One calendar dialog is reused for both the buy date and new reminders; its listeners are
     * replaced on every showCalendarView call.
     */
    public CalendarDialog2 mCalendarDialog;
    /**
     * Created once and reused; its content view is inflated anew on every showBottomDialog call.
     */
    public Dialog bottomDialog;
    /**
     * Package read from the "databean" Intent extra; submitData takes its id, name, price and
     * items from here.
     */
    public AllMealListResponse.DataBean mDatabean;
    public BuyMealAdapter mAdapter;
    public PaymentWayAdapter mPaymentWayAdapter;
    public static final String TAG = StoredValueActivity.class.getName();
    public int payType = 0;
    /**
     * Package price copied in setData; it is the total that the ticked payment amounts must match
     * on submit.
     */
    public double payFee = 0.0d;
    /**
     * Rebuilt on every submit from the remind times in mRemind.
     */
    public String[] taskTimes;
    public RemindListAdapter mRemindAdapter;
    public ShowDialog dialog;
    /**
     * Every payment method offered in the picker, filled once in setData.
     */
    public List<PaymentWayBean> list = new ArrayList<>();
    public boolean limitCarNo = false;
    /**
     * Reminders shown in the swipe list; each one adds a time to taskTimes on submit.
     */
    public List<RemindListBean> mRemind = new ArrayList<>();
    /**
     * Ticked payment methods, holding the same objects taken from list, so a tick flag and an
     * amount set on one are seen through both lists.
     */
    public List<PaymentWayBean> mWayBeanList = new ArrayList<>();

    @Override
    public BuyMealPresenter createPresenter() {
        return new BuyMealPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_buy_meal;
    }

    /**
     * The buy date defaults to TimeSet.getDate(); the package is applied before the customer
     * details, then the reminder list is wired up.
     */
    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("购买套餐");
        mTvBuyDate.setText(TimeSet.getDate());
        // A missing extra yields null, in which case setData is skipped and the package section
        // and payment list stay empty.
        mDatabean = (AllMealListResponse.DataBean) getIntent().getSerializableExtra("databean");
        if (mDatabean != null) {
            setData(mDatabean);
        }
        BasicBean basicBean = (BasicBean) getIntent().getSerializableExtra("basicBean");
        if (basicBean != null) {
            setTextInfo(basicBean);
        }
        // Each reminder row gets a swipe menu from mSwipeMenuCreator, and its menu taps go to
        // mMenuItemClickListener.
        mRemindRecyclerView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        // 设置菜单创建器。
        mRemindRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        // 设置菜单Item点击监听。
        mRemindRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        mRemindAdapter = new RemindListAdapter(this);
        mRemindRecyclerView.setAdapter(mRemindAdapter);
        // Tapping a reminder row opens ShowTipDialog to edit that reminder's text.
        mRemindAdapter.setOnClickListener(new RemindListAdapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(int position) {
                ShowTipDialog(position);
            }
        });
    }

    /**
     * Fills only the fields whose value is non-null; the name and phone fields are also disabled
     * so given values can't be edited, while the plate stays open to the scanner.
     */
    private void setTextInfo(BasicBean basicBean) {

        if (basicBean.getOwnerName() != null) {
            mTvCustomer.setText(basicBean.getOwnerName());
            mTvCustomer.setEnabled(false);
        }
        if (basicBean.getCarNo() != null) {
            mTvCarNum.setText(basicBean.getCarNo());
        }
        if (basicBean.getPhone() != null) {
            mTvMobile.setText(basicBean.getPhone());
            mTvMobile.setEnabled(false);
        }
    }


    /**
     * Runs only from initView, so the payment method list is built once per screen.
     */
    private void setData(AllMealListResponse.DataBean databean) {
        // payFee comes from the package price and is not changed later by the item counters.
        payFee = databean.getPrice();
        mTvName.setText(databean.getComboName());
        mTvPrice.setText(databean.getPrice() + "");
        mTvName.setText(databean.getComboName());
        // Only the value 1 sets the limited-plate flag and label; any other value leaves the
        // defaults.
        if (databean.getIsLimitCarNo() == 1) {
            limitCarNo = true;
            mTvIsLimitCarNo.setText("限定车牌使用");
        }
        mAdapter = new BuyMealAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(databean.getComboItems());
        mTotalPrice.setText("¥" + databean.getPrice());

        // Built-in methods carry type codes 0 to 5, each starting unticked with amount 0.
        list.add(new PaymentWayBean("现金", 0, 0.0, false));
        list.add(new PaymentWayBean("支付宝", 1, 0.0, false));
        list.add(new PaymentWayBean("微信", 2, 0.0, false));
        list.add(new PaymentWayBean("银行卡", 3, 0.0, false));
        list.add(new PaymentWayBean("直赔到店", 4, 0.0, false));
        list.add(new PaymentWayBean("挂账", 5, 0.0, false));
        // The online method uses type code 7 and is offered only when AppConst.isSupportOnlinePay
        // is set.
        if (AppConst.isSupportOnlinePay) {
            list.add(new PaymentWayBean("在线支付", 7, 0.0, false));
        }
        // Methods from UserCache are appended after the built-in ones.
        list.addAll(UserCache.getPaymentWayBeanList());

        mPaymentWayAdapter = new PaymentWayAdapter(this);
        mPayRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPayRecyclerView.setAdapter(mPaymentWayAdapter);
        // The same list instance feeds the adapter and is stored back into mDatabean, so counter
        // edits are what submitData sends.
        final List<AllMealListResponse.DataBean.ComboItemsBean> comboItems = databean.getComboItems();
        //添加额外的次数选择
        mAdapter.setAddOnClickListener(new BuyMealAdapter.AddOnClickListener() {
            @Override
            public void onAddOnClickListener(int position) {
                // Plus raises the item's total times by one, for example 2 becomes 3, then redraws
                // the list.
                if (comboItems != null) {
                    int TotalTimes = comboItems.get(position).getTotalTimes();
                    TotalTimes++;
                    comboItems.get(position).setTotalTimes(TotalTimes);
                    mAdapter.setData(comboItems);
                }
                mDatabean.setComboItems(comboItems);
            }
        });

        mAdapter.setSubOnClickListener(new BuyMealAdapter.SubOnClickListener() {
            @Override
            public void onSubOnClickListener(int position) {
                // Minus lowers the total by one; reaching 0 removes the item outright, which
                // shifts every later item up one position, for example 1 becomes 0 and the row
                // disappears.
                if (comboItems != null) {
                    int TotalTimes = comboItems.get(position).getTotalTimes();
                    TotalTimes--;
                    if (TotalTimes == 0) {
                        //移除
                        comboItems.remove(position);
                    } else {
                        comboItems.get(position).setTotalTimes(TotalTimes);
                    }
                    mAdapter.setData(comboItems);
                }
                mDatabean.setComboItems(comboItems);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    /**
     * 添加菜单。
     */
    public SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            SwipeMenuItem closeItem = new SwipeMenuItem(StoredValueActivity.this).setBackgroundColor(ContextCompat
                    .getColor(StoredValueActivity.this, R.color.red))
                    .setText("删除") // 文字，还可以设置文字颜色，大小等。。
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            // 3.各种添加到menu。
            rightMenu.addMenuItem(closeItem); // 在Item右侧添加一个菜单。
        }
    };

    /**
     * menu点击监听。
     */
    public OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        // Only a right-side menu is created, and the library reports that side as direction -1.
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            if (direction == -1) {
                if (dialog == null) {
                    dialog = new ShowDialog();
                }
                // The size check keeps the remove from running on an empty list; the reminder at
                // the tapped position is dropped and the list redrawn.
                if (mRemind.size() > 0) {
                    mRemind.remove(adapterPosition);
                }
                mRemindAdapter.setData(mRemind);
            }
        }
    };


    /**
     * Routes taps on the scan icon, buy date, payment method, reminder and submit views.
     */
    @OnClick({R.id.iv_scan, R.id.ll_buyDate, R.id.ll_pay_way, R.id.ll_remind, R.id.tv_submit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // Request code 110 links this request to the MSuccess and MFail handlers annotated
                // with that code.
                PermissionGen request = PermissionGen.with(this);
                request.addRequestCode(110);
                request.permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                );
                request.request();
                break;
            case R.id.ll_buyDate:
                showCalendarView(mTvBuyDate);
                break;
            case R.id.ll_pay_way:
                showBottomDialog(list);
                break;
            // A reminder needs a plate number first; passing null tells showCalendarView to create
            // a reminder instead of filling a text field.
            case R.id.ll_remind:
                String carNum = mTvCarNum.getText().toString();
                if (TextUtils.isEmpty(carNum)) {
                    ToastUtils.showToast(StoredValueActivity.this, "请输入车牌号");
                    return;
                }
                showCalendarView(null);
                break;
            case R.id.tv_submit:
                submitData();
                break;
        }
    }

    /**
     * When textView is given, the chosen date is written into it; when null, a reminder for that
     * date is appended to mRemind.
     */
    public void showCalendarView(final TextView textView) {
        if (mCalendarDialog == null) {
            mCalendarDialog = new CalendarDialog2(this);
        }
        mCalendarDialog.setYesOnclickListener(new CalendarDialog2.onYesOnclickListener() {
            @Override
            public void onYesClick(String choseDate) {
                if (textView != null) {
                    textView.setText(choseDate);
                } else {

                    // The reminder label is "customer mobile"; if both are empty the trimmed text
                    // is empty and the plate is used instead, for example "" and "" gives " ", so
                    // the plate number appears in the label.
                    String customer = mTvCustomer.getText().toString();
                    String moblie = mTvMobile.getText().toString();
                    String carNum = mTvCarNum.getText().toString();
                    String Remind = customer + " " + moblie;
                    if (Remind.trim().isEmpty()) {
                        Remind = carNum;
                    }
                    RemindListBean remindListBean = new RemindListBean();
                    remindListBean.setRemindTime(choseDate);
                    remindListBean.setRemindText("客户(" + Remind + ")套餐使用提醒");
                    mRemind.add(remindListBean);
                    mRemindAdapter.setData(mRemind);
                }

                if (mCalendarDialog != null) {
                    mCalendarDialog.dismiss();
                }
            }
        });
        mCalendarDialog.setNoOnclickListener(new CalendarDialog2.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (mCalendarDialog != null) {
                    mCalendarDialog.dismiss();
                }
            }
        });
        // Back and outside taps are disabled, so the dialog closes only through its yes or no
        // buttons.
        mCalendarDialog.setCancelable(false);
        mCalendarDialog.setCanceledOnTouchOutside(false);
        // 显示dialog
        mCalendarDialog.show();

    }


    /**
     * Tick state lives on the PaymentWayBean objects and in mWayBeanList, so reopening the dialog
     * shows earlier choices.
     */
    public void showBottomDialog(final List<PaymentWayBean> mList) {
        if (bottomDialog == null) {
            bottomDialog = new Dialog(this, R.style.MDialog);
        }
        View contentView;
        contentView = LayoutInflater.from(this).inflate(R.layout.payway_list_dialog, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        TextView title_tv = (TextView) contentView.findViewById(R.id.title_tv);
        TextView txt_cancel = (TextView) contentView.findViewById(R.id.txt_cancel);
        TextView txt_ok = (TextView) contentView.findViewById(R.id.txt_ok);
        final PayWayListAdapter mListViewAdapter = new PayWayListAdapter(this);
        recyclerView.setAdapter(mListViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mListViewAdapter.setDataList(mList);

        mListViewAdapter.setMOnClicklListener(new PayWayListAdapter.MOnClicklListener() {
            @Override
            public void onCheckClick(int position) {
                // Toggles the method: a ticked one is unticked and removed from mWayBeanList, an
                // unticked one is ticked and added, then the list is redrawn.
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

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With exactly one method ticked it is given the whole payFee; with several
                // ticked, their amounts are left as they are and submitData rejects the order
                // unless they add up to payFee.
                if (mWayBeanList.size() == 1) {
                    mWayBeanList.get(0).setPrice(payFee);
                }
                if (mPaymentWayAdapter != null) {
                    // Shows the ticked methods in the screen's own payment list.
                    mPaymentWayAdapter.setDataList(mWayBeanList);
                }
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

        // setContentView comes first because the view was inflated without a parent and gets
        // layout params only once attached; the dialog is then set to the screen width minus 16dp,
        // with an 8dp bottom margin, centred.
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        layoutParams.bottomMargin = ScreenUtils.dp2px(8);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        //设置动画
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        bottomDialog.show();
    }

    /**
     * Checks run in order: plate, at least one payment method, phone format; the first that fails
     * shows a toast and stops the submit.
     */
    private void submitData() {

        String carNum = mTvCarNum.getText().toString();
        String customer = mTvCustomer.getText().toString();
        String moblie = mTvMobile.getText().toString();
        String salermName = mTvSellsMan.getText().toString();

        if (TextUtils.isEmpty(carNum)) {
            ToastUtils.showToast(StoredValueActivity.this, "请输入车牌号");
            return;
        }
        if (mWayBeanList.size() == 0) {
            ToastUtils.showToast(StoredValueActivity.this, "请输选择支付方式");
            return;
        }

        if (Utils.isPhoneFormat(moblie)) {
            ToastUtils.showOnceToast("请填写正确的手机号");
            return;
        }

        CustomerBuyMealBean customerBuyMealBean = new CustomerBuyMealBean();
        customerBuyMealBean.setCarNo(carNum);
        customerBuyMealBean.setComboId(mDatabean.getId());
        customerBuyMealBean.setComboName(mDatabean.getComboName());
        customerBuyMealBean.setCustomerName(customer);
        // No discount is applied, so the actual amount equals the package price.
        customerBuyMealBean.setDisAmount(0);
        customerBuyMealBean.setGid(UserCache.getGid());
        customerBuyMealBean.setPhone(moblie);
        customerBuyMealBean.setPrice(mDatabean.getPrice());
        customerBuyMealBean.setActAmount(mDatabean.getPrice());
        customerBuyMealBean.setSellsMan(salermName);

        // These items include the counter edits made in setData, since that list is stored back
        // into mDatabean.
        List<AllMealListResponse.DataBean.ComboItemsBean> comboItems = mDatabean.getComboItems();

        List<CustomerBuyMealBean.ComboItemsBean> comboItemsBeans = new ArrayList<>();
        for (int i = 0; i < comboItems.size(); i++) {
            CustomerBuyMealBean.ComboItemsBean comboItemsBean = new CustomerBuyMealBean.ComboItemsBean();
            AllMealListResponse.DataBean.ComboItemsBean itemsBean = comboItems.get(i);
            comboItemsBean.setCiId(itemsBean.getCiId());
            comboItemsBean.setGid(UserCache.getGid());
            comboItemsBean.setId(itemsBean.getId());
            comboItemsBean.setItemId(itemsBean.getItemId());
            comboItemsBean.setItemName(itemsBean.getItemName());
            comboItemsBean.setPerPrice(itemsBean.getPerPrice());
            comboItemsBean.setSurplusTimes(itemsBean.getSurplusTimes());
            comboItemsBean.setTotalTimes(itemsBean.getTotalTimes());
            comboItemsBeans.add(comboItemsBean);
        }
        customerBuyMealBean.setComboItems(comboItemsBeans);

        // Each ticked method becomes a pay type with its amount and type code, and the amounts are
        // summed as it goes.
        List<CustomerBuyMealBean.PayTypesBean> payTypes_list = new ArrayList<>();
        double payTypesBean_price = 0.0;
        for (int i = 0; i < mWayBeanList.size(); i++) {
            PaymentWayBean payTypesBean = mWayBeanList.get(i);
            CustomerBuyMealBean.PayTypesBean typesBean = new CustomerBuyMealBean.PayTypesBean();
            typesBean.setAmount(payTypesBean.getPrice());
            typesBean.setType(payTypesBean.getType());
            payTypes_list.add(typesBean);
            // Summing through BigDecimal avoids double drift: 0.1 + 0.2 as doubles gives
            // 0.30000000000000004, while this path gives 0.3.
            payTypesBean_price = BigDecimal.valueOf(payTypesBean_price).add(BigDecimal.valueOf(payTypesBean.getPrice())).doubleValue();
        }
        // The sum must equal payFee exactly; for a price of 300, cash 100 plus 200 by a second
        // method passes, while 100 plus 150 shows the wrong-amount toast.
        if (payTypesBean_price != payFee) {
            UIUtils.showToast("金额有误");
            return;
        }
        customerBuyMealBean.setPayTypes(payTypes_list);
        // One time per reminder, in list order; with no reminders the array is empty.
        taskTimes = new String[mRemind.size()];
        for (int i = 0; i < mRemind.size(); i++) {
            taskTimes[i] = mRemind.get(i).getRemindTime();
        }
        customerBuyMealBean.setTaskTimes(taskTimes);
        // The bean is serialised with fastjson and the JSON string is passed to the presenter.
        String pramas = JSON.toJSON(customerBuyMealBean).toString();
        mPresenter.customerBuyMeal(pramas);
    }

    /**
     * Request code 1 is the camera screen started by startScan; its "plate" extra fills the plate
     * field and is passed to the presenter, and a null plate shows a toast.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {
            String res = data.getStringExtra("plate");
            if (res != null) {
                mTvCarNum.setText(res);
                mPresenter.getScanResult(res);
            } else {
                UIUtils.showToast("识别失败,请联系管理员");
            }
        }
    }

    /**
     * Forwarding to PermissionGen lets it invoke the methods annotated with request code 110.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Called once the storage and camera permissions are granted.
     */
    @PermissionSuccess(requestCode = 110)
    public void MSuccess() {
        startScan();
    }

    private void startScan() {
        Intent cameraIntent = new Intent(this, CameraActivity.class);
        startActivityForResult(cameraIntent, 1);
    }

    /**
     * On denial, falls back to a second check through MPermissionUtils.
     */
    @PermissionFail(requestCode = 110)
    private void MFail() {
        requestMorePermissions();
    }

    /**
     * 多权限申请
     */
    private void requestMorePermissions() {
        // Opens the camera if the permissions are now held, shows the app settings dialog if they
        // were denied before, and asks again with request code 4 if they were denied with no
        // further prompts.
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_CAMERA,
                new MPermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        startScan();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        showToAppSettingDialog(StoredValueActivity.this);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        MPermissionUtils.requestMorePermissions(StoredValueActivity.this,
                                MPermissionUtils.PERMISSIONS_CAMERA, 4);
                    }
                });

    }

    /**
     * BuyMealView accessors that return the editable customer name and phone fields.
     */
    @Override
    public EditText getTvCustomer() {
        return mTvCustomer;
    }

    @Override
    public EditText getTvMobile() {
        return mTvMobile;
    }


    /**
     * The position is captured when the dialog opens; an empty entry shows a toast and keeps the
     * dialog open, and any other text replaces that reminder's text and redraws the list.
     */
    public void ShowTipDialog(final int position) {
        final ConfirmDialog4 mConfirmDialog4 = new ConfirmDialog4(StoredValueActivity.this);
        mConfirmDialog4.setTitle("设置提醒", "提醒内容");
        mConfirmDialog4.setMessage(mRemind.get(position).getRemindText());
        mConfirmDialog4.setYesOnclickListener("确定", new ConfirmDialog4.onYesOnclickListener() {


            @Override
            public void onYesClick(String string) {
                if (string == null || string.isEmpty()) {
                    UIUtils.showToast("请输入内容");
                    return;
                }
                mRemind.get(position).setRemindText(string);
                mRemindAdapter.setData(mRemind);
                Dialog dialog = mConfirmDialog4;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        mConfirmDialog4.setNoOnclickListener("", new ConfirmDialog4.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                Dialog dialog = mConfirmDialog4;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        mConfirmDialog4.setCancelable(true);
        // 点击空白处时，隐藏掉dialog
        mConfirmDialog4.setCanceledOnTouchOutside(true);
        // 显示dialog
        mConfirmDialog4.show();

    }
}
