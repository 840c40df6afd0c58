/*
 * Edits one customer vehicle record on screen, then saves it back or copies a shared record into
 * the current garage. The presenter loads the record, the lead-source list and recognition
 * results, and reports back through SuccessEven events; onSuccessEven fills the form from those
 * events. Permission requests, the image picker, the scanners and the car-model screen all report
 * back through onActivityResult, and the shared requestType field tells those callbacks which
 * photo slot or scan is in progress. Saving reads every widget, replaces placeholder hints with
 * null and hands an AddCustomerInfoBean to the presenter.
 */
package com.talbeto.project.ui.customer;

import app.ui.clicks.customer.ImproveInfoClickListener;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.CalendarDialog2;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.picture.FullyGridLayoutManager;
import com.talbeto.project.picture.GridImageAdapter;
import com.talbeto.project.plate.CameraActivity;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.CarModelActivity;
import com.talbeto.project.ui.adapter.ListViewAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.AddCustomerInfoBean;
import com.talbeto.project.ui.customer.presenter.ImproveInfoPresenter;
import com.talbeto.project.ui.customer.view.ImproveInfoView;
import com.talbeto.project.ui.response.CustomerDetailsResponse;
import com.talbeto.project.ui.response.UploadCarImgResponse;
import com.talbeto.project.ui.view.GlideLoader;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.vin.VinCameraActivity;
import com.talbeto.project.widget.ClearEditText;

import com.yanzhenjie.recyclerview.OnItemClickListener;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the MVP view handed to ImproveInfoPresenter and the host for every dialog on the
 * screen. It keeps the working copies of brand, series, frame-number photo and both photo lists in
 * fields, so that edits made through dialogs and sub-screens survive until saveData reads them.
 */
public class ImproveInfoActivity extends BaseActivity<ImproveInfoView, ImproveInfoPresenter> implements ImproveInfoView,
        OnItemClickListener {
    public static final String TAG = ImproveInfoActivity.class.getName();
    @BindView(R.id.et_carNo)
    public TextView mEtCarNo;
    @BindView(R.id.et_car_model)
    public TextView mEtCarModel;
    @BindView(R.id.et_from)
    public TextView mTvFrom;
    @BindView(R.id.et_licheng)
    public ClearEditText mEtLicheng;
    @BindView(R.id.et_bytime)
    public TextView mEtBytime;
    @BindView(R.id.et_bylicheng)
    public ClearEditText mEtBylicheng;
    @BindView(R.id.et_danbao)
    public ClearEditText mEtDanbao;
    @BindView(R.id.et_bxtime)
    public TextView mEtBxtime;
    @BindView(R.id.et_nstime)
    public TextView mEtNstime;
    @BindView(R.id.et_car_vin)
    public ClearEditText mEtCarVin;
    @BindView(R.id.et_engineNo)
    public ClearEditText mEtEngineNo;
    @BindView(R.id.mEtUserName)
    public TextView mEtUserName;
    @BindView(R.id.mEtPhone)
    public TextView mEtPhone;
    @BindView(R.id.mEtCardNum)
    public TextView mEtCardNum;
    @BindView(R.id.mTvSystemInfo)
    public TextView mTvSystemInfo;
    @BindView(R.id.mTvGarageName)
    public TextView mTvGarageName;
    @BindView(R.id.mTvShareInfo)
    public TextView mTvShareInfo;

    @BindView(R.id.et_beizhu)
    public EditText mEtBeizhu;
    @BindView(R.id.mIvVin)
    public ImageView mIvVin;
    @BindView(R.id.mPhotoRecyclerView1)
    public RecyclerView mPhotoRecyclerView1;
    @BindView(R.id.mPhotoRecyclerView2)
    public RecyclerView mPhotoRecyclerView2;
    @BindView(R.id.mBtCarModel)
    public Button mBtCarModel;
    @BindView(R.id.mEtCommercialInsurance)
    public TextView mEtCommercialInsurance;
    @BindView(R.id.mRlCommercialInsurance)
    public RelativeLayout mRlCommercialInsurance;
    @BindView(R.id.mIvDeleteVin)
    public ImageView mIvDeleteVin;
    /**
     * Neither constant is the code used to start the VIN scanner: startScan passes the literal 2,
     * and onActivityResult matches on that literal.
     */
    public static final int SCAN_REQUEST_CODE = 101;
    /**
     * Used both when SystemCarInfoActivity is launched and when its result is matched in
     * onActivityResult, so the two places stay in step.
     */
    public static final int SYSTEM_CAR_INFO_REQUEST_CODE = 102;
    /**
     * Comes from the "carNo" intent extra, or from UserCache when no extra was passed, and is used
     * to load details and to request model recognition.
     */
    public String mCarNo;
    public CalendarDialog2 mCalendarDialog;
    /**
     * Start as the values in the loaded record. The car-model screen (request 9) or the
     * recognition dialog can replace them, and saveData sends them; it falls back to the record
     * only where a field is still null or empty.
     */
    public String brandLogoUrl, brandName, brandAndSeries, seriesId;
    /**
     * Set just before each permission or picker request and read later by startScan,
     * startTakePhoto, onActivityResult and the savePicSuccess event, so it must still hold the
     * type of the latest pending request when those callbacks run.
     */
    public int requestType = 1;//1车牌扫描,2vin码扫描,3车架号照片,4证件照片,5车身照片
    /**
     * Holds the uploaded frame-number photo URL. A value starting with "http" means a photo
     * exists, and tapping the image then opens a preview instead of the picker.
     */
    public String vinImg;
    /**
     * Guards the recognition button so that only one recognition request is in flight; the
     * getCarModelSuccess event clears it.
     */
    public boolean isUploading = false;
    /**
     * Created once and reused; showShareInfoDialog replaces its content view on every call.
     */
    public Dialog mShareInfoDialog;
    /**
     * Written by the recognition dialog's checkboxes and read by confirmCarModelSelection; null
     * means no candidate is ticked.
     */
    public UploadCarImgResponse.DataBean mSelectCarModel;

    @Override
    public ImproveInfoPresenter createPresenter() {
        return new ImproveInfoPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_improve_info;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("车辆资料");
        EventBus.getDefault().register(this);
        mCarNo = getIntent().getStringExtra("carNo");
        // A missing "carNo" extra falls back to the car number cached in UserCache.
        if (mCarNo == null) {
            mCarNo = UserCache.getCustomerCarno();
        }
        mPresenter.getBizSource();
        mPresenter.getDetails(mCarNo);
        init();
        mIbToolbarMore.setVisibility(View.VISIBLE);
        mIbToolbarMore.setBackgroundResource(0);
        mEtCarNo.setText(mCarNo);
        mIbToolbarMore.setText("保存");
        // The button acts on the loaded record. With no details yet it does nothing; if the
        // record's gid matches the user's gid it saves, otherwise it copies the record into this
        // garage. The label is switched to match in onSuccessEven.
        mIbToolbarMore.setOnClickListener(v -> {
            CustomerDetailsResponse.DataBean dataBean = mPresenter.getCustomerDetailsData();
            if (dataBean == null) return;
            if (dataBean.getGid() == UserCache.getGid()) {
                //保存
                saveData();
            } else {
                //复制到本店
                mPresenter.customerCarCopy();
            }
        });
    }

    /**
     * Builds an AddCustomerInfoBean from the form and calls setDataInfo with mode 1 when a loaded
     * record exists (edit) or mode 0 otherwise (new). Each text field falls back to its hint when
     * empty, and a hint equal to the placeholder 请输入 or 请选择 then becomes null.
     */
    private void saveData() {
        // Text wins over hint. For example, an empty mileage field whose hint is 请输入 yields 请输入
        // here and is turned into null below. The commercial-insurance hint is set to the stored
        // expiry in onSuccessEven, so an empty field sends that stored date.
        String mCarno = mEtCarNo.getText().toString().isEmpty() ? mEtCarNo.getHint().toString() : mEtCarNo.getText().toString();
        String mVin = mEtCarVin.getText().toString().isEmpty() ? mEtCarVin.getHint().toString() : mEtCarVin.getText().toString();
        String mEngineNo = mEtEngineNo.getText().toString().isEmpty() ? mEtEngineNo.getHint().toString() : mEtEngineNo.getText().toString();
        String mSudaoLicheng = mEtLicheng.getText().toString().isEmpty() ? mEtLicheng.getHint().toString() : mEtLicheng.getText().toString();
        String mJianyiBaoyang = mEtBytime.getText().toString().isEmpty() ? mEtBytime.getHint().toString() : mEtBytime.getText().toString();
        String mJianyibaoyangLicheng = mEtBylicheng.getText().toString().isEmpty() ? mEtBylicheng.getHint().toString() :
                mEtBylicheng.getText().toString();
        String danbaomaifang = mEtDanbao.getText().toString().isEmpty() ? mEtDanbao.getHint().toString() : mEtDanbao.getText
                ().toString();
        String mbxtime = mEtBxtime.getText().toString().isEmpty() ? mEtBxtime.getHint().toString() : mEtBxtime.getText().toString();
        String mnstime = mEtNstime.getText().toString().isEmpty() ? mEtNstime.getHint().toString() : mEtNstime.getText().toString();
        String mSYXBaoxianTime = mEtCommercialInsurance.getText().toString().isEmpty() ? mEtCommercialInsurance.getHint().toString() :
                mEtCommercialInsurance.getText().toString();
        String beizhu = mEtBeizhu.getText().toString().isEmpty() ? mEtBeizhu.getHint().toString() : mEtBeizhu.getText().toString();
        // Source ignores the hint and sends an empty string when nothing is chosen.
        String source = mTvFrom.getText().toString().isEmpty() ? "" : mTvFrom.getText().toString();

        AddCustomerInfoBean addCustomerInfoBean = new AddCustomerInfoBean();
        addCustomerInfoBean.setCarNo(mCarno);
        // Placeholder strings map to null so they are never stored as real values. Every other
        // hint text is sent unchanged.
        addCustomerInfoBean.setVin(mVin.equals("请输入") ? null : mVin);
        addCustomerInfoBean.setEngineNo(mEngineNo.equals("请输入") ? null : mEngineNo);
        addCustomerInfoBean.setDriveMiles(mSudaoLicheng.equals("请输入") ? null : mSudaoLicheng);
        addCustomerInfoBean.setInsurance(danbaomaifang.equals("请输入") ? null : danbaomaifang);
        addCustomerInfoBean.setInsuranceExpire(mbxtime.equals("请选择") ? null : mbxtime);
        addCustomerInfoBean.setSuggestMaintenanceDate(mJianyiBaoyang.equals("请选择") ? null : mJianyiBaoyang);
        addCustomerInfoBean.setSuggestMaintenanceMiles(mJianyibaoyangLicheng.equals("请输入") ? null : mJianyibaoyangLicheng);
        addCustomerInfoBean.setYearExpire(mnstime.equals("请选择") ? null : mnstime);
        addCustomerInfoBean.setBusinessExpire(mSYXBaoxianTime.equals("请选择") ? null : mSYXBaoxianTime);
        addCustomerInfoBean.setRemark(beizhu.equals("请输入") ? null : beizhu);
        // vinImg may be null (no photo loaded), a URL, or the empty string left by the delete
        // action.
        addCustomerInfoBean.setVinPic(vinImg);
        addCustomerInfoBean.setSource(source);
        // Edit mode: brand, series and logo use the record's values only where the local fields
        // are null or empty, and identity fields (id, owner, phone, ID number, gid, customer id)
        // are copied unchanged from the record.
        if (mPresenter.getCustomerDetailsData() != null) {
            CustomerDetailsResponse.DataBean dataBean = mPresenter.getCustomerDetailsData();
            // brandName uses an emptiness test while series, name and logo below use a null test,
            // so an empty string from the car-model screen is kept for those three.
            if (TextUtils.isEmpty(brandName)) {
                brandName = dataBean.getCarBrand();
            }
            addCustomerInfoBean.setCarBrand(brandName);
            addCustomerInfoBean.setCarSeriesId(seriesId == null ? dataBean.getCarSeriesId() : seriesId);
            addCustomerInfoBean.setCarSeriesName(brandAndSeries == null ? dataBean.getCarSeriesName() : brandAndSeries);
            addCustomerInfoBean.setCarBrandLogo(brandLogoUrl == null ? dataBean.getCarBrandLogo() : brandLogoUrl);
            // standard is taken from brandAndSeries alone, with no fallback to the record.
            addCustomerInfoBean.setStandard(brandAndSeries);
            addCustomerInfoBean.setId(dataBean.getId());
            addCustomerInfoBean.setOwnerName(dataBean.getOwnerName());
            addCustomerInfoBean.setPhone(dataBean.getPhone());
            addCustomerInfoBean.setIdNumber(dataBean.getIdNumber());
            addCustomerInfoBean.setGid(dataBean.getGid());
            addCustomerInfoBean.setCustomerId(dataBean.getCustomerId());

            // Photo lists are attached last because each picture entry copies the car number
            // already set on the bean.
            addCustomerInfoBean = setPhotoData(addCustomerInfoBean);
            mPresenter.setDataInfo(addCustomerInfoBean, 1);
        } else {
            //不是修改的走后面分支

            addCustomerInfoBean.setCarBrand(brandName);
            addCustomerInfoBean.setCarSeriesId(seriesId);
            addCustomerInfoBean.setCarSeriesName(brandAndSeries);
            addCustomerInfoBean.setCarBrandLogo(brandLogoUrl);

            addCustomerInfoBean = setPhotoData(addCustomerInfoBean);
            mPresenter.setDataInfo(addCustomerInfoBean, 0);
        }
    }

    /**
     * Converts the two photo lists into request entries: ID photos get type 1 and body photos type
     * 0. Only paths starting with "http" are included, so only images whose upload has already
     * returned a URL are saved; the rest are skipped.
     */
    private AddCustomerInfoBean setPhotoData(AddCustomerInfoBean addCustomerInfoBean) {
        List<AddCustomerInfoBean.PicturesListBean> idPictureList = new ArrayList<>();
        List<AddCustomerInfoBean.PicturesListBean> bodyList = new ArrayList<>();
        if (selectList1.size() > 0) {
            for (int i = 0; i < selectList1.size(); i++) {
                // Local file paths are left out here; uploadSignFile in onActivityResult is what
                // turns them into URL entries through the savePicSuccess event.
                if (selectList1.get(i).getPath().startsWith("http")) {
                    AddCustomerInfoBean.PicturesListBean bean = new AddCustomerInfoBean.PicturesListBean();
                    bean.setPicUrl(selectList1.get(i).getPath());
                    bean.setCarNo(addCustomerInfoBean.getCarNo());
                    bean.setType(1);
                    idPictureList.add(bean);
                }
            }
        }
        addCustomerInfoBean.setIdPicturesList(idPictureList);

        if (selectList2.size() > 0) {
            for (int i = 0; i < selectList2.size(); i++) {
                if (selectList2.get(i).getPath().startsWith("http")) {
                    AddCustomerInfoBean.PicturesListBean bean = new AddCustomerInfoBean.PicturesListBean();
                    bean.setPicUrl(selectList2.get(i).getPath());
                    bean.setCarNo(addCustomerInfoBean.getCarNo());
                    // Body photos use type 0, versus 1 for ID photos above.
                    bean.setType(0);
                    bodyList.add(bean);
                }
            }
        }
        addCustomerInfoBean.setPicturesList(bodyList);
        return addCustomerInfoBean;
    }

    /**
     * Shows up to two recognition candidates from a non-empty list: the first is always shown and
     * the second only when the list has two or more. The two checkboxes act like radio buttons,
     * and whichever one is ticked sets mSelectCarModel.
     */
    public void showCarModelSeelectialog(final List<UploadCarImgResponse.DataBean> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.car_moddel_dialog_layout, null);
        LinearLayout mLlCarModel1 = (LinearLayout) view.findViewById(R.id.mLlCarModel1);
        TextView mTvCarModelName1 = (TextView) view.findViewById(R.id.mTvCarModelName1);
        ProgressBar mPbPrecision1 = (ProgressBar) view.findViewById(R.id.mPbPrecision1);
        TextView mTvPrecision1 = (TextView) view.findViewById(R.id.mTvPrecision1);
        TextView mTvNoCarModel = (TextView) view.findViewById(R.id.mTvNoCarModel);
        CheckBox mCbSelect1 = (CheckBox) view.findViewById(R.id.mCbSelect1);
        LinearLayout mLlCarModel2 = (LinearLayout) view.findViewById(R.id.mLlCarModel2);
        TextView mTvCarModelName2 = (TextView) view.findViewById(R.id.mTvCarModelName2);
        TextView mTvPrecision2 = (TextView) view.findViewById(R.id.mTvPrecision2);
        CheckBox mCbSelect2 = (CheckBox) view.findViewById(R.id.mCbSelect2);
        Button yesBtn = (Button) view.findViewById(R.id.yes);
        Button noBtn = (Button) view.findViewById(R.id.no);
        ImageView ivClose = (ImageView) view.findViewById(R.id.close_dialog);

        //勾选
        mCbSelect1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // When box 2 is ticked, ticking box 1 unticks box 2. That fires box 2's
                    // listener with false, which sets mSelectCarModel to null, and then this line
                    // sets it again.
                    mSelectCarModel = list.get(0);
                    if (list.size() >= 2) {
                        mCbSelect2.setChecked(false);
                    }
                } else {
                    mSelectCarModel = null;
                }
            }
        });
        // Mirrors box 1: this row is only visible when list has at least two entries, so
        // list.get(1) exists whenever it can be ticked.
        mCbSelect2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSelectCarModel = list.get(1);
                    mCbSelect1.setChecked(false);
                } else {
                    mSelectCarModel = null;
                }
            }
        });
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        // The later call wins, so the dialog does close on an outside touch.
        dialog.setCanceledOnTouchOutside(true);

        //数据展示
        UploadCarImgResponse.DataBean dataBean = list.get(0);
        mTvCarModelName1.setText(dataBean.getName());
        // The score is treated as a fraction: 0.83 shows as progress 83. Only the first candidate
        // has a progress bar.
        mPbPrecision1.setProgress((int) (dataBean.getScore() * 100.0));
        mTvPrecision1.setText(FormatUtils.doubleToString1(dataBean.getScore()));
        // Pre-ticks the first candidate when its score is at least 0.5. For example, scores 0.62
        // and 0.30 tick box 1 only.
        if (dataBean.getScore() >= .5) {
            mCbSelect1.setChecked(true);
        }
        if (list.size() >= 2) {
            UploadCarImgResponse.DataBean dataBean2 = list.get(1);
            mTvCarModelName2.setText(dataBean2.getName());
            mTvPrecision2.setText(FormatUtils.doubleToString1(dataBean2.getScore()));
            mLlCarModel2.setVisibility(View.VISIBLE);
            // The second candidate is pre-ticked only when the first fell below 0.5 and it reaches
            // 0.5; with 0.40 and 0.70, box 2 is ticked and box 1 stays clear.
            if ((dataBean.getScore() < .5) && (dataBean2.getScore() >= .5)) {
                mCbSelect2.setChecked(true);
            }
        } else {
            mLlCarModel2.setVisibility(View.GONE);
        }

        // Confirmation is delegated to ImproveInfoClickListener, which receives the checkboxes,
        // list and dialog; confirmCarModelSelection takes the same objects.
        yesBtn.setOnClickListener(new ImproveInfoClickListener(this, mCbSelect1, mCbSelect2, list, dialog));
        noBtn.setOnClickListener(v -> dialog.dismiss());
        ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Requires one ticked box, otherwise it shows a toast and leaves the dialog open. It then
     * reads the choice from the boxes rather than trusting mSelectCarModel. The form shows the
     * brand, or the name when the brand is empty, and brandName is set to match. Series id, series
     * name and logo are not changed by this path.
     */
    public void confirmCarModelSelection(CheckBox mCbSelect1, CheckBox mCbSelect2, List list, AlertDialog dialog, View v) {
        if (!mCbSelect1.isChecked() && !mCbSelect2.isChecked()) {
            ToastUtils.showOnceToast("请选中一个车型");
            return;
        }
        if (mCbSelect1.isChecked()) {
            mSelectCarModel = (UploadCarImgResponse.DataBean) list.get(0);
        }
        // The size check keeps list.get(1) from running with a single candidate. If both boxes
        // were somehow ticked, the second wins.
        if (list.size() >= 2) {
            if (mCbSelect2.isChecked()) {
                mSelectCarModel = (UploadCarImgResponse.DataBean) list.get(1);
            }
        }
        if (mSelectCarModel != null) {
            // The recognised brand is preferred. A candidate with an empty brand falls back to its
            // model name, which then also becomes brandName for saving.
            if (TextUtils.isEmpty(mSelectCarModel.getBrand())) {
                mEtCarModel.setText(mSelectCarModel.getName());
                brandName = mSelectCarModel.getName();
            } else {
                mEtCarModel.setText(mSelectCarModel.getBrand());
                brandName = mSelectCarModel.getBrand();
            }
        }
        dialog.dismiss();
    }

    @OnClick({R.id.rl_bytime, R.id.iv_scan_vin, R.id.rl_bxtime, R.id.rl_nstime, R.id.et_car_model, R.id.mTvSystemInfo, R.id
            .mIvVin, R.id.et_from, R.id.mBtCarModel, R.id.mEtCommercialInsurance, R.id.mIvDeleteVin, R.id.mTvShareInfo})
    public void mOnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_bytime:
                showCalendarView(mEtBytime);
                break;
            case R.id.iv_scan_vin:
                // Permission code 110 leads to startScan through MSuccess, or to
                // requestMorePermissions through MFail; requestType 2 makes startScan open the VIN
                // camera.
                requestType = 2;
                PermissionGen request2 = PermissionGen.with(this);
                request2.addRequestCode(110)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                                .CAMERA).request();
                break;
            case R.id.rl_bxtime:
                showCalendarView(mEtBxtime);
                break;
            case R.id.rl_nstime:
                showCalendarView(mEtNstime);
                break;
            case R.id.et_car_model:
                //进入选择车型界面
                Intent intent = new Intent(ImproveInfoActivity.this, CarModelActivity.class);
                // Result code 9 is matched in onActivityResult, which copies brand, series and
                // logo back into the fields.
                startActivityForResult(intent, 9);
                break;
            case R.id.mTvSystemInfo:
                //进入系统车辆信息
                Intent intent2 = new Intent(ImproveInfoActivity.this, SystemCarInfoActivity.class);
                // The intent is built first, but nothing starts until details have loaded; before
                // then a tap does nothing.
                if (mPresenter.getCustomerDetailsData() == null) break;
                intent2.putExtra("data", mPresenter.getCustomerDetailsData().getSystemCarDO());
                startActivityForResult(intent2, SYSTEM_CAR_INFO_REQUEST_CODE);
                break;
            case R.id.et_from:
                showBottomDialog(mPresenter.getBizSourceList());
                break;
            case R.id.mIvVin:
                // An uploaded frame photo opens in the full-screen previewer, and the method
                // returns so no upload flow starts.
                if (vinImg != null && vinImg.startsWith("http")) {
                    //查看大图
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressPath(vinImg);
                    localMedia.setPath(vinImg);
                    localMedia.setMimeType(1);
                    selectList.add(localMedia);
                    PictureSelector.create(this)
                            .themeStyle(themeId)
                            .openExternalPreview(0, selectList);
                    return;
                }
                // Code 119 shares its success path with the photo grids; requestType 3 marks the
                // picked image as a frame photo for the upload and the savePicSuccess event.
                requestType = 3;
                PermissionGen request = PermissionGen.with(this);
                request.addRequestCode(119)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                                .CAMERA).request();
                break;
            case R.id.mBtCarModel:
                List<LocalMedia> picturesList = mPresenter.getPicturesList();
                // Recognition needs at least one stored body photo from the presenter; otherwise a
                // toast is shown and nothing is sent.
                if (picturesList == null || picturesList.size() == 0) {
                    ToastUtils.showOnceToast("没有留存车身照");
                    return;
                }
                // Repeat taps while a request is running are ignored; the button label and flag
                // are restored by the getCarModelSuccess event.
                if (!isUploading) {
                    //请求识别
                    mPresenter.getCarModel(mCarNo);
                    mBtCarModel.setText("正在识别中。。。");
                    isUploading = true;
                }

                break;
            case R.id.mEtCommercialInsurance:
                showCalendarView(mEtCommercialInsurance);
                break;
            case R.id.mIvDeleteVin:
                //删除车架照片
                ShowDialog dialog = new ShowDialog();
                dialog.showConfirmDialog1(ImproveInfoActivity.this, "提示", "确认要删除车架号的照片吗？", "确定", new ShowDialog
                        .OnBottomClickListener() {

                    @Override
                    public void positive() {
                        // Clearing vinImg makes the next tap on the image start the picker again,
                        // and saveData sends the cleared value.
                        vinImg = "";
                        mIvDeleteVin.setVisibility(View.GONE);
                        mIvVin.setImageResource(R.drawable.add_img);
                    }

                    @Override
                    public void negtive() {

                    }
                });
                break;
            case R.id.mTvShareInfo:
                //共享车辆信息
                showShareInfoDialog();
                break;

            default:
                break;
        }
    }

    /**
     * Reuses one calendar dialog and re-registers both listeners on every call, so a chosen date
     * always goes to the TextView passed in the latest call.
     */
    public void showCalendarView(final TextView textView) {
        if (mCalendarDialog == null) {
            mCalendarDialog = new CalendarDialog2(this);
        }
        mCalendarDialog.setYesOnclickListener(new CalendarDialog2.onYesOnclickListener() {
            @Override
            public void onYesClick(String choseDate) {
                textView.setText(choseDate);
                if (mCalendarDialog != null)
                    mCalendarDialog.dismiss();
            }
        });
        mCalendarDialog.setNoOnclickListener(new CalendarDialog2.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (mCalendarDialog != null)
                    mCalendarDialog.dismiss();
            }
        });
        // Back and outside taps are blocked, so the dialog closes only through its yes or no
        // callbacks.
        mCalendarDialog.setCancelable(false);
        mCalendarDialog.setCanceledOnTouchOutside(false);
        mCalendarDialog.show();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Builds a new bottom sheet on each call listing the lead sources; picking a row writes it
     * into the source field. The custom-entry row is hidden, so only listed values can be chosen.
     */
    public void showBottomDialog(final List<String> mList) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_layout, null);
        ListView lv = (ListView) view.findViewById(R.id.lv);
        TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
        TextView txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        final LinearLayout mLlCustomEdit = (LinearLayout) view.findViewById(R.id.mLlCustomEdit);
        EditText mEtCustomEdit = (EditText) view.findViewById(R.id.mEtCustomEdit);
        TextView mTvAdd = (TextView) view.findViewById(R.id.mTvAdd);
        final ListViewAdapter mListViewAdapter = new ListViewAdapter(this);
        lv.setAdapter(mListViewAdapter);
        mListViewAdapter.setDataList(mList);
        mLlCustomEdit.setVisibility(View.GONE);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTvFrom.setText(mList.get(position));
                bottomDialog.dismiss();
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
        bottomDialog.setContentView(view);
        // Assumes setContentView gave the root view margin-capable layout params. The width is the
        // screen width minus 16 dp, and the bottom margin is 8 dp.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        params.bottomMargin = ScreenUtils.dp2px(8);
        view.setLayoutParams(params);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        bottomDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven even) {
        // Concatenating with "" turns a null status into the text "null", which matches no case,
        // so the switch never gets a null.
        String status = "" + even.getStatus();
        LogUtils.d(TAG, "onSuccessEven: status: " + status);

        switch (status) {
            case "getCustomerDetailsSuccess":
                //获取车辆资料成功
                if (mPresenter.getCustomerDetailsData() != null) {
                    CustomerDetailsResponse.DataBean dataBean = mPresenter.getCustomerDetailsData();
                    // Ownership decides the toolbar action: a matching gid offers saving, any
                    // other gid offers copying to this garage, matching the check in the save
                    // button's listener.
                    if (dataBean.getGid() == UserCache.getGid()) {
                        mIbToolbarMore.setText("保存");
                        mIbToolbarMore.setTextColor(getResources().getColor(R.color.color_333333));
                    } else {
                        mIbToolbarMore.setText("复制到本店");
                        mIbToolbarMore.setTextColor(getResources().getColor(R.color.color_009771));
                    }
                    // Local brand fields are reset to the loaded record, so a later save without
                    // edits sends the same values back.
                    brandLogoUrl = dataBean.getCarBrandLogo();
                    brandName = dataBean.getCarBrand();
                    brandAndSeries = dataBean.getCarSeriesName();
                    seriesId = dataBean.getCarSeriesId();
                    vinImg = dataBean.getVinPic();
                    mEtBxtime.setText(dataBean.getInsuranceExpire());
                    mEtCommercialInsurance.setText(dataBean.getBusinessExpire());
                    mEtNstime.setText(dataBean.getYearExpire());
                    // Only a URL value is loaded into the image with a cross-fade and makes the
                    // delete icon visible; any other value hides the icon.
                    if (vinImg != null && vinImg.startsWith("http")) {
                        mIvDeleteVin.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> drawableTypeRequest = Glide.with(this).load(vinImg);
                        drawableTypeRequest.transition(DrawableTransitionOptions.withCrossFade());
                        drawableTypeRequest.into(mIvVin);
                    } else {
                        mIvDeleteVin.setVisibility(View.GONE);
                    }

                    //设置系统车辆信息
                    if (dataBean.getSystemCarDO() != null) {
                        mTvSystemInfo.setText("查看 > ");
                        mTvSystemInfo.setClickable(true);
                    } else {
                        mTvSystemInfo.setText("暂无");
                        mTvSystemInfo.setClickable(false);
                    }

                    mTvFrom.setText(dataBean.getSource());
                    mEtUserName.setText(dataBean.getOwnerName());
                    mEtPhone.setText(dataBean.getPhone());
                    mEtCardNum.setText(dataBean.getIdNumber());
                    // The stored commercial-insurance expiry becomes the hint, so saveData sends
                    // it when the field is left empty; with no value the hint stays the 请选择
                    // placeholder, which saveData maps to null.
                    mEtCommercialInsurance.setHint(dataBean.getSyxExpire() == null || dataBean.getSyxExpire().isEmpty() ? "请选择" :
                            dataBean.getSyxExpire());
                }
                //设置图片
                if (mGridImageAdapter1 != null) {
                    // The presenter's photos are appended to the existing lists, not swapped in,
                    // and the adapter is pointed at the list again before it is refreshed.
                    List<LocalMedia> list = mPresenter.getIdPicturesList();
                    if (list != null) {
                        selectList1.addAll(list);
                    }
                    mGridImageAdapter1.setList(selectList1);
                    mGridImageAdapter1.notifyDataSetChanged();
                }
                if (mGridImageAdapter2 != null) {
                    List<LocalMedia> list = mPresenter.getPicturesList();
                    if (list != null) {
                        selectList2.addAll(list);
                    }
                    mGridImageAdapter2.setList(selectList2);
                    mGridImageAdapter2.notifyDataSetChanged();
                }
                break;
            case "savePicSuccess":
                //图片上传成功
                if (requestType == 3) {
                    //车架号图片
                    vinImg = (String) even.getData();
                    if (vinImg != null && vinImg.startsWith("http")) {
                        mIvDeleteVin.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> drawableTypeRequest = Glide.with(this).load(vinImg);
                        drawableTypeRequest.transition(DrawableTransitionOptions.withCrossFade());
                        drawableTypeRequest.into(mIvVin);
                    } else {
                        mIvDeleteVin.setVisibility(View.GONE);
                    }
                } else if (requestType == 4) {
                    //证件照片
                    LocalMedia data = (LocalMedia) even.getData();
                    // contains() keeps the same LocalMedia from being added twice when an event
                    // repeats.
                    if (data != null && !selectList1.contains(data)) {
                        selectList1.add(data);
                    }
                    mGridImageAdapter1.setList(selectList1);
                    mGridImageAdapter1.notifyDataSetChanged();
                }
                // This is a separate if rather than an else-if, but requestType can only equal one
                // value, so at most one branch runs.
                if (requestType == 5) {
                    //车身照
                    LocalMedia data = (LocalMedia) even.getData();
                    if (data != null && !selectList2.contains(data)) {
                        selectList2.add(data);
                    }
                    mGridImageAdapter2.setList(selectList2);
                    mGridImageAdapter2.notifyDataSetChanged();
                }
                break;
            case "getCarModelSuccess":
                //获取车型成功
                mBtCarModel.setText("用车身照识别车型");
                // Reset happens before the list is inspected, so the button is usable again
                // whether recognition found models or not.
                isUploading = false;
                List<UploadCarImgResponse.DataBean> list = (List<UploadCarImgResponse.DataBean>) even.getData();
                if (list != null && list.size() > 0) {
                    showCarModelSeelectialog(list);
                } else {
                    showCarModelErrorDialog();
                }
                break;
        }
    }

    /**
     * Shown when recognition returns a null or empty list; its only action closes it.
     */
    private void showCarModelErrorDialog() {
        ShowDialog dialog = new ShowDialog();
        dialog.showConfirmDialog(ImproveInfoActivity.this, "注意", "无法识别，请检查车身图片", "确认", new ShowDialog
                .OnBottomClickListener() {

            @Override
            public void positive() {
                dialog.dismissDialog();
            }

            @Override
            public void negtive() {

            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Keeps the VIN field upper-case as the user types.
        mEtCarVin.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // setText calls this watcher again, but on the second pass the text already equals
                // its upper-case form, so the recursion stops after one step. For example, typing
                // "lsv" becomes "LSV".
                if (!TextUtils.isEmpty(content) && !content.equals(content.toUpperCase())) {
                    mEtCarVin.setText(content.toUpperCase());
                    // setText moves the cursor to the start, so it is moved to the end. The
                    // original length is used, which matches the upper-cased text whenever
                    // upper-casing keeps the length.
                    mEtCarVin.setSelection(content.length());
                }

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    //拍照
                    ArrayList<String> imagePaths = data.getStringArrayListExtra("selectItems");
                    // The picker returns every selected path, including earlier ones that
                    // startTakePhoto passed in as preselected.
                    for (int i = 0; i < imagePaths.size(); i++) {
                        /**
                         * 图片处理-------根据请求的类型
                         */
                        String imagePath = imagePaths.get(i);
                        // Paths already starting with "http" were uploaded before and are skipped,
                        // so only newly picked local files are uploaded again.
                        if (imagePath.startsWith("http")) {
                            continue;
                        }
                        // The boolean marks frame-photo uploads (requestType 3). Each finished
                        // upload comes back as a savePicSuccess event handled in onSuccessEven.
                        mPresenter.uploadSignFile(imagePath, requestType == 3);
                    }
                    break;
                /**
                 * 选择车型
                 */
                case 9:
                    // Copies all four values from the car-model screen; saveData later uses them
                    // in preference to the loaded record where they are not null or empty.
                    brandLogoUrl = data.getStringExtra("brandLogoUrl");
                    brandName = data.getStringExtra("brandName");
                    brandAndSeries = data.getStringExtra("brandAndSeries");
                    seriesId = data.getStringExtra("seriesId");
                    // The form shows the brand, or the combined brand and series when no brand
                    // came back.
                    if (TextUtils.isEmpty(brandName)) {
                        mEtCarModel.setText(brandAndSeries);
                    } else {
                        mEtCarModel.setText(brandName);
                    }
                    break;
                case 1: {
                    if (data != null) {
                        // A plate result is only checked for failure; a recognised plate is not
                        // written into any field here.
                        String carPlateNum = data.getStringExtra("plate");
                        if (carPlateNum == null) {
                            UIUtils.showToast("识别失败,请联系管理员");
                        }
                    }
                    break;
                }
                case 2:
                    if (data != null) {
                    /*
                     获得扫描的字符串结果。
                     */
                        String scanResult = data.getStringExtra("vin");

                        if (scanResult != null) {
                            // Scanned VINs are trimmed and upper-cased before display, which
                            // matches the text watcher's rule.
                            mEtCarVin.setText(scanResult.trim().toUpperCase());
                        } else {
                            //识别失败,请联系管理员
                            UIUtils.showToast("识别失败,请联系管理员");
                        }
                    }
                    break;
                case SYSTEM_CAR_INFO_REQUEST_CODE:
                    // SystemCarInfoActivity asks for a copy through a boolean "copy" extra; false
                    // or missing leaves the form unchanged.
                    boolean copy = data.getBooleanExtra("copy", false);
                    if (copy) {
                        //复制车辆信息
                        copySystemCarInfo();
                    }
                    break;
            }
        }

    }

    private void copySystemCarInfo() {
        // Overwrites the visible fields with system data. mEtCarModel only gets display text;
        // brandName, seriesId and logo keep their values, so saveData still sends the earlier
        // brand.
        CustomerDetailsResponse.DataBean.SystemCarDOBean bean = mPresenter.getCustomerDetailsData().getSystemCarDO();
        if (bean != null) {
            mEtCarNo.setText(bean.getCarNo());
            mEtUserName.setText(bean.getOwnerName());
            mEtPhone.setText(bean.getPhone());
            mEtCardNum.setText(bean.getIdNumber());
            mEtCarModel.setText(bean.getCarBrand());
            mEtCarVin.setText(bean.getVin());
            mEtEngineNo.setText(bean.getEngineNo());
            mEtNstime.setText(bean.getRegisterDate());
            mEtDanbao.setText(bean.getInsuranceCompany());
            // The system's compulsory-insurance expiry fills the insurance field that saveData
            // sends as insuranceExpire.
            mEtBxtime.setText(bean.getJqxExpire());
            mEtCommercialInsurance.setText(bean.getSyxExpire());
        }
    }

    @PermissionSuccess(requestCode = 110)
    public void MSuccess() {
        startScan();
    }

    private void startScan() {
        // Picks the scanner from requestType: 1 opens the plate camera (result 1) and 2 the VIN
        // camera (result 2); any other value starts nothing.
        if (requestType == 1) {
            Intent intent = new Intent(this, CameraActivity.class);
            startActivityForResult(intent, 1);
        } else if (requestType == 2) {
            Intent intent = new Intent(this, VinCameraActivity.class);
            startActivityForResult(intent, 2);
        }
    }

    @PermissionFail(requestCode = 110)
    private void MFail() {
        requestMorePermissions();
    }

    private void requestMorePermissions() {
        // Starts the scan if camera permission is already held. One callback opens the
        // app-settings dialog, and the other asks again with request code 4, whose result is
        // handled in onRequestPermissionsResult.
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_CAMERA, new
                MPermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        startScan();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        //用户已经拒绝过一次，再次弹出权限申请对话框需要给用户一个解释
                        showToAppSettingDialog(ImproveInfoActivity.this);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        //申请权限
                        MPermissionUtils.requestMorePermissions(ImproveInfoActivity.this, MPermissionUtils
                                .PERMISSIONS_CAMERA, 4);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Codes 4 (scan) and 8 (photo) come from MPermissionUtils retries and resume startScan or
        // startTakePhoto on success. Every other code, including 110 and 119, goes to
        // PermissionGen so its annotated success and fail methods run.
        switch (requestCode) {
            case 4:
                MPermissionUtils.onRequestMorePermissionsResult(this, MPermissionUtils.PERMISSIONS_CAMERA, new
                        MPermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                                startScan();
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                //用户已经拒绝过一次，再次弹出权限申请对话框需要给用户一个解释
                                showToAppSettingDialog(ImproveInfoActivity.this);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                //用户已经拒绝过并且勾选了不再提示
                                showToAppSettingDialog(ImproveInfoActivity.this);
                            }
                        });
                break;
            case 8:
                MPermissionUtils.onRequestMorePermissionsResult(this, MPermissionUtils.PERMISSIONS_CAMERA, new
                        MPermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                                startTakePhoto();
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                //用户已经拒绝过一次，再次弹出权限申请对话框需要给用户一个解释
                                showToAppSettingDialog(ImproveInfoActivity.this);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                //用户已经拒绝过并且勾选了不再提示
                                showToAppSettingDialog(ImproveInfoActivity.this);
                            }
                        });
                break;
            default:
                // Without this forwarding, the @PermissionSuccess and @PermissionFail methods for
                // 110 and 119 would never be called.
                PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Lists the garages sharing this car, leaving out the user's own garage. Picking one loads
     * that garage's record into the presenter, and the current-garage row reloads the user's own
     * record.
     */
    public void showShareInfoDialog() {
        if (mShareInfoDialog == null) {
            mShareInfoDialog = new Dialog(this, R.style.BottomDialog);
        }

        // list holds the display names and shownGarageList the matching records in the same order,
        // so a row position maps straight to a record.
        final List<String> list = new ArrayList<>();
        final List<CustomerDetailsResponse.DataBean> mGarageList = mPresenter.getCarShareList();
        final List<CustomerDetailsResponse.DataBean> shownGarageList = new ArrayList<>();
        // Entries whose gid equals the user's gid are skipped in both lists, which keeps the two
        // lists aligned.
        for (int i = 0; i < mGarageList.size(); i++) {
            if (mGarageList.get(i).getGid() == UserCache.getGid()) {
                //自己的信息，不展示出来
                continue;
            }
            list.add(mGarageList.get(i).getGarageName());
            shownGarageList.add(mGarageList.get(i));
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share_garage_layout, null);
        ListView lv = (ListView) view.findViewById(R.id.lv);
        TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
        TextView mTvCurrentGarage = (TextView) view.findViewById(R.id.mTvCurrentGarage);
        TextView txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        final ListViewAdapter mListViewAdapter = new ListViewAdapter(this);
        lv.setAdapter(mListViewAdapter);
        mListViewAdapter.setDataList(list);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bounds check protects against positions outside the filtered list; the
                // dialog closes either way.
                if (position < shownGarageList.size()) {
                    mPresenter.setDetailsData(shownGarageList.get(position));
                }
                mShareInfoDialog.dismiss();
            }
        });
        txt_cancel.setOnClickListener(v -> {
            if (mShareInfoDialog != null && mShareInfoDialog.isShowing()) {
                mShareInfoDialog.dismiss();
            }
        });
        mTvCurrentGarage.setOnClickListener(v -> {
            if (mShareInfoDialog != null && mShareInfoDialog.isShowing()) {
                // The own-garage record is applied only if the presenter has one; the dialog
                // closes either way.
                if (mPresenter.getOwnGarageBean() != null) {
                    mPresenter.setDetailsData(mPresenter.getOwnGarageBean());
                }
                mShareInfoDialog.dismiss();
            }
        });
        mShareInfoDialog.setContentView(view);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        params.bottomMargin = ScreenUtils.dp2px(8);
        view.setLayoutParams(params);
        mShareInfoDialog.setCanceledOnTouchOutside(true);
        mShareInfoDialog.getWindow().setGravity(Gravity.BOTTOM);
        mShareInfoDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        mShareInfoDialog.show();
    }

    public int themeId;
    /**
     * Grid 1 shows ID photos (requestType 4, picture type 1) and grid 2 shows body photos
     * (requestType 5, type 0). Each adapter shares its list object with the field below, so
     * changes to the list appear after a notify call.
     */
    public GridImageAdapter mGridImageAdapter1;
    public List<LocalMedia> selectList1 = new ArrayList<>();
    public GridImageAdapter mGridImageAdapter2;
    public List<LocalMedia> selectList2 = new ArrayList<>();
    /**
     * 40 is the grid limit set in init. startTakePhoto lowers it to 9 for grid uploads, and a
     * frame-photo pick then reuses whichever value is current.
     */
    public int maxSelectNum = 40;
    public int chooseMode = com.luck.picture.lib.config.PictureMimeType.ofImage();

    /**
     * Sets up the ID-photo grid with three columns. Taps preview, delete removes an item when
     * allowed, and the add tile starts the permission and picker flow.
     */
    private void initPhotoRecyclerView1() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mPhotoRecyclerView1.setLayoutManager(manager);
        mGridImageAdapter1 = new GridImageAdapter(this, null);
        mGridImageAdapter1.setList(selectList1);
        mGridImageAdapter1.setSelectMax(maxSelectNum);
        mPhotoRecyclerView1.setAdapter(mGridImageAdapter1);
        mGridImageAdapter1.setOnClickListener(new GridImageAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // 预览图片
                PictureSelector.create(ImproveInfoActivity.this)
                        .themeStyle(themeId)
                        .openExternalPreview(position, selectList1);
            }

            @Override
            public void onItemDelete(int position) {
                // Deleting requires AppConst.modify, and then either AppConst.initOrder or a role
                // string containing "0"; otherwise taps on delete do nothing.
                if (!AppConst.modify) {
                    return;
                }
                if (AppConst.initOrder || UserCache.getRole().contains("0")) {
                    LogUtils.d("position:   " + position + "    selectList1:" + selectList1.size());
                    // NO_POSITION is skipped so a stale view cannot remove the wrong entry.
                    if (position != RecyclerView.NO_POSITION) {
                        selectList1.remove(position);
                        mGridImageAdapter1.notifyItemRemoved(position);
                        // Rebinds the items after the removed one so their positions are current.
                        // For example, deleting index 1 from five photos leaves four and refreshes
                        // from index 1 onward.
                        mGridImageAdapter1.notifyItemRangeChanged(position, selectList1.size());
                    }
                }
            }

            @Override
            public void onAddPicClick() {
                // 进入相册
                requestType = 4;
                // requestType 4 was set first so that, once permission 119 is granted,
                // startTakePhoto preloads this grid's paths and the upload result lands in
                // selectList1.
                PermissionGen request = PermissionGen.with(ImproveInfoActivity.this);
                request.addRequestCode(119)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
                                .permission.CAMERA).request();

            }
        });
    }

    /**
     * Sets up the body-photo grid exactly like the ID grid, but with selectList2 and requestType
     * 5.
     */
    private void initPhotoRecyclerView2() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mPhotoRecyclerView2.setLayoutManager(manager);
        mGridImageAdapter2 = new GridImageAdapter(this, null);
        mGridImageAdapter2.setList(selectList2);
        mGridImageAdapter2.setSelectMax(maxSelectNum);
        mPhotoRecyclerView2.setAdapter(mGridImageAdapter2);
        mGridImageAdapter2.setOnClickListener(new GridImageAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // 预览图片
                PictureSelector.create(ImproveInfoActivity.this)
                        .themeStyle(themeId)
                        .openExternalPreview(position, selectList2);
            }

            @Override
            public void onItemDelete(int position) {
                // Same delete permission rule as the ID grid.
                if (!AppConst.modify) {
                    return;
                }
                if (AppConst.initOrder || UserCache.getRole().contains("0")) {
                    LogUtils.d("position:   " + position + "    selectList2:" + selectList2.size());
                    if (position != RecyclerView.NO_POSITION) {
                        selectList2.remove(position);
                        mGridImageAdapter2.notifyItemRemoved(position);
                        mGridImageAdapter2.notifyItemRangeChanged(position, selectList2.size());
                    }
                }
            }

            @Override
            public void onAddPicClick() {
                // 进入相册
                requestType = 5;
                // requestType 5 routes the picked images into selectList2 through the upload and
                // savePicSuccess events.
                PermissionGen request = PermissionGen.with(ImproveInfoActivity.this);
                request.addRequestCode(119)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
                                .permission.CAMERA).request();

            }
        });
    }

    /**
     * Must run before any savePicSuccess or details event tries to fill the grids; the details
     * branch checks for null adapters, but the upload branches do not.
     */
    private void init() {
        themeId = R.style.picture_default_style;

        initPhotoRecyclerView1();
        initPhotoRecyclerView2();
    }

    @Override
    public EditText getEtLicheng() {
        return mEtLicheng;
    }

    @Override
    public TextView getEtBytime() {
        return mEtBytime;
    }

    @Override
    public EditText getEtBylicheng() {
        return mEtBylicheng;
    }

    @Override
    public EditText getEtDanbao() {
        return mEtDanbao;
    }

    @Override
    public TextView getEtBxtime() {
        return mEtBxtime;
    }

    @Override
    public TextView getEtNstime() {
        return mEtNstime;
    }

    @Override
    public EditText getEtBeizhu() {
        return mEtBeizhu;
    }

    @Override
    public EditText getEtCarVin() {
        return mEtCarVin;
    }

    @Override
    public TextView getEtCarModel() {
        return mEtCarModel;
    }

    @Override
    public EditText getEtEngineNo() {
        return mEtEngineNo;
    }

    @Override
    public RecyclerView mRecycler() {
        return mPhotoRecyclerView2;
    }

    @Override
    public TextView getSubTitle() {
        return mTvGarageName;
    }

    @Override
    public TextView getTvShareInfo() {
        return mTvShareInfo;
    }

    //---------相册处理-----------
    private void requestMorePermissions2() {
        // Photo-flow version of requestMorePermissions: it opens the picker when permissions are
        // held and otherwise retries with request code 8, whose result is handled in
        // onRequestPermissionsResult.
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_TAKE_PHOTO, new MPermissionUtils
                .PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startTakePhoto();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                //用户已经拒绝过一次，再次弹出权限申请对话框需要给用户一个解释
                showToAppSettingDialog(ImproveInfoActivity.this);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                //申请权限
                MPermissionUtils.requestMorePermissions(ImproveInfoActivity.this, MPermissionUtils.PERMISSIONS_TAKE_PHOTO, 8);
            }
        });
    }

    @PermissionSuccess(requestCode = 119)
    public void MTakePhotoSuccess() {
        startTakePhoto();
    }

    @PermissionFail(requestCode = 119)
    private void MTakePhotoFail() {
        requestMorePermissions2();
    }

    private void startTakePhoto() {
        // Builds the preselected paths so the picker opens with the grid's current photos ticked.
        // A frame-photo pick (requestType 3) starts with nothing ticked.
        ArrayList<String> imageList = new ArrayList<>();
        if (requestType == 4) {
            // Caps picker selections at 9 for either grid. Because preselected photos count too, a
            // grid holding 7 photos leaves room for 2 more.
            maxSelectNum = 9;
            for (int i = 0; i < selectList1.size(); i++) {
                imageList.add(selectList1.get(i).getPath());
            }
        } else if (requestType == 5) {
            maxSelectNum = 9;
            for (int i = 0; i < selectList2.size(); i++) {
                imageList.add(selectList2.get(i).getPath());
            }
        }
        // Clears the picker's shared selection before starting, so only imageList is preselected;
        // results return through request code 10001.
        com.lcw.library.imagepicker.manager.SelectionManager.getInstance().removeAll();
        com.lcw.library.imagepicker.ImagePicker.getInstance()
                .setTitle("")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(maxSelectNum)//选择数量
                .setImagePaths(imageList)//之前选择的images
                .setImageLoader(new GlideLoader())
                .start(this, 10001);

    }
}
