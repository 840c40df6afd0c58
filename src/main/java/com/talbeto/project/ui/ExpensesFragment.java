/*
 * Collects one expense entry on the manual-accounting screen and submits it through the presenter.
 * Clicks on the form's rows open dialogs that fill the shared state: the cause and its feeType,
 * the category in mGroupBean, the bearing department in mGroupBean1, the date, and the payment
 * ways, which the presenter holds. addAccount checks that state in a fixed order and sends an
 * AddExpensesBean. Each picked image path goes to the presenter for upload; a SuccessEven later
 * merges the presenter's picture list into selectList, which the grid shows and the save sends.
 * Call setData before saving an other-pay entry; initView registers on EventBus and onDestroy
 * unregisters.
 */
package com.talbeto.project.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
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

import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.CalendarDialog;
import com.talbeto.project.dialog.StationListDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.picture.FullyGridLayoutManager;
import com.talbeto.project.picture.GridImageAdapter;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.AddManualAccountActivity;
import com.talbeto.project.ui.adapter.CommonTextAdapter;
import com.talbeto.project.ui.adapter.ManualAccountAdapter;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.bean.AddExpensesBean;
import com.talbeto.project.ui.bean.IncomeTypeBean;
import com.talbeto.project.ui.bean.PaymentWayBean;
import com.talbeto.project.ui.presenter.ManualAccountPresenter;
import com.talbeto.project.ui.response.StationResponse;
import com.talbeto.project.ui.view.GlideLoader;
import com.talbeto.project.ui.view.ManualAccountView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.util.Utils;
import com.talbeto.project.widget.CashierInputFilter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.lcw.library.imagepicker.ImagePicker;
import com.luck.picture.lib.PictureSelector;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the view the presenter drives and the host of every dialog on this form, so all
 * form state lives in its public fields.
 */
public class ExpensesFragment extends BaseFragment<ManualAccountView, ManualAccountPresenter> implements ManualAccountView {
    public static final String TAG = ExpensesFragment.class.getName();

    @BindView(R.id.pay_type)
    public TextView mPayType;

    @BindView(R.id.recyclerView)
    public RecyclerView mPayTypeRecyclerView;

    @BindView(R.id.mLlChoseDate)
    public LinearLayout mLlChoseDate;

    @BindView(R.id.tv_time)
    public TextView mTvTime;

    @BindView(R.id.tv_save)
    public TextView mTvSave;
    @BindView(R.id.mEtReceiveSide)
    public EditText mEtReceiveSide;

    @BindView(R.id.et_amount)
    public EditText mEtAmount;

    @BindView(R.id.et_remark)
    public EditText mEtRemark;

    @BindView(R.id.tv_cause)
    public TextView mTvCause;

    @BindView(R.id.et_handlers)
    public EditText mEtHandlers;

    @BindView(R.id.mLlType)
    public LinearLayout mLlType;

    @BindView(R.id.et_type)
    public TextView mEtType;

    @BindView(R.id.mLlGroupList)
    public LinearLayout mLlGroupList;

    @BindView(R.id.mTvGroupName)
    public TextView mTvGroupName;

    @BindView(R.id.recycler)
    public RecyclerView mRecycler;

    public CommonTextAdapter mListViewAdapter;

    /**
     * Starts at 209, the id of the last cause option, which is the only option in other-pay mode;
     * a save without opening the cause dialog sends 209.
     */
    public int feeType = 209;

    /**
     * Set only by setData; it decides both the cause options offered and whether source bill
     * fields go into the saved bean.
     */
    public boolean isOtherPay = false;
    public int oid;
    public String carNo;
    public String billNumber;

    public Dialog bottomDialog;
    /**
     * One list reused by the cause dialog; mOnclick clears it at the start of every click so
     * options never pile up across openings.
     */
    public List<IncomeTypeBean> mList = new ArrayList<>();


    /**
     * Category picked from the presenter's station list; addAccount refuses to save while it is
     * null.
     */
    public StationResponse.DataBean mGroupBean;
    /**
     * Bearing department picked from Utils.getStationList; it is checked separately from
     * mGroupBean and is sent as the "out" group.
     */
    public StationResponse.DataBean mGroupBean1;

    /**
     * The same list object is handed to the grid adapter in init, so adding or removing here
     * changes what the grid shows and what addAccount sends.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Caps both the grid (setSelectMax) and the picker (setMaxCount) at six images.
     */
    public int maxSelectNum = 6;

    public GridImageAdapter mGridImageAdapter;
    public int themeId;
    public GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            startTakePhoto();
        }
    };

    @Override
    public ManualAccountPresenter createPresenter() {
        // The cast needs the host activity to be an AddManualAccountActivity; any other host
        // throws ClassCastException when the presenter is created.
        return new ManualAccountPresenter((AddManualAccountActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_expenses;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The guard stops a second register call for the same subscriber, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mPayTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        InputFilter[] filters = {new CashierInputFilter()};
        mEtAmount.setFilters(filters);

        // Prefills the date and the handler so the time and handler checks in addAccount pass
        // unless the user clears them.
        mTvTime.setText(TimeSet.getDate2());
        mEtHandlers.setText(UserCache.getRealName());
        init();
    }


    /**
     * Stores the source bill data that addAccount copies into the bean only when isOtherPay is
     * true, so it must run before a save.
     */
    public void setData(int oid, String catNo, boolean isOtherPay, String billNumber) {
        this.oid = oid;
        this.carNo = catNo;
        this.isOtherPay = isOtherPay;
        this.billNumber = billNumber;
    }

    @OnClick({R.id.mLlChoseDate, R.id.mLlType, R.id.mLlGroupList, R.id.pay_type, R.id.tv_save, R.id.tv_cause})
    public void mOnclick(View view) {
        // Runs for every click, not just the cause row.
        mList.clear();
        switch (view.getId()) {
            case R.id.tv_cause:   //  支出事由
                // In other-pay mode the only option is 209; otherwise the nine ids 201 to 209 are
                // offered, and the chosen id becomes feeType.
                if (isOtherPay) {
                    mList.add(new IncomeTypeBean("其他", 209));
                } else {
                    mList.add(new IncomeTypeBean("通信费", 201));
                    mList.add(new IncomeTypeBean("套餐", 202));
                    mList.add(new IncomeTypeBean("加油费", 203));
                    mList.add(new IncomeTypeBean("差旅费", 204));
                    mList.add(new IncomeTypeBean("水电费", 205));
                    mList.add(new IncomeTypeBean("工资", 206));
                    mList.add(new IncomeTypeBean("房租费", 207));
                    mList.add(new IncomeTypeBean("配件费", 208));
                    mList.add(new IncomeTypeBean("其他", 209));
                }

                showBottomDialog(mList, R.id.tv_cause);
                break;
            case R.id.mLlType:
                LogUtils.d(TAG, "mOnclick: mLlType");

                showStationSelectDialog();

                break;
            case R.id.tv_save:    // 保存

                addAccount();

                break;
            case R.id.pay_type:

                // A fresh list is built on each click: types 0 to 5, type 7 only when online pay
                // is enabled, then the user's cached custom ways. The presenter shows it along
                // with the current amount text and keeps the chosen ways for getWayBeanList.
                List<PaymentWayBean> list = new ArrayList<>();
                list.clear();
                list.add(new PaymentWayBean("现金", 0, 0.00, false));
                list.add(new PaymentWayBean("支付宝", 1, 0.00, false));
                list.add(new PaymentWayBean("微信", 2, 0.00, false));
                list.add(new PaymentWayBean("银行卡", 3, 0.00, false));
                list.add(new PaymentWayBean("直赔到店", 4, 0.00, false));
                list.add(new PaymentWayBean("挂账", 5, 0.00, false));
                if (AppConst.isSupportOnlinePay) {
                    list.add(new PaymentWayBean("在线支付", 7, 0.00, false));
                }
                list.addAll(UserCache.getPaymentWayBeanList());

                mPresenter.showBottomDialog(list, mEtAmount.getText().toString());
                break;
            case R.id.mLlGroupList:

                // Unlike the category dialog, this one gets no preselected id, so the previous
                // choice is not highlighted.
                StationListDialog mStationListDialog = new StationListDialog(getActivity());
                List<StationResponse.DataBean> stationList = Utils.getStationList();
                mStationListDialog.setData(stationList);
                mStationListDialog.setonSelectListener(new StationListDialog.onSelectListener() {
                    @Override
                    public void onSelect(StationResponse.DataBean dataBean) {
                        mTvGroupName.setText(dataBean.getGroupName());
                        mGroupBean1 = dataBean;

                        mStationListDialog.dismiss();
                    }
                });
                mStationListDialog.show();

                break;

            case R.id.mLlChoseDate:

                showCalendarView();
                break;


            default:
                break;
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so only its yes or no buttons
     * close it; yes writes the chosen date into mTvTime, which addAccount reads.
     */
    public void showCalendarView() {
        CalendarDialog mCalendarDialog = new CalendarDialog(getActivity());
        mCalendarDialog.setYesOnclickListener(new CalendarDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String choseDate) {
                mTvTime.setText(choseDate);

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

        mCalendarDialog.setCancelable(false);
        mCalendarDialog.setCanceledOnTouchOutside(false);

        mCalendarDialog.show();
    }

    /**
     * Each check shows a toast and returns, so the first failing one in this order wins: time,
     * amount, category, at least one payment way, split total equal to the amount, bearing
     * department, handler.
     */
    private void addAccount() {
        String receiveSide = mEtReceiveSide.getText().toString();
        String time = mTvTime.getText().toString();
        String amount = mEtAmount.getText().toString();
        String remark = mEtRemark.getText().toString();
        mTvCause.getText().toString();
        String agent = mEtHandlers.getText().toString();

        if (TextUtils.isEmpty(time)) {
            UIUtils.showToast("请选择支出时间");
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            UIUtils.showToast("请输入金额");
            return;
        }

        if (mGroupBean == null) {
            UIUtils.showToast("请选择类型");
            return;
        }

        double aDouble = Double.parseDouble(amount);
        List<PaymentWayBean> wayBeanList = mPresenter.getWayBeanList();
        if (wayBeanList.size() == 0) {
            UIUtils.showToast("请选择支出方式");
            return;
        }
        // Summed as decimals so that splits like 0.1 + 0.2 match an amount of 0.3
        BigDecimal totalPrice = BigDecimal.ZERO;
        for (int i = 0; i < wayBeanList.size(); i++) {
            totalPrice = totalPrice.add(BigDecimal.valueOf(wayBeanList.get(i).getPrice()));
        }

        // compareTo ignores scale, unlike equals, so 100 (as 100.0) matches ways of 60.0 and 40.0
        // summing to 100.0; ways of 60.0 and 30.0 give 90.0, the amount check fails and the save
        // stops.
        if (BigDecimal.valueOf(aDouble).compareTo(totalPrice) != 0) {
            UIUtils.showToast("请检查金额");
            return;
        }

        if (mGroupBean1 == null) {
            UIUtils.showToast("请选择承担部门");
            return;
        }

        if (TextUtils.isEmpty(agent)) {
            UIUtils.showToast("请填写经办人");
            return;
        }

        AddExpensesBean bean = new AddExpensesBean();
        bean.setGid(UserCache.getGid());
        // The type 1 and the payType and sourceBillType codes are passed through as they are; only
        // the first way's type is sent, while the other ways count only toward the sum check
        // above.
        bean.setType(1);
        bean.setFeeType(feeType);
        bean.setBizDate(time);
        bean.setAmount(Double.parseDouble(amount));
        bean.setPayType(wayBeanList.get(0).getType());
        bean.setRemark(remark);
        bean.setAgentName(agent);
        bean.setRealName(UserCache.getRealName());
        bean.setReceiveSide(receiveSide);

        bean.setGroupId(mGroupBean.getId());
        bean.setGroupName(mGroupBean.getGroupName());

        bean.setGroupIdOut(mGroupBean1.getId());
        bean.setGroupNameOut(mGroupBean1.getGroupName());

        // An other-pay entry carries the bill number, car number and oid with source type 0; any
        // other entry sends only source type 1.
        if (isOtherPay) {
            bean.setBillNumber(billNumber);
            bean.setCarNo(carNo);
            bean.setSourceBillId(oid);
            bean.setSourceBillType(0);
        } else {
            bean.setSourceBillType(1);
        }

        if (selectList != null) {
            // Each picture becomes one entry that records the media path plus the current user's
            // customer id and gid; an empty selectList sends an empty list.
            List<AddExpensesBean.PictureListBean> pictureList = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                AddExpensesBean.PictureListBean pictureListBean = new AddExpensesBean.PictureListBean();
                pictureListBean.setCreatedBy(UserCache.getCustomerId());
                pictureListBean.setGid(UserCache.getGid());
                pictureListBean.setPicUrl(media.getPath());
                pictureList.add(pictureListBean);
            }
            bean.setPictureList(pictureList);
        }

        mPresenter.addAccount(bean);
    }


    /**
     * Options come from the presenter's station list, not Utils.getStationList; the current
     * category id is preselected, or 0 when none is chosen yet.
     */
    private void showStationSelectDialog() {
        StationListDialog mStationListDialog = new StationListDialog(getActivity());
        List<StationResponse.DataBean> mStationList = mPresenter.getStationBeanList();
        mStationListDialog.setData(mStationList);
        mStationListDialog.setSelectId(mGroupBean == null ? 0 : mGroupBean.getId());
        mStationListDialog.setonSelectListener(new StationListDialog.onSelectListener() {
            @Override
            public void onSelect(StationResponse.DataBean dataBean) {
                mGroupBean = dataBean;
                mEtType.setText(dataBean.getGroupName());
                mStationListDialog.dismiss();
            }
        });
        mStationListDialog.show();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public View getLlEmpty() {
        return null;
    }

    @Override
    public RecyclerView getPayTypeRecyclerView() {
        return mPayTypeRecyclerView;
    }

    @Override
    public SwipeRecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public ManualAccountAdapter getAdapter() {
        return null;
    }

    /**
     * 底部弹出选择项
     */
    public void showBottomDialog(final List<IncomeTypeBean> mList, int tv_id) {
        // The dialog object is created once and reused, but its content is inflated again on every
        // call, with new click listeners bound to the list passed in.
        if (bottomDialog == null) {
            bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        }
        //填充对话框的布局,设置对话框的布局
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_dialog_layout, null);
        ListView listView = (ListView) inflate.findViewById(R.id.lv);
        TextView titleView = (TextView) inflate.findViewById(R.id.title_tv);
        TextView titleCancel = (TextView) inflate.findViewById(R.id.txt_cancel);

        if (mListViewAdapter == null) {
            mListViewAdapter = new CommonTextAdapter(getActivity());
        }
        listView.setAdapter(mListViewAdapter);
        mListViewAdapter.setDataList(mList);
        //设置Item点击监听事件
        final int finalTv_id = tv_id;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (finalTv_id) {

                    case R.id.tv_cause:
                        mTvCause.setText(mList.get(position).getTypeName());
                        feeType = mList.get(position).getTypeId();
                        break;
                }

                //dismiss
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });
        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });
        bottomDialog.setContentView(inflate);
        // The params are read after setContentView because a view inflated with a null root has no
        // layout params until it is added to a parent.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) inflate.getLayoutParams();
        //设置宽度
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        layoutParams.bottomMargin = ScreenUtils.dp2px(8);
        inflate.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);  //设置弹窗位于屏幕底部
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation); //添加动画
        bottomDialog.show();//显示对话框

    }

    /**
     * Runs on the main thread because it changes the grid adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        String status = event.getStatus();
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            // Adds each picture from the presenter that selectList does not already contain, so a
            // repeated event does not show the same picture twice; other statuses are only logged.
            case "saveExpensesPictureSuccess":
                List<LocalMedia> pictureList = mPresenter.getPictureList();
                for (LocalMedia media : pictureList) {
                    if (!selectList.contains(media)) {
                        selectList.add(media);
                    }
                }
                mGridImageAdapter.setList(selectList);
                mGridImageAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void init() {

        themeId = R.style.picture_default_style;

        // A three-column grid whose adapter shares selectList and shows at most six items.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(manager);
        mGridImageAdapter = new GridImageAdapter(getActivity(), onAddPicClickListener);
        mGridImageAdapter.setList(selectList);
        mGridImageAdapter.setSelectMax(maxSelectNum);
        mRecycler.setAdapter(mGridImageAdapter);
        mGridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                LocalMedia media = selectList.get(position);

                // Tapping a picture opens a full-screen preview of the whole list, starting at the
                // tapped position.
                PictureSelector.create(ExpensesFragment.this)
                        .themeStyle(themeId)
                        .openExternalPreview(position, selectList);
            }
        });

        mGridImageAdapter.setDeleteClickListener(new GridImageAdapter.DeleteClickListener() {
            @Override
            public void onItemClick(int position) {
                LogUtils.d("position:   " + position + "    selectList:" + selectList.size());
                selectList.remove(position);
                if (position != -1) {
                    mGridImageAdapter.notifyItemRemoved(position);
                    // After the removal the later items shift down one place, so they are rebound;
                    // deleting position 1 of four rebinds from position 1 across the three that
                    // remain.
                    mGridImageAdapter.notifyItemRangeChanged(position, selectList.size());
                }
            }
        });
    }


    private void startTakePhoto() {
        // The paths already attached are passed as preselected, so the picker opens with them
        // ticked and counts them toward the six-image cap.
        ArrayList<String> mImageList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            mImageList.add(selectList.get(i).getPath());
        }
        ImagePicker.getInstance().setTitle("")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(maxSelectNum)
                .setImagePaths(mImageList)
                .setImageLoader(new GlideLoader()).start(getActivity(), 10001);
    }

    /**
     * PermissionGen calls this after request 119 is granted, and the picker opens.
     */
    @kr.co.namee.permissiongen.PermissionSuccess(requestCode = 119)
    public void MTakePhotoSuccess() {
        startTakePhoto();
    }

    /**
     * When request 119 is denied, control passes to the MPermissionUtils check below instead.
     */
    @kr.co.namee.permissiongen.PermissionFail(requestCode = 119)
    private void MTakePhotoFail() {
        requestMorePermissions2();
    }

    /**
     * Three outcomes: granted opens the picker; an earlier denial shows the settings dialog; a
     * denial with don't-ask asks again under code 4, whose answer onRequestPermissionsResult
     * handles.
     */
    private void requestMorePermissions2() {

        MPermissionUtils.checkMorePermissions(getContext(), MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startTakePhoto();

            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {

                showToAppSettingDialog(getActivity());
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                MPermissionUtils.requestMorePermissions(getActivity(), MPermissionUtils.PERMISSIONS_CAMERA, 4);
            }

        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 4 is handled inside the switch and returns; code 8 goes on to the camera check after
        // the switch; any other code is passed to PermissionGen.onRequestPermissionsResult and
        // returns at once.
        switch (requestCode) {

            case 4:

                // For code 4 every result except a grant sends the user to the app settings
                // dialog.
                MPermissionUtils.onRequestMorePermissionsResult(getContext(), MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        startTakePhoto();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        showToAppSettingDialog(getActivity());
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {

                        showToAppSettingDialog(getActivity());
                    }
                });
                return;
            case 8:
                break;
            default:
                PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
                return;
        }
        // Reached only for code 8: the camera result is checked as for code 4, and the same result
        // is then passed on to PermissionGen.
        MPermissionUtils.onRequestMorePermissionsResult(getContext(), MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startTakePhoto();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showToAppSettingDialog(getActivity());
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                showToAppSettingDialog(getActivity());
            }
        });

        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 10001 is handled; a cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            List<String> imagePaths = data.getStringArrayListExtra("selectItems");
            for (int i = 0; i < imagePaths.size(); i++) {
                String path = imagePaths.get(i);
                // Paths that start with "http" are not uploaded again; each local path is sent to
                // the presenter with 1, and the grid changes later in onSuccessEven, not here.
                if (path != null && !path.startsWith("http")) {
                    mPresenter.uploadSignFile(path, 1);
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        // Mirrors the registration in initView; otherwise the bus keeps a reference to the
        // destroyed fragment and still delivers events to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
