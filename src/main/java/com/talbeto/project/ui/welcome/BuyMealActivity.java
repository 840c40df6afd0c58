/*
 * Screen for selling a service package (combo) to a customer. initView reads the combo and
 * optional customer record from the launching Intent, then setData shows the combo's items with
 * plus/minus counters and builds the payment-method choices. The user picks payment methods, adds
 * reminder dates and can scan a plate number. submitData then turns the combo, the chosen payments
 * and the reminders into a CustomerBuyMealBean and passes its fastjson text to the presenter.
 * mDatabean, payFee, mWayBeanList and mRemind are shared by these steps, and isOrderCombo switches
 * both the layout and the submit path.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.NonNull;
import android.Manifest;
import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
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

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the BuyMealView for its own BuyMealPresenter, which createPresenter builds and the
 * code reaches through mPresenter; the customer and mobile fields are handed out through
 * getTvCustomer and getTvMobile.
 */
public class BuyMealActivity extends BaseActivity<BuyMealView, BuyMealPresenter> implements BuyMealView {

    public static final String TAG = BuyMealActivity.class.getName();
    @BindView(R.id.iv_scan)
    public ImageView mIvScan;
    @BindView(R.id.tv_buyDate)
    public TextView mTvBuyDate;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_price)
    public TextView mTvPrice;
    @BindView(R.id.tv_isLimitCarNo)
    public TextView mTvIsLimitCarNo;
    @BindView(R.id.tv_customer)
    public EditText mTvCustomer;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.total_price)
    public TextView mTotalPrice;
    @BindView(R.id.remind_recycler_view)
    public SwipeRecyclerView mRemindRecyclerView;
    @BindView(R.id.pay_recycler_view)
    public RecyclerView mPayRecyclerView;
    @BindView(R.id.mLlMoreInfo)
    public LinearLayout mLlMoreInfo;
    @BindView(R.id.tv_mobile)
    public EditText mTvMobile;
    @BindView(R.id.tv_sellsMan)
    public EditText mTvSellsMan;
    @BindView(R.id.tv_carNum)
    public TextView mTvCarNum;

    /**
     * Combo read from the "databean" extra. The plus/minus buttons change its item list in place,
     * so submitData sends the edited counts.
     */
    public AllMealListResponse.DataBean mDatabean;
    public BuyMealAdapter mAdapter;
    public PaymentWayAdapter mPaymentWayAdapter;
    public Dialog bottomDialog;
    public CalendarDialog2 mCalendarDialog;
    public ShowDialog dialog;
    /**
     * Rebuilt on each normal (non-order) submit from the reminder times, in list order.
     */
    public String[] taskTimes;
    public int payType = 0;
    /**
     * Combo price, copied in setData. The chosen payment amounts must add up to exactly this value
     * at submit, and a lone chosen method is given all of it.
     */
    public double payFee = 0;
    /**
     * All methods shown in the picker: six fixed ones with types 0 to 5, type 7 when online pay is
     * enabled, then the custom ones from UserCache. setData fills it once.
     */
    public List<PaymentWayBean> list = new ArrayList<>();
    /**
     * Set to true in setData only when the combo's isLimitCarNo flag is 1, together with the
     * plate-restriction label.
     */
    public boolean limitCarNo = false;
    public RemindListAdapter mRemindAdapter;
    /**
     * Reminders in the order they were added. Positions in this list match adapter positions in
     * the swipe list, and both the delete menu and the edit dialog use them as indexes.
     */
    public List<RemindListBean> mRemind = new ArrayList<>();
    /**
     * Intent extra that defaults to false. When true, the extra-info section is hidden, and submit
     * copies customer fields from mBasicBean, skips the payment and reminder steps, and calls
     * customerBuyMeal1.
     */
    public boolean isOrderCombo = false;
    /**
     * Methods ticked in the picker, in the order they were ticked. It holds the same objects as
     * list, so check flags and prices set on one are seen through the other.
     */
    public List<PaymentWayBean> mWayBeanList = new ArrayList<>();

    /**
     * Gives every reminder row one red delete item on the right, 70dp wide and as tall as the row.
     * setHeight returns the configured item, which is what gets added.
     */
    public SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            SwipeMenuItem item = new SwipeMenuItem(BuyMealActivity.this);
            item.setBackgroundColor(ContextCompat.getColor(BuyMealActivity.this, R.color.red));
            item.setText("删除");
            item.setTextColor(Color.WHITE);
            item.setWidth(width);
            SwipeMenuItem deleteItem = item.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };
    /**
     * Closes the swipe menu before changing the data, then removes the tapped reminder and redraws
     * the list.
     */
    public OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {

            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            // -1 is the library's right-side direction, which is where mSwipeMenuCreator places
            // the delete item.
            if (direction == -1) {
                if (dialog == null) {
                    dialog = new ShowDialog();
                }
                if (mRemind.size() > 0) {
                    mRemind.remove(adapterPosition);
                }
                // Passing the same list back to the adapter redraws the rows after the removal.
                mRemindAdapter.setData(mRemind);
            }
        }
    };
    public BasicBean mBasicBean;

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
     * Order matters here. The buy date first defaults to TimeSet.getDate(). The combo extra is
     * then rendered, and setData also builds the payment list and mPaymentWayAdapter. Next the
     * customer record fills its fields, and finally the reminder list is wired with its swipe menu
     * and tap-to-edit. Without the combo extra, setData never runs, so the items, payment list and
     * payment adapter stay unset.
     */
    @Override
    public void initView() {

        super.initView();
        setToolbarTitle("购买套餐");
        mTvBuyDate.setText(TimeSet.getDate());
        mDatabean = (AllMealListResponse.DataBean) getIntent().getSerializableExtra("databean");
        isOrderCombo = getIntent().getBooleanExtra("isOrderCombo", false);
        if (mDatabean != null) {
            setData(mDatabean);
        }
        mBasicBean = (BasicBean) getIntent().getSerializableExtra("basicBean");

        if (mBasicBean != null) {
            setTextInfo(mBasicBean);
        }
        // The order-combo path takes customer data from mBasicBean, so the section for typing it
        // in is hidden.
        if (isOrderCombo) {
            mLlMoreInfo.setVisibility(View.GONE);
        } else {
            mLlMoreInfo.setVisibility(View.VISIBLE);
        }
        mRemindRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRemindRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mRemindRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        mRemindAdapter = new RemindListAdapter(this);
        mRemindRecyclerView.setAdapter(mRemindAdapter);

        // Tapping a reminder row opens the text editor for that row's position.
        mRemindAdapter.setOnClickListener(new RemindListAdapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(int pos) {
                ShowTipDialog(pos);
            }
        });

    }

    /**
     * 用客户信息自动填充
     */
    private void setTextInfo(BasicBean mBasicBean) {
        // Each field is filled only when its value is non-null. Name and phone are then disabled
        // so they keep the record's values, while the plate number is only displayed.
        if (mBasicBean.getOwnerName() != null) {
            mTvCustomer.setText(mBasicBean.getOwnerName());
            mTvCustomer.setEnabled(false);

        }
        if (mBasicBean.getCarNo() != null) {
            mTvCarNum.setText(mBasicBean.getCarNo());
        }
        if (mBasicBean.getPhone() != null) {
            mTvMobile.setText(mBasicBean.getPhone());
            mTvMobile.setEnabled(false);
        }
    }

    /**
     * Called once from initView. It appends to list each time it runs, so a second call would add
     * every payment method again.
     */
    private void setData(AllMealListResponse.DataBean databean) {

        payFee = databean.getPrice();
        mTvName.setText(databean.getComboName());
        mTvPrice.setText(databean.getPrice() + "");
        mTvName.setText(databean.getComboName());
        if (databean.getIsLimitCarNo() == 1) {
            limitCarNo = true;
            mTvIsLimitCarNo.setText("限定车牌使用");
        }
        mAdapter = new BuyMealAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(databean.getComboItems());
        // The total shows the fixed combo price and is not recomputed when item counts change.
        mTotalPrice.setText("¥" + databean.getPrice());
        list.add(new PaymentWayBean("现金", 0, 0, false));
        list.add(new PaymentWayBean("支付宝", 1, 0, false));
        list.add(new PaymentWayBean("微信", 2, 0, false));
        list.add(new PaymentWayBean("银行卡", 3, 0, false));
        list.add(new PaymentWayBean("直赔到店", 4, 0, false));
        list.add(new PaymentWayBean("挂账", 5, 0, false));
        if (AppConst.isSupportOnlinePay) {
            list.add(new PaymentWayBean("在线支付", 7, 0, false));
        }
        // Custom methods come after the built-in ones, so the built-ins keep their positions in
        // the picker.
        list.addAll(UserCache.getPaymentWayBeanList()); //自定义

        mPaymentWayAdapter = new PaymentWayAdapter(this);
        mPayRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPayRecyclerView.setAdapter(mPaymentWayAdapter);

        // This is the same list object the item adapter shows. The counters change it in place,
        // and setComboItems stores it back on mDatabean.
        final List<AllMealListResponse.DataBean.ComboItemsBean> comboItems = databean.getComboItems();
        mAdapter.setAddOnClickListener(new BuyMealAdapter.AddOnClickListener() {
            @Override
            public void onAddOnClickListener(int pos) {
                // Editing is allowed only when the current role string contains "0". For example,
                // "0,2" passes, while "2" gets a toast asking the user to contact the owner.
                if(UserCache.getCurrentRole().contains("0")) {
                    if (comboItems != null) {
                        // No upper limit. For example, a count of 3 becomes 4 and the list is
                        // redrawn.
                        int totalTimes = comboItems.get(pos).getTotalTimes();
                        totalTimes += 1;
                        comboItems.get(pos).setTotalTimes(totalTimes);
                        mAdapter.setData(comboItems);
                    }
                    mDatabean.setComboItems(comboItems);
                }else {
                    ToastUtils.showOnceToast("无法修改，请联系老板");
                }
            }
        });
        mAdapter.setSubOnClickListener(new BuyMealAdapter.SubOnClickListener() {
            @Override
            public void onSubOnClickListener(int pos) {
                if(UserCache.getCurrentRole().contains("0")) {
                    if (comboItems != null) {
                        int totalTimes = comboItems.get(pos).getTotalTimes();
                        totalTimes -= 1;
                        // Going from 0 gives -1, so the handler returns before saving anything.
                        // Counts never drop below zero.
                        if (totalTimes < 0) {
                            return;
                        }
                        comboItems.get(pos).setTotalTimes(totalTimes);
                        mAdapter.setData(comboItems);
                    }
                    mDatabean.setComboItems(comboItems);
                }else {
                    ToastUtils.showOnceToast("无法修改，请联系老板");
                }
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.ll_buyDate, R.id.tv_submit, R.id.ll_remind, R.id.ll_pay_way, R.id.mLlCarNO})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_buyDate: //选择购买日期
                showCalendarView(mTvBuyDate);
                break;
            case R.id.ll_pay_way: //选择支付方式
                showBottomDialog(list);
                break;
            case R.id.ll_remind: //添加提醒
                String carNum = mTvCarNum.getText().toString();
                if (TextUtils.isEmpty(carNum)) {
                    ToastUtils.showToast(this, "请输入车牌号");
                    return;
                }
                // A null target tells showCalendarView to create a reminder instead of filling a
                // field. A plate number is required first because it can become the reminder's
                // label.
                showCalendarView(null);
                break;
            case R.id.mLlCarNO://扫车牌号
                // Asks for storage and camera permissions with code 110. The outcome returns
                // through onRequestPermissionsResult to MSuccess or MFail.
                PermissionGen requester = PermissionGen.with(this);
                requester.addRequestCode(110);
                requester.permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                requester.request();
                break;
            case R.id.tv_submit: //提交
                submitData();
                break;
        }
    }

    /**
     * 选择日期：textView 为空时添加提醒
     */
    public void showCalendarView(final TextView textView) {
        // One calendar dialog is reused. Its listeners are replaced on every call, so the latest
        // target TextView is the one that receives the date.
        if (mCalendarDialog == null) {
            mCalendarDialog = new CalendarDialog2(this);
        }
        mCalendarDialog.setYesOnclickListener(new CalendarDialog2.onYesOnclickListener() {
            @Override
            public void onYesClick(String date) {
                if (textView != null) {
                    textView.setText(date);
                } else {
                    String Customer = mTvCustomer.getText().toString();
                    String mobile = mTvMobile.getText().toString();
                    String carNum = mTvCarNum.getText().toString();
                    // With an empty name and an empty mobile the label is " ", which trims to
                    // empty, so the plate number is used instead. For example, name "Li" and
                    // mobile "138" give "Li 138".
                    String labelInfo = Customer + " " + mobile;
                    if (labelInfo.trim().isEmpty()) {
                        labelInfo = carNum;
                    }
                    RemindListBean mRemindListBean = new RemindListBean();
                    mRemindListBean.setRemindTime(date);
                    // The text reads "customer (label) package usage reminder". It can be changed
                    // later through ShowTipDialog.
                    mRemindListBean.setRemindText("客户(" + labelInfo + ")套餐使用提醒");
                    mRemind.add(mRemindListBean);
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
        // Back and outside taps are disabled, so only the yes and no buttons close the calendar.
        mCalendarDialog.setCancelable(false);
        mCalendarDialog.setCanceledOnTouchOutside(false);
        mCalendarDialog.show();
    }


    //支付方式选择对话框
    public void showBottomDialog(final List<PaymentWayBean> mList) {
        // The dialog object is reused, but its content and adapter are rebuilt on each open. Ticks
        // carry over through the shared PaymentWayBean flags and mWayBeanList.
        if (bottomDialog == null) {
            bottomDialog = new Dialog(this, R.style.MDialog);
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.payway_list_dialog, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        TextView mTv_title = (TextView) contentView.findViewById(R.id.title_tv);
        TextView txt_cancel = (TextView) contentView.findViewById(R.id.txt_cancel);
        TextView txt_ok = (TextView) contentView.findViewById(R.id.txt_ok);
        final PayWayListAdapter mListViewAdapter = new PayWayListAdapter(this);
        recyclerView.setAdapter(mListViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mListViewAdapter.setDataList(mList);
        mListViewAdapter.setMOnClicklListener(new PayWayListAdapter.MOnClicklListener() {
            @Override
            public void onCheckClick(int pos) {
                // Membership in mWayBeanList decides the toggle. A ticked method is unticked and
                // removed; otherwise it is ticked and appended.
                if (mWayBeanList.contains(mList.get(pos))) {
                    mList.get(pos).setCkeck(false);
                    mWayBeanList.remove(mList.get(pos));
                } else {
                    mList.get(pos).setCkeck(true);
                    mWayBeanList.add(mList.get(pos));
                }
                mListViewAdapter.setDataList(mList);
            }
        });
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A single chosen method is given the full payFee. With several, each keeps its
                // stored price, which starts at 0 in setData, and the sum must reach payFee before
                // submit accepts it. A price set here stays on the object if more methods are
                // ticked later.
                if (mWayBeanList.size() == 1) {
                    mWayBeanList.get(0).setPrice(payFee);
                }
                // Shows the chosen methods on the main screen, using the adapter built in setData.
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
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Sized to the screen width minus 16dp, with an 8dp bottom margin, and centred in the
        // window.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        layoutParams.bottomMargin = ScreenUtils.dp2px(8);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        bottomDialog.show();

    }


    /**
     * Builds the purchase request. The combo, buy date, gid and items are always filled in;
     * customer, payment and reminder data depend on isOrderCombo.
     */
    private void submitData() {
        String carNum = mTvCarNum.getText().toString();
        String Customer = mTvCustomer.getText().toString();
        String mobile = mTvMobile.getText().toString();
        String sellsMan = mTvSellsMan.getText().toString();
        String buyDate = mTvBuyDate.getText().toString();
        CustomerBuyMealBean mCustomerBuyMealBean = new CustomerBuyMealBean();
        // Uses the mBasicBean passed by the caller for the order id and customer fields. No checks
        // run, and no pay types or task times are set.
        if (isOrderCombo) {
            mCustomerBuyMealBean.setOid(mBasicBean.getOid());
            mCustomerBuyMealBean.setCarNo(mBasicBean.getCarNo());
            mCustomerBuyMealBean.setCustomerName(mBasicBean.getOwnerName());
            mCustomerBuyMealBean.setPhone(mBasicBean.getPhone());
            mCustomerBuyMealBean.setSellsMan(mBasicBean.getSellsMan());
        } else {
            // Checks run in order (plate number, at least one payment method, then the mobile
            // number), and the first failure stops the submit with a toast.
            if (TextUtils.isEmpty(carNum)) {
                ToastUtils.showToast(this, "请输入车牌号");
                return;
            }
            if (mWayBeanList.size() == 0) {
                ToastUtils.showToast(this, "请输选择支付方式");
                return;
            }
            if (Utils.isPhoneFormat(mobile)) {
                ToastUtils.showOnceToast("请填写正确的手机号");
                return;
            }


            // BigDecimal.valueOf goes through the double's decimal text, and compareTo ignores
            // scale. So with payFee 100, cash 60.5 plus WeChat 39.5 gives exactly 100.0 and
            // passes, while 60 plus 30 gives 90 and shows the amount-error toast.
            BigDecimal tvAmount = BigDecimal.ZERO;
            List<CustomerBuyMealBean.PayTypesBean> payTypesBeans = new ArrayList<>();
            for (int i = 0; i < mWayBeanList.size(); i++) {
                PaymentWayBean paymentWayBean = mWayBeanList.get(i);
                CustomerBuyMealBean.PayTypesBean payTypesBean = new CustomerBuyMealBean.PayTypesBean();
                payTypesBean.setAmount(paymentWayBean.getPrice());
                payTypesBean.setType(paymentWayBean.getType());
                payTypesBeans.add(payTypesBean);
                tvAmount = tvAmount.add(BigDecimal.valueOf(paymentWayBean.getPrice()));
            }
            if (tvAmount.compareTo(BigDecimal.valueOf(payFee)) != 0) {
                UIUtils.showToast("金额有误");
                return;
            }
            mCustomerBuyMealBean.setPayTypes(payTypesBeans);
            // Only each reminder's time is sent. Text edited in ShowTipDialog stays on the screen.
            taskTimes = new String[mRemind.size()];
            for (int i = 0; i < mRemind.size(); i++) {
                taskTimes[i] = mRemind.get(i).getRemindTime();
            }
            mCustomerBuyMealBean.setTaskTimes(taskTimes);
            mCustomerBuyMealBean.setCarNo(carNum);
            mCustomerBuyMealBean.setCustomerName(Customer);
            mCustomerBuyMealBean.setPhone(mobile);
            mCustomerBuyMealBean.setSellsMan(sellsMan);
        }
        mCustomerBuyMealBean.setBuyDate(buyDate);
        mCustomerBuyMealBean.setComboId(mDatabean.getId());
        mCustomerBuyMealBean.setComboName(mDatabean.getComboName());
        // There is no discount, so the actual amount always equals the combo price.
        mCustomerBuyMealBean.setDisAmount(0); //优惠金额
        mCustomerBuyMealBean.setGid(UserCache.getGid());
        mCustomerBuyMealBean.setPrice(mDatabean.getPrice());
        mCustomerBuyMealBean.setActAmount(mDatabean.getPrice());
        // Copies each combo item field by field into the request type and adds the cached gid.
        // totalTimes carries the plus/minus edits.
        List<AllMealListResponse.DataBean.ComboItemsBean> comboItems = mDatabean.getComboItems();
        List<CustomerBuyMealBean.ComboItemsBean> list = new ArrayList<>();
        for (int i = 0; i < comboItems.size(); i++) {
            CustomerBuyMealBean.ComboItemsBean mComboItemsBean = new CustomerBuyMealBean.ComboItemsBean();
            AllMealListResponse.DataBean.ComboItemsBean comboItemsBean = comboItems.get(i);
            mComboItemsBean.setCiId(comboItemsBean.getCiId());
            mComboItemsBean.setGid(UserCache.getGid());
            mComboItemsBean.setId(comboItemsBean.getId());
            mComboItemsBean.setItemId(comboItemsBean.getItemId());
            mComboItemsBean.setItemName(comboItemsBean.getItemName());
            mComboItemsBean.setPerPrice(comboItemsBean.getPerPrice());
            mComboItemsBean.setSurplusTimes(comboItemsBean.getSurplusTimes());
            mComboItemsBean.setTotalTimes(comboItemsBean.getTotalTimes());
            list.add(mComboItemsBean);
        }
        mCustomerBuyMealBean.setComboItems(list);
        // JSON.toJSON returns a fastjson structure whose toString is the JSON text. isOrderCombo
        // picks which presenter call receives it.
        Object json = JSON.toJSON(mCustomerBuyMealBean);
        if (isOrderCombo) {
            mPresenter.customerBuyMeal1(json.toString());
        } else {
            mPresenter.customerBuyMeal(json.toString());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 扫描车牌号结果
         */
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // Request code 1 matches startScan. A returned plate is shown and passed to the
            // presenter's getScanResult; a null plate shows a recognition-failed toast.
            String plate = data.getStringExtra("plate");
            if (plate != null) {
                mTvCarNum.setText(plate);
                mPresenter.getScanResult(plate);
            } else {
                UIUtils.showToast("识别失败,请联系管理员");

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to PermissionGen is what triggers the methods annotated with request code
        // 110.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 110)
    public void MSuccess() {
        startScan();
    }

    private void startScan() {
        Intent carnoIntent = new Intent(this, CameraActivity.class);
        startActivityForResult(carnoIntent, 1);
    }

    /**
     * When the code-110 request fails, a second check of the camera group runs.
     */
    @PermissionFail(requestCode = 110)
    private void MFail() {
        requestMorePermissions();
    }

    /**
     * If the permission is already granted, scanning starts. If it was declined before, the
     * settings dialog is shown. In the remaining case it is requested again with code 4.
     */
    private void requestMorePermissions() {
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startScan();

            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showToAppSettingDialog(BuyMealActivity.this);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                MPermissionUtils.requestMorePermissions(BuyMealActivity.this, MPermissionUtils.PERMISSIONS_CAMERA, 4);
            }
        });
    }

    /**
     * 更新客户名称
     * @return
     */
    @Override
    public EditText getTvCustomer() {
        // Returns the bound field itself, so text the caller writes into it appears on screen and
        // is read by submitData.
        return mTvCustomer;
    }

    @Override
    public EditText getTvMobile() {
        return mTvMobile;
    }


    /**
     * 提醒内容对话框
     */
    public void ShowTipDialog(final int pos) {
        // A new dialog is built on each tap, prefilled with the reminder's current text.
        ConfirmDialog4 mConfirmDialog4 = new ConfirmDialog4(this);
        mConfirmDialog4.setTitle("设置提醒", "提醒内容");
        mConfirmDialog4.setMessage(mRemind.get(pos).getRemindText());
        mConfirmDialog4.setYesOnclickListener("确定", new ConfirmDialog4.onYesOnclickListener() {
            @Override
            public void onYesClick(final String content) {
                // Empty input is rejected with a toast, and the dialog stays open.
                if (content == null || content.isEmpty()) {
                    UIUtils.showToast("请输入内容");
                    return;
                }
                // The confirmed text replaces the reminder at pos, and the list is redrawn.
                mRemind.get(pos).setRemindText(content);
                mRemindAdapter.setData(mRemind);
                if (mConfirmDialog4 != null) {
                    mConfirmDialog4.dismiss();
                }
            }

        });

        mConfirmDialog4.setNoOnclickListener("", new ConfirmDialog4.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (mConfirmDialog4 != null) {
                    mConfirmDialog4.dismiss();
                }
            }
        });
        mConfirmDialog4.setCancelable(true);
        mConfirmDialog4.setCanceledOnTouchOutside(true);
        mConfirmDialog4.show();
    }


}
