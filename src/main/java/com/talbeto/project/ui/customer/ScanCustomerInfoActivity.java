/*
 * Shows the customer and vehicle record for one scanned plate and lets staff confirm the car
 * model, start orders from shortcut slots, and open related screens. initView reads the plate and
 * image path from the launching Intent, stores the plate in UserCache, registers for EventBus and
 * asks the presenter for the scan result. Results come back as SuccessEven events on the main
 * thread, keyed by a status string; an uploaded car photo yields a scored model list whose best
 * entry is offered inline for new cars or in a dialog otherwise. mSelectCarModel is the shared
 * current pick: the checkbox listeners, the dialog, confirmCarModelSelection and getSelectCarModel
 * all read and write it. onResume reloads the shortcut slots, and onDestroy unregisters from
 * EventBus.
 */
package com.talbeto.project.ui.customer;

import app.ui.clicks.customer.ScanCustomerClickListener;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.SelectCouponActivity;
import com.talbeto.project.ui.base.BaseActivity2;
import com.talbeto.project.ui.customer.adapter.AppointmentAdapter;
import com.talbeto.project.ui.customer.adapter.CustomerMealAdapter;
import com.talbeto.project.ui.customer.presenter.ScanCustomerInfoPresenter;
import com.talbeto.project.ui.customer.view.ScanCustomerInfoInfoView;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.response.ScanResultResponse;
import com.talbeto.project.ui.response.UploadCarImgResponse;
import com.talbeto.project.ui.view.GlideLoader;
import com.talbeto.project.ui.welcome.MaintenanceRecordActivity;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.widget.OptionItemView;
import com.talbeto.project.widget.ShortcutActionView;

import com.lcw.library.imagepicker.ImagePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen behind ScanCustomerInfoInfoView: the presenter fills the customer fields through the
 * getters below, while this class handles clicks, EventBus results and car-model selection.
 */
public class ScanCustomerInfoActivity
        extends BaseActivity2<ScanCustomerInfoInfoView, ScanCustomerInfoPresenter>
        implements ScanCustomerInfoInfoView {
    /**
     * Full class name, used as the log tag.
     */
    public static final String TAG = ScanCustomerInfoActivity.class.getName();
    @BindView(R.id.tv_Title)
    public TextView mTvTitle;
    @BindView(R.id.iv_return)
    public LinearLayout mIvReturn;
    @BindView(R.id.tv_ownerName)
    public TextView mTvOwnerName;
    @BindView(R.id.mTvNoCarModel)
    public TextView mTvNoCarModel;
    @BindView(R.id.mTvCarModel)
    public TextView mTvCarModel;
    @BindView(R.id.tv_model)
    public TextView mTvModel;
    @BindView(R.id.mTvVipLevel)
    public TextView mTvVipLevel;
    @BindView(R.id.mTvUserLevel)
    public TextView mTvUserLevel;
    @BindView(R.id.tv_remark)
    public TextView mTvRemark;
    @BindView(R.id.tv_mobile)
    public TextView mTvMobile;
    @BindView(R.id.tv_more)
    public TextView mTvMore;
    @BindView(R.id.tv_amount)
    public TextView mTvAmount;
    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.tv_detail)
    public TextView mTvDetail;
    @BindView(R.id.tv_create)
    public TextView tvCreate;
    @BindView(R.id.tv_total_count)
    public TextView mTvTotalCount;
    @BindView(R.id.oiv_insurance)
    public OptionItemView mOivInsurance;
    @BindView(R.id.oiv_maintain)
    public OptionItemView mOivMaintain;
    @BindView(R.id.oiv_review)
    public OptionItemView mOivReview;
    @BindView(R.id.oiv_reserve)
    public OptionItemView mOivReserve;
    @BindView(R.id.oiv_record)
    public OptionItemView mOivRecord;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mAppointmentRecyclerView)
    public RecyclerView mAppointmentRecyclerView;
    @BindView(R.id.ll_new_car)
    public View mLlNewCar;
    @BindView(R.id.ll_old_car)
    public View mLlOldCar;
    @BindView(R.id.mRlShortcat1)
    public RelativeLayout mRlShortcat1;
    @BindView(R.id.mTvShortcutAction11)
    public TextView mTvShortcutAction11;
    @BindView(R.id.mTvShortcutAction12)
    public TextView mTvShortcutAction12;
    @BindView(R.id.mTvShortcutAction13)
    public TextView mTvShortcutAction13;
    @BindView(R.id.mTvShortcutAction14)
    public TextView mTvShortcutAction14;
    @BindView(R.id.mTvShortcutOrder1)
    public TextView mTvShortcutOrder1;
    @BindView(R.id.mTvShortcutSetting1)
    public TextView mTvShortcutSetting1;
    @BindView(R.id.mLlCoupon)
    public LinearLayout mLlCoupon;
    @BindView(R.id.mTvCouponCount)
    public TextView mTvCouponCount;
    @BindView(R.id.mLlShortcut2)
    public LinearLayout mLlShortcut2;
    @BindView(R.id.mTvShortcutAction21)
    public TextView mTvShortcutAction21;
    @BindView(R.id.mTvShortcutAction22)
    public TextView mTvShortcutAction22;
    @BindView(R.id.mTvShortcutAction23)
    public TextView mTvShortcutAction23;
    @BindView(R.id.mTvShortcutAction24)
    public TextView mTvShortcutAction24;
    @BindView(R.id.mTvShortcutOrder2)
    public TextView mTvShortcutOrder2;
    @BindView(R.id.mTvShortcutSetting2)
    public TextView mTvShortcutSetting2;
    @BindView(R.id.mTvShortcutCombo)
    public TextView mTvShortcutCombo;
    @BindView(R.id.iv_car)
    public ImageView mIvCar;
    @BindView(R.id.mCbSelect1)
    public CheckBox mCbSelect1;
    @BindView(R.id.mCbSelect3)
    public CheckBox mCbSelect3;
    @BindView(R.id.mEtCarModel)
    public EditText mEtCarModel;
    @BindView(R.id.mLlCarModel1)
    public LinearLayout mLlCarModel1;
    @BindView(R.id.mLlTags)
    public LinearLayout mLlTags;
    @BindView(R.id.mTvCarModelName1)
    public TextView mTvCarModelName1;
    @BindView(R.id.mPbPrecision1)
    public ProgressBar mPbPrecision1;
    @BindView(R.id.mTvPrecision1)
    public TextView mTvPrecision1;
    @BindView(R.id.mLlCarModel)
    public LinearLayout mLlCarModel;
    @BindView(R.id.mIvClose)
    public ImageView mIvClose;
    @BindView(R.id.mTvCarModelSeelect)
    public TextView mTvCarModelSeelect;
    @BindView(R.id.mRlMoreShortcutActionView)
    public RelativeLayout mRlMoreShortcutActionView;

    @BindView(R.id.mShortcutActionView)
    public ShortcutActionView mShortcutActionView;
    @BindView(R.id.mBtReScan)
    public Button mBtReScan;

    @Override
    public ScanCustomerInfoPresenter createPresenter() {
        return new ScanCustomerInfoPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_scan_customer_info;
    }

    /**
     * One ButterKnife handler for all listed ids, dispatched on the view id; plate-based screens
     * get carNo, while order checks read the plate from UserCache.
     */
    @OnClick({R.id.tv_create, R.id.oiv_record, R.id.tv_more, R.id.tv_detail, R.id.mTvShortcutAction11, R.id.mTvShortcutAction12, R.id.mTvShortcutAction13, R.id.mTvShortcutAction14, R.id.mTvShortcutAction21, R.id.mTvShortcutAction22, R.id.mTvShortcutAction23, R.id.mTvShortcutAction24, R.id.mTvShortcutCombo, R.id.mLlCoupon, R.id.mTvCarModelSeelect, R.id.mTvShortcutSetting1, R.id.mTvShortcutSetting2, R.id.mIvClose,R.id.mBtReScan})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.oiv_record:
                Intent intent3 = new Intent(this, MaintenanceRecordActivity.class);
                intent3.putExtra("carNo", carNo);
                startActivity(intent3);
                break;
            case R.id.tv_more:
                Intent intent = new Intent(this, ImproveInfoActivity.class);
                intent.putExtra("carNo", carNo);
                startActivity(intent);
                break;
            case R.id.tv_detail:
                // The credit detail screen needs the customer id from the scan data, so nothing
                // opens before that data has loaded.
                ScanResultResponse.DataBean scanData = mPresenter.getScanData();
                if (scanData != null) {
                    Intent intent2 = new Intent(this, CreditAetailsActivity.class);
                    intent2.putExtra("debtorId", scanData.getCustomerId());
                    startActivity(intent2);
                }
                break;
            case R.id.tv_create:
                // Mode 0 with no project, unlike the shortcut buttons below, which pass mode 1 and
                // a slot's project.
                mPresenter.checkOrderUnfinish(UserCache.getCustomerCarno(),0,null);
                break;
            case R.id.mTvShortcutAction11:
            // The 1x and 2x buttons mirror one another, so each pair maps to the same slot's
            // project.
            case R.id.mTvShortcutAction21:
                mPresenter.checkOrderUnfinish(UserCache.getCustomerCarno(),1,mShortcatProjectBean1);
                break;
            case R.id.mTvShortcutAction12:
            case R.id.mTvShortcutAction22:
                mPresenter.checkOrderUnfinish(UserCache.getCustomerCarno(),1,mShortcatProjectBean2);
                break;
            case R.id.mTvShortcutAction13:
            case R.id.mTvShortcutAction23:
                mPresenter.checkOrderUnfinish(UserCache.getCustomerCarno(),1,mShortcatProjectBean3);
                break;
            case R.id.mTvShortcutAction14:
            case R.id.mTvShortcutAction24:
                mPresenter.checkOrderUnfinish(UserCache.getCustomerCarno(),1,mShortcatProjectBean4);
                break;
            case R.id.mTvShortcutCombo:
                mPresenter.checkOrderUnfinish(UserCache.getCustomerCarno(),2,mShortcatProjectBean4);
                break;
            case R.id.mLlCoupon:
                Intent intent1 = new Intent(this, SelectCouponActivity.class);
                intent1.putExtra("carNo", carNo);
                intent1.putExtra("from", 1);
                // The scan result may not have arrived yet; the coupon screen is still opened,
                // just without owner name and phone.
                if(mScanResultBean!=null){
                    intent1.putExtra("ownerName", mScanResultBean.getOwnerName());
                    intent1.putExtra("phone", mScanResultBean.getPhone());
                }
                startActivity(intent1);
                break;
            case R.id.mTvCarModelSeelect:
                showCarModelSeelectialog(mSelectCarModel);
                break;
            case R.id.mTvShortcutSetting1:
            case R.id.mTvShortcutSetting2:
                // The settings buttons only ever show the extra shortcut panel; closing it is left
                // to mIvClose.
                if(mRlMoreShortcutActionView.getVisibility()==View.GONE){
                    mRlMoreShortcutActionView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.mIvClose:
                if(mRlMoreShortcutActionView.getVisibility()==View.VISIBLE){
                    mRlMoreShortcutActionView.setVisibility(View.GONE);
                }
                break;
            case R.id.mBtReScan:
                showRescanDialog();
                break;
        }
    }

    /**
     * Opens the image picker for one photo (camera allowed, no video); request code 10001 must
     * match the check in onActivityResult, which uploads the chosen file.
     */
    private void showRescanDialog() {
        //打开相册
        ImagePicker.getInstance().setTitle("").showCamera(true).showImage(true).showVideo(false).setSingleType(true).setMaxCount(1).setImageLoader(new GlideLoader()).start(this, 10001);
    }

    /**
     * Lists for the customer's packages and appointments, created once in initView.
     */
    public CustomerMealAdapter mAdapter;
    public AppointmentAdapter mAppointmentAdapter;
    /**
     * Last model list from an image upload, sorted by nothing; bestCarModel scans it for the top
     * score.
     */
    public List<UploadCarImgResponse.DataBean> mCarModelList;
    /**
     * Current model pick; null means none is chosen, or the user is typing a model into
     * mEtCarModel.
     */
    public UploadCarImgResponse.DataBean mSelectCarModel;
    /**
     * Scan data from the "getScanResultSuccess" event, used for coupon extras.
     */
    public ScanResultResponse.DataBean mScanResultBean;
    /**
     * Shortcut slots 0 to 3, reloaded in onResume; null means the slot is empty and its buttons
     * are disabled.
     */
    public ProjectListResponse.DataBean mShortcatProjectBean1;
    public ProjectListResponse.DataBean mShortcatProjectBean2;
    public ProjectListResponse.DataBean mShortcatProjectBean3;
    public ProjectListResponse.DataBean mShortcatProjectBean4;
    /**
     * Replaced in initView by the "plateId" extra, which is null if the Intent lacks it.
     */
    public String carNo = "";
    /**
     * Starts as the "filePath" extra, then becomes the last locally picked image in
     * onActivityResult.
     */
    public String filePath = "";
    /**
     * Set from the "needCheckCarBand" event; chooses the inline panel over the dialog when a model
     * list arrives.
     */
    public boolean isNewCar = false;

    @Override
    public void initView() {
        super.initView();
        // EventBus rejects a second register of the same subscriber, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CustomerMealAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAppointmentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAppointmentAdapter = new AppointmentAdapter(this);
        mAppointmentRecyclerView.setAdapter(mAppointmentAdapter);
        // Tapping an appointment asks the presenter to create an order from that appointment's
        // number.
        mAppointmentAdapter.setOnClickListener(new AppointmentAdapter.OnClickListener() {
            @Override
            public void onClick(ScanResultResponse.DataBean.AppointmentVOListBean listBean) {
                mPresenter.generateOrder(UserCache.getGid(), listBean.getNumber());
            }
        });

        carNo = getIntent().getStringExtra("plateId");
        filePath = getIntent().getStringExtra("filePath");
        LogUtils.d(TAG, "initView: carNo = " + carNo + ", filePath = " + filePath);
        mPresenter.getScanResult(carNo);
        // Stored globally because the click handlers read the plate from UserCache rather than
        // from carNo.
        UserCache.setCustomerCarno(carNo);
        mTvTitle.setText(carNo);
        // Both shortcut rows start hidden; this class never shows them again, and the presenter
        // holds them through getShortcat1 and getShortcat2.
        mRlShortcat1.setVisibility(View.GONE);
        mLlShortcut2.setVisibility(View.GONE);

        mCbSelect1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking this box selects the best-scored entry, the one the panel shows. If the
                // list is missing or empty, or the box is unchecked, the selection becomes null.
                if (isChecked && mCarModelList != null && mCarModelList.size() > 0) {
                    mSelectCarModel = bestCarModel();
                    // Unchecking box 3 fires its listener with false, which does nothing, so the
                    // pick made above stays.
                    mCbSelect3.setChecked(false);
                } else {
                    mSelectCarModel = null;
                }
            }
        });

        mCbSelect3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Box 3 means a typed model, so the recognized pick is dropped; unchecking box
                    // 1 then runs its else branch, which clears it again to the same result.
                    mSelectCarModel = null;
                    mCbSelect1.setChecked(false);
                }
            }
        });

        mEtCarModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, even one that empties the field, switches to the typed-model choice
                // and so clears any recognized pick.
                mCbSelect3.setChecked(true);
            }
        });

        // The grid hands back the project itself, so the compacted order built in
        // initShortcutActionData doesn't matter here.
        mShortcutActionView.setOnClickListener(new ShortcutActionView.ItemOnClickListener() {
            @Override
            public void OnClickListener(int position, ProjectListResponse.DataBean dataBean) {
                if(dataBean!=null){
                    mPresenter.checkOrderUnfinish(UserCache.getCustomerCarno(),1,dataBean);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Slots are re-read on each resume, so slots changed while this screen was in the
        // background show up on return.
        super.onResume();
        updateShortcatProject();
        initShortcutActionData();
    }

    /**
     * Collects the projects of slots 0 to 11 and skips empty ones, so positions shift: with slot 2
     * empty, slot 3 appears at position 2.
     */
    private void initShortcutActionData() {
        List<ProjectListResponse.DataBean> data = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            ProjectListResponse.DataBean dataBean = mPresenter.getShortcatProjectData(i);
            if(dataBean!=null){
                data.add(dataBean);
            }
        }
        mShortcutActionView.setData(data);
    }

    /**
     * Each of the four slots drives two buttons, one in each shortcut row; an empty slot makes
     * both unclickable and shows a placeholder label instead of a project name.
     */
    private void updateShortcatProject() {
        mShortcatProjectBean1 = mPresenter.getShortcatProjectData(0);
        mShortcatProjectBean2 = mPresenter.getShortcatProjectData(1);
        mShortcatProjectBean3 = mPresenter.getShortcatProjectData(2);
        mShortcatProjectBean4 = mPresenter.getShortcatProjectData(3);
        if (mShortcatProjectBean1 != null) {
            mTvShortcutAction11.setClickable(true);
            mTvShortcutAction21.setClickable(true);
            mTvShortcutAction11.setText(mShortcatProjectBean1.getItem());
            mTvShortcutAction21.setText(mShortcatProjectBean1.getItem());
        } else {
            mTvShortcutAction11.setClickable(false);
            mTvShortcutAction21.setClickable(false);
            mTvShortcutAction11.setText("未设置");
            mTvShortcutAction21.setText("未设置");
        }
        if (mShortcatProjectBean2 != null) {
            mTvShortcutAction12.setClickable(true);
            mTvShortcutAction22.setClickable(true);
            mTvShortcutAction12.setText(mShortcatProjectBean2.getItem());
            mTvShortcutAction22.setText(mShortcatProjectBean2.getItem());
        } else {
            mTvShortcutAction12.setClickable(false);
            mTvShortcutAction22.setClickable(false);
            mTvShortcutAction12.setText("未设置");
            mTvShortcutAction22.setText("未设置");
        }
        if (mShortcatProjectBean3 != null) {
            mTvShortcutAction13.setClickable(true);
            mTvShortcutAction23.setClickable(true);
            mTvShortcutAction13.setText(mShortcatProjectBean3.getItem());
            mTvShortcutAction23.setText(mShortcatProjectBean3.getItem());
        } else {
            mTvShortcutAction13.setClickable(false);
            mTvShortcutAction23.setClickable(false);
            mTvShortcutAction13.setText("未设置");
            mTvShortcutAction23.setText("未设置");
        }
        if (mShortcatProjectBean4 != null) {
            mTvShortcutAction14.setClickable(true);
            mTvShortcutAction24.setClickable(true);
            mTvShortcutAction14.setText(mShortcatProjectBean4.getItem());
            mTvShortcutAction24.setText(mShortcatProjectBean4.getItem());
        } else {
            mTvShortcutAction14.setClickable(false);
            mTvShortcutAction24.setClickable(false);
            mTvShortcutAction14.setText("未设置");
            mTvShortcutAction24.setText("未设置");
        }
    }

    /**
     * Runs on the main thread so each branch can touch views directly. Concatenating with "" turns
     * a null status into "null", which matches no case and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven even) {
        String status = even.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "needCheckCarBand":
                // The upload needs a local file; with no "filePath" extra nothing is sent.
                // isNewCar is set first because the upload result branch reads it.
                if (filePath != null) {
                    isNewCar = (Boolean) even.getData();
                    mPresenter.uploadCarImgFile(filePath);
                }
                break;
            case "uploadCarImgFileSuccess":
                // Unchecked cast; the payload for this status is expected to be the recognized
                // model list.
                mCarModelList = (List<UploadCarImgResponse.DataBean>) even.getData();
                if (mCarModelList != null && mCarModelList.size() > 0) {
                    // The top-scored entry becomes the pick, whichever layout shows it next.
                    mSelectCarModel = bestCarModel();
                    if (isNewCar) {
                        mLlCarModel.setVisibility(View.VISIBLE);
                        mTvCarModelName1.setText(mSelectCarModel.getName());
                        // The score is scaled by 100 for the bar, so a score of 0.87 gives
                        // progress 87.
                        mPbPrecision1.setProgress((int) (mSelectCarModel.getScore() * 100.0));
                        mTvPrecision1.setText(FormatUtils.doubleToString1(mSelectCarModel.getScore()));
                        // These calls fire the initView listeners when a state changes, and either
                        // change leaves mSelectCarModel null until box 1 is checked again.
                        mCbSelect3.setChecked(true);
                        mCbSelect1.setChecked(false);
                        mCbSelect3.setVisibility(View.VISIBLE);
                        mLlTags.setVisibility(View.VISIBLE);
                        mTvNoCarModel.setVisibility(View.GONE);
                        mLlCarModel1.setVisibility(View.VISIBLE);
                    } else {
                        // Only one model dialog is shown at a time: a rescan started from an open
                        // dialog closes it before a new one opens with the new result.
                        if (mSelectCarModelDialog != null && mSelectCarModelDialog.isShowing()) {
                            mSelectCarModelDialog.dismiss();
                        }
                        showCarModelSeelectialog(mSelectCarModel);
                    }
                } else {
                    // No model was recognized: new cars show the empty message and drop the choice
                    // boxes, while others hide the panel and flag the model field in red.
                    if (isNewCar) {
                        mLlCarModel.setVisibility(View.VISIBLE);
                        mLlCarModel1.setVisibility(View.GONE);
                        mTvNoCarModel.setVisibility(View.VISIBLE);
                        mCbSelect3.setVisibility(View.GONE);
                        mLlTags.setVisibility(View.GONE);
                    } else {
                        mLlCarModel.setVisibility(View.GONE);
                        mTvNoCarModel.setVisibility(View.VISIBLE);
                        mTvCarModel.setText("无结果");
                        mTvCarModel.setTextColor(getResources().getColor(R.color.color_ff0000));
                    }
                }
                break;
            case "getScanResultSuccess":
                mScanResultBean = (ScanResultResponse.DataBean) even.getData();
                // The appointment list is only replaced when the response has one; otherwise the
                // adapter keeps its current data.
                if (mScanResultBean != null && mScanResultBean.getAppointmentVOList() != null) {
                    mAppointmentAdapter.setData(mScanResultBean.getAppointmentVOList());
                }
                break;
            case "createCouponOrderSuccess":
                finish();
                break;
        }
    }

    public AlertDialog mSelectCarModelDialog;

    /**
     * Builds a fresh dialog from a new inflated layout on every call and stores it in
     * mSelectCarModelDialog. A null dataBean shows the empty state with only the typed-model
     * option hidden; otherwise the offered model, its score bar and text are shown.
     */
    public void showCarModelSeelectialog(UploadCarImgResponse.DataBean dataBean) {
        View view1 = LayoutInflater.from(this).inflate(R.layout.car_moddel_dialog_layout, null);
        // These locals shadow the activity's bound fields of the same names, so everything in this
        // method acts on the dialog's views, not the screen's.
        LinearLayout mLlCarModel1 = view1.findViewById(R.id.mLlCarModel1);
        TextView mTvCarModelName1 = view1.findViewById(R.id.mTvCarModelName1);
        ProgressBar mPbPrecision1 =  view1.findViewById(R.id.mPbPrecision1);
        TextView mTvPrecision1 =  view1.findViewById(R.id.mTvPrecision1);
        TextView mTvNoCarModel =  view1.findViewById(R.id.mTvNoCarModel);
        CheckBox mCbSelect1 =  view1.findViewById(R.id.mCbSelect1);
        LinearLayout llCarModel2 =  view1.findViewById(R.id.mLlCarModel2);
        LinearLayout mLlTags =  view1.findViewById(R.id.mLlTags);
        TextView tvCarModelName2 =  view1.findViewById(R.id.mTvCarModelName2);
        EditText mEtCarModel =  view1.findViewById(R.id.mEtCarModel);
        TextView tvPrecision2 =  view1.findViewById(R.id.mTvPrecision2);
        CheckBox mCbSelect2 =  view1.findViewById(R.id.mCbSelect2);
        Button mBtReScan =  view1.findViewById(R.id.mBtReScan);
        Button yes = view1.findViewById(R.id.yes);
        Button no = view1.findViewById(R.id.no);
        ImageView closeDialog = view1.findViewById(R.id.close_dialog);

        if (dataBean == null) {
            mLlCarModel1.setVisibility(View.GONE);
            mTvNoCarModel.setVisibility(View.VISIBLE);
            mCbSelect2.setVisibility(View.GONE);
            mLlTags.setVisibility(View.INVISIBLE);
        } else {
            mLlCarModel1.setVisibility(View.VISIBLE);
            mTvNoCarModel.setVisibility(View.GONE);
            mLlTags.setVisibility(View.VISIBLE);
            // Set before the listeners below are attached, so these calls don't change
            // mSelectCarModel.
            mCbSelect2.setChecked(true);
            mCbSelect1.setChecked(false);
            mCbSelect2.setVisibility(View.VISIBLE);
            mTvCarModelName1.setText(dataBean.getName());
            mPbPrecision1.setProgress((int) (dataBean.getScore() * 100.0));
            mTvPrecision1.setText(FormatUtils.doubleToString1(dataBean.getScore()));
        }

        mCbSelect1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The dialog's box 1 takes the offered model; with a null dataBean that pick
                    // is null as well.
                    mSelectCarModel = dataBean;
                    mCbSelect2.setChecked(false);
                } else {
                    mSelectCarModel = null;
                }
            }
        });

        mCbSelect2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSelectCarModel = null;
                    mCbSelect1.setChecked(false);
                }
            }
        });

        mEtCarModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing in the dialog's field switches it to the typed-model option, the same way
                // the screen's field does.
                mCbSelect2.setChecked(true);
            }
        });

        // A rescan leaves this dialog open; the result handler closes it before showing the next
        // one.
        mBtReScan.setOnClickListener(v -> showRescanDialog());

        mSelectCarModelDialog = new AlertDialog.Builder(this)
                .setView(view1)
                .create();
        mSelectCarModelDialog.setCanceledOnTouchOutside(false);
        mSelectCarModelDialog.setContentView(view1);
        mSelectCarModelDialog.setCanceledOnTouchOutside(true);
        // The confirm button's handler gets the dialog's two boxes, the offered model and the text
        // field.
        yes.setOnClickListener(new ScanCustomerClickListener(this, mCbSelect1, mCbSelect2, dataBean, mEtCarModel));
        no.setOnClickListener(v -> mSelectCarModelDialog.dismiss());
        closeDialog.setOnClickListener(v -> mSelectCarModelDialog.dismiss());
        mSelectCarModelDialog.show();
    }

    /**
     * Applies the dialog's choice: box 1 takes the offered model, box 2 builds one from the
     * trimmed text, with the name used as both brand and name and a fixed score of 100.0. An empty
     * text shows a toast and returns with the dialog still open, and with neither box checked a
     * toast asks for a choice. When both are checked, the typed model wins because it is applied
     * last. The name is copied to both model fields only when a pick exists.
     */
    public void confirmCarModelSelection(CheckBox mCbSelect1, CheckBox mCbSelect2, UploadCarImgResponse.DataBean dataBean, EditText mEtCarModel, View v) {
        if (mCbSelect1.isChecked() || mCbSelect2.isChecked()) {
            if (mCbSelect1.isChecked()) {
                mSelectCarModel = dataBean;
            }
            if (mCbSelect2.isChecked()) {
                String carModel = mEtCarModel.getText().toString().trim();
                if (TextUtils.isEmpty(carModel)) {
                    ToastUtils.showOnceToast("输入不能为空");
                    return;
                }
                mSelectCarModel = new UploadCarImgResponse.DataBean();
                mSelectCarModel.setBrand(carModel);
                mSelectCarModel.setName(carModel);
                mSelectCarModel.setScore(100.0);
            }
            if (mSelectCarModel != null) {
                mTvCarModel.setText(mSelectCarModel.getName());
                mTvModel.setText(mSelectCarModel.getName());
            }
            mSelectCarModelDialog.dismiss();
        } else {
            ToastUtils.showOnceToast("请选中一个车型");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter closes its own dialog first, so it isn't left attached to a destroyed
        // window.
        mPresenter.closeDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public TextView getOwnerName() {
        return mTvOwnerName;
    }

    @Override
    public TextView getTvCouponCount() {
        return mTvCouponCount;
    }

    @Override
    public TextView getMobile() {
        return mTvMobile;
    }

    @Override
    public TextView getModel() {
        return mTvModel;
    }

    @Override
    public TextView getMore() {
        return mTvMore;
    }

    @Override
    public TextView getTvCarModel() {
        return mTvCarModel;
    }

    @Override
    public TextView getAmount() {
        return mTvAmount;
    }

    @Override
    public TextView getCount() {
        return mTvCount;
    }

    @Override
    public TextView getTotalCounte() {
        return mTvTotalCount;
    }

    @Override
    public TextView getDetail() {
        return mTvDetail;
    }

    @Override
    public TextView getTvVipLevel() {
        return mTvVipLevel;
    }

    @Override
    public TextView getTvUserLevel() {
        return mTvUserLevel;
    }

    @Override
    public OptionItemView getInsurance() {
        return mOivInsurance;
    }

    @Override
    public OptionItemView getMaintain() {
        return mOivMaintain;
    }

    @Override
    public OptionItemView getReview() {
        return mOivReview;
    }

    @Override
    public OptionItemView getReserve() {
        return mOivReserve;
    }

    @Override
    public OptionItemView getRecord() {
        return mOivRecord;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public CustomerMealAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLlNewCar() {
        return mLlNewCar;
    }

    @Override
    public View getLlOldCar() {
        return mLlOldCar;
    }

    @Override
    public TextView getTvRemark() {
        return mTvRemark;
    }

    @Override
    public RelativeLayout getShortcat1() {
        return mRlShortcat1;
    }

    @Override
    public LinearLayout getShortcat2() {
        return mLlShortcut2;
    }

    @Override
    public UploadCarImgResponse.DataBean getSelectCarModel() {
        // When a new car has the typed-model box checked but no pick, the model is built lazily
        // from the trimmed text the same way as in confirmCarModelSelection; empty text still
        // returns null.
        if (mSelectCarModel == null && isNewCar && mCbSelect3.isChecked()) {
            String carModel = mEtCarModel.getText().toString().trim();
            if (!TextUtils.isEmpty(carModel)) {
                mSelectCarModel = new UploadCarImgResponse.DataBean();
                mSelectCarModel.setBrand(carModel);
                mSelectCarModel.setName(carModel);
                mSelectCarModel.setScore(100.0);
            }
        }
        return mSelectCarModel;
    }

    /**
     * The entry of the non-empty mCarModelList with the highest score; on a tie the earlier entry
     * stays. For example, scores 0.4, 0.9, 0.9 give index 1.
     */
    private UploadCarImgResponse.DataBean bestCarModel() {
        UploadCarImgResponse.DataBean best = mCarModelList.get(0);
        for (int i = 1; i < mCarModelList.size(); i++) {
            if (best.getScore() < mCarModelList.get(i).getScore()) {
                best = mCarModelList.get(i);
            }
        }
        return best;
    }

    @Override
    public TextView getTvShortcutCombo() {
        return mTvShortcutCombo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request is handled; each selected path not starting with "http" is
        // treated as a local file, stored in filePath and uploaded, and with one image allowed
        // this is a single upload.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            ArrayList<String> IMAGES = data.getStringArrayListExtra("selectItems");
            for (int i = 0; i < IMAGES.size(); i++) {
                String imgPath = IMAGES.get(i);
                if (imgPath != null && !imgPath.startsWith("http")) {
                    filePath = imgPath;
                    mPresenter.uploadCarImgFile(imgPath);
                }
            }
        }
    }
}
