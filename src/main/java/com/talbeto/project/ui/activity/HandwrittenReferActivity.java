/*
 * Screen for sending a handwritten-order price inquiry for one work order. It shows the car's
 * model, VIN and VIN photo, lets the user attach up to four photos and choose suppliers, then
 * sends the request. Data comes in from the intent extra, from the supplier and image-picker
 * screens' results, and from SuccessEven messages on EventBus, which carry presenter results such
 * as car details, recommended suppliers and saved pictures. selectList holds the photos and is
 * read by the grid adapter, the preview, the picker and the submit step, while supplierList holds
 * the chosen suppliers. Adding a photo first goes through a camera and storage permission check,
 * and the picker is opened only from a granted check.
 */
package com.talbeto.project.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.picture.FullyGridLayoutManager;
import com.talbeto.project.picture.GridImageAdapter;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.PartSupplierAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.PartRFQBean;
import com.talbeto.project.ui.customer.ImproveInfoActivity;
import com.talbeto.project.ui.presenter.HandwrittenReferPresenter;
import com.talbeto.project.ui.response.AllSupplierResponse;
import com.talbeto.project.ui.response.CustomerDetailsResponse;
import com.talbeto.project.ui.response.HistoryWorkOrderListResponse;
import com.talbeto.project.ui.view.GlideLoader;
import com.talbeto.project.ui.view.HandwrittenReferView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.UIUtils;

import com.bumptech.glide.RequestBuilder;
import com.lcw.library.imagepicker.ImagePicker;
import com.luck.picture.lib.PictureSelector;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class HandwrittenReferActivity extends BaseActivity<HandwrittenReferView, HandwrittenReferPresenter>
        implements HandwrittenReferView {
    public static final String TAG = HandwrittenReferActivity.class.getName();
    @BindView(R.id.mTvCarModel)
    public TextView mTvCarModel;
    @BindView(R.id.mIvEdit)
    public ImageView mIvEdit;
    @BindView(R.id.mTvCarVin)
    public TextView mTvCarVin;
    @BindView(R.id.mIvVin)
    public ImageView mIvVin;
    @BindView(R.id.recycler)
    public RecyclerView mImgRecyclerView;
    @BindView(R.id.mTvSurplusCount)
    public TextView mTvSurplusCount; //供应商家数
    @BindView(R.id.mCbOwmSupplier)
    public CheckBox mCbOwmSupplier;
    @BindView(R.id.mBtRecommend)
    public TextView mBtRecommend;
    @BindView(R.id.ll_supplier)
    public LinearLayout llSupplier;
    @BindView(R.id.supplierRecyclerView)
    public RecyclerView mRSupplierRecyclerView;
    @BindView(R.id.tv_frq)
    public TextView tvFrq;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    /**
     * Adapter for the chosen suppliers; it is handed supplierList again each time that list is
     * replaced, from the supplier screen or from a system recommendation.
     */
    public PartSupplierAdapter mSupplierAdapter;
    /**
     * Preview style for PictureSelector, set in initImageView before any preview can be opened.
     */
    public int themeId;
    /**
     * Request code for the supplier screen; onActivityResult matches it to read the returned list
     * from the "data" extra.
     */
    public final int REQUESTCODE_01 = 1;
    /**
     * Suppliers for the request; setParam refuses to submit while this is null or empty. New lists
     * replace it outright rather than being merged into it.
     */
    public List<AllSupplierResponse.DataBean> supplierList = new ArrayList<>();
    /**
     * Work order passed in through navigateTo; stays null if the activity is started without the
     * "databean" extra.
     */
    public HistoryWorkOrderListResponse.DataBean.ContentBean mDataBean;

    /**
     * Photos for the handwritten order; the grid adapter, full-screen preview, delete handler,
     * picker and submit step all read this same list.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Cap of four photos, given both to the grid adapter and to the image picker so the two agree.
     */
    public int maxSelectNum = 4;
    public GridImageAdapter mGridImageAdapter;
    /**
     * Car details from the getCarDetailSuccess event; setParam needs this non-null before it
     * submits.
     */
    public CustomerDetailsResponse.DataBean mCarBean;

    /**
     * Starts this screen for a work order, putting it in a serializable extra that initView reads
     * back; a null context makes it return without doing anything.
     */
    public static void navigateTo(Context context, HistoryWorkOrderListResponse.DataBean.ContentBean bean) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HandwrittenReferActivity.class);
        intent.putExtra("databean", bean);
        context.startActivity(intent);
    }


    @Override
    public HandwrittenReferPresenter createPresenter() {
        return new HandwrittenReferPresenter(this);
    }


    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_handwritten_refer;
    }


    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("手动单询价");
        // Paired with EventBus.getDefault().unregister(this) in onDestroy. Keep both calls so they always match.
        EventBus.getDefault().register(this);
        initImageView();
        // The work order arrives as a serializable extra. When it is present, its series name is
        // shown at once and the car details are requested, and the answer comes back later as a
        // getCarDetailSuccess event.
        HistoryWorkOrderListResponse.DataBean.ContentBean serializableExtra = (HistoryWorkOrderListResponse.DataBean.ContentBean) getIntent().getSerializableExtra("databean");
        mDataBean = serializableExtra;
        if (serializableExtra != null) {
            mTvCarModel.setText(serializableExtra.getCarSeriesName());
            mPresenter.getCarDetail(mDataBean.getCarNo());
        }
        mRSupplierRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSupplierAdapter = new PartSupplierAdapter(this);
        mRSupplierRecyclerView.setAdapter(mSupplierAdapter);
    }


    /**
     * Builds the three-column photo grid and its listeners: the add tile asks for permissions,
     * tapping a photo opens a full-screen preview at that index, and delete removes one photo.
     */
    private void initImageView() {
        themeId = R.style.picture_default_style;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mImgRecyclerView.setLayoutManager(manager);
        mGridImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Request code 119 ties this request to the MSuccess and MFail methods annotated
                // with the same code.
                PermissionGen permissionsHelper = PermissionGen.with(HandwrittenReferActivity.this);
                permissionsHelper.addRequestCode(119);
                permissionsHelper.permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                        .permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                permissionsHelper.request();
            }
        });
        mGridImageAdapter.setList(selectList);
        mGridImageAdapter.setSelectMax(maxSelectNum);
        mImgRecyclerView.setAdapter(mGridImageAdapter);
        mGridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                PictureSelector.create(HandwrittenReferActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
            }
        });
        mGridImageAdapter.setDeleteClickListener(new GridImageAdapter.DeleteClickListener() {
            @Override
            public void onItemClick(int position) {
                // Deleting is allowed only while AppConst.modify is true and the cached role
                // string contains "0"; otherwise the tap is ignored.
                if (!AppConst.modify) return;
                if (UserCache.getRole().contains("0")) {
                    LogUtils.d("position:   " + position + "    selectList:" + selectList.size());
                    // NO_POSITION (-1) is skipped, because selectList.remove(-1) would throw.
                    if (position != RecyclerView.NO_POSITION) {
                        selectList.remove(position);
                        mGridImageAdapter.notifyItemRemoved(position);
                        // Items after the removed one move up by one place, so a range change from
                        // that index is also sent to make them rebind with their new positions.
                        mGridImageAdapter.notifyItemRangeChanged(position, selectList.size());
                    }
                }

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are read only when the called screen returned RESULT_OK; a cancelled screen
        // leaves the suppliers and photos unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_01: { //返回供应商信息
                    // The supplier screen's list replaces supplierList outright, and the supplier
                    // list view is hidden when the returned list is null or empty.
                    List<AllSupplierResponse.DataBean> dataBeanList = (List<AllSupplierResponse.DataBean>) data.getSerializableExtra("data");
                    supplierList = dataBeanList;
                    if (supplierList != null && supplierList.size() > 0) {
                        mSupplierAdapter.setData(supplierList);
                        mRSupplierRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        mRSupplierRecyclerView.setVisibility(View.GONE);
                    }
                }
                break;
                // 10001 is the request code startScan gives the image picker. Only local paths,
                // those not starting with "http", are uploaded, and photos already on the server
                // are skipped. The grid is not changed here; new photos are added to it in the
                // savePicSuccess handler.
                case 10001:
                    List<String> resultPhotos = data.getStringArrayListExtra("selectItems");
                    for (int i = 0; i < resultPhotos.size(); i++) {
                        String imgUrl = resultPhotos.get(i);
                        if (!imgUrl.startsWith("http")) {
                            //非服务端返回的图片
                            mPresenter.uploadSignFile(imgUrl);

                        }
                    }
                    break;
            }
        }

    }

    /**
     * Click handler for the views wired up by the view binding; each branch either opens another
     * screen or passes the work order's ids to the presenter.
     */
    @OnClick({R.id.ll_supplier, R.id.mIvEdit, R.id.mIvVin, R.id.mBtRecommend, R.id.tv_frq, R.id.tv_submit})
    public void mOnclick(View view) {
        switch (view.getId()) {
            case R.id.ll_supplier://添加供应商
                // The own-supplier checkbox state goes with the request, and the chosen list comes
                // back under REQUESTCODE_01.
                Intent intent = new Intent(this, AllSupplierActivity.class);
                intent.putExtra("isOwn", mCbOwmSupplier.isChecked());
                startActivityForResult(intent, REQUESTCODE_01);
                break;
            case R.id.mIvEdit://跳转修改
                Intent improInfoIntent = new Intent(this, ImproveInfoActivity.class);
                improInfoIntent.putExtra("carNo", mDataBean.getCarNo());
                startActivity(improInfoIntent);
                break;
            case R.id.tv_frq://询一次价
                mPresenter.askOncePrice(mDataBean.getOid());
                break;
            case R.id.mBtRecommend://系统推荐
                // The same checkbox flag goes to the recommendation, whose result arrives as a
                // systemRecommendSuccess event.
                mPresenter.systemRecommend(mCbOwmSupplier.isChecked(), mDataBean.getOid());
                break;
            case R.id.tv_submit://提交
                setParam();
                break;
        }
    }

    /**
     * Checks the inputs, then builds a PartRFQBean, converts it to JSON with fastjson and sends
     * the string to the presenter's askPrice. Example: 2 suppliers and 3 photos give a request
     * with 3 picture paths and 2 supplier entries, each carrying company name, phone, id and gid.
     */
    private void setParam() {
        if (supplierList == null || supplierList.size() == 0) {
            UIUtils.showToast("沒有选择配件商");
            return;
        }
        // By operator precedence this reads: car details missing, or (VIN empty and no VIN photo
        // starting with "http"). So a car with a VIN but no photo passes, as does one with only an
        // http photo; a car with neither is rejected.
        if (mCarBean == null || TextUtils.isEmpty(mCarBean.getVin()) && (mCarBean.getVinPic() == null || !mCarBean.getVinPic().startsWith("http"))) {
            UIUtils.showToast("车架号或者车架号照片为空");
            return;
        }
        PartRFQBean rfqBean = new PartRFQBean();
        rfqBean.setOid(mDataBean.getOid());
        rfqBean.setGid(mDataBean.getGid());
        // Part count is the number of order items, or 0 when that list is null.
        rfqBean.setPartTotalCount(mDataBean.getOrderItemList() !=null ? mDataBean.getOrderItemList().size() : 0);
        //手写单图片
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            // Each photo contributes its path, in the order shown in the grid.
            imgList.add(selectList.get(i).getPath());
        }
        rfqBean.setHandAskPictureInfo(imgList);

        List<PartRFQBean.SupplierListBean> supplierListBean = new ArrayList<>();
        for (int i = 0; i < supplierList.size(); i++) {
            AllSupplierResponse.DataBean dataBean = supplierList.get(i);
            PartRFQBean.SupplierListBean supplierBean = new PartRFQBean.SupplierListBean();
            supplierBean.setCompanyName(dataBean.getCompanyName());
            supplierBean.setPhone(dataBean.getPhone());
            supplierBean.setId(dataBean.getId());
            supplierBean.setGid(dataBean.getGid());

            supplierListBean.add(supplierBean);
        }
        rfqBean.setSupplierList(supplierListBean);
        // JSON.toJSON turns the bean into a JSON object, and its toString gives the text sent as
        // the request body.
        Object stuJsonObj = JSON.toJSON(rfqBean);
        mPresenter.askPrice(stuJsonObj.toString());
    }


    /**
     * Runs once all three permissions from the add-photo request (code 119) are granted.
     */
    @kr.co.namee.permissiongen.PermissionSuccess(requestCode = 119)
    public void MSuccess() {
        startScan();
    }

    /**
     * Opens the image picker with the camera on, images only and single-type selection, capped at
     * maxSelectNum. The current photo paths are handed to the picker as its current selection, and
     * the result returns to onActivityResult with code 10001.
     */
    private void startScan() {
        ArrayList<String> mImageList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            mImageList.add(selectList.get(i).getPath());
        }
        ImagePicker.getInstance().setTitle("").showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(maxSelectNum)
                .setImagePaths(mImageList)
                .setImageLoader(new GlideLoader()).start(this, 10001);
    }


    /**
     * Called when the code-119 request is denied; it falls back to a second check through
     * MPermissionUtils.
     */
    @kr.co.namee.permissiongen.PermissionFail(requestCode = 119)
    private void MFail() {
        requestMorePermissions();
    }

    /**
     * On this fallback path, the picker opens if the permissions are now held. In the
     * onUserHasAlreadyTurnedDown case a settings dialog is shown. In the AndDontAsk case the
     * permissions are requested again with code 4, and that answer is handled in
     * onRequestPermissionsResult.
     */
    private void requestMorePermissions() {
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_CAMERA,
                new MPermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        startScan();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        // 显示引导申请权限弹框
                        showToAppSettingDialog(HandwrittenReferActivity.this);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        //跳转授权，有多个权限
                        MPermissionUtils.requestMorePermissions(HandwrittenReferActivity.this,
                                MPermissionUtils.PERMISSIONS_CAMERA, 4);
                    }
                });
    }

    /**
     * Cases 4 and 8 both start the picker on grant and otherwise show the settings dialog. Every
     * request code, handled or not, is then forwarded to PermissionGen.onRequestPermissionsResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Answer to the code-4 request from requestMorePermissions. Here both refusal
            // callbacks show the settings dialog instead of asking again, so the permission prompt
            // is not repeated endlessly.
            case 4:
                MPermissionUtils.onRequestMorePermissionsResult(this, MPermissionUtils.PERMISSIONS_CAMERA,
                        new MPermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                                startScan();
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                // 显示引导申请权限弹框
                                showToAppSettingDialog(HandwrittenReferActivity.this);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                // 显示引导申请权限弹框
                                showToAppSettingDialog(HandwrittenReferActivity.this);
                            }
                        });
                break;
            case 8:
                MPermissionUtils.onRequestMorePermissionsResult(this, MPermissionUtils.PERMISSIONS_CAMERA,
                        new MPermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                                startScan();
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                // 显示引导申请权限弹框
                                showToAppSettingDialog(HandwrittenReferActivity.this);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                // 显示引导申请权限弹框
                                showToAppSettingDialog(HandwrittenReferActivity.this);
                            }
                        });
                break;
        }
        // 将结果转发给注解权限回调
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Handles presenter results on the main thread. The status is turned into a string with + ""
     * so it can be switched on, and statuses not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven even) {
        switch (even.getStatus() + "") {
            // Both statuses fall into one branch and are split again by the inner switch, so each
            // one runs only its own case.
            case "systemRecommendSuccess"://系统推荐
            case "getCarDetailSuccess": //获取车辆详情成功
                switch (even.getStatus() + "") {
                    case "systemRecommendSuccess":
                        // The previous list is emptied before the event's list takes its place. If
                        // the event carries null or an empty list, the supplier view is hidden and
                        // the count label keeps its last text. Example: 5 recommended suppliers
                        // set the label to show 5 and fill the adapter.
                        if (supplierList != null) {
                            supplierList.clear();
                        }
                        List<AllSupplierResponse.DataBean> supplierBeanList = (List<AllSupplierResponse.DataBean>) even.getData();
                        supplierList = supplierBeanList;
                        if (supplierList != null && supplierList.size() > 0) {
                            mTvSurplusCount.setText("供应商（共" + supplierList.size() + "家）");
                            mSupplierAdapter.setData(supplierList);
                            mRSupplierRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            mRSupplierRecyclerView.setVisibility(View.GONE);
                        }
                        break;
                    case "getCarDetailSuccess":
                        // The VIN text is always set from the details. The VIN photo is loaded
                        // through Glide with a cross-fade only when its value starts with "http";
                        // otherwise the image view keeps what it had.
                        mCarBean = (CustomerDetailsResponse.DataBean) even.getData();
                        if (mCarBean != null) {
                            mTvCarVin.setText(mCarBean.getVin());
                            String type = mCarBean.getVinPic();
                            if (type != null && type.startsWith("http")) {
                                RequestBuilder<Drawable> mDrawableRequestBuilder = com.bumptech.glide.Glide.with(this).load(type);
                                mDrawableRequestBuilder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
                                mDrawableRequestBuilder.into(mIvVin);
                            }
                        }
                        break;
                }
                break;
            case "savePicSuccess"://保存图片
                // Merges the presenter's picture list into selectList, skipping items already
                // present by equals, so a repeated event does not duplicate photos; the whole grid
                // is then redrawn.
                List<LocalMedia> localMedias = mPresenter.getPictureList();
                for (LocalMedia media : localMedias) {
                    if (!selectList.contains(media)) {
                        selectList.add(media);
                    }
                }
                mGridImageAdapter.setList(selectList);
                mGridImageAdapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * Unregistering here stops SuccessEven messages from reaching this activity after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
