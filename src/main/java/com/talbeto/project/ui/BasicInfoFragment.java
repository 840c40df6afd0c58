/*
 * Shows and edits the basic information of one maintenance order: owner name and phone, gender,
 * customer source, completion and reminder dates, salesman, car model, mileage, order types, an
 * accident/insurance record, three tabs of photos and a customer signature. setOrderData (or
 * setCheckOrderData) copies a server order into the views and into the shared basicInfoBean; the
 * user then edits through pickers and bottom dialogs, and saveBaseIno reads the views back,
 * validates them and hands the bean to the presenter. Presenter results come back as SuccessEven
 * events on the main thread, and onSuccessEven reads the matching presenter getters to update
 * fields and photo lists. EventBus registration happens in initView and is undone in onDestroy,
 * and the global AppConst flags (modify, paidworkorder, isOnlyShowInfo, saveInfo) decide what may
 * be edited and whether unsaved changes exist.
 */
package com.talbeto.project.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.CalendarDialog;
import com.talbeto.project.dialog.CalendarDialog2;
import com.talbeto.project.dialog.ConfirmDialog1;
import com.talbeto.project.dialog.StationMultipleDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.picture.FullyGridLayoutManager;
import com.talbeto.project.picture.GridImageAdapter;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.CarModelActivity;
import com.talbeto.project.ui.activity.MaintenanceOrderActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.adapter.ListViewAdapter;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.bean.BasicBean;
import com.talbeto.project.ui.bean.BasicInfoBean;
import com.talbeto.project.ui.bean.CarInfoBean;
import com.talbeto.project.ui.presenter.BasicInfoPresenter;
import com.talbeto.project.ui.response.BizSourceResponse;
import com.talbeto.project.ui.response.OrderDetailResponse;
import com.talbeto.project.ui.response.SaveInsuranceResponse;
import com.talbeto.project.ui.response.ScanResultResponse;
import com.talbeto.project.ui.response.UploadCarImgResponse;
import com.talbeto.project.ui.view.BasicInfoView;
import com.talbeto.project.ui.view.GlideLoader;
import com.talbeto.project.ui.welcome.adapter.BizSourceAdapter;
import com.talbeto.project.util.AccountValidatorUtil;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.widget.ClearEditText;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.luck.picture.lib.PictureSelector;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment and view for the order's basic-info tab; it implements BasicInfoView so the presenter
 * can reach the signature image and its two labels, and OnItemClickListener so taps on rows of the
 * customer-source list in showBottomDialog2 land in onItemClick below.
 */
public class BasicInfoFragment extends BaseFragment<BasicInfoView, BasicInfoPresenter>
        implements BasicInfoView, OnItemClickListener {
    public static final String TAG = BasicInfoFragment.class.getName();
    /**
     * This is the request code for the car model screen.
     */
    public static final int INTENT_GET_CAR_MODEL = 1000;
    /**
     * The three photo types equal the positions of the tabs added in init (0 car body, 1 ID
     * documents, 2 appearance), so onTabSelected can store tab.getPosition() straight into
     * mSelectPhotoType and compare it with these constants.
     */
    public static final int PHOTO_TYPE_CAR = 0;
    public static final int PHOTO_TYPE_ID = 1;
    public static final int PHOTO_TYPE_OTHER = 2;
    @BindView(R.id.tv_sign)
    public TextView mTvSign;
    @BindView(R.id.tv_submit)
    public TextView mTvSubmit;
    @BindView(R.id.mCbYearExtraDate)
    public CheckBox mCbYearExtraDate;
    @BindView(R.id.mCbInsuranceDate)
    public CheckBox mCbInsuranceDate;
    @BindView(R.id.mCbMaintainanceDate)
    public CheckBox mCbMaintainanceDate;
    @BindView(R.id.mCbPhone)
    public CheckBox mCbPhone;
    @BindView(R.id.mCbUserName)
    public CheckBox mCbUserName;
    @BindView(R.id.tv_sellsman)
    public EditText mTvSellsMan;
    @BindView(R.id.mRlYearExtraDate)
    public RelativeLayout mRlYearExtraDate;
    @BindView(R.id.mRlInsuranceDate)
    public RelativeLayout mRlInsuranceDate;
    @BindView(R.id.mLlCarModel)
    public LinearLayout mLlCarModel;
    @BindView(R.id.tv_gender)
    public TextView mTvGender;
    @BindView(R.id.mRgmCrash)
    public RadioGroup mRgmCrash;
    @BindView(R.id.mTvOrderType)
    public TextView mTvOrderType;
    @BindView(R.id.mRlUpkeepDate)
    public RelativeLayout mLlFromEnter;
    @BindView(R.id.mLlOrderType)
    public LinearLayout mLlOrderType;
    @BindView(R.id.ll_sex_enter)
    public RelativeLayout mLlSexEnter;
    @BindView(R.id.tv_from)
    public TextView mTvFrom;
    @BindView(R.id.ll_from_enter)
    public RelativeLayout mRlUpkeepDate;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.ll_time_enter)
    public RelativeLayout mLlTimeEnter;
    @BindView(R.id.et_description)
    public ClearEditText mEtDescription;
    @BindView(R.id.tv_mileage)
    public ClearEditText mEtMileage;
    @BindView(R.id.rl_sellsman)
    public RelativeLayout rlSellsman;
    @BindView(R.id.mTabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.mPhotoRecyclerView3)
    public RecyclerView mPhotoRecyclerView3;
    @BindView(R.id.mTvUpkeepDate)
    public TextView mTvUpkeepDate;
    @BindView(R.id.mTvInsuranceDate)
    public TextView mTvInsuranceDate;
    @BindView(R.id.mTvYearExtraDate)
    public TextView mTvYearExtraDate;
    @BindView(R.id.et_name)
    public ClearEditText mEtName;
    @BindView(R.id.et_mobile)
    public ClearEditText mEtMobile;
    @BindView(R.id.mTvCarModel)
    public EditText mTvCarModel;
    @BindView(R.id.mRbCrashYes)
    public RadioButton mRbCrashYes;
    @BindView(R.id.mRbCrashNo)
    public RadioButton mRbCrashNo;

    @BindView(R.id.mTvClearSign)
    public TextView mTvClearSign;
    @BindView(R.id.et_remark)
    public ClearEditText mEtRemark;
    @BindView(R.id.iv_sign)
    public ImageView mIvSign;
    @BindView(R.id.tv_accident_car)
    public TextView mTvAccidentCar;

    /**
     * Number of paths the image picker returned on its last run; onSuccessEven compares it with
     * the size of the current tab's list to tell when every upload of that run has been merged in.
     */
    public int selectPicture = 0;
    public int themeId;
    /**
     * One adapter serves all three photo tabs: tab changes and upload results call setList with a
     * different list, so whichever list it holds is the one previews and deletions act on.
     */
    public GridImageAdapter mGridImageAdapter3;
    /**
     * Copied from the order's isMust flag in setOrderData; when false, saveBaseIno writes 0 into
     * every "can't obtain" flag and skips the owner name and phone checks.
     */
    public boolean isMustInput = false;
    /**
     * The single model this fragment edits; setOrderData, setCheckOrderData and setScanData fill
     * it, saveBaseIno and setPhotoList write user input into it, and the presenter receives it
     * through setBaseInfoData.
     */
    public BasicInfoBean basicInfoBean = new BasicInfoBean();
    /**
     * The two list dialogs and the signature dialog are created on first use and reused
     * afterwards; only their content view is rebuilt each time they are shown, and closeDialog
     * dismisses the two list dialogs from outside.
     */
    public Dialog bottomDialog;
    public Dialog showBottomDialog;
    public Dialog signDialog;
    public BizSourceAdapter bizSourceAdapter;
    /**
     * Name typed into the source dialog's add box; it is kept here so that the
     * "saveBizSourceSuccess" event can put the same text into mTvFrom after the presenter reports
     * the save.
     */
    public String bizSourceText;
    /**
     * Holds the selected order-type codes as digits in one string, as decoded by setOrderType; an
     * empty value makes the submit button refuse to save.
     */
    public String mOrderType = "";
    public boolean isLock;
    /**
     * Set only while setOrderData checks the "no accident" radio button from code, so the change
     * listener in initView does not open the delete-insurance confirmation during loading.
     */
    private boolean isLoadingOrder = false;
    /**
     * Time in milliseconds of the last bean push to the presenter; saveBaseIno skips a push that
     * comes within 1000 ms of the previous one.
     */
    public long lastSaveTime = 0;
    public List<String> mList = new ArrayList<>();
    /**
     * Insurance type chosen in the accident dialog's radio group, 0 or 1; it is sent as "type" and
     * copied into carType on submit.
     */
    public int type = 0;
    public List<LocalMedia> selectList_other = new ArrayList<>();
    public List<LocalMedia> selectList_id = new ArrayList<>();
    public List<LocalMedia> selectList_car = new ArrayList<>();
    /**
     * Upper bound passed to the picker; startTakePhoto resets it to 9 for car and ID photos and to
     * 40 for appearance photos, matching the limits shown in the tab labels.
     */
    public int maxSelectNum = 40;
    /**
     * Index of the photo tab in use; it decides which list picker results, uploads, previews and
     * deletions go to.
     */
    public int mSelectPhotoType = 0;
    /**
     * File of the last JPG signature written by addJpgSignatureToGallery, uploaded by the save
     * button of the signature dialog.
     */
    public File photo;
    public String oilType;

    /**
     * Cached insurance record fields, filled from the order in setOrderData or from the presenter
     * after "addDamagefInfo"; the accident dialog shows them as hints or text and falls back to
     * them for blank inputs.
     */
    public String insureBillNumber = "";
    public String insureBillNumber2 = "";
    public String insureCompanyName = "";
    public String insureCompanyName2 = "";
    public String policeBillNumber = "";
    public String policeBillNumber2 = "";
    public String mRemark = "";
    public String lossPrice1 = "";
    public String lossPrice2 = "";
    /**
     * Insurance type of the cached record; 0 preselects the first radio button in the accident
     * dialog, any other value the second.
     */
    public int carType;
    /**
     * Server id of the insurance record, -1 while none exists; the crash listener creates a record
     * only at -1, and the delete dialog calls the server only when it is above 0.
     */
    public int insureId = -1;

    /**
     * Casts the host activity, so this fragment has to be placed in a MaintenanceOrderActivity or
     * presenter creation throws ClassCastException.
     */
    @Override
    public BasicInfoPresenter createPresenter() {
        return new BasicInfoPresenter((MaintenanceOrderActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_basic_info;
    }

    /**
     * Sets up photos and tabs, locks the owner fields when editing is off, and installs the
     * crash-radio listener unless the order is a paid one.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        // Registration is paired with the guarded unregister in onDestroy; until it runs, no
        // SuccessEven reaches onSuccessEven.
        EventBus.getDefault().register(this);
        init();
        // With editing off, the owner name, phone and remark stay read-only; the other controls
        // are instead stopped by the early return in onclick.
        if (!AppConst.modify) {
            mEtName.setEnabled(false);
            mEtMobile.setEnabled(false);
            mEtRemark.setEnabled(false);
        }
        // Paid orders hide submit and return here, so neither setTextData nor the crash-radio
        // listener below is installed for them.
        if (AppConst.paidworkorder) {
            mTvSubmit.setVisibility(View.GONE);
            return;
        }
        setTextData();

        // Reacts to the accident Yes/No choice: Yes enables the accident button and ensures a
        // server record, No asks before removing the insurance data.
        mRgmCrash.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LogUtils.d(TAG, "onCheckedChanged: insureId: " + insureId);
                if (R.id.mRbCrashYes == checkedId) {
                    Log.d(TAG, "onCheckedChanged: mRbCrashYes");
                    mTvAccidentCar.setEnabled(true);
                    mPresenter.setHasDamagefInfo(true);
                    // A record is created with only car number and gid when none exists; the
                    // response arrives as "addDamagefInfo", which sets insureId so later Yes
                    // changes don't create another.
                    if (insureId == -1) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("carNo", basicInfoBean.getCarNo());
                        map.put("gid", UserCache.getGid());
                        mPresenter.insuranceSave(map);
                    }
                    // Other subscribers learn the new state through "changeDamagefInfo" with 1 for
                    // Yes; the delete dialog posts the same status with 0.
                    EventBus.getDefault().post(new SuccessEven("changeDamagefInfo", 1));
                } else if (!isLoadingOrder) {
                    showDeleteDamagefDialog();
                }
            }
        });
    }

    /**
     * Runs on the main thread for every SuccessEven; statuses not listed are ignored, and
     * getStatus must not be null because switching on a null String throws NullPointerException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven even) {
        String status = even.getStatus();
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "initOrderSuccess":
                // Pushes the current bean to the presenter once the order has been initialised,
                // without the validation done in saveBaseIno.
                mPresenter.setBaseInfoData(basicInfoBean);
                break;
            case "saveOidSuccess":
                // Goes through showModifyInfoTip, so a saved order id leads to the same change
                // event and validated save as the submit button.
                showModifyInfoTip();
                break;
            case "saveBizSourceSuccess":
                mTvFrom.setText(bizSourceText);
                if (showBottomDialog != null && showBottomDialog.isShowing()) {
                    showBottomDialog.dismiss();
                }
                break;
            // Merges the presenter's uploaded pictures into the list of the tab in use, skipping
            // entries the list already contains. If the picker returned two preselected remote
            // paths and one new local file, selectPicture is 3 and the list reaches 3 once the
            // single upload is merged. If the user switches tabs before an upload finishes, the
            // pictures join the newly selected tab's list, since only mSelectPhotoType is checked.
            case "savePictureSuccess":
                List<LocalMedia> pictureList = mPresenter.getPictureList();
                if (mSelectPhotoType == PHOTO_TYPE_OTHER) {
                    for (LocalMedia localMedia : pictureList) {
                        if (!selectList_other.contains(localMedia)) selectList_other.add(localMedia);
                    }
                    LogUtils.d(TAG, "PictureBaseActivity onSuccessEven: 上传完成：" + selectList_other.size());
                    if (selectPicture == selectList_other.size()) {
                        autoSaveInfo();
                    }
                    mGridImageAdapter3.setList(selectList_other);
                    mGridImageAdapter3.notifyDataSetChanged();
                }
                if (mSelectPhotoType == PHOTO_TYPE_ID) {
                    for (LocalMedia localMedia : pictureList) {
                        if (!selectList_id.contains(localMedia)) selectList_id.add(localMedia);
                    }
                    LogUtils.d(TAG, "PictureBaseActivity onSuccessEven: 上传完成：" + selectList_id.size());
                    if (selectPicture == selectList_id.size()) {
                        autoSaveInfo();
                    }
                    mGridImageAdapter3.setList(selectList_id);
                    mGridImageAdapter3.notifyDataSetChanged();
                }
                if (mSelectPhotoType == PHOTO_TYPE_CAR) {
                    for (LocalMedia localMedia : pictureList) {
                        if (!selectList_car.contains(localMedia)) selectList_car.add(localMedia);
                    }
                    LogUtils.d(TAG, "PictureBaseActivity onSuccessEven: 上传完成：" + selectList_car.size());
                    if (selectPicture == selectList_car.size()) {
                        autoSaveInfo();
                    }
                    mGridImageAdapter3.setList(selectList_car);
                    mGridImageAdapter3.notifyDataSetChanged();
                }
                // Refreshes the "(count/limit)" text of all three tabs after the merge.
                updaPhotoSizeTip();
                break;
            case "addDamagefInfo":
                // Copies the id, names, bill numbers and type of the record the presenter just
                // saved; null strings become "" so the dialog hints and the save-or-update test in
                // showAccidentDialog see empty text, and a null bean leaves insureId at -1.
                SaveInsuranceResponse.DataBean saveInsuranceBean = mPresenter.getSaveInsuranceBean();
                if (saveInsuranceBean != null) {
                    insureId = saveInsuranceBean.getId();
                    insureCompanyName = saveInsuranceBean.getInsureCompanyName() == null ? "" : saveInsuranceBean.getInsureCompanyName();
                    insureBillNumber = saveInsuranceBean.getInsureBillNumber() == null ? "" : saveInsuranceBean.getInsureBillNumber();
                    carType = saveInsuranceBean.getType();
                    insureBillNumber2 = saveInsuranceBean.getInsureBillNumberTwo() == null ? "" : saveInsuranceBean.getInsureBillNumberTwo();
                    insureCompanyName2 = saveInsuranceBean.getInsureCompanyNameTwo() == null ? "" : saveInsuranceBean.getInsureCompanyNameTwo();

                }
                break;
            case "deleteDamagefInfo":
                // Returns to the no-record state, so the next Yes choice creates a new record and
                // the next dialog submit calls insuranceSave.
                insureId = -1;
                insureCompanyName = "";
                insureBillNumber = "";
                insureBillNumber2 = "";
                insureCompanyName2 = "";
                carType = 0;
                break;
        }
    }

    /**
     * Unregisters only when registered, which avoids the EventBus error when the view was never
     * set up and initView did not run.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * Tapping the owner name or phone marks the form as having unsaved changes; saveBaseIno clears
     * the flag after its validation passes.
     */
    @Override
    public void initListener() {
        super.initListener();
        mEtName.setOnClickListener(v -> AppConst.saveInfo = true);
        mEtMobile.setOnClickListener(v -> AppConst.saveInfo = true);
    }

    /**
     * Asks before removing insurance data and cannot be dismissed by back or an outside tap, so
     * one of the two buttons has to be chosen.
     */
    private void showDeleteDamagefDialog() {
        ConfirmDialog1 mConfirmDialog1 = new ConfirmDialog1(getActivity());
        mConfirmDialog1.setTitle("提升");
        mConfirmDialog1.setMessage("确认删除保险信息吗");
        mConfirmDialog1.setYesOnclickListener("确认", new ConfirmDialog1.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // A server record is deleted through the presenter; without one, the local
                // "deleteDamagefInfo" event resets the cached fields directly through
                // onSuccessEven.
                if (insureId > 0) {
                    mPresenter.insuranceDelete(insureId);
                } else {
                    EventBus.getDefault().post(new SuccessEven("deleteDamagefInfo"));
                }
                mTvAccidentCar.setEnabled(false);
                mPresenter.setHasDamagefInfo(false);
                EventBus.getDefault().post(new SuccessEven("changeDamagefInfo", 0));
                if (mConfirmDialog1 != null) {
                    mConfirmDialog1.dismiss();
                }
            }
        });
        mConfirmDialog1.setNoOnclickListener("取消", new ConfirmDialog1.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Cancelling re-checks Yes, which runs the crash listener's Yes branch again: the
                // accident button is enabled again and a record is created only if insureId is
                // still -1.
                mRbCrashYes.setChecked(true);
                if (mConfirmDialog1 != null) {
                    mConfirmDialog1.dismiss();
                }
            }
        });
        mConfirmDialog1.setCancelable(false);
        mConfirmDialog1.setCanceledOnTouchOutside(false);
        mConfirmDialog1.show();
    }

    /**
     * Handles every clickable row and button of the form; in view-only mode the accident button
     * can still open its dialog when Yes is checked.
     */
    @OnClick({R.id.mLlOrderType, R.id.ll_sex_enter, R.id.tv_gender, R.id.tv_sellsman, R.id.rl_sellsman,
            R.id.ll_from_enter, R.id.tv_from, R.id.ll_time_enter, R.id.tv_time, R.id.tv_sign,
            R.id.mRlYearExtraDate, R.id.mRlInsuranceDate,
            R.id.mLlCarModel, R.id.mTvClearSign, R.id.mRlUpkeepDate, R.id.tv_submit,
            R.id.tv_accident_car

    })
    public void onclick(View view) {
        if (AppConst.isOnlyShowInfo) {
            if (view.getId() == R.id.tv_accident_car && mRbCrashYes.isChecked()) {
                showAccidentDialog();
            }
        }
        // With editing off nothing below runs; otherwise each click marks unsaved changes and
        // clears the shared option list before it is refilled.
        if (!AppConst.modify) return;
        AppConst.saveInfo = true;
        mList.clear();
        switch (view.getId()) {
            case R.id.mLlOrderType:
                showOrderTypeDialog();
                break;
            case R.id.ll_sex_enter:
            case R.id.tv_gender:
                // Options are listed as female, male and unknown; saveBaseIno and setOrderData map
                // these texts to 0, 1 and 3, so changing the words here breaks that mapping.
                mList.add("女");
                mList.add("男");
                mList.add("不详");
                showBottomDialog(mList, R.id.tv_gender);
                break;
            case R.id.ll_from_enter:
            case R.id.tv_from:
                // The source list comes from the presenter; the same list backs the swipe dialog's
                // row clicks and its delete menu by adapter position.
                showBottomDialog2(mPresenter.getBizSourceList(), R.id.tv_from);
                break;
            case R.id.ll_time_enter:
            case R.id.tv_time:
                // true picks CalendarDialog for the completion time, false picks CalendarDialog2
                // for the three reminder dates below.
                showCalendarView(true, mTvTime);
                break;
            case R.id.tv_sign:
                // The gid is appended directly to the base URL, followed by "&oid=" and the order
                // id; for a base ending in "gid=", gid 7 and order 12 give "...gid=7&oid=12".
                String url = ApiRetrofit.getInstance().getPriceUrl() + basicInfoBean.getGid() + "&oid=" + basicInfoBean.getOid();
                WebActivity.nativeTo(getActivity(), "客户确认", url);
                break;

            case R.id.mTvClearSign:
                // Clearing the signature sends an empty URL for this gid and order through the
                // presenter.
                mPresenter.editUserSign(basicInfoBean.getGid(), basicInfoBean.getOid(), "");
                break;
            case R.id.tv_sellsman:
            case R.id.rl_sellsman:
                // The salesman picker opens only when the presenter has at least one salesman; a
                // null or empty list leaves the click without effect.
                List<String> sellManList = mPresenter.getSellManList();
                if (sellManList != null && sellManList.size() != 0) {
                    showBottomDialog(sellManList, R.id.tv_sellsman);
                }
                break;
            case R.id.mLlCarModel:
                Intent intent = new Intent(getActivity(), CarModelActivity.class);
                // The chosen model comes back in onActivityResult under INTENT_GET_CAR_MODEL.
                startActivityForResult(intent, INTENT_GET_CAR_MODEL);
                break;
            case R.id.mRlInsuranceDate:
                showCalendarView(false, mTvInsuranceDate);
                break;
            case R.id.mRlYearExtraDate:
                showCalendarView(false, mTvYearExtraDate);
                break;
            case R.id.mRlUpkeepDate:
                showCalendarView(false, mTvUpkeepDate);
                break;
            case R.id.tv_submit:
                // Lock is checked before order type, so a locked order shows only the lock message
                // even when no type is selected.
                if (isLock) {
                    UIUtils.showToast("工单已被锁定");
                    break;
                }
                if (TextUtils.isEmpty(mOrderType)) {
                    UIUtils.showToast("请选择工单类型");
                    break;
                }
                // Saving goes through showModifyInfoTip, which posts the change event and then
                // runs the full validation in saveBaseIno.
                showModifyInfoTip();
                break;
            case R.id.tv_accident_car:
                showAccidentDialog();
                break;
        }
    }

    /**
     * 显示工单类型弹窗
     */
    private void showOrderTypeDialog() {
        // The dialog starts from the current code string, and a selection replaces mOrderType
        // entirely before the label is rebuilt.
        StationMultipleDialog mStationMultipleDialog = new StationMultipleDialog(getActivity());
        mStationMultipleDialog.setData(mOrderType);
        mStationMultipleDialog.setOnSelectListener(new StationMultipleDialog.OnSelectListener() {
            @Override
            public void onSelect(String orderType) {
                mOrderType = orderType;
                setOrderType(mOrderType);
            }
        });
        mStationMultipleDialog.show();
    }

    private void saveToCarPic() {
        if (selectList_car == null || selectList_car.size() == 0) {
            UIUtils.showToast("请至少添加一张图片");
            return;
        }
        CarInfoBean carInfoBean = new CarInfoBean();
        carInfoBean.setCarNo(basicInfoBean.getCarNo());
        carInfoBean.setGid(basicInfoBean.getGid());
        carInfoBean.setAppearance(basicInfoBean.getAppearance());
        carInfoBean.setOwnerName(basicInfoBean.getOwnerName());
        carInfoBean.setPhone(basicInfoBean.getPhone());
        carInfoBean.setPictures(basicInfoBean.getPicCount());
        List<CarInfoBean.PicturesListBean> picturesListBeans = carInfoBean.getPicturesList();
        if (picturesListBeans == null) {
            picturesListBeans = new ArrayList<>();
        }
        for (LocalMedia localMedia : selectList_car) {
            CarInfoBean.PicturesListBean picturesListBean = new CarInfoBean.PicturesListBean();
            picturesListBean.setCarNo(basicInfoBean.getCarNo());
            picturesListBean.setGid(basicInfoBean.getGid());
            picturesListBean.setPicUrl(localMedia.getCompressPath());
            picturesListBeans.add(picturesListBean);
        }
        carInfoBean.setPicturesList(picturesListBeans);
        Object json = JSON.toJSON(carInfoBean);
        mPresenter.saveToCarPic(json.toString());
    }

    /**
     * Reads every field back from the views, validates it and writes it into basicInfoBean;
     * save=true also copies owner name and phone. Checks run in order: car model, owner name,
     * phone, phone format, car photos, and the first failure shows a toast and returns with
     * AppConst.saveInfo still true. Fields already written before a failure, such as the car
     * model, stay in the bean.
     */
    public void saveBaseIno(boolean save) {
        // Returns before the view is bound, since all the reads below need the bound views.
        if (mEtName == null) return;
        String name = mEtName.getText().toString();
        String mobile = mEtMobile.getText().toString();
        String sex = mTvGender.getText().toString();
        String remark = mEtRemark.getText().toString();
        String source = mTvFrom.getText().toString();
        String orderTime = mTvTime.getText().toString();
        String maintainTime = mTvUpkeepDate.getText().toString();
        String sellmans = mTvSellsMan.getText().toString();
        String mileage = mEtMileage.getText().toString();
        String description = mEtDescription.getText().toString();
        String carModel = mTvCarModel.getText().toString();
        // A source containing "同行" switches off every required-field check below, so all five
        // flags become 0 for such orders.
        boolean notTC = !source.contains("同行");
        if (TextUtils.isEmpty(carModel)) {
            ToastUtils.showToast(getActivity(), "车型必须输入");
            return;
        } else {
            basicInfoBean.setCarModel(carModel);
        }
        // Flag values: 0 not required, 1 value given, 2 "can't obtain" box checked. With
        // isMustInput true, the box visible and unchecked and a typed name, nBut is 1; with the
        // box checked it is 2 even if the name is empty; with neither, saving stops.
        if (isMustInput && mCbUserName.getVisibility() == View.VISIBLE && notTC) {
            if (mCbUserName.isChecked() || !TextUtils.isEmpty(name)) {
                basicInfoBean.setnBut(mCbUserName.isChecked() ? 2 : 1);
            } else {
                ToastUtils.showToast(getActivity(), "车主名必填或者选择无法获取");
                return;
            }
        } else {
            basicInfoBean.setnBut(0);
        }
        if (isMustInput && mCbPhone.getVisibility() == View.VISIBLE && notTC) {
            if (mCbPhone.isChecked() || !TextUtils.isEmpty(mobile)) {
                basicInfoBean.setpBut(mCbPhone.isChecked() ? 2 : 1);
            } else {
                ToastUtils.showToast(getActivity(), "手机号必填或者选择无法获取");
                return;
            }
        } else {
            basicInfoBean.setpBut(0);
        }
        // The reminder, insurance and yearly-inspection flags are recorded the same way but never
        // block saving; an unchecked box gives 1 even when the date is empty.
        if (isMustInput && mCbMaintainanceDate.getVisibility() == View.VISIBLE && notTC) {
            basicInfoBean.setbBut(mCbMaintainanceDate.isChecked() ? 2 : 1);
        } else {
            basicInfoBean.setbBut(0);
        }
        String insuranceExpire = mTvInsuranceDate.getText().toString();
        basicInfoBean.setInsuranceExpire(insuranceExpire);
        if (isMustInput && mCbInsuranceDate.getVisibility() == View.VISIBLE && notTC) {
            basicInfoBean.setiBut(mCbInsuranceDate.isChecked() ? 2 : 1);
        } else {
            basicInfoBean.setiBut(0);
        }
        String yearExtraDate = mTvYearExtraDate.getText().toString();
        basicInfoBean.setYearExpire(yearExtraDate);
        if (isMustInput && mCbYearExtraDate.getVisibility() == View.VISIBLE && notTC) {
            basicInfoBean.setyBut(mCbYearExtraDate.isChecked() ? 2 : 1);
        } else {
            basicInfoBean.setyBut(0);
        }

        // An empty phone passes; only a non-empty number is checked with
        // AccountValidatorUtil.isMobile.
        if (!TextUtils.isEmpty(mobile) && !AccountValidatorUtil.isMobile(mobile)) {
            UIUtils.showToast("请输入正确的手机号");
            return;
        }

        if (mRbCrashYes.isChecked()) {
            basicInfoBean.setAccident(true);
        } else {
            basicInfoBean.setAccident(false);
        }

        basicInfoBean.setOrderType(mOrderType);
        basicInfoBean.setSuggestMaintenanceDate(maintainTime);
        basicInfoBean.setCompleteTime(orderTime);
        if (save) {
            basicInfoBean.setOwnerName(name);
            basicInfoBean.setPhone(mobile);
        }
        basicInfoBean.setSellsMan(sellmans);
        basicInfoBean.setRemark(remark);
        // Any text other than female or male, including the default unknown, is stored as 3.
        basicInfoBean.setSex(sex.equals("女") ? 0 : (sex.equals("男") ? 1 : 3));
        basicInfoBean.setSource(source);
        String signPicPath = mPresenter.getSignPicPath();
        // Only a remote signature URL starting with "http" is sent; a local path or no signature
        // gives an empty sign URL.
        if (signPicPath != null && !signPicPath.isEmpty() && signPicPath.startsWith("http")) {
            basicInfoBean.setSignUrl(signPicPath);
        } else {
            basicInfoBean.setSignUrl("");
        }
        basicInfoBean.setDriveMiles(mileage);
        basicInfoBean.setDescription(description);
        // Appearance photos are processed first because only that call sets appearance and
        // picCount; ID and car photos then fill their own lists.
        setPhotoList(2, selectList_other);
        setPhotoList(1, selectList_id);
        setPhotoList(0, selectList_car);
        // The car-photo check comes after the bean update, so a failure here leaves the new photo
        // lists in the bean but nothing is pushed to the presenter.
        if (selectList_car.size() < 1) {
            ToastUtils.showToast(getActivity(), "车身照必须在1张及以上");
            return;
        }
        // Two saves 400 ms apart push only the first bean; the second still clears
        // AppConst.saveInfo even though nothing was sent.
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastSaveTime > 1000) {
            lastSaveTime = nowTime;
            mPresenter.setBaseInfoData(basicInfoBean);
        }
        AppConst.saveInfo = false;
    }

    /**
     * Builds the bean's picture entries for one photo type from its LocalMedia list, keeping only
     * remote pictures. A local picture not yet uploaded is left out, and a compress path starting
     * with "http:" takes the place of the path. Each entry's id is its index in the list, and its
     * picture type is 1 for ID photos and 0 for the others.
     */
    private void setPhotoList(int type, List<LocalMedia> imgStrs) {
        List<BasicInfoBean.OrderPicturesBean> orderPicturesBeans = new ArrayList<>();
        for (int i = 0; i < imgStrs.size(); i++) {
            LocalMedia localMedia = imgStrs.get(i);
            String picUrl = localMedia.getPath();
            if (localMedia.getCompressPath() != null && localMedia.getCompressPath().startsWith("http:")) {
                picUrl = localMedia.getCompressPath();
            }
            if (picUrl.startsWith("http")) {
                BasicInfoBean.OrderPicturesBean orderPicturesBean = new BasicInfoBean.OrderPicturesBean();
                orderPicturesBean.setGid(UserCache.getGid());
                orderPicturesBean.setId(i);
                orderPicturesBean.setOid(UserCache.getCustomerOid());
                orderPicturesBean.setPicUrl(picUrl);
                if (type == PHOTO_TYPE_ID) {
                    orderPicturesBean.setType(1);
                } else {
                    orderPicturesBean.setType(0);
                }
                orderPicturesBeans.add(orderPicturesBean);
            }
        }
        // The finished list replaces the bean's list for that type; for appearance photos
        // appearance becomes 1 and picCount the count, or 0 and 0 when no remote picture exists.
        if (type == PHOTO_TYPE_ID) {
            basicInfoBean.setIdPicturesList(orderPicturesBeans);
        }
        if (type == PHOTO_TYPE_CAR) {
            basicInfoBean.setPicturesList(orderPicturesBeans);
        }
        if (type == PHOTO_TYPE_OTHER) {
            basicInfoBean.setAppearance(orderPicturesBeans.size() > 0 ? 1 : 0);
            basicInfoBean.setPicCount(orderPicturesBeans.size());
            basicInfoBean.setOrderPictures(orderPicturesBeans);
        }
    }

    private void autoSaveInfo() {
        LogUtils.d(TAG, "autoSaveInfo: ");
    }

    /**
     * Both branches behave the same with different dialog classes: the chosen date string is
     * written into the given view, and back or an outside tap cannot close the dialog.
     */
    public void showCalendarView(boolean picker, final TextView view) {
        if (picker) {
            CalendarDialog mCalendarDialog = new CalendarDialog(getActivity());
            mCalendarDialog.setYesOnclickListener(new CalendarDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(String choseDate) {
                    view.setText(choseDate);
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
        } else {
            CalendarDialog2 mCalendarDialog = new CalendarDialog2(getActivity());
            mCalendarDialog.setYesOnclickListener(new CalendarDialog2.onYesOnclickListener() {
                @Override
                public void onYesClick(String choseDate) {
                    view.setText(choseDate);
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
            mCalendarDialog.setCancelable(false);
            mCalendarDialog.setCanceledOnTouchOutside(false);
            mCalendarDialog.show();
        }
    }

    /**
     * Shows a bottom sheet with a list of options for gender or salesman; the choice is written
     * into the matching text view. The dialog object is reused, but the view and its listeners are
     * rebuilt on each call, so earlier listeners are dropped with the old view.
     */
    public void showBottomDialog(final List<String> mList, final int tv_id) {
        if (bottomDialog == null)
            bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_dialog_layout, null);
        ListView lv = (ListView) view.findViewById(R.id.lv);
        TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
        TextView txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        LinearLayout mLlCustomEdit = (LinearLayout) view.findViewById(R.id.mLlCustomEdit);
        EditText mEtCustomEdit = (EditText) view.findViewById(R.id.mEtCustomEdit);
        TextView mTvAdd = (TextView) view.findViewById(R.id.mTvAdd);
        ListViewAdapter mListViewAdapter = new ListViewAdapter(getActivity());
        lv.setAdapter(mListViewAdapter);
        mListViewAdapter.setDataList(mList);
        // Only the salesman picker lets the user type a new entry.
        if (tv_id == R.id.tv_sellsman) {
            mLlCustomEdit.setVisibility(View.VISIBLE);
        } else {
            mLlCustomEdit.setVisibility(View.GONE);
        }
        mTvAdd.setOnClickListener(v -> {
            String customValue = mEtCustomEdit.getText().toString();
            if (customValue.isEmpty()) {
                UIUtils.showToast("你还未输入内容");
                return;
            }
            // A typed value already in the list is refused; a new one is shown at once and stored
            // for the user's gid through the presenter.
            if (mList.contains(customValue)) {
                UIUtils.showToast("你输入内容已存在");
                return;
            }

            if (tv_id == R.id.tv_sellsman) {
                mTvSellsMan.setText(customValue);
                mPresenter.addOrderSellMan(UserCache.getGid(), customValue);
                bottomDialog.dismiss();
            }

        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (tv_id == R.id.tv_gender) {
                    mTvGender.setText(mList.get(position));
                }

                // The dialog is dismissed on any item tap, and the salesman branch calls dismiss
                // again on the already closed dialog.
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
                if (tv_id == R.id.tv_sellsman) {
                    mTvSellsMan.setText(mList.get(position));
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

        // setContentView must come before getLayoutParams: the inflated view has no params until
        // it is attached, and the cast needs margin-capable params from the window's content
        // parent.
        bottomDialog.setContentView(view);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Width is the screen width less 16 dp, giving 8 dp on each side when the sheet is
        // centred, and the sheet sits 8 dp above the bottom edge.
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        params.bottomMargin = ScreenUtils.dp2px(8);
        view.setLayoutParams(params);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        bottomDialog.show();
    }

    /**
     * Shows the customer sources in a swipe list: a row tap goes to this fragment's onItemClick, a
     * right swipe offers delete, and the add box saves a new source through the presenter.
     */
    public void showBottomDialog2(final List<BizSourceResponse.DataBean> mList, final int tv_id) {
        if (showBottomDialog == null)
            showBottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_dialog_layout2, null);
        SwipeRecyclerView recyclerView = (SwipeRecyclerView) view.findViewById(R.id.recycler_view);
        TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
        EditText et_text = (EditText) view.findViewById(R.id.et_text);
        TextView tv_add = (TextView) view.findViewById(R.id.tv_add);
        TextView txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        recyclerView.setOnItemClickListener(this);
        // 设置菜单创建器。
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // 设置菜单Item点击监听。
        recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        // 使用默认的布局管理器。
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bizSourceAdapter = new BizSourceAdapter(getContext());
        recyclerView.setAdapter(bizSourceAdapter);
        bizSourceAdapter.setData(mList);
        // The dialog stays open after an add; the "saveBizSourceSuccess" event puts bizSourceText
        // into mTvFrom and closes it.
        tv_add.setOnClickListener(v -> {
            bizSourceText = et_text.getText().toString();
            if (bizSourceText.isEmpty()) {
                UIUtils.showToast("你还未输入内容");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("gid", UserCache.getGid());
            map.put("name", bizSourceText);
            mPresenter.saveBizSource(map);
        });

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showBottomDialog != null && showBottomDialog.isShowing()) {
                    showBottomDialog.dismiss();
                }
            }
        });

        showBottomDialog.setContentView(view);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        params.bottomMargin = ScreenUtils.dp2px(8);
        view.setLayoutParams(params);
        showBottomDialog.setCanceledOnTouchOutside(true);
        showBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        showBottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        showBottomDialog.show();
    }

    /**
     * Opens a fresh dialog for the accident insurance record, showing the cached values, and on
     * submit saves or updates it through the presenter and refreshes the cache. Company names and
     * policy numbers are shown as hints, report codes also as hints, remark and loss amounts as
     * text.
     */
    public void showAccidentDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.accident_dialog_layout, null);
        EditText tvInsurer = (EditText) view.findViewById(R.id.et_insurer);
        EditText tvPolicyNumbe = (EditText) view.findViewById(R.id.et_policy_number);
        EditText mEtReportCode = (EditText) view.findViewById(R.id.mEtReportCode);
        EditText tvInsurer2 = (EditText) view.findViewById(R.id.et_insurer2);
        EditText mEtPrice1 = (EditText) view.findViewById(R.id.mEtPrice1);
        EditText mEtPrice2 = (EditText) view.findViewById(R.id.mEtPrice2);
        EditText tvPolicyNumbe2 = (EditText) view.findViewById(R.id.et_policy_number2);
        EditText mEtReportCode2 = (EditText) view.findViewById(R.id.mEtReportCode2);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        RadioButton rb_type0 = (RadioButton) view.findViewById(R.id.rb_type0);
        RadioButton rb_type1 = (RadioButton) view.findViewById(R.id.rb_type1);
        EditText mEtRemark = (EditText) view.findViewById(R.id.mEtRemark);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setView(view).create();
        // View-only mode disables the radio group, both buttons and the first company and policy
        // fields; the other inputs stay editable but can't be submitted.
        if (AppConst.isOnlyShowInfo) {
            radioGroup.setEnabled(false);
            tvCancel.setEnabled(false);
            tvSubmit.setEnabled(false);
            tvInsurer.setEnabled(false);
            tvPolicyNumbe.setEnabled(false);
        }
        tvInsurer.setHint(insureCompanyName);
        tvPolicyNumbe.setHint(insureBillNumber);
        mEtReportCode.setHint(policeBillNumber);

        tvInsurer2.setHint(insureCompanyName2);
        tvPolicyNumbe2.setHint(insureBillNumber2);
        mEtReportCode2.setHint(policeBillNumber2);
        mEtRemark.setText(mRemark);
        mEtPrice1.setText(lossPrice1);
        mEtPrice2.setText(lossPrice2);
        tvCancel.setOnClickListener(v -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
        // The radio group is preset from the cached type before its listener is attached, so this
        // preset does not change the type field.
        if (carType == 0) {
            rb_type0.setChecked(true);
        } else {
            rb_type1.setChecked(true);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_type0:
                        type = 0;
                        break;
                    case R.id.rb_type1:
                        type = 1;
                        break;
                }
            }
        });
        // Submit closes the dialog, then builds the request from the inputs with the cached values
        // as fallbacks.
        tvSubmit.setOnClickListener(v -> {
            AppConst.saveInfo = true;
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            String insurer1 = tvInsurer.getText().toString();
            String insurerHint1 = tvInsurer.getHint().toString();
            String policyNumbe1 = tvPolicyNumbe.getText().toString();
            String policyNumbeHint1 = tvPolicyNumbe.getHint().toString();
            String reportCode = mEtReportCode.getText().toString();
            // A blank company or policy field falls back to its hint, so it keeps the cached
            // value: cached company "A", blank company and policy typed "P9" send "A" and "P9".
            // Report codes use the typed text only, so a blank one is sent as empty.
            if (insurer1.isEmpty()) {
                insurer1 = insurerHint1;
            }
            if (policyNumbe1.isEmpty()) {
                policyNumbe1 = policyNumbeHint1;
            }

            String insurer2 = tvInsurer2.getText().toString();
            String insurerHint2 = tvInsurer2.getHint().toString();
            String policyNumbe2 = tvPolicyNumbe2.getText().toString();
            String policyNumbeHint2 = tvPolicyNumbe2.getHint().toString();
            String reportCode2 = mEtReportCode2.getText().toString();
            if (insurer2.isEmpty()) {
                insurer2 = insurerHint2;
            }
            if (policyNumbe2.isEmpty()) {
                policyNumbe2 = policyNumbeHint2;
            }

            String remark = mEtRemark.getText().toString().trim();
            String price1 = mEtPrice1.getText().toString();
            String price2 = mEtPrice2.getText().toString();
            Map<String, Object> map = new HashMap<>();
            map.put("carNo", basicInfoBean.getCarNo());
            map.put("gid", UserCache.getGid());
            map.put("insureCompanyName", insurer1);
            map.put("insureBillNumber", policyNumbe1);
            map.put("policeBillNumber", reportCode);

            map.put("insureCompanyNameTwo", insurer2);
            map.put("insureBillNumberTwo", policyNumbe2);
            map.put("policeBillNumberTwo", reportCode2);

            map.put("oid", basicInfoBean.getOid());
            map.put("remark", remark);
            map.put("id", insureId);
            map.put("type", type);
            map.put("amout", price1);
            map.put("amoutTwo", price2);
            // Save or update is decided by the cached first company name and policy number from
            // before this submit; only when both are empty is a new record created.
            if (TextUtils.isEmpty(insureCompanyName) && TextUtils.isEmpty(insureBillNumber)) {
                mPresenter.insuranceSave(map);
            } else {
                mPresenter.insuranceUpdate(map);
            }
            // The cache is updated from the submitted values at once, without waiting for the
            // server reply, so reopening the dialog shows them.
            insureCompanyName = insurer1;
            insureBillNumber = policyNumbe1;
            policeBillNumber = reportCode;

            insureCompanyName2 = insurer2;
            insureBillNumber2 = policyNumbe2;
            policeBillNumber2 = reportCode2;

            mRemark = remark;
            carType = type;
            lossPrice1 = price1;
            lossPrice2 = price2;
            // Other subscribers get the id, first company, first policy number and type through
            // "updateDamagefInfo".
            OrderDetailResponse.DataBean.InsuranceInfoDOBean insuranceInfoDO = new OrderDetailResponse.DataBean.InsuranceInfoDOBean();
            insuranceInfoDO.setId(insureId);
            insuranceInfoDO.setInsureCompanyName(insurer1);
            insuranceInfoDO.setInsureBillNumber(policyNumbe1);
            insuranceInfoDO.setType(type);
            EventBus.getDefault().post(new SuccessEven("updateDamagefInfo", insuranceInfoDO));
        });

        alertDialog.show();
    }

    /**
     * Opens the image picker for one photo type with that type's current pictures preselected and
     * its limit, 9 for car and ID photos and 40 for appearance photos. The global SelectionManager
     * is emptied first so selections from an earlier run don't carry over. Results return under
     * request code 10001 and are uploaded in onActivityResult.
     */
    private void startTakePhoto(int type) {
        mSelectPhotoType = type;
        ArrayList<String> mImageList = new ArrayList<>();
        switch (mSelectPhotoType) {
            case PHOTO_TYPE_CAR:
                maxSelectNum = 9;
                for (int i = 0; i < selectList_car.size(); i++) {
                    mImageList.add(selectList_car.get(i).getPath());
                }
                break;
            case PHOTO_TYPE_ID:
                maxSelectNum = 9;
                for (int i = 0; i < selectList_id.size(); i++) {
                    mImageList.add(selectList_id.get(i).getPath());
                }
                break;
            case PHOTO_TYPE_OTHER:
                maxSelectNum = 40;
                for (int i = 0; i < selectList_other.size(); i++) {
                    mImageList.add(selectList_other.get(i).getPath());
                }
                break;
        }
        SelectionManager.getInstance().removeAll();
        ImagePicker.getInstance().setTitle("").showCamera(true)
                .showImage(true).showVideo(false).setSingleType(true).setMaxCount(maxSelectNum)
                .setImagePaths(mImageList).setImageLoader(new GlideLoader()).start(getActivity(), 10001);
    }


    /**
     * PermissionGen calls this when the permission request with code 119 is granted; it opens the
     * picker for the tab in use.
     */
    @PermissionSuccess(requestCode = 119)
    public void MTakePhotoSuccess() {
        startTakePhoto(mSelectPhotoType);
    }

    /**
     * A refused 119 request falls back to the MPermissionUtils check below.
     */
    @PermissionFail(requestCode = 119)
    private void MTakePhotoFail() {
        requestMorePermissions();
    }

    /**
     * 请求多个权限，用于拍照时候
     */
    private void requestMorePermissions() {
        // Already granted opens the picker; refused once shows the app-settings dialog; refused
        // with "don't ask again" asks again under request code 4 and also shows that dialog.
        MPermissionUtils.checkMorePermissions(getContext(), MPermissionUtils.PERMISSIONS_CAMERA,
                new MPermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        startTakePhoto(mSelectPhotoType);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        //用户已经拒绝过一次
                        showToAppSettingDialog(getActivity());
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        //用户选择了拒绝并且不再提示
                        MPermissionUtils.requestMorePermissions(getActivity()
                                , MPermissionUtils.PERMISSIONS_CAMERA
                                , 4);
                        showToAppSettingDialog(getActivity());
                    }
                });
    }

    /**
     * 处理回调结果
     * 将回调结果转发给PermissionGen来处理。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Request code 4 comes from requestMorePermissions; granting opens the picker, any refusal
        // points to app settings.
        switch (requestCode) {
            case 4:
                MPermissionUtils.onRequestMorePermissionsResult(getContext()
                        , MPermissionUtils.PERMISSIONS_CAMERA
                        , new MPermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                                startTakePhoto(mSelectPhotoType);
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
                break;
        }
        // Every result, including code 4, is also passed to PermissionGen, which invokes the
        // annotated success or fail method for code 119.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    /**
     * Sets up the three-column photo grid and the three photo tabs; it runs from initView before
     * any order data arrives.
     */
    private void init() {
        themeId = R.style.picture_default_style;
        FullyGridLayoutManager mManager3 = new FullyGridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        mPhotoRecyclerView3.setLayoutManager(mManager3);
        // The adapter starts on the car list with a limit of 40; tab 0 is the car tab, which
        // matches the initial mSelectPhotoType of 0.
        mGridImageAdapter3 = new GridImageAdapter(getActivity(), null);
        mGridImageAdapter3.setList(selectList_car);
        mGridImageAdapter3.setSelectMax(maxSelectNum);
        mPhotoRecyclerView3.setAdapter(mGridImageAdapter3);
        mGridImageAdapter3.setOnClickListener(new GridImageAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A tap previews the whole list of the current tab starting at the tapped
                // position.
                if (mSelectPhotoType == PHOTO_TYPE_OTHER) {
                    PictureSelector.create(BasicInfoFragment.this)
                            .themeStyle(themeId)
                            .openExternalPreview(position, selectList_other);
                }
                if (mSelectPhotoType == PHOTO_TYPE_ID) {
                    PictureSelector.create(BasicInfoFragment.this)
                            .themeStyle(themeId)
                            .openExternalPreview(position, selectList_id);
                }
                if (mSelectPhotoType == PHOTO_TYPE_CAR) {
                    PictureSelector.create(BasicInfoFragment.this)
                            .themeStyle(themeId)
                            .openExternalPreview(position, selectList_car);
                }
            }

            @Override
            public void onItemDelete(int position) {
                if (!AppConst.modify) return;
                // Deleting requires editing to be on and either a newly initialised order or a
                // role string containing "0".
                if (!AppConst.initOrder && !UserCache.getRole().contains("0")) return;
                AppConst.saveInfo = true;
                if (mSelectPhotoType == PHOTO_TYPE_OTHER) {
                    LogUtils.d("position:   " + position + "    selectList_other:" + selectList_other.size());
                    selectList_other.remove(position);
                    if (position != -1) {
                        mGridImageAdapter3.notifyItemRemoved(position);
                        // After the removal the positions of later items shift by one, so they are
                        // rebound along with the removal animation.
                        mGridImageAdapter3.notifyItemRangeChanged(position, selectList_other.size());
                    }
                }
                if (mSelectPhotoType == PHOTO_TYPE_ID) {
                    LogUtils.d("position:   " + position + "    selectList_id:" + selectList_id.size());
                    selectList_id.remove(position);
                    if (position != -1) {
                        mGridImageAdapter3.notifyItemRemoved(position);
                        mGridImageAdapter3.notifyItemRangeChanged(position, selectList_id.size());
                    }
                }
                if (mSelectPhotoType == PHOTO_TYPE_CAR) {
                    LogUtils.d("position:   " + position + "    selectList_car:" + selectList_car.size());
                    selectList_car.remove(position);
                    if (position != -1) {
                        mGridImageAdapter3.notifyItemRemoved(position);
                        mGridImageAdapter3.notifyItemRangeChanged(position, selectList_car.size());
                    }
                }
                // Tab labels are refreshed so the shown count matches the list after the deletion.
                updaPhotoSizeTip();
            }

            @Override
            public void onAddPicClick() {
                if (!AppConst.modify) return;
                startTakePhoto(mSelectPhotoType);
            }
        });


        // Tabs are added before the listener, so the automatic selection of the first tab fires no
        // callback and mSelectPhotoType keeps its initial 0.
        mTabLayout.addTab(mTabLayout.newTab().setText("车身照"));
        mTabLayout.addTab(mTabLayout.newTab().setText("证件照"));
        mTabLayout.addTab(mTabLayout.newTab().setText("外观留图"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                LogUtils.d(TAG, "onTabSelected: " + position);
                // Only the list is swapped on selection; the picker limit is updated later in
                // startTakePhoto.
                mSelectPhotoType = position;
                if (position == PHOTO_TYPE_OTHER) {
                    mGridImageAdapter3.setList(selectList_other);
                    mGridImageAdapter3.notifyDataSetChanged();
                }
                if (position == PHOTO_TYPE_ID) {
                    mGridImageAdapter3.setList(selectList_id);
                    mGridImageAdapter3.notifyDataSetChanged();
                }
                if (position == PHOTO_TYPE_CAR) {
                    mGridImageAdapter3.setList(selectList_car);
                    mGridImageAdapter3.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10001 matches the picker request in startTakePhoto.
        if (resultCode == Activity.RESULT_OK) {
            // Results other than RESULT_OK are ignored.
            switch (requestCode) {
                case INTENT_GET_CAR_MODEL:
                    data.getStringExtra("brandLogoUrl");
                    String brandName = data.getStringExtra("brandName");
                    String brandAndSeries = data.getStringExtra("brandAndSeries");
                    data.getStringExtra("seriesId");
                    // The brand name is shown when present; otherwise the combined
                    // brand-and-series text is used.
                    if (!TextUtils.isEmpty(brandName)) {
                        mTvCarModel.setText(brandName);
                    } else {
                        mTvCarModel.setText(brandAndSeries);
                    }
                    break;
                case 10001:
                    // Every returned path counts toward selectPicture, but only paths not starting
                    // with "http" are uploaded; remote ones are already on the server. Upload type
                    // 1 marks a photo, while the signature dialog uploads with 0.
                    List<String> imageList = data.getStringArrayListExtra("selectItems");
                    selectPicture = imageList.size();
                    for (int i = 0; i < imageList.size(); i++) {
                        String imagePath = imageList.get(i);
                        if (!imagePath.startsWith("http")) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imagePath);
                            localMedia.setCutPath(imagePath);
                            localMedia.setCompressPath(imagePath);
                            if (mPresenter != null) {
                                mPresenter.uploadSignFile(localMedia.getPath(), 1);
                            }
                        }
                        LogUtils.d("1111", "onActivityResult: path: " + imagePath);
                    }
                    break;
            }
        }
    }


    /**
     * Returns a snapshot of the visible fields as a BasicBean; if the views are not bound it uses
     * empty strings and unknown gender, which maps to 3. Oil remain is always empty and picCount
     * is the number of car photos.
     */
    public BasicBean getInitData() {
        BasicBean basicBean = new BasicBean();
        String name = "";
        String mobile = "";
        String sex = "不详";
        String oil = "";
        String remark = "";
        String source = "";
        String orderTime = "";
        String sellmans = "";
        if (mEtName != null && mEtMobile != null && mTvGender != null && mEtRemark != null
                && mTvFrom != null && mTvTime != null) {
            name = mEtName.getText().toString();
            mobile = mEtMobile.getText().toString();
            sex = mTvGender.getText().toString();
            remark = mEtRemark.getText().toString();
            source = mTvFrom.getText().toString();
            orderTime = mTvTime.getText().toString();
            sellmans = mTvSellsMan.getText().toString();
        }
        basicBean.setCarNo(basicInfoBean.getCarNo());
        basicBean.setOwnerName(name);
        basicBean.setPhone(mobile);
        basicBean.setSex(sex.equals("女") ? 0 : (sex.equals("男") ? 1 : 3));
        basicBean.setOilRemain(oil);
        basicBean.setRemark(remark);
        basicBean.setSource(source);
        basicBean.setCompleteTime(orderTime);
        basicBean.setSellsMan(sellmans);
        basicBean.setPicCount(selectList_car.size());
        if (mPresenter != null) {
            basicBean.setSignUrl(mPresenter.getSignPicPath());
        }
        return basicBean;
    }

    /**
     * Copies owner name and phone from a scan result into the bean, only when they are non-empty;
     * setTextData puts them into the views.
     */
    public void setScanData(ScanResultResponse.DataBean data) {
        if (data != null) {
            if (data.getOwnerName() != null && !data.getOwnerName().isEmpty()) {
                basicInfoBean.setOwnerName(data.getOwnerName());
            }
            if (data.getPhone() != null && !data.getPhone().isEmpty()) {
                basicInfoBean.setPhone(data.getPhone());
            }
        }
    }

    /**
     * Writes the bean's owner name and phone into the views when both the value is non-empty and
     * the view is bound; empty values leave the current text in place.
     */
    public void setTextData() {
        if (basicInfoBean != null) {
            if (basicInfoBean.getOwnerName() != null && !basicInfoBean.getOwnerName().isEmpty()) {
                if (mEtName != null) {
                    mEtName.setText(basicInfoBean.getOwnerName());
                }
            }
            if (basicInfoBean.getPhone() != null && !basicInfoBean.getPhone().isEmpty()) {
                if (mEtMobile != null) {
                    mEtMobile.setText(basicInfoBean.getPhone());
                }
            }
        }
    }

    /**
     * 设置工单信息
     */
    public void setOrderData(final OrderDetailResponse.DataBean data, UploadCarImgResponse.DataBean mSelectCarModel) {
        // The lists are cleared before the null checks, so a null order or unbound view still
        // empties all three photo tabs.
        selectList_other.clear();
        selectList_id.clear();
        selectList_car.clear();
        if (data == null || mRbCrashYes == null) return;
        // Orders of another gid hide the submit button.
        if (data.getGid() != UserCache.getGid()) {
            mTvSubmit.setVisibility(View.GONE);
        }
        // The "can't obtain" box appears only when the server has no owner name, preset to checked
        // when nBut is 2; with a name present the flag is reset to 0.
        if (TextUtils.isEmpty(data.getOwnerName())) {
            mCbUserName.setVisibility(View.VISIBLE);
            mCbUserName.setChecked(data.getnBut() == 2 ? true : false);
        } else {
            mCbUserName.setVisibility(View.GONE);
            basicInfoBean.setnBut(0);
        }
        if (TextUtils.isEmpty(data.getPhone())) {
            mCbPhone.setVisibility(View.VISIBLE);
            mCbPhone.setChecked(data.getpBut() == 2 ? true : false);
        } else {
            mCbPhone.setVisibility(View.GONE);
            basicInfoBean.setpBut(0);
        }
        mTvInsuranceDate.setText(data.getInsuranceExpire());
        mTvYearExtraDate.setText(data.getYearExpire());
        isLock = data.isLockStatus();
        if (data.isLockStatus()) {
            mTvSubmit.setText("工单已被锁定");
        }
        isMustInput = data.isMust();
        if (TextUtils.isEmpty(data.getCarModel())) {
            mTvCarModel.setHint("请选择车型（必填）");
        } else {
            mTvCarModel.setText(data.getCarModel());
        }

        OrderDetailResponse.DataBean.InsuranceInfoDOBean infoDO = data.getInsuranceInfoDO();
        LogUtils.d(TAG, "setOrderData: infoDO: " + infoDO);
        if (infoDO != null) {
            // Insurance values are cached before the crash button is checked below, so an order
            // with a record already has insureId set and the Yes branch does not create another
            // one.
            insureBillNumber = infoDO.getInsureBillNumber() == null ? "" : infoDO.getInsureBillNumber();
            insureCompanyName = infoDO.getInsureCompanyName() == null ? "" : infoDO.getInsureCompanyName();
            policeBillNumber = infoDO.getPoliceBillNumber() == null ? "" : infoDO.getPoliceBillNumber();

            insureBillNumber2 = infoDO.getInsureBillNumberTwo() == null ? "" : infoDO.getInsureBillNumberTwo();
            insureCompanyName2 = infoDO.getInsureCompanyNameTwo() == null ? "" : infoDO.getInsureCompanyNameTwo();
            policeBillNumber2 = infoDO.getPoliceBillNumberTwo() == null ? "" : infoDO.getPoliceBillNumberTwo();
            lossPrice1 = infoDO.getAmout() == null ? "" : infoDO.getAmout();
            lossPrice2 = infoDO.getAmoutTwo() == null ? "" : infoDO.getAmoutTwo();
            mRemark = infoDO.getRemark() == null ? "" : infoDO.getRemark();
            carType = infoDO.getType();
            insureId = infoDO.getId();
            // Whether insurance info exists sets the accident button's clickability and the
            // presenter's damage flag.
            mTvAccidentCar.setClickable(true);
            mPresenter.setHasDamagefInfo(true);
        } else {
            mTvAccidentCar.setClickable(false);
            mPresenter.setHasDamagefInfo(false);
        }
        // Checking a radio button from code fires the group's change listener just as a tap would.
        // Loading an order therefore runs the same "yes" handling as a user change; the "no"
        // confirmation dialog is skipped while loading.
        if (data.isAccident()) {
            mRbCrashYes.setChecked(true);
        } else {
            isLoadingOrder = true;
            mRbCrashNo.setChecked(true);
            isLoadingOrder = false;
        }
        if (!TextUtils.isEmpty(data.getSuggestMaintenanceDate())) {
            mTvUpkeepDate.setText(data.getSuggestMaintenanceDate());
        }
        // View-only mode hides submit and locks the crash radio buttons after they have been set
        // from the order.
        if (AppConst.isOnlyShowInfo) {
            mTvSubmit.setVisibility(View.GONE);
            mRgmCrash.setEnabled(false);
            mRbCrashYes.setEnabled(false);
            mRbCrashNo.setEnabled(false);
        }
        // An empty server order type keeps the previous mOrderType but still clears the label,
        // because setOrderType receives the raw value.
        String orderType = data.getOrderType();
        if (!TextUtils.isEmpty(orderType)) {
            mOrderType = orderType;
        }
        setOrderType(orderType);
        mTvGender.setText(data.getSex() == 0 ? "女" : (data.getSex() == 1 ? "男" : "不详"));
        mTvFrom.setText(data.getSource());
        String signUrl = data.getSignUrl();
        // These copies keep the bean's identifiers and text fields in step with the server order;
        // the id and the oid both take the order id.
        basicInfoBean.setOwnerName(data.getOwnerName());
        basicInfoBean.setPhone(data.getPhone());
        basicInfoBean.setRemark(data.getRemark());
        basicInfoBean.setOilRemain(data.getOilRemain());
        basicInfoBean.setCarNo(data.getCarNo());
        basicInfoBean.setGid(data.getGid());
        basicInfoBean.setId(data.getOid());
        basicInfoBean.setOid(data.getOid());
        basicInfoBean.setDriveMiles(data.getDriveMiles());
        basicInfoBean.setSellsMan(data.getSellsMan());
        basicInfoBean.setDescription(data.getDescription());

        // With a selected model its name becomes the car model, and its brand, or the name when
        // the brand is empty, becomes the car brand.
        if (mSelectCarModel != null) {
            basicInfoBean.setCarModel(mSelectCarModel.getName());
            if (TextUtils.isEmpty(mSelectCarModel.getBrand())) {
                basicInfoBean.setCarBrand(mSelectCarModel.getName());
            } else {
                basicInfoBean.setCarBrand(mSelectCarModel.getBrand());
            }
        }

        // A remote signature is loaded into the image, stored in the bean and presenter, and the
        // button reads "查看" with clear shown; anything else clears the image and the presenter's
        // signature.
        if (signUrl != null && signUrl.startsWith("http")) {
            GlideUtils.loadImage3(getContext(), signUrl, mIvSign);
            basicInfoBean.setSignUrl(signUrl);
            mPresenter.setSignPicPath(signUrl);
            mTvSign.setText("查看");
            mTvClearSign.setVisibility(View.VISIBLE);
        } else {
            mIvSign.setBackgroundResource(0);
            mPresenter.clearSign();
            mTvClearSign.setVisibility(View.GONE);
        }
        if (data.getCompleteTime() != null) {
            mTvTime.setText("" + data.getCompleteTime());
        }
        if (data.getRemark() != null) {
            mEtRemark.setText("" + data.getRemark());
        }
        if (data.getDriveMiles() != null) {
            mEtMileage.setText("" + data.getDriveMiles());
        }
        if (data.getSellsMan() != null) {
            mTvSellsMan.setText("" + data.getSellsMan());
        }
        if (data.getDescription() != null) {
            mEtDescription.setText("" + data.getDescription());
        }


        // Car photos are converted last, so the bean's appearance and picCount end up from the
        // last non-empty list among the three.
        shiftData(2, data.getOrderPictureList());
        shiftData(1, data.getIdPicturesList());
        shiftData(0, data.getPicturesList());
        updaPhotoSizeTip();
        // The grid is reset to the car list after loading.
        mGridImageAdapter3.setList(selectList_car);
        mGridImageAdapter3.notifyDataSetChanged();
        setTextData();
    }

    /**
     * Turns the code string into a comma-separated label by checking digits in the fixed order 1,
     * 2, 3, 4, 0, whatever order the input has; "31" gives "洗车,保养" and "40" gives "维修,其他". Codes
     * appearing twice are listed once, and other characters are ignored.
     */
    private void setOrderType(String orderType) {
        if (TextUtils.isEmpty(orderType)) {
            mTvOrderType.setText("");
        } else {
            StringBuilder orderTypeBuilder = new StringBuilder();
            if (orderType.contains("1")) {
                orderTypeBuilder.append("洗车");
            }
            if (orderType.contains("2")) {
                if (orderTypeBuilder.length() > 0) {
                    orderTypeBuilder.append(",美容");
                } else {
                    orderTypeBuilder.append("美容");
                }
            }
            if (orderType.contains("3")) {
                if (orderTypeBuilder.length() > 0) {
                    orderTypeBuilder.append(",保养");
                } else {
                    orderTypeBuilder.append("保养");
                }
            }
            if (orderType.contains("4")) {
                if (orderTypeBuilder.length() > 0) {
                    orderTypeBuilder.append(",维修");
                } else {
                    orderTypeBuilder.append("维修");
                }
            }
            if (orderType.contains("0")) {
                if (orderTypeBuilder.length() > 0) {
                    orderTypeBuilder.append(",其他");
                } else {
                    orderTypeBuilder.append("其他");
                }
            }
            mTvOrderType.setText(orderTypeBuilder.toString());
        }
    }


    /**
     * Converts one server picture list into bean entries, keeping id and seq, and into LocalMedia
     * items appended to that type's tab list. A null or empty list changes nothing. Each non-empty
     * call sets appearance to 1 and picCount to its own size, so a later call overwrites an
     * earlier one.
     */
    private void shiftData(int type, List<OrderDetailResponse.DataBean.OrderPictureListBean> listBeans) {
        if (listBeans != null && listBeans.size() > 0) {
            basicInfoBean.setAppearance(1);
            basicInfoBean.setPicCount(listBeans.size());
            List<BasicInfoBean.OrderPicturesBean> orderPicturesBeans = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                OrderDetailResponse.DataBean.OrderPictureListBean orderPictureListBean = listBeans.get(i);
                BasicInfoBean.OrderPicturesBean orderPicturesBean = new BasicInfoBean.OrderPicturesBean();
                orderPicturesBean.setGid(orderPictureListBean.getGid());
                orderPicturesBean.setId(orderPictureListBean.getId());
                orderPicturesBean.setOid(orderPictureListBean.getOid());
                orderPicturesBean.setPicUrl(orderPictureListBean.getPicUrl());
                orderPicturesBean.setSeq(orderPictureListBean.getSeq());
                orderPicturesBeans.add(orderPicturesBean);
                LocalMedia media = new LocalMedia();
                String picUrl = orderPictureListBean.getPicUrl();
                media.setCutPath(picUrl);
                media.setPath(picUrl);
                // The server URL serves as both path and cut path; as it starts with "http",
                // saving sends it back as is and the picker never re-uploads it.
                media.setMimeType(1);
                if (type == PHOTO_TYPE_OTHER) {
                    selectList_other.add(media);
                }
                if (type == PHOTO_TYPE_ID) {
                    selectList_id.add(media);
                }
                if (type == PHOTO_TYPE_CAR) {
                    selectList_car.add(media);
                }
            }
            if (type == PHOTO_TYPE_OTHER) {
                basicInfoBean.setOrderPictures(orderPicturesBeans);
            }

            if (type == PHOTO_TYPE_ID) {
                basicInfoBean.setIdPicturesList(orderPicturesBeans);
            }

            if (type == PHOTO_TYPE_CAR) {
                basicInfoBean.setPicturesList(orderPicturesBeans);
            }
        }
    }

    /**
     * Writes count and limit into each tab label; the limits 9, 9 and 40 match those set in
     * startTakePhoto, and the tabs must already exist from init.
     */
    private void updaPhotoSizeTip() {
        mTabLayout.getTabAt(0).setText("车身照(" + selectList_car.size() + "/9)");
        mTabLayout.getTabAt(1).setText("证件照(" + selectList_id.size() + "/9)");
        mTabLayout.getTabAt(2).setText("外观留图(" + selectList_other.size() + "/40)");
    }

    /**
     * Lighter fill used for checking an order: it copies identifiers and texts, and puts the
     * order's picture list into the car tab.
     */
    public void setCheckOrderData(OrderDetailResponse.DataBean data) {

        selectList_other.clear();
        selectList_id.clear();
        selectList_car.clear();
        if (data != null) {
            mTvGender.setText(data.getSex() == 0 ? "女" : (data.getSex() == 1 ? "男" : "不详"));
            basicInfoBean.setOwnerName(data.getOwnerName());
            basicInfoBean.setPhone(data.getPhone());
            basicInfoBean.setRemark(data.getRemark());
            basicInfoBean.setOilRemain(data.getOilRemain());
            basicInfoBean.setCarNo(data.getCarNo());
            basicInfoBean.setGid(data.getGid());
            basicInfoBean.setId(data.getOid());
            basicInfoBean.setOid(data.getOid());
            basicInfoBean.setDriveMiles(data.getDriveMiles());
            basicInfoBean.setSellsMan(data.getSellsMan());
            basicInfoBean.setDescription(data.getDescription());

            if (data.getCompleteTime() != null) {
                mTvTime.setText("" + data.getCompleteTime());
            }
            if (data.getRemark() != null) {
                mEtRemark.setText("" + data.getRemark());
            }
            if (data.getDriveMiles() != null) {
                mEtMileage.setText("" + data.getDriveMiles());
            }
            if (data.getSellsMan() != null) {
                mTvSellsMan.setText("" + data.getSellsMan());
            }
            if (data.getDescription() != null) {
                mEtDescription.setText("" + data.getDescription());
            }

            List<OrderDetailResponse.DataBean.OrderPictureListBean> orderPictureList = data.getOrderPictureList();
            // The grid and the bean's picture list are updated only when the order has pictures;
            // otherwise the car list stays empty.
            if (orderPictureList != null && orderPictureList.size() > 0) {
                for (int i = 0; i < orderPictureList.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    String picUrl = orderPictureList.get(i).getPicUrl();
                    media.setCutPath(picUrl);
                    media.setPath(picUrl);
                    media.setMimeType(1);
                    selectList_car.add(media);
                }
                if (orderPictureList.size() > 0) {
                    basicInfoBean.setAppearance(1);
                    basicInfoBean.setPicCount(orderPictureList.size());
                    List<BasicInfoBean.OrderPicturesBean> orderPicturesBeans = new ArrayList<>();
                    for (int i = 0; i < orderPictureList.size(); i++) {
                        OrderDetailResponse.DataBean.OrderPictureListBean orderPictureListBean = orderPictureList.get(i);
                        BasicInfoBean.OrderPicturesBean orderPicturesBean = new BasicInfoBean.OrderPicturesBean();
                        orderPicturesBean.setGid(orderPictureListBean.getGid());
                        orderPicturesBean.setId(orderPictureListBean.getId());
                        orderPicturesBean.setOid(orderPictureListBean.getOid());
                        orderPicturesBean.setPicUrl(orderPictureListBean.getPicUrl());
                        orderPicturesBean.setSeq(orderPictureListBean.getSeq());
                        orderPicturesBeans.add(orderPicturesBean);
                    }
                    basicInfoBean.setOrderPictures(orderPicturesBeans);
                    mGridImageAdapter3.setList(selectList_car);
                    mGridImageAdapter3.notifyDataSetChanged();
                }
            }
            setTextData();
        }
    }

    /**
     * Closes whichever of the two list dialogs is showing; the signature dialog is not closed
     * here.
     */
    public void closeDialog() {
        if (showBottomDialog != null && showBottomDialog.isShowing()) {
            showBottomDialog.dismiss();
        }
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
    }


    /**
     * The menu creator is stored in a field and builds its item only when a row needs its menu, by
     * which time the fragment has resources and a context. Each row gets one red "删除" delete item
     * 70 dp wide and as high as the row, on the right side.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。

        }
    };

    /**
     * Direction -1 is the right-side menu holding the delete item; the row's source is taken from
     * the presenter list at the same position, so that list and the adapter's data must be the
     * same list.
     */
    public OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int position = menuBridge.getDirection();
            if (position == -1) {
                BizSourceResponse.DataBean dataBean = mPresenter.getBizSourceList().get(adapterPosition);
                mPresenter.deleteBizSource(dataBean.getId());
            }
        }
    };

    /**
     * A row tap only shows the source name and closes the dialog; nothing is sent to the server
     * here.
     */
    @Override
    public void onItemClick(View itemView, int adapterPosition) {
        List<BizSourceResponse.DataBean> bizSourceList = mPresenter.getBizSourceList();
        mTvFrom.setText(bizSourceList.get(adapterPosition).getName());
        if (showBottomDialog != null && showBottomDialog.isShowing()) {
            showBottomDialog.dismiss();
        }
    }


    /**
     * Opens a dialog where the customer signs; save and clear are enabled only while the pad holds
     * a signature. Save writes a JPG and an SVG of the signature, closes the dialog when the JPG
     * is written, and uploads the JPG with type 0 when the SVG was also written.
     */
    public void showSignaturepad() {
        if (signDialog == null) {
            signDialog = new Dialog(getActivity(), R.style.MDialog);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.signaturepad_layout, null);
        SignaturePad mSignaturePad = (SignaturePad) view.findViewById(R.id.signature_pad);
        Button clear_button = (Button) view.findViewById(R.id.clear_button);
        Button save_button = (Button) view.findViewById(R.id.save_button);
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                save_button.setEnabled(true);
                clear_button.setEnabled(true);
            }

            @Override
            public void onClear() {
                save_button.setEnabled(false);
                clear_button.setEnabled(false);
            }
        });
        clear_button.setOnClickListener(v -> mSignaturePad.clear());
        save_button.setOnClickListener(v -> {
            Bitmap signatureBitmap = mSignaturePad.getSignatureBitmap();
            if (addJpgSignatureToGallery(signatureBitmap)) {
                if (signDialog != null && signDialog.isShowing()) {
                    signDialog.dismiss();
                }
            }
            // The upload depends on the SVG write and the photo field, not on the JPG write, and
            // photo is set before the JPG is written.
            if (addSvgSignatureToGallery(mSignaturePad.getSignatureSvg())) {
                if (photo != null) {
                    mPresenter.uploadSignFile(photo.getPath(), 0);
                }
            }
        });
        signDialog.setContentView(view);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        view.setLayoutParams(params);
        signDialog.setCanceledOnTouchOutside(true);
        signDialog.getWindow().setGravity(Gravity.CENTER);
        signDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        signDialog.show();
    }

    /**
     * Draws the signature onto a white ARGB_8888 canvas before encoding at quality 80, because
     * JPEG has no alpha channel and transparent pixels would otherwise not come out white.
     */
    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    /**
     * Each save overwrites the same file in AppConst.SIGN_SAVE_DIR; an IOException is printed and
     * reported as false.
     */
    public boolean addJpgSignatureToGallery(Bitmap signature) {
        boolean result = false;
        try {
            photo = new File(AppConst.SIGN_SAVE_DIR, "asign.jpg");
            saveBitmapToJPG(signature, photo);
            scanMediaFile(photo);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void scanMediaFile(File photo) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        getActivity().sendBroadcast(mediaScanIntent);
    }

    /**
     * Writes the SVG text to a fixed file in the same folder using the platform's default charset;
     * an IOException gives false.
     */
    public boolean addSvgSignatureToGallery(String signatureSvg) {
        boolean result = false;
        try {
            File svgFile = new File(AppConst.SIGN_SAVE_DIR, "sign.svg");
            OutputStream stream = new FileOutputStream(svgFile);
            OutputStreamWriter writer = new OutputStreamWriter(stream);
            writer.write(signatureSvg);
            writer.close();
            stream.flush();
            stream.close();
            scanMediaFile(svgFile);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * These three getters let the presenter update the signature image, its button text and the
     * clear button through BasicInfoView.
     */
    @Override
    public ImageView getIvSign() {
        return mIvSign;
    }

    @Override
    public TextView getTvSign() {
        return mTvSign;
    }

    @Override
    public TextView getTvClearSign() {
        return mTvClearSign;
    }

    /**
     * The change event is posted before the save, so subscribers are told even when saveBaseIno
     * stops on a validation error.
     */
    public void showModifyInfoTip() {
        EventBus.getDefault().post(new SuccessEven("changeOrderInfoSuccess"));
        saveBaseIno(true);
    }
}
