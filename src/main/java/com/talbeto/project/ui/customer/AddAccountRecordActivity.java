/*
 * Lets the user enter or edit one employee pay record (type, amount, reason, pictures) and send it
 * through AddAccountRecordPresenter. initView checks for a "data" extra: when present, its values
 * fill the form and saving calls updateEmployeeAccount with the record id, otherwise
 * addEmployeeAccount. The employee comes back from SelectUserActivity and the image paths from an
 * external picker, both through onActivityResult. Local image paths are uploaded by the presenter,
 * and when a SuccessEven with status "savePictureSuccess" arrives, the presenter's picture list is
 * merged into selectList. The EventBus registration made in initView is undone in onDestroy.
 */
package com.talbeto.project.ui.customer;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.picture.FullyGridLayoutManager;
import com.talbeto.project.picture.GridImageAdapter;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.AccountRecordBean;
import com.talbeto.project.ui.customer.presenter.AddAccountRecordPresenter;
import com.talbeto.project.ui.customer.view.AddAccountRecordView;
import com.talbeto.project.ui.response.GetWorkersListResponse;
import com.talbeto.project.ui.response.OtherAccountListResponse;
import com.talbeto.project.ui.view.GlideLoader;
import com.talbeto.project.ui.welcome.SelectUserActivity;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.UIUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增/编辑 薪资记账
 */
public class AddAccountRecordActivity extends BaseActivity<AddAccountRecordView, AddAccountRecordPresenter> implements AddAccountRecordView {
    public static final String TAG = AddAccountRecordActivity.class.getName();
    public GridImageAdapter mGridImageAdapter;

    /**
     * Values sent as the record type; the form starts on award until a radio button or setData
     * changes mType.
     */
    public int TYPE_PUNISH_PAY = 1;
    public int TYPE_AWARD_PAY = 2;
    public int mType = TYPE_AWARD_PAY;
    /**
     * -1 until an employee is chosen in onActivityResult or loaded by setData.
     */
    public int mUserId = -1;
    public int themeId;
    /**
     * Backs the picture grid and is the source for both the picker preselection and the pictures
     * sent on save.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Caps both the grid adapter and the external picker at six images.
     */
    public int maxSelectNum = 6;
    /**
     * Request code for the employee selector; the image picker uses 10001, so the two results can
     * be told apart.
     */
    public static int REQUSET_CODE_ADD_USER = 1;
    /**
     * Non-null only in edit mode; saveData uses it to choose update over add and to copy the
     * record id.
     */
    public OtherAccountListResponse.DataBean dataBean;

    @BindView(R.id.mEtUserName)
    public TextView mEtUserName;
    @BindView(R.id.mRbTypePunishPay)
    public RadioButton mRbTypePunishPay;
    @BindView(R.id.mRbTypeAwardPay)
    public RadioButton mRbTypeAwardPay;
    @BindView(R.id.mRgType)
    public RadioGroup mRgType;
    @BindView(R.id.mEtPrice)
    public EditText mEtPrice;
    @BindView(R.id.mEtReason)
    public EditText mEtReason;
    @BindView(R.id.mPictureRecyclerView)
    public RecyclerView mPictureRecyclerView;

    @Override
    public AddAccountRecordPresenter createPresenter() {
        return new AddAccountRecordPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_add_account_record;
    }

    @Override
    public void initView() {
        super.initView();
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        themeId = R.style.picture_default_style;
        // The toolbar's extra button is reused as the Save action.
        mIbToolbarMore.setVisibility(View.VISIBLE);
        mIbToolbarMore.setBackgroundResource(0);
        mIbToolbarMore.setText("保存");
        mIbToolbarMore.setOnClickListener(v -> {
            saveData();
        });

        dataBean = (OtherAccountListResponse.DataBean) getIntent().getSerializableExtra("data");
        if (dataBean != null) {
            setToolbarTitle("编辑薪资记账");
            // setData runs before the radio listener is attached below, so it must set mType and
            // the price colour itself; checking a button here fires no listener.
            setData();
        } else {
            setToolbarTitle("添加薪资记账");
        }
        // Tapping the name opens the selector in single-pick mode; the result arrives with
        // REQUSET_CODE_ADD_USER.
        mEtUserName.setOnClickListener(v -> {
            Intent intent1 = new Intent(AddAccountRecordActivity.this, SelectUserActivity.class);
            intent1.putExtra("type", SelectUserActivity.TYPE_SINGLE);
            startActivityForResult(intent1, REQUSET_CODE_ADD_USER);
        });

        // Keeps mType in step with the checked button and colours the amount to match the chosen
        // type.
        mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.mRbTypePunishPay:
                        mType = TYPE_PUNISH_PAY;
                        mEtPrice.setTextColor(getResources().getColor(R.color.color_009771));
                        break;
                    case R.id.mRbTypeAwardPay:
                        mType = TYPE_AWARD_PAY;
                        mEtPrice.setTextColor(getResources().getColor(R.color.color_ff0000));
                        break;
                }
            }
        });


        // Three-column grid for the picture thumbnails.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mPictureRecyclerView.setLayoutManager(manager);
        mGridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mGridImageAdapter.setList(selectList);
        mGridImageAdapter.setSelectMax(maxSelectNum);
        mPictureRecyclerView.setAdapter(mGridImageAdapter);
        mGridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getPictureType();
                PictureMimeType.pictureToVideo(pictureType);
                // preview the tapped picture
                PictureSelector.create(AddAccountRecordActivity.this).themeStyle(themeId)
                        .openExternalPreview(position, selectList);
            }
        });

        mGridImageAdapter.setDeleteClickListener(new GridImageAdapter.DeleteClickListener() {
            @Override
            public void onItemClick(int position) {
                // Deleting is blocked unless AppConst.modify is set, and further limited to
                // initOrder or a role string containing "0".
                if (!AppConst.modify) {
                    return;
                }
                if (AppConst.initOrder || UserCache.getRole().contains("0")) {
                    // Records in the shared AppConst.saveInfo flag that the picture set has
                    // changed.
                    AppConst.saveInfo = true;
                    LogUtils.d("position:   " + position + "    selectList:" + selectList.size());
                    selectList.remove(position);
                    if (position != -1) {
                        mGridImageAdapter.notifyItemRemoved(position);
                        mGridImageAdapter.notifyItemRangeChanged(position, selectList.size());
                    }
                }
            }
        });
    }

    /**
     * Adding pictures is gated by the same AppConst.modify flag as deleting.
     */
    public GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (!AppConst.modify) {
                return;
            }
            startTakePhoto();
        }
    };

    /**
     * Rejects the save with a toast when the name or amount is blank; the reason may be empty.
     */
    private void saveData() {
        String userName = mEtUserName.getText().toString().trim();
        String price = mEtPrice.getText().toString().trim();
        String reason = mEtReason.getText().toString().trim();

        if (TextUtils.isEmpty(userName)) {
            UIUtils.showToast("请输入员工姓名");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            UIUtils.showToast("请输入金额");
            return;
        }

        // An amount that fails to parse is rejected with a toast. For example, "12.5"
        // gives 12.5 and "12,5" is not saved.
        double p = 0.0;
        try {
            p = Double.parseDouble(price);
        } catch (Exception e) {
            UIUtils.showToast("请输入正确的金额");
            return;
        }

        AccountRecordBean bean = new AccountRecordBean();
        bean.setEmployeeName(userName);
        bean.setEmployeeId(mUserId);
        bean.setAmount(p);
        bean.setReason(reason);
        bean.setType(mType);

        // Only pictures whose path starts with "http", meaning already uploaded, are sent; a local
        // path that was never uploaded is dropped. Each picture's id is its index in selectList,
        // so with a local entry at 0 and an uploaded one at 1, one picture is sent with id 1.
        List<AccountRecordBean.PictureDOListBean> pictureDOList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia media = selectList.get(i);
            String path = media.getPath();
            // A compress path beginning with "http:" takes precedence over the plain path.
            if(media.getCompressPath()!=null&&media.getCompressPath().startsWith("http:")){
                path = media.getCompressPath();
            }
            if(path.startsWith("http")){
                AccountRecordBean.PictureDOListBean picturesBean = new AccountRecordBean.PictureDOListBean();
                picturesBean.setId(i);
                picturesBean.setPicUrl(path);
                pictureDOList.add(picturesBean);
            }
        }
        bean.setPictureDOList(pictureDOList);

        // fastjson turns the bean into a JSON object whose toString is the request body.
        Object obj = JSON.toJSON(bean);

        if (dataBean == null) {
            mPresenter.addEmployeeAccount(obj.toString());
        } else {
            // The id is set only in edit mode and the bean is serialized again, so only the update
            // body carries it.
            bean.setId(dataBean.getId());
            mPresenter.updateEmployeeAccount(JSON.toJSON(bean).toString());
        }
    }

    private void setData() {
        mEtUserName.setText(dataBean.getEmployeeName());
        // The amount is a double, so a stored 12 appears as "12.0".
        mEtPrice.setText(dataBean.getAmount() + "");
        mEtReason.setText(dataBean.getReason());
        mUserId = dataBean.getEmployeeId();
        // Any type other than TYPE_PUNISH_PAY is shown and kept as an award.
        if (dataBean.getType() == TYPE_PUNISH_PAY) {
            mRbTypePunishPay.setChecked(true);
            mType = TYPE_PUNISH_PAY;
            mEtPrice.setTextColor(getResources().getColor(R.color.color_009771));
        } else {
            mRbTypeAwardPay.setChecked(true);
            mType = TYPE_AWARD_PAY;
            mEtPrice.setTextColor(getResources().getColor(R.color.color_ff0000));
        }

        // Server pictures become LocalMedia entries with both path and compress path set to the
        // URL, so saveData keeps them as uploaded pictures.
        selectList.clear();
        List<OtherAccountListResponse.DataBean.PictureListBean> pictureList = dataBean.getPictureList();
        if (pictureList != null) {
            for (int i = 0; i < pictureList.size(); i++) {
                OtherAccountListResponse.DataBean.PictureListBean pictureListBean = pictureList.get(i);
                LocalMedia media = new LocalMedia();
                media.setCompressPath(pictureListBean.getPicUrl());
                media.setPath(pictureListBean.getPicUrl());
                media.setMimeType(1);
                selectList.add(media);
            }
        }
    }


    /**
     * The current paths are passed to the picker, whose result returns with request code 10001.
     */
    private void startTakePhoto() {
        ArrayList<String> mImageList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            mImageList.add(selectList.get(i).getPath());
        }
        // open the image picker with the current selection
        com.lcw.library.imagepicker.ImagePicker.getInstance().setTitle("")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(maxSelectNum)
                .setImagePaths(mImageList)
                .setImageLoader(new GlideLoader())
                .start(this, 10001);
    }


    /**
     * PermissionGen callback for request 119; on failure the MPermissionUtils check below takes
     * over.
     */
    @kr.co.namee.permissiongen.PermissionSuccess(requestCode = 119)
    public void MTakePhotoSuccess() {
        startTakePhoto();
    }

    @kr.co.namee.permissiongen.PermissionFail(requestCode = 119)
    private void MTakePhotoFail() {
        requestMorePermissions();
    }

    /**
     * Opens the picker if the camera permission is held, otherwise points the user to app
     * settings.
     */
    private void requestMorePermissions() {
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startTakePhoto();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showToAppSettingDialog(AddAccountRecordActivity.this);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                // Re-requests with code 4, whose result onRequestPermissionsResult handles.
                MPermissionUtils.requestMorePermissions(AddAccountRecordActivity.this,
                        MPermissionUtils.PERMISSIONS_CAMERA, 4);
                showToAppSettingDialog(AddAccountRecordActivity.this);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 4 is the camera request made in requestMorePermissions; the outcome either opens
        // the picker or shows the settings dialog.
        if (requestCode == 4) {
            MPermissionUtils.onRequestMorePermissionsResult(this,
                    MPermissionUtils.PERMISSIONS_CAMERA,
                    new MPermissionUtils.PermissionCheckCallBack() {
                        @Override
                        public void onHasPermission() {
                            startTakePhoto();
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDown(String... permission) {
                            showToAppSettingDialog(AddAccountRecordActivity.this);
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                            showToAppSettingDialog(AddAccountRecordActivity.this);
                        }
                    });
        }
        // Every result, including code 4, is also passed to PermissionGen.onRequestPermissionsResult.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    /**
     * Delivered on the main thread, so the adapter can be refreshed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        String status = event.getStatus();
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "savePictureSuccess":
                List<LocalMedia> pictureList = mPresenter.getPictureList();
                // Appends only entries not already in selectList, so repeated events do not
                // duplicate thumbnails.
                for (LocalMedia media:pictureList) {
                    if(!selectList.contains(media)){
                        selectList.add(media);
                    }
                }
                mGridImageAdapter.setList(selectList);
                mGridImageAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUSET_CODE_ADD_USER) {
                // The selector returns the chosen worker as "select_data"; both the shown name and
                // mUserId are taken from it.
                GetWorkersListResponse.DataBean bean = (GetWorkersListResponse.DataBean) data.getSerializableExtra("select_data");
                if (bean != null) {
                    mEtUserName.setText(bean.getRealName());
                    mUserId = bean.getId();
                }
            } else if (requestCode == 10001) {
                // The picker returns every selected path; paths starting with "http" are already
                // uploaded and skipped, and each local path is uploaded separately.
                List<String> imagePaths = data.getStringArrayListExtra("selectItems");
                for (int i = 0; i < imagePaths.size(); i++) {
                    String path = imagePaths.get(i);
                    if (!path.startsWith("http")) {
                        mPresenter.uploadSignFile(path);
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in initView so no event reaches a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
