/*
 * Shows one settled work order and lets some roles correct it after settlement. initView reads an
 * order id from the intent and asks the presenter for the detail. The presenter's EventBus events
 * then drive the screen: "getOrderInfoSuccess" fills the header, combos, profit figures, signature
 * and three tabbed photo grids, and "savePartPictureSuccess" adds uploaded part pictures. Rows in
 * WorkOrderPaymentAdapter call back into dialogs that edit a part, edit an item or move an item to
 * another group, and each save goes to the presenter as a map or as JSON. A toolbar menu opens
 * related screens or builds a text receipt for a connected printer. A rollback confirmation ends
 * with the order reopened in WorkOrderPaymentActivity.
 */
package com.talbeto.project.ui.activity;

import app.ui.clicks.documents.PaidOrderItemClickListener;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.CalendarDialog;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.dialog.StationListDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.mprinter.PrintUtils;
import com.talbeto.project.myprinter.WorkService;
import com.talbeto.project.myprinter.activity.ConnectBTPairedActivity;
import com.talbeto.project.myprinter.utils.DataUtils;
import com.talbeto.project.picture.FullyGridLayoutManager;
import com.talbeto.project.picture.GridImageAdapter;
import com.talbeto.project.picture.GridShowImageAdapter;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.WorkOrderPaymentAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.UpdateOrderPartPicBean;
import com.talbeto.project.ui.bean.WorkOrderPaymenBean;
import com.talbeto.project.ui.presenter.PaidWorkOrderPresenter;
import com.talbeto.project.ui.response.BizSourceResponse;
import com.talbeto.project.ui.response.CustomerGradeResponse;
import com.talbeto.project.ui.response.SettlementedDetailByOId;
import com.talbeto.project.ui.response.StationResponse;
import com.talbeto.project.ui.view.GlideLoader;
import com.talbeto.project.ui.view.PaidWorkOrderView;
import com.talbeto.project.ui.welcome.CustomerInfoActivity;
import com.talbeto.project.ui.welcome.adapter.BizSourceAdapter;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.util.Utils;
import com.talbeto.project.widget.CashierInputFilter;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.lcw.library.imagepicker.ImagePicker;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已结算清单
 */
public class PaidWorkOrderActivity extends BaseActivity<PaidWorkOrderView, PaidWorkOrderPresenter> implements PaidWorkOrderView {

    public static final String TAG = PaidWorkOrderActivity.class.getName();
    /**
     * The three photo types are also tab positions. init adds the tabs in this order,
     * onTabSelected stores the tab position straight into mSelectPhotoType, and updaPhotoSizeTip
     * calls getTabAt with these constants, so the values must stay 0, 1 and 2 in tab order.
     */
    public static final int PHOTO_TYPE_OTHER = 0;
    public static final int PHOTO_TYPE_ID = 1;
    public static final int PHOTO_TYPE_CAR = 2;
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;

    @BindView(R.id.tv_save_fee)
    public TextView mTvSaveFee;
    @BindView(R.id.tv_pay_fee)
    public TextView mTvPayFee;
    @BindView(R.id.tv_username)
    public TextView mTvUsername;
    @BindView(R.id.tv_mobile)
    public TextView mTvMobile;
    @BindView(R.id.tv_description)
    public TextView mTvDescription;
    @BindView(R.id.mTvPayWay)
    public TextView mTvPayWay;
    @BindView(R.id.mTvReceipt)
    public TextView mTvReceipt;
    @BindView(R.id.mTvStartDate)
    public TextView mTvStartDate;
    @BindView(R.id.mTvEndDate)
    public TextView mTvEndDate;
    @BindView(R.id.mTvOrderCombo)
    public TextView mTvOrderCombo;
    @BindView(R.id.mTvOrderComboPrice)
    public TextView mTvOrderComboPrice;
    @BindView(R.id.mLlOrderCombo)
    public LinearLayout mLlOrderCombo;

    @BindView(R.id.mTvOrderCombo2)
    public TextView mTvOrderCombo2;
    @BindView(R.id.mTvOrderComboPrice2)
    public TextView mTvOrderComboPrice2;

    @BindView(R.id.mTvOrderCombo3)
    public TextView mTvOrderCombo3;
    @BindView(R.id.mTvOrderComboPrice3)
    public TextView mTvOrderComboPrice3;

    @BindView(R.id.mRlOrderCombo2)
    public RelativeLayout mRlOrderCombo2;

    @BindView(R.id.mRlOrderCombo3)
    public RelativeLayout mRlOrderCombo3;


    @BindView(R.id.tv_advance)
    public TextView mTvAdvance;
    @BindView(R.id.mTvTotalPrice)
    public TextView mTvTotalPrice;
    @BindView(R.id.mTvCarNo)
    public TextView mTvCarNo;
    @BindView(R.id.mTvOrderNum)
    public TextView mTvOrderNum;
    @BindView(R.id.mTvReason)
    public TextView mTvReason;
    @BindView(R.id.mLlAdvance)
    public LinearLayout mLlAdvance;
    @BindView(R.id.mTvRemark)
    public TextView mTvRemark;
    @BindView(R.id.mTvSource)
    public TextView mTvSource;
    @BindView(R.id.iv_sign)
    public ImageView mIvSign;
    @BindView(R.id.mTvOnLineOrder)
    public TextView mTvOnLineOrder;
    @BindView(R.id.mTvNoSign)
    public TextView mTvNoSign;

    @BindView(R.id.mTvOrderExpend)
    public TextView mTvOrderExpend;
    @BindView(R.id.mTvRoyalties)
    public TextView mTvRoyalties;
    @BindView(R.id.mTvGrossProfit)
    public TextView mTvGrossProfit;
    @BindView(R.id.mllGrossProfit)
    public LinearLayout mllGrossProfit;
    @BindView(R.id.mTvVipLevel)
    public TextView mTvVipLevel;
    @BindView(R.id.mPhotoRecyclerView)
    public RecyclerView mPhotoRecyclerView;
    @BindView(R.id.tv_pay_again)
    public TextView mTvtvPayAgain;
    /**
     * Row adapter for the order's items and parts, built in initView; its click callbacks open the
     * part, price and group dialogs.
     */
    public WorkOrderPaymentAdapter mAdapter;
    public LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> map = new LinkedHashMap<>();
    /**
     * Stays -1 until a detail event supplies the customer id; the "客户资料" menu entry passes this
     * value to CustomerInfoActivity.
     */
    public int customerId = -1;
    /**
     * Built on the first menu tap and set back to null by closePopWindow after an entry is chosen,
     * so the next tap builds it again.
     */
    public PopupWindow mPopupWindow;
    /**
     * Group chosen in the showPrice dialog. It is seeded from the item when the dialog opens,
     * changed by the station picker, and read by saveProjectItem when the edit is submitted.
     */
    public int mGroupId;
    /**
     * Set by showPartDialog from the current role; while false, the add-picture cell of the part
     * dialog does nothing.
     */
    public boolean hasEdit = false;
    public AlertDialog mPartDialog;
    /**
     * Grid adapter of the part dialog that is currently open; it is replaced each time
     * showPartDialog runs.
     */
    public GridImageAdapter mPartGridImageAdapter;
    /**
     * Pictures of the part whose dialog is open. The dialog fills it from the server list, the
     * picker result and the upload events change it, and the save button sends it whole.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    //可选择图片的最大数量
    public int maxSelectNum = 6;

    /**
     * Index of the selected photo tab; it picks which of the three lists below the shared grid
     * shows and previews.
     */
    public int mSelectPhotoType = PHOTO_TYPE_OTHER;
    /**
     * Order pictures per tab, filled by shiftData from the detail event; their sizes feed the tab
     * labels.
     */
    public List<LocalMedia> selectList_other = new ArrayList<>();
    public List<LocalMedia> selectList_id = new ArrayList<>();
    public List<LocalMedia> selectList_car = new ArrayList<>();
    /**
     * Source-picker dialog, created once and given new content on every showBottomDialog2 call.
     */
    public Dialog showBottomDialog;
    @BindView(R.id.mTabLayout)
    public TabLayout mTabLayout;
    public ShowDialog showDialog;
    public CalendarDialog mCalendarDialog;
    public String carNO;

    /**
     * These getters hand the bound views and the adapter out through PaidWorkOrderView, so the
     * presenter, which is built with this activity, can reach them.
     */
    @Override
    public WorkOrderPaymentAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public SwipeRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public TextView getmTvSaveFee() {
        return mTvSaveFee;
    }

    @Override
    public TextView getTvPayFee() {
        return mTvPayFee;
    }

    @Override
    public TextView getTvUsername() {
        return mTvUsername;
    }

    @Override
    public TextView getTvMobile() {
        return mTvMobile;
    }

    @Override
    public TextView getTotalPrice() {
        return mTvTotalPrice;
    }

    @Override
    public TextView getPayWay() {
        return mTvPayWay;
    }

    @Override
    public TextView getTvDescription() {
        return mTvDescription;
    }

    @Override
    public TextView getTvReceipt() {
        return mTvReceipt;
    }

    @Override
    public TextView getTvStartDate() {
        return mTvStartDate;
    }

    @Override
    public TextView getTvEndDate() {
        return mTvEndDate;
    }

    @Override
    public TextView getTvOrderCombo() {
        return mTvOrderCombo;
    }

    @Override
    public TextView getTvOrderComboPrice() {
        return mTvOrderComboPrice;
    }

    @Override
    public LinearLayout getLlOrderCombo() {
        return mLlOrderCombo;
    }

    /**
     * The presenter receives this activity as its view; every mPresenter call below goes to this
     * instance.
     */
    @Override
    public PaidWorkOrderPresenter createPresenter() {
        return new PaidWorkOrderPresenter(this);
    }

    /**
     * Order id used by all later calls (menu, rollback, date edits). It comes from the "oid"
     * extra, or from "id" when "oid" is 0.
     */
    public int oid;
    public int themeId;
    /**
     * Single grid for the photo tabs; its list is swapped on tab change instead of building one
     * adapter per tab.
     */
    public GridShowImageAdapter mGridImageAdapter;

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_paid_workorder;
    }

    /**
     * Sets up the screen in order: toolbar menu arrow, event registration, the detail request, the
     * row adapter, then the photo grid and tabs in init.
     */
    @Override
    public void initView() {
        super.initView();
        mIbToolbarMore.setVisibility(View.VISIBLE);
        mIbToolbarMore.setBackgroundResource(R.drawable.arrow_down);

        themeId = R.style.picture_default_style;
        // Registers for SuccessEven before the detail request starts, so the subscriber is already
        // in place when the presenter posts the result.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Example: an "oid" extra of 57 requests getDetailByOId(57). When "oid" is 0 and "id"
            // is 12, getDetailById(12) runs and oid becomes 12, so the menu, rollback and date
            // edits still have an id. When both are 0, nothing is requested.
            oid = intent.getIntExtra("oid", 0);
            int id = intent.getIntExtra("id", 0);
            LogUtils.d(TAG, "initView: oid: " + oid + ", id: " + id);
            if (oid != 0) {
                mPresenter.getDetailByOId(oid);
            } else if (id != 0) {
                mPresenter.getDetailById(id);
                oid = id;
            }
        }
        LogUtils.d(TAG, "initView: oid: " + oid);
        mAdapter = new WorkOrderPaymentAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Role "0" shows the settlement-rollback button here; the detail event later sets its
        // visibility again from the order's gid.
        if (UserCache.getCurrentRole().equals("0")) {
            mTvtvPayAgain.setVisibility(View.VISIBLE);
        }
        mAdapter.setOnClickListener(new WorkOrderPaymentAdapter.ItemOnClickListener() {
            @Override
            public void showPart(SettlementedDetailByOId.DataBean.OrderItemListBean.OrderPartListBean partListBean) {
                showPartDialog(partListBean);
            }

            @Override
            public void editProject(WorkOrderPaymenBean.GroupListBean.ChildListBean itemsBean) {
                // The item editor opens only when the role string contains "2" anywhere, since
                // contains is a substring test. The row's payload must be an OrderItemListBean for
                // the cast to succeed.
                if (UserCache.getRole().contains("2")) {
                    SettlementedDetailByOId.DataBean.OrderItemListBean orderItemListBean = (SettlementedDetailByOId.DataBean.OrderItemListBean) itemsBean.getObj();
                    showPrice(orderItemListBean);
                }
            }

            @Override
            public void onClickGroup(int id, int groupId, String groupName) {
                showStationSelectDialog(id, groupId);
            }

        });
        // init builds the photo grid adapter and the tabs that onSuccessEven later fills and
        // reads.
        init();


        // The gross-profit block is shown only to role "0".
        if ("0".equals(UserCache.getCurrentRole())) {
            mllGrossProfit.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Opens a dialog for one part of the order. Role "0" can edit cost price, model, supplier,
     * remark and pictures; other roles only view them. Save sends the whole part record with its
     * picture list as JSON to updateOrderPartPic. A null part does nothing.
     */
    private void showPartDialog(SettlementedDetailByOId.DataBean.OrderItemListBean.OrderPartListBean partListBean) {
        if (partListBean == null) {
            return;
        }

        // selectList is shared by every part dialog, so it is emptied first to keep the previous
        // part's pictures out of this one.
        selectList.clear();
        View view = LayoutInflater.from(PaidWorkOrderActivity.this).inflate(R.layout.part_detail_dialog_layout, null);
        RecyclerView mPictureRecyclerView = view.findViewById(R.id.mPictureRecyclerView);
        EditText tvNumber = view.findViewById(R.id.et_number);
        TextView tvPrice = view.findViewById(R.id.et_price);
        TextView tvTitle = view.findViewById(R.id.title);
        ImageView mIvSource = view.findViewById(R.id.mIvSource);
        Button mBtCancel = view.findViewById(R.id.mBtCancel);
        Button mBtSave = view.findViewById(R.id.mBtSave);
        TextView tvPartWorkFee = view.findViewById(R.id.et_part_work_fee);
        EditText mEtinPrice = view.findViewById(R.id.et_inPrice);
        EditText mEtPartModel = view.findViewById(R.id.mEtPartModel);
        TextView mTvSell = view.findViewById(R.id.mTvSell);
        EditText mEtPartSupplier = view.findViewById(R.id.mEtPartSupplier);
        EditText mEtRemark = view.findViewById(R.id.mEtRemark);

        tvTitle.setText(partListBean.getPartName());
        // The role decides editability once, when the dialog opens; hasEdit also gates adding
        // pictures from the grid's add cell.
        if (UserCache.getCurrentRole().equals("0")) {
            hasEdit = true;
            mEtinPrice.setEnabled(true);
            mEtPartModel.setEnabled(true);
            mEtPartSupplier.setEnabled(true);
            mEtRemark.setEnabled(true);
            mBtSave.setVisibility(View.VISIBLE);
        } else {
            hasEdit = false;
            mEtinPrice.setEnabled(false);
            mEtPartModel.setEnabled(false);
            mEtPartSupplier.setEnabled(false);
            mEtRemark.setEnabled(false);
            mBtSave.setVisibility(View.GONE);
        }
        // A null source is switched on as an empty string. Codes "0", "1" and "3" have their own
        // icons; any other code gets the generic one.
        switch (partListBean.getSource() == null ? "" : partListBean.getSource()) {
            case "0":
                mIvSource.setImageResource(R.drawable.ku_img);
                break;
            case "1":
                mIvSource.setImageResource(R.drawable.xunjia_img);
                break;
            case "3":
                mIvSource.setImageResource(R.drawable.ticket);
                break;
            default:
                mIvSource.setImageResource(R.drawable.other_img);
                break;
        }

        //设置data的值


        mEtPartModel.setText(partListBean.getModel());
        mTvSell.setText(partListBean.getSaleName());
        mEtPartSupplier.setText(partListBean.getSupplierName());
        mEtRemark.setText(partListBean.getPartRemark());
        // Numeric fields are formatted by FormatUtils.doubleToString. Count, sale price and labour
        // fee are shown only; the save button never reads them.
        tvNumber.setText(FormatUtils.doubleToString(partListBean.getCounts()));
        tvPrice.setText(FormatUtils.doubleToString(partListBean.getPrice()));
        mEtinPrice.setText(FormatUtils.doubleToString(partListBean.getInPrice()));
        tvPartWorkFee.setText(FormatUtils.doubleToString(partListBean.getTimePrice()));

        // Three-column picture grid inside the part dialog.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, OrientationHelper.VERTICAL, false);
        mPictureRecyclerView.setLayoutManager(manager);
        mPartGridImageAdapter = new GridImageAdapter(PaidWorkOrderActivity.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Tapping the add cell opens the image picker only while the dialog is editable.
                if (hasEdit) {
                    startScan();
                }
            }
        });
        mPartGridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // Previews from selectList, so positions line up with the grid as long as the
                // adapter was last given that same list.
                PictureSelector.create(PaidWorkOrderActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
            }

        });
        mPartGridImageAdapter.setDeleteClickListener(new GridImageAdapter.DeleteClickListener() {
            @Override
            public void onItemClick(int position) {
                // Removing a picture changes only the local list. The server sees the change when
                // Save sends the remaining list.
                selectList.remove(position);
                mPartGridImageAdapter.setList(selectList);
                mPartGridImageAdapter.notifyDataSetChanged();
            }
        });
        List<SettlementedDetailByOId.DataBean.OrderItemListBean.PartPicturesBean> partPictures = partListBean.getPartPictures();
        // Server pictures are turned into LocalMedia entries whose path and compress path are both
        // the remote URL, so save can send them back unchanged through getCompressPath.
        if (partPictures != null && partPictures.size() > 0) {
            //有图，显示图集合
            mPictureRecyclerView.setVisibility(View.VISIBLE);
            for (SettlementedDetailByOId.DataBean.OrderItemListBean.PartPicturesBean pictureBean : partPictures) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(pictureBean.getPicUrl());
                localMedia.setPath(pictureBean.getPicUrl());
                localMedia.setMimeType(1);
                selectList.add(localMedia);
            }
        } else {
            // With no pictures, the grid stays visible for editors so the add cell can be reached,
            // and is hidden for viewers since it would be empty.
            if (hasEdit) {
                mPictureRecyclerView.setVisibility(View.VISIBLE);

            } else {
                //如果不是管理员 就隐藏录入按钮
                mPictureRecyclerView.setVisibility(View.GONE);

            }
        }
        mPartGridImageAdapter.setList(selectList);
        mPictureRecyclerView.setAdapter(mPartGridImageAdapter);
        mPartDialog = new AlertDialog.Builder(PaidWorkOrderActivity.this).setView(view).create();

        mBtCancel.setOnClickListener(view1 -> {
            if (mPartDialog != null && mPartDialog.isShowing()) {
                mPartDialog.dismiss();
            }
        });

        // Only cost price, model, supplier, remark and pictures are sent, together with the user's
        // gid and the part's oid and partId.
        mBtSave.setOnClickListener(view12 -> {

            String inprice = mEtinPrice.getText().toString().trim();
            String model = mEtPartModel.getText().toString().trim();
            String partSupplier = mEtPartSupplier.getText().toString().trim();
            String partRemark = mEtRemark.getText().toString().trim();

            double inPriceD = 0;

            // Text that does not parse, including an empty field, falls back to 0. Example: "12.5"
            // sends 12.5, while "" or "abc" sends 0.0.
            try {
                inPriceD = Double.parseDouble(mEtinPrice.getText().toString().trim());
            } catch (Exception e) {

            }

            UpdateOrderPartPicBean updateOrderPartPicBean = new UpdateOrderPartPicBean();
            updateOrderPartPicBean.setGid(UserCache.getGid());
            updateOrderPartPicBean.setOid(partListBean.getOid());
            updateOrderPartPicBean.setPartId(partListBean.getPartId());
            updateOrderPartPicBean.setModel(model);
            updateOrderPartPicBean.setInPrice(inPriceD);
            updateOrderPartPicBean.setSupplierName(partSupplier);
            updateOrderPartPicBean.setPartRemark(partRemark);
            List<UpdateOrderPartPicBean.PartPicturesBean> partPicturesBeans = new ArrayList<>();
            // Each picture is sent with the part's oid and the user's gid, and its URL is taken
            // from the compress path.
            for (int i = 0; i < selectList.size(); i++) {
                UpdateOrderPartPicBean.PartPicturesBean picturesBean = new UpdateOrderPartPicBean.PartPicturesBean();
                picturesBean.setOid(partListBean.getOid());
                picturesBean.setGid(UserCache.getGid());
                picturesBean.setPicUrl(selectList.get(i).getCompressPath());
                partPicturesBeans.add(picturesBean);
            }
            updateOrderPartPicBean.setPartPictures(partPicturesBeans);

            Gson gson = new Gson();
            String jsonData = gson.toJson(updateOrderPartPicBean);
            mPresenter.updateOrderPartPic(jsonData);
            mPartDialog.dismiss();
        });

        mPartDialog.show();
    }

    /**
     * Called by PermissionGen for request code 110; code 119 below leads to the same picker.
     */
    @PermissionSuccess(requestCode = 110)
    public void MSuccess() {
        startScan();
    }


    /**
     * Starts the image picker with up to maxSelectNum (6) pictures. The paths already in
     * selectList are passed as preselected, so the result is the full new set. The result returns
     * to onActivityResult with request code 10001.
     */
    private void startScan() {
        ArrayList<String> mImageList = new ArrayList<String>();
        for (int i = 0; i < selectList.size(); i++) {
            mImageList.add(selectList.get(i).getPath());
        }
        ImagePicker
                .getInstance()
                .setTitle("")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(maxSelectNum)
                .setImagePaths(mImageList)
                .setImageLoader(new GlideLoader())
                .start(PaidWorkOrderActivity.this, 10001);
    }

    @PermissionSuccess(requestCode = 119)
    public void MTakePhotoSuccess() {
        startScan();
    }

    /**
     * When PermissionGen reports code 110 denied, the camera permissions are checked again through
     * MPermissionUtils.
     */
    @PermissionFail(requestCode = 110)
    private void MFail() {
        requestMorePermissions();
    }


    /**
     * If the camera permissions are already held, the picker starts at once. When they were turned
     * down with "don't ask", they are requested again under code 4, which
     * onRequestPermissionsResult handles.
     */
    private void requestMorePermissions() {
        MPermissionUtils.checkMorePermissions(PaidWorkOrderActivity.this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startScan();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {

            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                MPermissionUtils.requestMorePermissions(PaidWorkOrderActivity.this, MPermissionUtils.PERMISSIONS_CAMERA, 4);
            }
        });
    }

    /**
     * Code 4 comes from requestMorePermissions. Granted opens the picker; either kind of refusal
     * leads to the app-settings dialog. Every code is also passed on to PermissionGen so its
     * annotated methods (110, 119) fire.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 4) {
            MPermissionUtils.onRequestMorePermissionsResult(PaidWorkOrderActivity.this, MPermissionUtils.PERMISSIONS_CAMERA,
                    new MPermissionUtils.PermissionCheckCallBack() {
                        @Override
                        public void onHasPermission() {
                            startScan();
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDown(String... permission) {
                            showToAppSettingDialog(PaidWorkOrderActivity.this);
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                            showToAppSettingDialog(PaidWorkOrderActivity.this);
                        }
                    });
        }
        PermissionGen.onRequestPermissionsResult(PaidWorkOrderActivity.this, requestCode, permissions, grantResults);
    }


    /**
     * Toggles the toolbar menu. The first tap builds and shows it. Choosing an entry runs that
     * action and then closePopWindow clears the field, so the next tap builds it again. A tap
     * while it exists without a choice only hides or re-shows it.
     */
    private void showPopWindow() {
        if (mPopupWindow == null) {
            String[] data = {"基本信息", "客户资料", "附件","打印"};
            View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_list_layout, null, false);
            ListView listView = contentView.findViewById(R.id.mListView);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(PaidWorkOrderActivity.this, android.R.layout.simple_list_item_1, data);
            listView.setAdapter(adapter);
            mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.showAsDropDown(mIbToolbarMore);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions follow the data array: 0 basic info, 1 customer info, 2
                    // attachments, 3 print.
                    switch (position) {

                        case 0:
                            // The maintenance screen is told it was opened from this screen and is
                            // given the current oid.
                            Intent carInfoIntent = new Intent(PaidWorkOrderActivity.this, MaintenanceOrderActivity.class);
                            carInfoIntent.putExtra("from", "PaidWorkOrderActivity");
                            carInfoIntent.putExtra("oid", oid);
                            startActivity(carInfoIntent);
                            break;
                        case 1:
                            Intent intent = new Intent(PaidWorkOrderActivity.this, CustomerInfoActivity.class);
                            intent.putExtra("customerId", customerId);
                            startActivity(intent);
                            break;
                        case 2: //附件
                            gotoEnclosureActivity();
                            break;
                        case 3:
                            setPrintData2();
                            break;
                        default:
                            break;
                    }
                    closePopWindow();
                }
            });
        } else {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                mPopupWindow.showAsDropDown(mIbToolbarMore);
            }
        }

    }


    /**
     * Edits an item's name, price, count and group. The original price and count go in as hints
     * too, so saveProjectItem can fall back to them when a field is left empty. Submission is
     * handled by a PaidOrderItemClickListener that gets the same views, item and dialog.
     */
    private void showPrice(SettlementedDetailByOId.DataBean.OrderItemListBean orderItemsBean) {
        View view = LayoutInflater.from(PaidWorkOrderActivity.this).inflate(R.layout.price_dialog_layout, null);
        EditText price = view.findViewById(R.id.et_number);
        EditText name = view.findViewById(R.id.et_name);
        EditText count = view.findViewById(R.id.et_count);


        TextView view1 = view.findViewById(R.id.title);
        TextView mTvGroup = view.findViewById(R.id.mTvGroup);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);

        LinearLayout mLlCoupon = view.findViewById(R.id.mLlCoupon);
        CheckBox mCbStick = view.findViewById(R.id.mCbStick);
        // The coupon row and the stick checkbox of the shared layout have no use for a settled
        // item and are hidden.
        mLlCoupon.setVisibility(View.GONE);
        mCbStick.setVisibility(View.GONE);
        mGroupId = orderItemsBean.getGroupId();
        mTvGroup.setText(orderItemsBean.getGroupName());
        name.setText(orderItemsBean.getItemName());
        price.setText("" + orderItemsBean.getStandPrice());
        count.setText("" + orderItemsBean.getCounts());
        // Only the price field gets CashierInputFilter; count and name accept free text.
        InputFilter[] filters = {new CashierInputFilter()};
        price.setFilters(filters);
        AlertDialog alertDialog = new AlertDialog.Builder(PaidWorkOrderActivity.this).setView(view).create();
        count.setHint("" + orderItemsBean.getCounts());
        price.setHint("" + orderItemsBean.getStandPrice());

        //点击选择科室
        mTvGroup.setOnClickListener(view12 -> {
            StationListDialog mStationListDialog = new StationListDialog(PaidWorkOrderActivity.this);
            List<StationResponse.DataBean> stationList = Utils.getStationList();
            mStationListDialog.setData(stationList);
            mStationListDialog.setonSelectListener(item -> {
                mGroupId = item.getId();
                mTvGroup.setText(item.getGroupName());
                mStationListDialog.dismiss();
            });
            mStationListDialog.show();
        });

        tvCancel.setOnClickListener(v -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });


        tvSubmit.setOnClickListener(new PaidOrderItemClickListener(this, price, count, name, mTvGroup, orderItemsBean, alertDialog));
        alertDialog.show();
    }

    /**
     * Checks and sends an item edit. The name must be non-empty. Price and count may be blank only
     * if their hints are not, and a blank field takes its hint. Example: price blank with hint
     * "80" and count "2" sends price "80" and counts "2". A count of exactly "0", or one
     * FormatUtils.isNumeric rejects, stops with a toast and keeps the dialog open.
     */
    public void saveProjectItem(EditText price, EditText count, EditText name, TextView mTvGroup, SettlementedDetailByOId.DataBean.OrderItemListBean orderItemsBean, AlertDialog alertDialog, View view) {
        // Sets the global AppConst.saveInfo flag before any check, so it is set even when
        // validation stops early.
        AppConst.saveInfo = true;
        AppConst.saveInfo = true;
        String tvPriceContent = price.getText().toString();
        String tvpriceHintContent = price.getHint().toString();
        String countPriceContent = count.getText().toString();
        String countHintContent = count.getHint().toString();
        String nameContent = name.getText().toString();

        if (TextUtils.isEmpty(nameContent)) {
            UIUtils.showToast("名称不能为空");
            return;
        }
        if (tvPriceContent.isEmpty() && tvpriceHintContent.isEmpty()) {
            UIUtils.showToast("请输入价格");
            return;
        }

        if (countPriceContent.isEmpty() && countHintContent.isEmpty()) {
            UIUtils.showToast("请输入数量");
            return;
        }

        if (tvPriceContent.isEmpty()) {
            tvPriceContent = tvpriceHintContent;
        }

        if (countPriceContent.isEmpty()) {
            countPriceContent = countHintContent;
        }
        if (countPriceContent.equals("0") || !FormatUtils.isNumeric(countPriceContent)) {
            UIUtils.showToast("请输入正确的数量");
            return;
        }

        // Price and count are sent as the entered strings, not parsed numbers, together with the
        // group from mGroupId and the label. type is always 0 here.
        Map<String, Object> map = new HashMap<>();
        map.put("counts", countPriceContent);
        map.put("groupId", mGroupId);
        map.put("groupName", mTvGroup.getText().toString());
        map.put("id", orderItemsBean.getId());
        map.put("item", nameContent);
        map.put("price", tvPriceContent);
        map.put("type", 0);


        mPresenter.updateProjectInfo(map);

        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

    }

    /**
     * Dismisses the menu and drops it, so showPopWindow rebuilds it and attaches a fresh item
     * listener on the next tap.
     */
    private void closePopWindow() {
        mPopupWindow.dismiss();
        mPopupWindow = null;
    }

    /**
     * Handles presenter events on the main thread, switching on the event's status text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // Concatenating with "" turns a null status into the text "null", which reaches default,
        // since a switch on a null String would throw.
        String status = event.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "getOrderInfoSuccess":
                // Reads the detail the presenter has cached; a null detail leaves the screen
                // unchanged.
                SettlementedDetailByOId.DataBean dataBean = mPresenter.getOrderDetail();
                if (dataBean != null) {
                    customerId = dataBean.getCustomerId();
                    setToolbarTitle(dataBean.getGarageName() + "结算清单");
                    // Order type 1 shows the online-order marker.
                    if (dataBean.getType() == 1) {
                        mTvOnLineOrder.setVisibility(View.VISIBLE);
                    }
                    SettlementedDetailByOId.DataBean.GradeTypeDTOBean gradeTypeDTOBean = dataBean.getGradeTypeDTO();
                    // With no grade object the customer is labelled "非会员" (not a member);
                    // otherwise the grade name is shown.
                    if (gradeTypeDTOBean == null) {
                        mTvVipLevel.setText("非会员");
                    } else {
                        mTvVipLevel.setText(gradeTypeDTOBean.getGradeName());
                    }
                    // Empty or null timestamps keep just the label; others go through
                    // TimeSet.stampToDate4.
                    if (!TextUtils.isEmpty(dataBean.getCreatedDate())) {
                        mTvStartDate.setText("进场日期: " + TimeSet.stampToDate4(dataBean.getCreatedDate()));
                    } else {
                        mTvStartDate.setText("进场日期: ");
                    }

                    if (!TextUtils.isEmpty(dataBean.getSettlementDate())) {
                        mTvEndDate.setText("出场日期: " + TimeSet.stampToDate4(dataBean.getSettlementDate()));
                    } else {
                        mTvEndDate.setText("出场日期: ");
                    }
                    mTvCarNo.setText(dataBean.getCarNo());
                    mTvOrderNum.setText("单        号: " + dataBean.getBillNumber());
                    mTvReason.setText(dataBean.getDiscountReason());
                    mTvAdvance.setText("¥ " + dataBean.getAdvance());
                    mTvRemark.setText(dataBean.getSettleRemark());
                    mTvSource.setText(dataBean.getSource());
                    List<SettlementedDetailByOId.DataBean.OrderComboDTOBean> orderComboDTOS = dataBean.getOrderComboDTOS();
                    // Combos are shown for up to three entries; see updataCombosView.
                    updataCombosView(orderComboDTOS);
                    // The rollback button shows only when the order's gid equals the logged-in
                    // user's gid, whatever role initView saw.
                    if (dataBean.getGid() ==UserCache.getGid()){
                        mTvtvPayAgain.setVisibility(View.VISIBLE);
                    }else {
                        mTvtvPayAgain.setVisibility(View.GONE);
                    }
                    // carNO is a public field set from the detail and is not read elsewhere in
                    // this class.
                    carNO = dataBean.getCarNo();

                    // Each server picture list goes into the matching tab list, then the tab
                    // labels are recounted.
                    shiftData(PHOTO_TYPE_OTHER, dataBean.getOrderPictureList());
                    shiftData(PHOTO_TYPE_ID, dataBean.getIdPicturesList());
                    shiftData(PHOTO_TYPE_CAR, dataBean.getPicturesList());
                    updaPhotoSizeTip();
                    // The grid is pointed at the list of the selected tab.
                    // Visibility then follows that list's size.
                    mGridImageAdapter.setList(mSelectPhotoType == PHOTO_TYPE_ID ? selectList_id
                            : mSelectPhotoType == PHOTO_TYPE_CAR ? selectList_car : selectList_other);
                    mGridImageAdapter.notifyDataSetChanged();
                    // An empty list hides the grid rather than leaving an empty block.
                    if (mGridImageAdapter.getListSize() == 0) {
                        mPhotoRecyclerView.setVisibility(View.GONE);
                    } else {
                        mPhotoRecyclerView.setVisibility(View.VISIBLE);
                    }

                    String signUrl = dataBean.getSignUrl();
                    // Only a URL starting with "http" counts as a signature. Anything else,
                    // including null, shows the "no signature" text and hides the image.
                    if (signUrl != null && signUrl.startsWith("http")) {
                        mTvNoSign.setVisibility(View.INVISIBLE);
                        mIvSign.setVisibility(View.VISIBLE);
                        GlideUtils.loadImage3(this, signUrl, mIvSign);
                        LogUtils.d("selectList signUrl图片：" + signUrl);
                    } else {
                        mTvNoSign.setVisibility(View.VISIBLE);
                        mIvSign.setVisibility(View.GONE);
                    }
                    /**
                     * 提成
                     */
                    mTvRoyalties.setText("¥"+FormatUtils.doubleToString(dataBean.getOrgTokerAmount()));

                    /**
                     * 耗材
                     */
                    mTvOrderExpend.setText("¥"+FormatUtils.doubleToString(dataBean.getOrderExpend()));

                   /**
                    * 毛利：=“实收”-“耗材”-“提成”
                    */
                    String mTvGrossProfitStr = "¥"+ FormatUtils.doubleToString(dataBean.getAmountActual()-dataBean.getOrderExpend()-dataBean.getOrgTokerAmount()) ;
                    mTvGrossProfit.setText(mTvGrossProfitStr);

                    // Text size follows string length: nine or more characters get size 10, and a
                    // short string such as "¥350" (4 characters) gets size 14.
                    if (mTvGrossProfitStr.length()>=9 ){
                        mTvGrossProfit.setTextSize(10);
                    }else if (mTvGrossProfitStr.length()>10){
                        mTvGrossProfit.setTextSize(6);
                    }else {
                        mTvGrossProfit.setTextSize(14);
                    }

                }
                break;
            // After a rollback the detail is requested again. The order then opens in
            // WorkOrderPaymentActivity with the same oid, and this screen finishes.
            case "rollbackSettlement":

                mPresenter.getDetailByOId(oid);

                Intent intent = new Intent(this, WorkOrderPaymentActivity.class);
                intent.putExtra("oid", oid);
                startActivity(intent);
                finish();
                break;
            // Follows an upload started from onActivityResult. The uploaded URL is appended to
            // selectList as a remote picture, and the part grid is refreshed only if the part
            // dialog is still showing.
            case "savePartPictureSuccess":

                String picUrl = (String) event.getData();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(picUrl);
                localMedia.setPath(picUrl);
                localMedia.setMimeType(1);
                selectList.add(localMedia);

                if (mPartDialog != null && mPartDialog.isShowing()) {
                    if (mPartGridImageAdapter != null) {
                        mPartGridImageAdapter.setList(selectList);
                        mPartGridImageAdapter.notifyDataSetChanged();

                    }
                }

                break;
            default:
                break;
        }

    }

    /**
     * Shows the first three combos in three fixed rows; rows 2 and 3 hide when the list is
     * shorter. Example: two combos show the block and row 2 and hide row 3. Null or empty hides
     * the whole block. Entries after the third are not shown.
     */
    private void updataCombosView(List<SettlementedDetailByOId.DataBean.OrderComboDTOBean> orderComboDTOS) {
        if (orderComboDTOS != null && orderComboDTOS.size() > 0) {
            mLlOrderCombo.setVisibility(View.VISIBLE);
            mTvOrderCombo.setText(orderComboDTOS.get(0).getComboName());
            mTvOrderComboPrice.setText("¥ " + FormatUtils.doubleToString(orderComboDTOS.get(0).getPrice()));

            if (orderComboDTOS.size() > 1) {
                mRlOrderCombo2.setVisibility(View.VISIBLE);
                mTvOrderCombo2.setText(orderComboDTOS.get(1).getComboName());
                mTvOrderComboPrice2.setText("¥ " + FormatUtils.doubleToString(orderComboDTOS.get(1).getPrice()));
            } else {
                mRlOrderCombo2.setVisibility(View.GONE);
            }
            if (orderComboDTOS.size() > 2) {
                mRlOrderCombo3.setVisibility(View.VISIBLE);
                mTvOrderCombo3.setText(orderComboDTOS.get(2).getComboName());
                mTvOrderComboPrice3.setText("¥ " + FormatUtils.doubleToString(orderComboDTOS.get(2).getPrice()));

            } else {
                mRlOrderCombo3.setVisibility(View.GONE);
            }
        } else {
            mLlOrderCombo.setVisibility(View.GONE);
        }
    }

    /**
     * Labels each tab with its count and a fixed ceiling: 40 for the first tab, 9 for the other
     * two. Example: 3 exterior pictures give "外观留图(3/40)". getTabAt uses the photo-type constants
     * as tab indexes.
     */
    private void updaPhotoSizeTip() {
        mTabLayout.getTabAt(PHOTO_TYPE_OTHER).setText("外观留图(" + selectList_other.size() + "/40)");
        mTabLayout.getTabAt(PHOTO_TYPE_ID).setText("证件照(" + selectList_id.size() + "/9)");
        mTabLayout.getTabAt(PHOTO_TYPE_CAR).setText("车身照(" + selectList_car.size() + "/9)");
    }

    /**
     * Wraps each server picture as a LocalMedia whose path and compress path are the remote URL,
     * and appends it to the list picked by type. A null or empty list adds nothing, and a type
     * other than the three constants is ignored.
     */
    private void shiftData(int type, List<SettlementedDetailByOId.DataBean.OrderPictureListBean> list) {
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                SettlementedDetailByOId.DataBean.OrderPictureListBean orderPictureListBean = list.get(i);
                LocalMedia localMedia = new LocalMedia();
                String picUrl = orderPictureListBean.getPicUrl();
                localMedia.setCompressPath(picUrl);
                localMedia.setPath(picUrl);
                localMedia.setMimeType(1);
                if (type == PHOTO_TYPE_OTHER) {
                    selectList_other.add(localMedia);
                }
                if (type == PHOTO_TYPE_ID) {
                    selectList_id.add(localMedia);
                }
                if (type == PHOTO_TYPE_CAR) {
                    selectList_car.add(localMedia);
                }
            }
        }
    }

    /**
     * The toolbar's more button toggles the menu built in showPopWindow.
     */
    @Override
    public void initListener() {
        super.initListener();
        mIbToolbarMore.setOnClickListener(v -> showPopWindow());
    }

    /**
     * Opens the attachments screen with the cached order detail and the customer's star level,
     * which defaults to 0 when the presenter has no grade data.
     */
    private void gotoEnclosureActivity() {
        SettlementedDetailByOId.DataBean data = mPresenter.getOrderDetail();
        CustomerGradeResponse.DataBean gradeBean = mPresenter.getGradeBean();
        int star = 0;
        if (gradeBean != null) {
            star = gradeBean.getStar();
        }
        Intent intent = new Intent(PaidWorkOrderActivity.this, EnclosureActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("star", star);
        startActivity(intent);
    }

    /**
     * Routes taps on the bound views. Dates open the calendar (0 start, 1 end). Source opens the
     * picker for role "0" only. Consumables and commission open web pages, and the pay-again
     * button asks for a rollback.
     */
    @OnClick({R.id.mTvRoyalties, R.id.mTvOrderExpend, R.id.mTvStartDate, R.id.mTvEndDate, R.id.mRlSource,R.id.tv_pay_again})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.mTvStartDate:
                showCalendarView(0);
                break;
            case R.id.mTvEndDate:
                showCalendarView(1);
                break;
            case R.id.mRlSource:
                if ("0".equals(UserCache.getCurrentRole())) {
                    showBottomDialog2(mPresenter.getBizSourceList());
                }
                break;
            case R.id.mTvOrderExpend: //耗材
                //跳转到web页面展示
                SettlementedDetailByOId.DataBean data2 = mPresenter.getOrderDetail();
                String consumableUrl = ApiRetrofit.getInstance().getServerUrl() + "spare_king/accounts_list.html?oid=" + data2.getOid() + "&gid=" + UserCache.getGid() + "&carNo=" + data2.getCarNo() + "&billNumber=" + data2.getBillNumber();
                WebActivity.nativeTo(this, "", consumableUrl);
                break;

            case R.id.mTvRoyalties://提成
                // The commission page URL carries the order's oid and the user's gid.
                String percentageUrl = ApiRetrofit.getInstance().getServerUrl() + "order_percentage/?oid=" +  mPresenter.getOrderDetail().getOid() + "&gid=" +UserCache.getGid();
                WebActivity.nativeTo(this, "", percentageUrl);
                break;
                case R.id.tv_pay_again://结算重算
                    showTipDialog();
                break;
        }
    }

    /**
     * Moves one order item to another group. The picker opens on the item's current group, and a
     * choice goes straight to updateGroupType with the item id and the new group's id and name.
     */
    private void showStationSelectDialog(int id, int groupId) {
        StationListDialog mStationListDialog = new StationListDialog(PaidWorkOrderActivity.this);
        List<StationResponse.DataBean> mStationList = Utils.getStationList();
        mStationListDialog.setData(mStationList);
        mStationListDialog.setSelectId(groupId);
        mStationListDialog.setonSelectListener(new StationListDialog.onSelectListener() {
            @Override
            public void onSelect(StationResponse.DataBean item) {

                mPresenter.updateGroupType(id, item.getId(), item.getGroupName());
                mStationListDialog.dismiss();
            }
        });
        mStationListDialog.show();
    }

    /**
     * Bottom sheet listing business sources. Its add controls are hidden, so it only selects. A
     * pick updates the label at once, sends the name to the presenter and closes the sheet. The
     * Dialog is reused, while the content view and adapter are rebuilt on every call.
     */
    public void showBottomDialog2(List<BizSourceResponse.DataBean> mList) {
        if (showBottomDialog == null) showBottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_layout2, null);
        SwipeRecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        LinearLayout mLlAdd = contentView.findViewById(R.id.mLlAdd);
        TextView view1 = contentView.findViewById(R.id.title_tv);
        EditText etText = contentView.findViewById(R.id.et_text);
        TextView tvAdd = contentView.findViewById(R.id.tv_add);
        TextView titleCancel = contentView.findViewById(R.id.txt_cancel);

        mLlAdd.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        etText.setVisibility(View.GONE);
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                mTvSource.setText(mList.get(position).getName());
                mPresenter.updateSource(mList.get(position).getName());
                showBottomDialog.dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BizSourceAdapter mAdapter = new BizSourceAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setData(mList);
        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showBottomDialog != null && showBottomDialog.isShowing()) {
                    showBottomDialog.dismiss();
                }
            }
        });

        showBottomDialog.setContentView(contentView);
        // The sheet is the screen width minus 16dp, sits 8dp above the bottom and is anchored to
        // the bottom edge.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        layoutParams.bottomMargin = ScreenUtils.dp2px(8);
        contentView.setLayoutParams(layoutParams);
        showBottomDialog.setCanceledOnTouchOutside(true);
        Window window = showBottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        showBottomDialog.show();
    }


    /**
     * Signature dialog, created once and given new content on every showSignaturepad call.
     */
    public Dialog signDialog;

    /**
     * 显示电子签名弹窗
     */
    public void showSignaturepad() {
        if (signDialog == null) signDialog = new Dialog(this, R.style.MDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.signaturepad_layout, null);

        SignaturePad mSignaturePad = (SignaturePad) contentView.findViewById(R.id.signature_pad);
        Button clearButton = (Button) contentView.findViewById(R.id.clear_button);
        Button saveButton = (Button) contentView.findViewById(R.id.save_button);
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }
        });
        clearButton.setOnClickListener(view -> mSignaturePad.clear());
        saveButton.setOnClickListener(view -> {
            Bitmap signatureBitmap = mSignaturePad.getSignatureBitmap();
            if (addJpgSignatureToGallery(signatureBitmap)) {
                if (signDialog != null && signDialog.isShowing()) {
                    signDialog.dismiss();
                }
            }

            /**
             * 电子签名
             */
            if (addSvgSignatureToGallery(mSignaturePad.getSignatureSvg())) {

                if (photo != null) {
                    mPresenter.uploadSignFile(photo.getPath(),false);

                }
            }
        });

        signDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        contentView.setLayoutParams(layoutParams);
        signDialog.setCanceledOnTouchOutside(true);
        Window window = signDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        signDialog.show();
    }

    /**
     * Draws the signature onto a white ARGB_8888 canvas of the same size before JPEG compression
     * at quality 80; JPEG keeps no alpha, so the white fill gives the signature a defined
     * background.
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
     * Last JPEG written by addJpgSignatureToGallery; showSignaturepad uploads from its path.
     */
    public File photo;

    /**
     * Writes to the fixed name "asign.jpg" in AppConst.SIGN_SAVE_DIR, so each save replaces the
     * previous file. It returns false only when an IOException occurs.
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

    /**
     * Broadcasts a media-scanner request so the written file appears in the device's media index.
     */
    private void scanMediaFile(File photo) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        PaidWorkOrderActivity.this.sendBroadcast(mediaScanIntent);
    }

    /**
     * 保存电子签名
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
     * Unregisters from EventBus only if registered and closes the tip dialog before the base
     * teardown.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        closeDialog();
        super.onDestroy();
    }

    /**
     * Asks for confirmation before a settlement rollback. The ShowDialog is created once and
     * reused. Confirm calls rollbackSettlement(oid), whose result comes back as the
     * "rollbackSettlement" event.
     */
    public void showTipDialog() {
        if (showDialog == null) {
            showDialog = new ShowDialog();
        }
        showDialog.showCustomDialog4(this, "注意", "是否要进行反结算",
                "确定", "取消", new ShowDialog.OnBottomClickListener() {
                    @Override
                    public void positive() {

                        if (showDialog != null) {
                            showDialog.dismissDialog();
                        }
                        mPresenter.rollbackSettlement(oid);
                    }

                    @Override
                    public void negtive() {

                        if (showDialog != null) {
                            showDialog.dismissDialog();
                        }
                    }
                });
    }


    public void closeDialog() {
        if (showDialog != null) {

            showDialog.dismissDialog();
        }
    }
    /**
     * Edits the start (0) or end (1) date of the order. The dialog is reused, but its listeners
     * are set again on every call so the latest updateType is captured. It cannot be cancelled by
     * back or an outside tap, only by its buttons.
     */
    public void showCalendarView(int updateType) {
        if (mCalendarDialog == null) {
            mCalendarDialog = new CalendarDialog(PaidWorkOrderActivity.this);
        }
        mCalendarDialog.setYesOnclickListener(new CalendarDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String choseDate) {

                if (mCalendarDialog != null) {
                    mCalendarDialog.dismiss();
                }
                //调后台接口

                Map<String, Object> map = new HashMap<>();
                // The chosen date string is sent unchanged with the oid and the update type.
                map.put("newTime", choseDate);
                map.put("oid", oid);
                map.put("type", updateType);
                mPresenter.updateTime(map,updateType);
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
     * Clears the picture library's cache directory, then builds the shared three-column photo grid
     * (up to 40 items) on the first tab's list, matching tab 0, which is selected by default.
     */
    private void init() {
        com.luck.picture.lib.tools.PictureFileUtils.deleteCacheDirFile(this);
        // 三列图片网格
        FullyGridLayoutManager manager = new FullyGridLayoutManager(PaidWorkOrderActivity.this,
                3, GridLayoutManager.VERTICAL, false);
        mPhotoRecyclerView.setLayoutManager(manager);

        mGridImageAdapter = new GridShowImageAdapter(PaidWorkOrderActivity.this, null);
        mGridImageAdapter.setList(selectList_other);
        mGridImageAdapter.setSelectMax(40);

        mPhotoRecyclerView.setAdapter(mGridImageAdapter);
        // 预览当前分类的图片
        mGridImageAdapter.setOnItemClickListener(new GridShowImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // Preview reads the list of the current tab, so grid positions map to that same
                // list.
                if (mSelectPhotoType == PHOTO_TYPE_OTHER) {

                    PictureSelector.create(PaidWorkOrderActivity.this).themeStyle(themeId).openExternalPreview(position, selectList_other);
                }
                if (mSelectPhotoType == PHOTO_TYPE_ID) {
                    PictureSelector.create(PaidWorkOrderActivity.this).themeStyle(themeId).openExternalPreview(position, selectList_id);
                }
                if (mSelectPhotoType == PHOTO_TYPE_CAR) {
                    PictureSelector.create(PaidWorkOrderActivity.this).themeStyle(themeId).openExternalPreview(position, selectList_car);
                }
            }
        });

        // Tab order fixes the indexes that onTabSelected and updaPhotoSizeTip treat as photo
        // types.
        mTabLayout.addTab(mTabLayout.newTab().setText("外观留图"));
        mTabLayout.addTab(mTabLayout.newTab().setText("证件照"));
        mTabLayout.addTab(mTabLayout.newTab().setText("车身照"));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                LogUtils.d(TAG, "onTabSelected: " + position);
                // The tab position is stored directly as the photo type; positions 0 to 2 pick the
                // three lists.
                mSelectPhotoType = position;
                if (position == 0) {
                    mGridImageAdapter.setList(selectList_other);
                    mGridImageAdapter.notifyDataSetChanged();
                }
                if (position == 1) {
                    mGridImageAdapter.setList(selectList_id);
                    mGridImageAdapter.notifyDataSetChanged();
                }
                if (position == 2) {
                    mGridImageAdapter.setList(selectList_car);
                    mGridImageAdapter.notifyDataSetChanged();
                }
                // The grid is hidden when the selected tab's list is empty and shown again
                // otherwise.
                if (mGridImageAdapter.getListSize() == 0) {
                    mPhotoRecyclerView.setVisibility(View.GONE);
                } else {
                    mPhotoRecyclerView.setVisibility(View.VISIBLE);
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




    /**
     * Builds a plain-text settlement receipt and sends it to mPrint. It returns without printing
     * when the presenter's grouped map, its detail or the "项目清单" (item list) group is null. Items
     * and parts each get a subtotal. "应收" (receivable) is their sum, and actual and discount come
     * from the presenter's fee list.
     */
    public void setPrintData2() {
        SettlementedDetailByOId.DataBean detailbean = mPresenter.getOrderDetail();
        // The presenter's map groups rows by section name; only the item-list and parts-list
        // groups are read.
        LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> map = mPresenter.getMap();

        if (map==null){
            return;
        }
        if (detailbean==null){
            return;
        }

        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> itemlist = map.get("项目清单");
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> partlist = map.get("配件清单");


        StringBuffer sb = new StringBuffer();
        if (itemlist == null) {
            //没有项目清单
            return;
        }
        sb.append(PrintUtils.print()).append("\n");
        sb.append(PrintUtils.printTitle(detailbean.getCarNo() + "结算单")).append("\n\n");
        sb.append(PrintUtils.printThreeData("制单：" + UserCache.getRealName(), "  " + TimeSet.getDate5(), "")).append("\n");
        sb.append(PrintUtils.printStar("=")).append("\n");
        sb.append(PrintUtils.printThreeData("车主：", "" + (detailbean.getCustomerName()), "")).append("\n");
        sb.append(PrintUtils.printThreeData("电话：", "" + (detailbean.getPhone()), "")).append("\n");
        sb.append(PrintUtils.printline()).append("\n");
        sb.append(PrintUtils.printThreeData("项目费用", "", "")).append("\n");
        sb.append(PrintUtils.printline()).append("\n");
        double totalPriceItem = 0;
        for (int i = 0; i < itemlist.size(); i++) {
            int length = (itemlist.get(i).getItemName().toString().trim()).length();
            // Names longer than 15 characters take a line of their own, with price x count on the
            // next line; shorter names share one line with it.
            if (length > 15) {
                sb.append(PrintUtils.printTwoData(itemlist.get(i).getItemName(), "")).append("");
                sb.append(PrintUtils.printTwoData("", itemlist.get(i).getItemPrice() + "x" + itemlist.get(i).getItemNumber())).append("\n");
            } else {
                sb.append(PrintUtils.printTwoData("" + itemlist.get(i).getItemName(), itemlist.get(i).getItemPrice() + "x" + itemlist.get(i).getItemNumber())).append("\n");
            }
            // The running total keeps fractions at each step: 0 + 10.5×1 gives 10.5, then
            // 10.5 + 2.5×1 gives 13.
            totalPriceItem = totalPriceItem + itemlist.get(i).getItemPrice() * itemlist.get(i).getItemNumber();

        }
        sb.append(PrintUtils.print()).append("\n");
        sb.append(PrintUtils.printThreeData("项目合计：", "", FormatUtils.doubleToString(totalPriceItem))).append("\n");

        sb.append(PrintUtils.printline()).append("\n");

        sb.append(PrintUtils.printThreeData("配件费用", "", "")).append("\n");
        sb.append(PrintUtils.printline()).append("\n");
        double totalPricePart = 0;


        // Part lines show labour next to price only when labour is above 0. The subtotal adds
        // labour to price before multiplying. Example: price 50, labour 20 and count 2 add (50 +
        // 20) × 2 = 140.
        if (partlist.size() > 0) {
            for (int i = 0; i < partlist.size(); i++) {

                WorkOrderPaymenBean.GroupListBean.ChildListBean childListBean = partlist.get(i);
                String msg = "";
                if (childListBean.getTimePrice() > 0) {
                    msg = "(" + childListBean.getItemPrice() + "+" + childListBean.getTimePrice() + ")" + "x" + childListBean.getItemNumber();
                } else {
                    msg = childListBean.getItemPrice() + "x" + childListBean.getItemNumber();
                }

                String name = childListBean.getItemName();

                int length = name.length();

                if (length > 15) {
                    sb.append(PrintUtils.printTwoData(name, "")).append("\n");
                    sb.append(PrintUtils.printTwoData("", msg)).append("\n");
                } else {
                    sb.append(PrintUtils.printTwoData(name, msg)).append("\n");
                }

                totalPricePart = totalPricePart + (childListBean.getItemPrice() + childListBean.getTimePrice()) * childListBean.getItemNumber();
            }

            sb.append(PrintUtils.print()).append("\n");
            sb.append(PrintUtils.printThreeData("配件合计：", "", FormatUtils.doubleToString(totalPricePart))).append("\n");
            sb.append(PrintUtils.printline()).append("\n");
        }

        // An empty fee list is filled with three "0" entries so indexes 1 (actual) and 2
        // (discount) can be read. Index 0 is not used, since receivable is recomputed from the two
        // subtotals: items 13 and parts 140 give 153.
        List<String> priceData = mPresenter.getFeeList();
        if (priceData.size() == 0) {
            priceData.add("0");
            priceData.add("0");
            priceData.add("0");

        }
        if (priceData.size() > 0) {
            //应收=项目合计 + 配件合计
            sb.append(PrintUtils.printThreeData("应收：", "", FormatUtils.doubleToString(totalPriceItem + totalPricePart))).append("\n");
            sb.append(PrintUtils.printThreeData("实收：", "", priceData.get(1) + "")).append("\n");
            sb.append(PrintUtils.printThreeData("折扣：", "", priceData.get(2) + "")).append("\n");

        }
        sb.append(PrintUtils.printStar("完")).append("\n");

        sb.append("\n");
        String msg = sb.toString();
        System.out.print("打印：\n" + msg);

        mPrint(msg);
    }

    /**
     * Sends the receipt to the printer work thread when it exists and is connected; otherwise it
     * offers to connect. The text gets three CRLF pairs of feed, is encoded as UTF-8 and follows
     * the fixed init bytes in one array. The Bundle gives the array with offset 0 and its full
     * length under the keys the work thread's handleCmd reads.
     */
    private void mPrint(String msg) {

        Map<String, Charset> map = Charset.availableCharsets();
        Collection<Charset> charsets = map.values();
        charsets.iterator();

        if (WorkService.workThread != null) {
            if (WorkService.workThread.isConnected()) {
                String message = msg + "\r\n\r\n\r\n";
                byte[] initBytes = {0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x1};  //进入汉字模式
                byte[] txtBytes = null;
                try {
                    txtBytes = message.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                byte[] bytesArray = DataUtils.byteArraysToBytes(new byte[][]{initBytes, txtBytes});
                Bundle bundle = new Bundle();
                bundle.putByteArray("bytespara1", bytesArray);
                bundle.putInt("intpara1", 0);
                bundle.putInt("intpara2", bytesArray.length);
                WorkService.workThread.handleCmd(100100, bundle); //打印
            } else {
                showPrint();
            }
        } else {
            showPrint();
        }
    }

    /**
     * Printer-missing prompt; "连接" (connect) opens ConnectBTPairedActivity and the other button
     * only closes the dialog. A new ShowDialog is built on every call.
     */
    public void showPrint() {

        ShowDialog showDialog = new ShowDialog();
        showDialog.showCustomDialog4(this, "注意", "打印机未连接，请先连接打印机", "连接", "暂不连接", new ShowDialog.OnBottomClickListener() {
            @Override
            public void positive() {

                if (showDialog != null) {
                    showDialog.dismissDialog();
                }
                jumpToActivity(ConnectBTPairedActivity.class);
            }

            @Override
            public void negtive() {

                if (showDialog != null) {
                    showDialog.dismissDialog();
                }
            }
        });
    }
    /**
     * Handles the picker started by startScan (code 10001). selectList is rebuilt from the
     * returned paths. A path starting with "http" is an existing server picture and is kept at
     * once. A local file is uploaded with the flag true and only enters the list when its
     * "savePartPictureSuccess" event adds the returned URL. Results other than RESULT_OK, or with
     * no data, change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == 10001) {
                List<String> imagesList = data.getStringArrayListExtra("selectItems");
                selectList.clear();
                for (int i = 0; i < imagesList.size(); i++) {
                    String path = imagesList.get(i);
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(path);
                    localMedia.setCompressPath(path);
                    localMedia.setCutPath(path);
                    if (!path.startsWith("http")) {
                        mPresenter.uploadSignFile(localMedia.getPath(), true);
                    }else {
                        selectList.add(localMedia);
                    }
                }
                
            }

        }

    }
}
