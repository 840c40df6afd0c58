/*
 * Lets the user add a fixed asset, or view and edit an existing one that arrives as an
 * AllFixedAssetsListResponse.DataBean under the "databean" extra. initView picks the mode from
 * that extra and fills the form. The keeper comes back from WorkersManagerActivity on request code
 * 3 and the date from a CalendarDialog. The photo comes from ImagePicker on code 10001 once
 * storage and camera access are granted, and the picked file then goes to the presenter for
 * upload. On submit, setParam reads every field into a map and calls updateFixedAssets when bean
 * is set, otherwise addFixedAssets.
 */
package com.talbeto.project.ui.boss;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.dialog.CalendarDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.boss.presenter.AddAssetsPresenter;
import com.talbeto.project.ui.boss.view.AddAssetsView;
import com.talbeto.project.ui.response.AllFixedAssetsListResponse;
import com.talbeto.project.ui.response.GetWorkersListResponse;
import com.talbeto.project.ui.view.GlideLoader;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;

import com.lcw.library.imagepicker.ImagePicker;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加资产
 */

public class AddAssetsActivity extends BaseActivity<AddAssetsView, AddAssetsPresenter> implements AddAssetsView {

    public static final String TAG = AddAssetsActivity.class.getName();

    @BindView(R.id.iv_photo)
    public ImageView mIvPhoto;
    @BindView(R.id.iv_name)
    public EditText mIvName;
    @BindView(R.id.tv_number)
    public EditText mTvNumber;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_managers)
    public TextView mTvManagers;
    @BindView(R.id.tv_brand)
    public EditText mTvBrand;
    @BindView(R.id.tv_price)
    public EditText mTvPrice;
    @BindView(R.id.tv_guige)
    public EditText mTvGuige;
    @BindView(R.id.tv_model)
    public EditText mTvModel;

    /**
     * Created on first use and then reused, so every date tap shows the same dialog instance.
     */
    public CalendarDialog mCalendarDialog;
    /**
     * Set only by a result from the keeper picker; when present it wins over the loaded asset's
     * managerId in setParam.
     */
    public GetWorkersListResponse.DataBean workerData;

    // 选中的图片集合
    public List<LocalMedia> selectList = new ArrayList<>();
    // 返回的图片链接
    public String imageUrl;

    /**
     * Non-null means edit mode: it sets the title, fills the form, and supplies the id and the
     * fallback managerId on submit.
     */
    public AllFixedAssetsListResponse.DataBean bean;

    @Override
    public AddAssetsPresenter createPresenter() {
        return new AddAssetsPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_add_assets;
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        // With no intent neither title is set; with an intent but no "databean" extra the screen
        // is in add mode.
        if (intent != null) {
            bean = (AllFixedAssetsListResponse.DataBean) intent.getSerializableExtra("databean");
            if (bean != null) {
                setToolbarTitle("资产详情");
                setData(bean);
            } else {
                setToolbarTitle("添加资产");
            }
        }
    }

    private void setData(AllFixedAssetsListResponse.DataBean bean) {
        if (bean == null) {
            return;
        }
        // Kept even when it is not an http link, so an edit sends the stored value back unless
        // something replaces it.
        imageUrl = bean.getImageUrl();
        // Only values starting with "http" are loaded into the photo view; any other value leaves
        // the view as it was but stays in imageUrl.
        if (bean.getImageUrl() != null && bean.getImageUrl().startsWith("http")) {
            GlideUtils.loadImage(this, bean.getImageUrl(), mIvPhoto);
        }
        mIvName.setText(bean.getName());
        // Numbers become text by appending "", so a count of 3 shows as "3".
        mTvNumber.setText(bean.getCount() + "");
        mTvTime.setText(bean.getReceiveTime());
        mTvManagers.setText(bean.getManagerName());
        mTvBrand.setText(bean.getBrand());
        mTvPrice.setText(bean.getPrice() + "");
        mTvGuige.setText(bean.getUnit());
        mTvModel.setText(bean.getModel());
    }

    /**
     * One handler serves the four clickable views. The photo tap only starts a permission request,
     * and picking begins in MSuccess or through the fallback path once access is granted.
     */
    @OnClick({R.id.iv_photo, R.id.tv_time, R.id.tv_managers, R.id.tv_submit})
    public void mOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit://提交
                setParam();
                break;
            case R.id.tv_managers://选择保存人
                Intent intent2 = new Intent(this, WorkersManagerActivity.class);
                intent2.putExtra("from", "Assets");
                // Request code 3 is matched in onActivityResult to read the chosen worker back.
                startActivityForResult(intent2, 3);
                break;
            case R.id.tv_time://选择时间
                showCalendarView();
                break;
            case R.id.iv_photo:
                PermissionGen permissionRequest = PermissionGen.with(this);
                // Code 110 ties this request to the @PermissionSuccess and @PermissionFail
                // handlers below.
                permissionRequest.addRequestCode(110);
                permissionRequest.permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                permissionRequest.request();
                break;
        }
    }

    /**
     * 弹出选择日历界面
     */
    public void showCalendarView() {
        if (mCalendarDialog == null) {
            mCalendarDialog = new CalendarDialog(this);
        }
        // The listeners are set again on every call, replacing the earlier ones on the reused
        // dialog.
        mCalendarDialog.setYesOnclickListener(new CalendarDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String choseDate) {
                mTvTime.setText(choseDate);
                if (mCalendarDialog != null)
                    mCalendarDialog.dismiss();
            }
        });

        mCalendarDialog.setNoOnclickListener(new CalendarDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (mCalendarDialog != null)
                    mCalendarDialog.dismiss();
            }
        });
        // Back presses and outside taps cannot close the dialog, so it closes only through the yes
        // or no button.
        mCalendarDialog.setCancelable(false);
        mCalendarDialog.setCanceledOnTouchOutside(false);
        mCalendarDialog.show();

    }

    /**
     * Every value is sent as a trimmed string, count and price included, so an empty field goes
     * out as "" instead of being left out.
     */
    private void setParam() {
        String name = mIvName.getText().toString().trim();
        String count = mTvNumber.getText().toString().trim();
        String receiveTime = mTvTime.getText().toString().trim();

        String managerName = mTvManagers.getText().toString().trim();
        String brand = mTvBrand.getText().toString().trim();

        String price = mTvPrice.getText().toString().trim();
        String unit = mTvGuige.getText().toString().trim();
        String model = mTvModel.getText().toString().trim();

        Map<String, Object> map = new HashMap<>();
        map.put("unit", unit);
        map.put("count", count);
        map.put("gid", UserCache.getGid());
        // 修改时带上这件资产的 id，服务器按它找到要改的记录
        map.put("id", bean == null ? 0 : bean.getId());

        map.put("imageUrl", imageUrl);

        map.put("brand", brand);
        map.put("managerName", managerName);
        map.put("model", model);
        map.put("name", name);
        map.put("price", price);
        map.put("receiveTime", receiveTime);

        // The order of choice is a newly picked worker, then the loaded asset's manager, else 0.
        // For example, editing an asset whose managerId is 7 without picking anyone sends 7.
        int managerId = 0;
        if (workerData != null) {
            managerId = workerData.getId();
        }else if( bean != null ){
            managerId = bean.getManagerId();
        }
        map.put("managerId", managerId);

        if (bean != null) {
            mPresenter.updateFixedAssets(map);
        } else {
            mPresenter.addFixedAssets(map);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the code startScan passes to ImagePicker, and the picked paths arrive under
        // "selectItems".
        if (resultCode == RESULT_OK && requestCode == 10001) {
            List<String> imagePaths = data.getStringArrayListExtra("selectItems");
            // Cleared first so the list holds only the latest pick, which is at most one image
            // given setMaxCount(1).
            selectList.clear();
            for (int i = 0; i < imagePaths.size(); i++) {
                String path = imagePaths.get(i);
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                media.setCompressPath(path);
                media.setCutPath(path);
                selectList.add(media);
            }
            // 上传图片
            mPresenter.uploadFile(selectList);
        }

        // A cancelled or failed pick leaves workerData and the shown keeper name unchanged.
        if (requestCode == 3) {

            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Replaces workerData, so the newest pick decides managerId on submit.
                    workerData = (GetWorkersListResponse.DataBean) data.getSerializableExtra("databean");
                    mTvManagers.setText(workerData.getRealName());
                }
            }
        }
    }

    @PermissionSuccess(requestCode = 110)
    public void MSuccess() {
        startScan();
    }

    // 打开图片选择界面
    private void startScan() {
        // Hands the current selection back to the picker so it opens with that image already
        // marked.
        ArrayList<String> mImageList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            mImageList.add(selectList.get(i).getPath());
        }
        ImagePicker.getInstance()
                .setTitle("")  // 路径
                .showCamera(true) // 是否显示拍照按钮
                .showImage(true)   // 是否显示图片编辑
                .showVideo(false)  // 是否可以控制拍照尺寸
                .setSingleType(true) // 是否显示gif
                .setMaxCount(1)    // 最大选择图片数量
                .setImagePaths(mImageList) // 已选图片
                .setImageLoader(new GlideLoader())       // 图片加载器
                .start(this, 10001);
    }

    /**
     * On a refused grant the flow falls back to MPermissionUtils, which either opens the picker,
     * shows the app-settings dialog, or asks again with request code 4.
     */
    @kr.co.namee.permissiongen.PermissionFail(requestCode = 110)
    private void MFail() {
        requestMorePermissions();
    }

    /**
     * 请求多个权限
     */
    private void requestMorePermissions() {
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startScan();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showToAppSettingDialog(AddAssetsActivity.this);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                MPermissionUtils.requestMorePermissions(AddAssetsActivity.this, MPermissionUtils.PERMISSIONS_CAMERA, 4);
            }
        });
    }

    /**
     * Code 4 is the re-request from requestMorePermissions. Every code, 4 included, is also passed
     * on to PermissionGen so its annotated success and fail handlers can run.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 4: {
                MPermissionUtils.onRequestMorePermissionsResult(this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        startScan();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        showToAppSettingDialog(AddAssetsActivity.this);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        // Here a second refusal leads to the settings dialog instead of another
                        // request, so the asking does not loop.
                        showToAppSettingDialog(AddAssetsActivity.this);
                    }
                });

                break;
            }
            default:
                break;
        }
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Exposes the bound photo view through AddAssetsView.
     */
    @Override
    public ImageView getIvPhoto() {
        return mIvPhoto;
    }
}
