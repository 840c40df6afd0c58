/*
 * Lets the user record an income entry and hands a filled AddExpensesBean to the presenter; the
 * entry holds a type, amount, handler, remark, date, payment methods and up to six photos. Every
 * bound click goes through mOnclick, which opens one of four things: the payment dialog through
 * the presenter, the local type dialog, the calendar, or addAccount. Photos go from the picker
 * result in onActivityResult to uploads by the presenter. They come back through the EventBus
 * handler, which merges the presenter's picture list into selectList, the list the grid shows.
 * initView must run first, because it registers for events and builds the photo grid that the
 * event handler updates.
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
import com.talbeto.project.ui.view.GlideLoader;
import com.talbeto.project.ui.view.ManualAccountView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.widget.CashierInputFilter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.lcw.library.imagepicker.ImagePicker;
import com.luck.picture.lib.PictureSelector;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 *  收入记账界面
 */
public class IncomeFragment extends BaseFragment<ManualAccountView, ManualAccountPresenter> implements ManualAccountView, View.OnFocusChangeListener {

    public static final String TAG = IncomeFragment.class.getName();

    @BindView(R.id.et_type)        public TextView       mEtType;
    @BindView(R.id.et_amount)      public EditText       mEtAmount;
    @BindView(R.id.et_handlers)    public EditText       mEtHandlers;
    @BindView(R.id.et_remark)      public EditText       mEtRemark;
    @BindView(R.id.tv_save)        public TextView       mTvSave;
    @BindView(R.id.tv_time)        public TextView       mTvTime;
    @BindView(R.id.recycler)
    public RecyclerView   mRecycler;
    @BindView(R.id.pay_type)       public TextView       mPayType;
    @BindView(R.id.ll_pay_way)     public LinearLayout   mLlPayWay;
    @BindView(R.id.mLlType)         public LinearLayout   mLlType;
    @BindView(R.id.recyclerView)   public RecyclerView   mPayTypeRecyclerView;

    /**
     * Items of the type dialog. They are rebuilt on every type click and read by position in the
     * dialog's item listener.
     */
    public List<IncomeTypeBean>  mList = new ArrayList<>();
    /**
     * Holds the typeId of the last type picked in the dialog and stays 0 until a pick. addAccount
     * turns it into either a fee type or a group.
     */
    public      int feeType;
    public CommonTextAdapter   mListViewAdapter;
    public  Dialog               bottomDialog;
    /**
     * 日历对话框
     */
    public CalendarDialog mCalendarDialog;

    /******************************** 图片选择 start ********************************/
    public GridImageAdapter       mGridImageAdapter;
    /**
     * Photos shown in the grid and sent with the bill. The list grows in onSuccessEven and shrinks
     * through the grid's delete button.
     */
    public List<LocalMedia>       selectList   = new ArrayList<>();
    public int                    themeId;
    /**
     * One cap shared by the grid adapter and the image picker.
     */
    public int                    maxSelectNum = 6;

    @Override
    public ManualAccountPresenter createPresenter() {
        // The cast means the fragment must be hosted by AddManualAccountActivity; any other host
        // throws ClassCastException.
        return new ManualAccountPresenter((AddManualAccountActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_income;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // The isRegistered guard keeps a second initView call from registering twice, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPayTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        InputFilter[] filters = new InputFilter[1];
        filters[0] = new CashierInputFilter();
        mEtAmount.setFilters(filters);

        // The time field starts with TimeSet.getDate5(); addAccount later sends this text, or the
        // date picked in the calendar, as the created date.
        mTvTime.setText(TimeSet.getDate5());
        init();

        // onFocusChange turns focus on either layout into a click, so reaching them by focus opens
        // the same dialogs as tapping.
        mLlPayWay.setOnFocusChangeListener(this);
        mLlType.setOnFocusChangeListener(this);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public View getLlEmpty() {
        // This screen has no empty-state view, swipe list or list adapter, so these three getters
        // return null.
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

    @OnClick({R.id.ll_pay_way, R.id.mLlType, R.id.tv_save, R.id.ll_time_enter,})
    public void mOnclick(View view) {
        // The list is cleared on every click, not only in the type branch, so each type dialog
        // starts empty and never shows the items twice.
        mList.clear();
        switch (view.getId()) {
            case R.id.ll_pay_way:
                // 选择支付方式
                LogUtils.d(TAG, "mOnclick: ll_pay_way");
                // The fixed methods carry types 0 to 5, and type 7 is added only when
                // AppConst.isSupportOnlinePay is set. Methods cached in UserCache are appended
                // after them, and the current amount text goes along to the presenter's dialog.
                List<PaymentWayBean>  list = new ArrayList();
                list.add(new PaymentWayBean("现金", 0, 0, false));
                list.add(new PaymentWayBean("支付宝", 1, 0, false));
                list.add(new PaymentWayBean("微信", 2, 0, false));
                list.add(new PaymentWayBean("银行卡", 3, 0, false));
                list.add(new PaymentWayBean("直赔到店", 4, 0, false));
                list.add(new PaymentWayBean("挂账", 5, 0, false));
                if (AppConst.isSupportOnlinePay) {
                    list.add(new PaymentWayBean("在线支付", 7, 0, false));
                }
                list.addAll(UserCache.getPaymentWayBeanList());
                mPresenter.showBottomDialog( list,  mEtAmount.getText().toString());
                break;
            case R.id.ll_time_enter:
                // 选择收支时间
                showCalendarView();
                break;
            case R.id.mLlType:
                // 选择类型
                LogUtils.d(TAG, "mOnclick: mLlType");
                // A pick copies the item's numeric id into feeType. addAccount sends ids above 900
                // as a group and the rest as a direct fee type.
                mList.add(new IncomeTypeBean("机修", 972));
                mList.add(new IncomeTypeBean("钣喷", 973));
                mList.add(new IncomeTypeBean("美容", 974));
                mList.add(new IncomeTypeBean("洗车", 985));
                mList.add(new IncomeTypeBean("其他", 983));

                mList.add(new IncomeTypeBean("套餐", 102));
                mList.add(new IncomeTypeBean("保险", 103));
                mList.add(new IncomeTypeBean("挂帐", 104));
                mList.add(new IncomeTypeBean("定金", 105));
                mList.add(new IncomeTypeBean("减免", 106));
                showBottomDialog(mList,  R.id.et_type);
                break;
            case R.id.tv_save:
                addAccount();
                break;
        }
    }

    /**
     * The checks run in order, and the first failure shows a toast and stops: empty amount, type
     * still showing the literal 请选择, no payment methods in the presenter, a payment total that
     * differs from the amount, and an empty handler. Only after all of them pass is the bean built
     * and passed to mPresenter.addAccount.
     */
    private void addAccount() {
        // 保存账单
        String time = mTvTime.getText().toString();
        String amount = mEtAmount.getText().toString();
        String remark = mEtRemark.getText().toString();
        String tvfeeType = mEtType.getText().toString();
        String agent = mEtHandlers.getText().toString();

        if (TextUtils.isEmpty(amount)) {
            UIUtils.showToast("请输入金额");
            return;
        }
        if (tvfeeType.equals("请选择")) {
            UIUtils.showToast("请选择类型");
            return;
        }
        // Parsing happens only after the empty check; text that is not a number would throw
        // NumberFormatException here.
        double aDouble = Double.parseDouble(amount);

        List<PaymentWayBean> wayBeanList = mPresenter.getWayBeanList();
        if (wayBeanList.size() == 0) {
            UIUtils.showToast("请选择收款方式");
            return;
        }
        // 支付金额相加
        BigDecimal totalPrice = BigDecimal.ZERO;
        for (int i = 0; i < wayBeanList.size(); i++) {
            totalPrice = totalPrice.add(BigDecimal.valueOf(wayBeanList.get(i).getPrice()));
        }

        // compareTo ignores scale, so an amount of 150 matches methods of 100 and 50 (150.0
        // against 150.0). Any gap, even 0.01, stops the save.
        if (BigDecimal.valueOf(aDouble).compareTo(totalPrice) != 0) {
            UIUtils.showToast("请检查金额");
            return;
        }

        if (TextUtils.isEmpty(agent)) {
            UIUtils.showToast("请填写经办人");
            return;
        }

        AddExpensesBean bean = new AddExpensesBean();
        bean.setGid(UserCache.getGid());
        bean.setType(0);//  0 收入
        // For example, a pick with id 973 sends fee type 101, group id 973 and the shown type name
        // as group name. A pick with id 105 sends fee type 105 and no group.
        if (feeType > 900) {
            bean.setFeeType(101);
            bean.setGroupId(feeType);
            bean.setGroupName(tvfeeType );
        } else {
            bean.setFeeType(feeType);
        }

        bean.setCreatedDate(time);
        // The created date comes from the editable time field, while the biz date is taken from
        // the clock at save time.
        bean.setBizDate(TimeSet.getDate2());
        bean.setAmount(Double.parseDouble(amount));
        // Only the first method's type is sent as pay type, even when several methods share the
        // amount.
        bean.setPayType(wayBeanList.get(0).getType());
        bean.setRemark(remark);
        bean.setAgentName(agent);
        bean.setRealName(UserCache.getRealName());
        bean.setSourceBillType(1);


        // Each photo becomes a PictureListBean with its path as URL, plus the customer id and gid
        // from UserCache. With no photos the picture list stays unset.
        if (selectList != null && selectList.size() > 0) {
            List<AddExpensesBean.PictureListBean> pictureList = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia     media        = selectList.get(i);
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
     * The calendar dialog is created once and reused, and its listeners are set again on each
     * show. Confirm writes the chosen date into the time field and closes; cancel only closes;
     * back and outside taps cannot dismiss it.
     */
    public void showCalendarView() {
        if (mCalendarDialog == null) {
            mCalendarDialog = new CalendarDialog(getActivity());
        }
        mCalendarDialog.setYesOnclickListener(new CalendarDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String choseDate) {
                mTvTime.setText(choseDate);
                if (null != mCalendarDialog) {
                    mCalendarDialog.dismiss();
                }
            }
        });

        mCalendarDialog.setNoOnclickListener(new CalendarDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (null != mCalendarDialog) {
                    mCalendarDialog.dismiss();
                }
            }
        });

        mCalendarDialog.setCancelable(false);
        mCalendarDialog.setCanceledOnTouchOutside(false);
        mCalendarDialog.show();
    }

    /**
     * One Dialog and one adapter are reused across calls, but a fresh content view is inflated
     * each time, so the ListView and cancel button get new listeners. Only tv_id R.id.et_type has
     * a branch: a pick writes the item's name to the type field and its id to feeType, then closes
     * the dialog.
     */
    public void showBottomDialog (final List<IncomeTypeBean>  mList ,final int tv_id){
        if (bottomDialog == null){
            bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        }

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_dialog_layout, null);
        ListView lv = contentView.findViewById(R.id.lv);
        TextView title_tv = contentView.findViewById(R.id.title_tv);
        TextView title_cancel = contentView.findViewById(R.id.txt_cancel);


        if (mListViewAdapter == null) {
            mListViewAdapter = new CommonTextAdapter(getActivity());
        }
        lv.setAdapter(mListViewAdapter);
        mListViewAdapter.setDataList(mList);

        // 点击列表条目
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (tv_id){
                    case R.id.et_type:
                        mEtType.setText(mList.get(position).getTypeName());
                        feeType = mList.get(position).getTypeId();
                        break;
                }
                if(null != bottomDialog && bottomDialog.isShowing()){
                    bottomDialog.dismiss();
                }
            }
        });

        title_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null != bottomDialog && bottomDialog.isShowing()){
                    bottomDialog.dismiss();
                }
            }
        });

        bottomDialog.setContentView(contentView);
        // The view gets layout params only once setContentView attaches it, so this read must come
        // after that call. The width becomes the screen width less dp2px(16), and the bottom
        // margin is dp2px(8).
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px( 16);
        layoutParams.bottomMargin = ScreenUtils.dp2px( 8);
        contentView.setLayoutParams(layoutParams);
        //设置点击外部关闭弹窗
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置弹窗的弹出动画
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        bottomDialog.show();
    }

    /**
     * EventBus 监听某事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // Only the status saveIncomePictureSuccess is handled; every other status is logged and
        // ignored.
        String status = event.getStatus();
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "saveIncomePictureSuccess": // 上传收入图片成功的通知
                List<LocalMedia> pictureList = mPresenter.getPictureList();
                for (LocalMedia media:pictureList) {
                    LogUtils.d("savePictureSuccess:    1====>" + media.getPath());
                    // The presenter's list may repeat photos already shown, so only entries
                    // selectList does not yet contain are added. The whole grid is then rebound.
                    if (!selectList.contains(media)){
                        selectList.add(media);
                    }
                }
                mGridImageAdapter.setList(selectList);
                mGridImageAdapter.notifyDataSetChanged();
                break;
        }
    }

    /******************************************* 图片选择start ***************************************/
    private void init() {
        // Builds a three-column photo grid over selectList, capped at maxSelectNum. The add tile
        // starts the picker, tapping a photo previews the photos from that position, and delete
        // removes the photo from selectList.
        themeId = R.style.picture_default_style;

        //init 上传的图片信息

        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(),
                3, GridLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(manager);

        mGridImageAdapter = new GridImageAdapter(getActivity(), onAddPicClickListener);
        mGridImageAdapter.setList(selectList);
        mGridImageAdapter.setSelectMax(maxSelectNum);
        mRecycler.setAdapter(mGridImageAdapter);
        mGridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                LocalMedia media = selectList.get(position);

                PictureSelector.create(IncomeFragment.this)
                        .themeStyle(themeId)
                        .openExternalPreview(position,  selectList);
            }
        });

        mGridImageAdapter.setDeleteClickListener(new GridImageAdapter.DeleteClickListener() {
            @Override
            public void onItemClick(int position) {
                LogUtils.d("position:   " + position + "    selectList:" + selectList.size());
                selectList.remove(position);
                if (position != -1) {
                    // notifyItemRangeChanged from the removed position rebinds the items that
                    // shifted down, so their positions match selectList again.
                    mGridImageAdapter.notifyItemRemoved(position);
                    mGridImageAdapter.notifyItemRangeChanged(position, selectList.size());
                }
            }
        });
    }

    /**
     * Kept in a field so that the adapter's add tile reaches startTakePhoto.
     */
    public GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            startTakePhoto();
        }
    };

    /**
     * 选择图片
     */
    private void startTakePhoto() {
        // The current photo paths are passed as preselected images, and request code 10001 ties
        // the result to onActivityResult.
        ArrayList<String> mImageList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            mImageList.add(selectList.get(i).getPath());
        }
        // 进入相册
        ImagePicker.getInstance()
                .setTitle("")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(maxSelectNum)
                .setImagePaths(mImageList)
                .setImageLoader(new GlideLoader())
                .start(getActivity(), 10001);
    }

    /**
     * 权限申请回调
     */
    @PermissionSuccess(requestCode = 119)
    public void MTakePhotoSuccess() {
        // PermissionGen calls these two methods for request code 119. Success opens the picker;
        // failure falls back to the MPermissionUtils camera check.
        startTakePhoto();
    }

    @PermissionFail(requestCode = 119)
    private void MTakePhotoFail() {
        requestMorePermissions2();
    }

    /**
     * If camera permission is already granted, the picker opens. After a refusal, a settings
     * dialog is shown. In the don't-ask branch, the permissions are requested again with code 4,
     * which onRequestPermissionsResult handles.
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
        switch (requestCode) {
            case 4:
                // For code 4, both refusal branches end in the settings dialog, unlike the first
                // check in requestMorePermissions2.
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
                return;
            // Code 4 runs its own camera check above and then PermissionGen. Code 8 reaches the
            // camera check below and then PermissionGen. Every other code goes only to PermissionGen.
            case 8:
                break;
            default:
                PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
                return;
        }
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
        // Non-OK results, such as a cancelled picker, are dropped.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    ArrayList<String> imagePaths = data.getStringArrayListExtra("selectItems");

                    for (int i = 0; i < imagePaths.size() ; i++) {
                        String path = imagePaths.get(i);
                        // Paths beginning with http are treated as remote and skipped, and each
                        // local path goes to uploadSignFile with 2. selectList is not changed
                        // here; the grid changes only when onSuccessEven handles the upload event.
                        if (!path.startsWith("http")){// 用户选择了本地照片
                            mPresenter.uploadSignFile(path, 2);// 需要上传图片
                        }
                    }
                    break;
            }
        } else {
            return;
        }
    }
    /**
     * **************************************** 图片选择end ****************************************
     */

    @Override
    public void onDestroy() {
        // This pairs with the guarded register in initView, so EventBus stops holding the fragment
        // once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LogUtils.d(TAG, "onFocusChange: hasFocus: " + hasFocus);
        // Only gaining focus clicks, so one focus move opens one dialog and losing focus does
        // nothing.
        if (hasFocus) {
            v.performClick();
        }
    }

}
