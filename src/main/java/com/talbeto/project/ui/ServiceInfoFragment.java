/*
 * Edits the service items of a maintenance work order in a fragment hosted by
 * MaintenanceOrderActivity. It covers project rows with their parts, dispatched workers and
 * coupons, plus order packages, fee totals, a printed receipt and part photos. The working data is
 * totalList, a list of ServiceInfoBean.OrderItemsBean that setOrderData fills from an order
 * detail; dialogs, picker results and EventBus events then change it in place, and showBean
 * carries it with the order-level fields that saveWorkInfo serializes. After most changes the code
 * calls mProjectAdapter.setData and setPrice, so the rows and the fee labels are rebuilt from
 * totalList. Server work goes through ServiceInfoPresenter and returns as SuccessEven events
 * handled in onSuccessEven, while pickers return through request codes in onActivityResult; shared
 * edit and save state lives in static AppConst flags.
 */
package com.talbeto.project.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.CommonListDialog;
import com.talbeto.project.dialog.ConfirmDialog3;
import com.talbeto.project.dialog.PartListDialog;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.dialog.StationListDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.mprinter.PrintUtils;
import com.talbeto.project.myprinter.WorkService;
import com.talbeto.project.myprinter.activity.ConnectBTPairedActivity;
import com.talbeto.project.myprinter.utils.DataUtils;
import com.talbeto.project.picture.FullyGridLayoutManager;
import com.talbeto.project.picture.GridImageAdapter;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.CustomerSelectPartActivity;
import com.talbeto.project.ui.activity.CustomerSelectProjectActivity;
import com.talbeto.project.ui.activity.DiscountCouponListActivity;
import com.talbeto.project.ui.activity.MaintenanceOrderActivity;
import com.talbeto.project.ui.activity.PartRFQActivity;
import com.talbeto.project.ui.activity.SaveProjectActivity;
import com.talbeto.project.ui.activity.SchemeListActivity;
import com.talbeto.project.ui.activity.SelectCensorActivity;
import com.talbeto.project.ui.activity.SelectCouponActivity;
import com.talbeto.project.ui.activity.SelectCouponActivity1;
import com.talbeto.project.ui.activity.SelectPersonnelActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.adapter.ListViewAdapter;
import com.talbeto.project.ui.adapter.SelectProjectAdapter;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.bean.BasicBean;
import com.talbeto.project.ui.bean.DamageInfoBean;
import com.talbeto.project.ui.bean.ServiceInfoBean;
import com.talbeto.project.ui.customer.CustomerMealListActivity;
import com.talbeto.project.ui.customer.ImproveInfoActivity;
import com.talbeto.project.ui.presenter.ServiceInfoPresenter;
import com.talbeto.project.ui.response.ActivityPartResponse;
import com.talbeto.project.ui.response.AddProjectResponse;
import com.talbeto.project.ui.response.AllCouponResponse;
import com.talbeto.project.ui.response.AllCouponResponse1;
import com.talbeto.project.ui.response.CustomerMealListResponse;
import com.talbeto.project.ui.response.MaintainListResponse;
import com.talbeto.project.ui.response.MyActivityTakeRecordResponse;
import com.talbeto.project.ui.response.OrderDetailResponse;
import com.talbeto.project.ui.response.PersonnelListResponse;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.response.ScanResultResponse;
import com.talbeto.project.ui.response.SchemeDetailResponse;
import com.talbeto.project.ui.response.SellManResponse;
import com.talbeto.project.ui.response.StationResponse;
import com.talbeto.project.ui.view.GlideLoader;
import com.talbeto.project.ui.view.ServiceInfoView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.ImageUtil;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.util.Utils;
import com.talbeto.project.widget.CashierInputFilter;
import com.talbeto.project.widget.ClearEditText;
import com.talbeto.project.widget.DecimalsTextWatcher;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.ui.clicks.ServiceInfoCheckClickListener;
import app.ui.clicks.ServiceInfoPartClickListener;

import com.lcw.library.imagepicker.ImagePicker;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the ServiceInfoView of ServiceInfoPresenter and as the screen's controller.
 * createPresenter and several permission callbacks cast getActivity() to MaintenanceOrderActivity,
 * so the fragment must be attached to that activity.
 */
public class ServiceInfoFragment extends BaseFragment<ServiceInfoView, ServiceInfoPresenter> implements ServiceInfoView {
    public static final String TAG = ServiceInfoFragment.class.getName();
    /**
     * Copied from the order's lock status in setOrderData. While true, the submit button, the
     * quotation button and package deletion stop with a toast instead of acting.
     */
    public boolean isLock;
    /**
     * Project edit dialog built by showPrice. It is kept in a field so that saveProjectEdit can
     * dismiss it and the REQUESTCODE_11 coupon result can check whether it is still on screen
     * before updating its label.
     */
    public AlertDialog mProjectEditDialog;
    /**
     * Part edit dialog built by showPartDialog; savePartEdit dismisses it, and the REQUESTCODE_10
     * coupon result only touches its label while it is showing.
     */
    public AlertDialog mPartEditDialog;
    public Unbinder unbinder;
    @BindView(R.id.ll_zhijian_enter)
    public LinearLayout llZhijianEnter;

    @BindView(R.id.mLlAmountProfits)
    public LinearLayout mLlAmountProfits;
    @BindView(R.id.tv_work_fee)
    public TextView mTvWorkFee;
    @BindView(R.id.mIvShowPurchasingPrice)
    public ImageView mIvShowPurchasingPrice;
    @BindView(R.id.add_project)
    public ImageView mAddProject;
    @BindView(R.id.tv_part_fee)
    public TextView mTvPartFee;
    @BindView(R.id.tv_submit)
    public TextView mTvSubmit;
    @BindView(R.id.tv_total_fee)
    public TextView mTvTotalFee;
    @BindView(R.id.tv_amountProfits)
    public TextView mTvAmountProfits;
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.mIvCombo)
    public ImageView mIvCombo;
    @BindView(R.id.mIvCoupon)
    public ImageView mIvCoupon;
    @BindView(R.id.mIvMoreAction)
    public ImageView mIvMoreAction;
    @BindView(R.id.ll_botton_item)
    public LinearLayout mLlBottonItem;
    @BindView(R.id.tv_frq)
    public TextView mTvFrq;
    @BindView(R.id.mLlOrderCombo)
    public LinearLayout mLlOrderCombo;
    @BindView(R.id.mRlOrderCombo2)
    public RelativeLayout mRlOrderCombo2;
    @BindView(R.id.mRlOrderCombo3)
    public RelativeLayout mRlOrderCombo3;
    @BindView(R.id.mTvOrderCombo)
    public TextView mTvOrderCombo;
    @BindView(R.id.mTvOrderComboPrice)
    public TextView mTvOrderComboPrice;
    @BindView(R.id.mTvCouponCount)
    public TextView mTvCouponCount;
    @BindView(R.id.mTvOrderCombo2)
    public TextView mTvOrderCombo2;
    @BindView(R.id.mTvOrderComboPrice2)
    public TextView mTvOrderComboPrice2;
    @BindView(R.id.mTvOrderCombo3)
    public TextView mTvOrderCombo3;
    @BindView(R.id.mTvOrderComboPrice3)
    public TextView mTvOrderComboPrice3;
    @BindView(R.id.mIvBanPen)
    public ImageView mIvBanPen;
    @BindView(R.id.mRlCoupon)
    public RelativeLayout mRlCoupon;
    @BindView(R.id.mIvAddPart)
    public ImageView mIvAddPart;
    @BindView(R.id.mIvDeleteOrderCombo3)
    public ImageView mIvDeleteOrderCombo3;
    @BindView(R.id.mIvDeleteOrderCombo2)
    public ImageView mIvDeleteOrderCombo2;
    @BindView(R.id.mIvDeleteOrderCombo)
    public ImageView mIvDeleteOrderCombo;
    @BindView(R.id.iv_sign)
    public ImageView mIvSign;

    /**
     * Request codes for startActivityForResult; onActivityResult matches the returned code against
     * them. REQUESTCODE_10 to REQUESTCODE_12 hold 16, 17 and 18, and the photo picker uses the
     * literal 10001, so each case in the switch stays distinct.
     */
    public final int REQUESTCODE_DIRECT_ADD_PART = 1;
    public final int REQUESTCODE_02 = 2;
    public final int REQUESTCODE_03 = 3;
    public final int REQUESTCODE_04 = 4;
    public final int REQUESTCODE_ADD_PROJECT = 5;
    public final int REQUESTCODE_ADD_PART = 6;
    public final int REQUESTCODE_07 = 7;
    public final int REQUESTCODE_08 = 8;
    public final int REQUESTCODE_09 = 9;
    public final int REQUESTCODE_10 = 16;
    public final int REQUESTCODE_11 = 17;//选择优惠券
    public final int REQUESTCODE_12 = 18;//选择优惠券
    public LinearLayout mLlOid;
    public SelectProjectAdapter mProjectAdapter;
    /**
     * Project row of the part open in the part dialog. The part price click sets it together with
     * partFeePosition, and showPartDialog, savePartEdit and savePartInfo all look the part up
     * through this pair.
     */
    public int mPosition;
    /**
     * Row whose workers are being chosen; set before SelectPersonnelActivity starts and read when
     * REQUESTCODE_07 returns, both to stamp item ids and in setWorker.
     */
    public int mWorkerPosition;
    /**
     * Dialogs created once and reused; showSellDialog and showActionDialog inflate a fresh content
     * view into them on every call.
     */
    public Dialog bottomDialog, actionDialog;
    /**
     * Salesperson picked in showSellDialog. showPartDialog resets it to null, so savePartEdit only
     * overwrites the sale id and name after a new pick in the current dialog.
     */
    public SellManResponse.DataBean mSelectSellMan;
    /**
     * Customer phone passed to the package list; set from basic info, scan data or the order
     * detail, each time only when a non-null phone is given.
     */
    public String customerPhone;
    public ImageView closeDialog;
    public TextView yes;
    public EditText etCarNo;
    public EditText etNumber;
    public EditText etOrderNumber;

    /**
     * Takes the order's basic info. The car number is copied into showBean and carNo only when the
     * phone is non-null, so a BasicBean without a phone leaves both unchanged. A signature image
     * is loaded only for a URL starting with http; other values leave the signature view as it
     * was.
     */
    public void setInitData(BasicBean dataBean) {
        basicBean = dataBean;
        if (basicBean != null) {
            if (basicBean.getPhone() != null) {
                customerPhone = basicBean.getPhone();
                showBean.setCarNo(basicBean.getCarNo());
                carNo = basicBean.getCarNo();
            }
            String signUrl = basicBean.getSignUrl();
            if (signUrl != null && signUrl.startsWith("http")) {
                GlideUtils.loadImage2(getContext(), signUrl, mIvSign);
            }
        }
    }

    /**
     * Fills customer fields from a scan result. A customerId of 0 and a null phone are ignored so
     * earlier values survive, but carNo is always replaced, even with null.
     */
    public void setScanData(ScanResultResponse.DataBean dataBean) {
        if (dataBean != null) {
            if (dataBean.getCustomerId() != 0) {
                customerId = dataBean.getCustomerId();
            }
            if (dataBean.getPhone() != null) {
                customerPhone = dataBean.getPhone();
            }
            carNo = dataBean.getCarNo();
        }
    }

    /**
     * Toggle state of the sort action in showActionDialog: false means the next tap sorts, true
     * means it shows the list again and resets the flag.
     */
    public boolean isPaixu = false;
    /**
     * Read by printing, the package picker, the discount coupon list and the add-project success
     * path, which calls basicBean.getGid() without a null check; setInitData has to have supplied
     * it before those paths run.
     */
    public BasicBean basicBean;
    /**
     * Printer warning dialog, created on first use by showPrint and reused afterwards.
     */
    public ShowDialog showPrintDialog;
    /**
     * Customer id passed to the package list and to the whole-order coupon picker; 0 means no
     * customer has been set yet.
     */
    public int customerId;
    /**
     * Car number stamped on rows created from pickers, bus events and the package list.
     */
    public String carNo;
    /**
     * VIN taken from the order detail and handed to the part picker.
     */
    public String carVin;
    /**
     * Highest number found after the 无名 prefix in part names while loading the order. It is passed
     * to the part picker and replaced with the value the picker returns, keeping the old value if
     * that extra is missing.
     */
    public int maxIndex = 0;
    /**
     * Set by setOrderData for orders of type 1. While true, adding parts, copying rows and editing
     * project fees are ignored.
     */
    public boolean isOnLineOrder = false;

    @Override
    public ServiceInfoPresenter createPresenter() {
        // The presenter receives the host activity cast to MaintenanceOrderActivity, so attaching
        // this fragment to any other activity fails here.
        return new ServiceInfoPresenter((MaintenanceOrderActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_service_info;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        LogUtils.d(TAG, "initView: ");
        // Drops every link held by WorkService.workThread, then reconnects over Bluetooth only
        // when UserCache holds a saved address; an empty address leaves all links closed until the
        // user connects from the printer screen.
        if (WorkService.workThread != null) {
            WorkService.workThread.disconnectBle();
            WorkService.workThread.disconnectBt();
            WorkService.workThread.disconnectNet();
            WorkService.workThread.disconnectUsb();
            String connectAddress = UserCache.getConnectAddress();
            if (!connectAddress.isEmpty()) {
                WorkService.workThread.connectBt(connectAddress);
            }
        }
        // Purchase prices start hidden each time the view is built; the toggle in onclick flips
        // this shared flag.
        AppConst.isShowPurchasingPrice = false;

        // Only roles "0" and "2" keep the purchase price toggle; every other role has it removed
        // from the layout, so the profit line can never be shown for them.
        if (!"0".equals(UserCache.getCurrentRole()) && !"2".equals(UserCache.getCurrentRole())) {
            mIvShowPurchasingPrice.setVisibility(View.GONE);
        }

        EventBus.getDefault().register(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mProjectAdapter = new SelectProjectAdapter((MaintenanceOrderActivity) getActivity());
        mProjectAdapter.setOnclickListener(new SelectProjectAdapter.AddPartOnClickListener() {
            @Override
            public void onClickListener(int i) {
                // The add-part tap does nothing on online orders.
                if (isOnLineOrder) {
                    return;
                }
                ServiceInfoBean.OrderItemsBean orderItemsBean = totalList.get(i);
                // A non-zero activityPartId marks a row built from an activity record under
                // REQUESTCODE_08. If the presenter already holds a list whose first record id
                // equals this row's id, the part picker opens at once; otherwise a fetch starts,
                // and getActivityPartListSuccess later opens the picker for mProjectPosition,
                // which is set here first.
                if (orderItemsBean.getActivityPartId() != 0) {
                    //活动配件
                    mProjectPosition = i;
                    List<ActivityPartResponse.DataBean> activityPartList = mPresenter.getActivityPartList();
                    if (activityPartList != null && activityPartList.size() > 0 && activityPartList.get(0).getActivityRecordId() == orderItemsBean.getActivityPartId()) {
                        //有数据
                        showPartListDialog(orderItemsBean);
                    } else {
                        mPresenter.getActivityPartList(basicBean.getCarNo(), orderItemsBean.getActivityPartId());
                    }
                } else {
                    //普通配件
                    List<ServiceInfoBean.OrderItemsBean.OrderDispatchListBean> orderDispatchList = orderItemsBean.getOrderDispatchList();
                    // Normal rows are editable only by their dispatched workers. The row's worker
                    // ids are gathered, and the tap goes through when the current user is among
                    // them, when nobody is dispatched, or when AppConst.modify is on. Example:
                    // workers 12 and 15, current user 20 and modify off give isAllocation false,
                    // so the tap is ignored.
                    List<Integer> workIdList = new ArrayList<>();
                    if (orderDispatchList != null && orderDispatchList.size() > 0) {
                        int size = orderDispatchList.size();
                        for (int j = 0; j < size; j++) {
                            workIdList.add(orderDispatchList.get(j).getWorkerId());
                        }
                    }
                    boolean isAllocation = true;
                    if (workIdList.contains(UserCache.getId()) || workIdList.size() == 0) {
                        isAllocation = true;
                    } else {
                        isAllocation = false;
                    }

                    if (AppConst.modify) {
                        isAllocation = true;
                    }
                    if (!isAllocation) {
                        return;
                    }
                    // Marks unsaved changes and remembers the row for setPartData. The item id is
                    // read from showBean's items at the same index as totalList, so both must list
                    // rows in the same order. The picked parts come back under
                    // REQUESTCODE_ADD_PART.
                    AppConst.saveInfo = true;
                    mProjectPosition = i;
                    LogUtils.d("position:" + i);
                    LogUtils.d("showBean:" + showBean);
                    Intent intent6 = new Intent(getContext(), CustomerSelectPartActivity.class);
                    intent6.putExtra("data", mPresenter.getPartData());
                    intent6.putExtra("itemId", showBean.getOrderItems().get(i).getItemId());
                    intent6.putExtra("carNo", showBean.getCarNo());
                    intent6.putExtra("carVin", carVin);
                    intent6.putExtra("maxIndex", maxIndex);
                    startActivityForResult(intent6, REQUESTCODE_ADD_PART);
                }
            }
        });
        mProjectAdapter.setOnPorjectClickListener(new SelectProjectAdapter.OnPorjectClickListener() {
            @Override
            public void onCopyProject(int i, ServiceInfoBean.OrderItemsBean orderItemsBean) {
                if (isOnLineOrder) {
                    return;
                }
                totalList.add(i + 1, orderItemsBean);
                if (mProjectAdapter != null) {
                    mProjectAdapter.setData(totalList);
                }
                setPrice(totalList);
                Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
        mProjectAdapter.setWorkerOnclickListener(new SelectProjectAdapter.AddWorkerOnClickListener() {
            @Override
            public void onClickListener(int position) {
                if (!AppConst.modify) {
                    return;
                }
                AppConst.saveInfo = true;
                mWorkerPosition = position;
                List<ServiceInfoBean.OrderItemsBean.OrderDispatchListBean> orderDispatchList =
                        showBean.getOrderItems().get(position).getOrderDispatchList();
                ServiceInfoBean.OrderItemsBean bean = showBean.getOrderItems().get(position);
                Intent intent7 = new Intent(getContext(), SelectPersonnelActivity.class);
                intent7.putExtra("data", (Serializable) orderDispatchList);
                intent7.putExtra("gid", showBean.getGid());
                intent7.putExtra("groupName", bean.getGroupName());
                startActivityForResult(intent7, REQUESTCODE_07);
            }
        });
        mProjectAdapter.setProjectFeeOnclickListener(new SelectProjectAdapter.ProjectFeeOnClickListener() {
            @Override
            public void onClickListener(int position, ServiceInfoBean.OrderItemsBean orderItemsBean) {
                // Fee taps are ignored unless modification is allowed and the order is not online.
                // projectFeePosition tells both editors which row to write.
                if (!AppConst.modify || isOnLineOrder) {
                    return;
                }
                AppConst.saveInfo = true;

                projectFeePosition = position;
                //套餐
                if (orderItemsBean.getIsCombo() == 0) {
                    // Rows with isCombo 0, such as the package items added under REQUESTCODE_04,
                    // may only change their count; a stored count of 0 opens the dialog at 1.
                    // Every other row gets the full editor in showPrice.
                    double counts = orderItemsBean.getCounts();
                    if (counts == 0) {
                        counts = 1;
                    }
                    showEditCountDialog(counts);
                } else {
                    showPrice(orderItemsBean);
                }
            }

            @Override
            public void onItemClickListener(int position, ServiceInfoBean.OrderItemsBean orderItemsBean) {
                // A tap on the row itself offers to rename it; showTipDialog writes through
                // projectFeePosition, so it is set first.
                projectFeePosition = position;
                showTipDialog(orderItemsBean);
            }
        });
        mProjectAdapter.setPhotoOnClickListener(new SelectProjectAdapter.PhotoOnClickListener() {
            @Override
            public void onPhotoOnClickListener(int position1, int position2) {
            }
        });
        mProjectAdapter.setPriceOnClickListener(new SelectProjectAdapter.PriceOnClickListener() {
            @Override
            public void onPriceOnClickListener(int position1, int position2, ServiceInfoBean.OrderItemsBean.OrderPartListBean bean) {
                // Records the row and part index before opening the dialog, because showPartDialog
                // and savePartEdit reach the part through mPosition and partFeePosition rather
                // than through the passed bean alone.
                List<ServiceInfoBean.OrderItemsBean.OrderDispatchListBean> orderDispatchList =
                        totalList.get(position1).getOrderDispatchList();
                List<Integer> workIdList = new ArrayList<>();
                if (orderDispatchList != null && orderDispatchList.size() > 0) {
                    int size = orderDispatchList.size();
                    for (int j = 0; j < size; j++) {
                        workIdList.add(orderDispatchList.get(j).getWorkerId());
                    }
                }
                mPosition = position1;
                partFeePosition = position2;
                showPartDialog(bean);
            }
        });
        mProjectAdapter.setXunjiaOnClickListener(new SelectProjectAdapter.XunjiaOnClickListener() {
            @Override
            public void onXunjiaOnClickListener(int projectPosition, int partPosition) {
            }
        });
        mProjectAdapter.setDeletePartClickListener(new SelectProjectAdapter.DeletePartClickListener() {
            @Override
            public void onClickListener(int projectPosition, int partPosition) {
                // Removes the part from the row's own list, so the change is seen by everything
                // that reads the row. An empty list takes the clear branch, since remove on an
                // empty list would throw for any index.
                List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> orderParts = totalList.get(projectPosition).getOrderPartList();
                LogUtils.d(orderParts.size() + "");
                if (orderParts.size() == 0) {
                    orderParts.clear();
                } else {
                    orderParts.remove(partPosition);
                }
                if (mProjectAdapter != null) {
                    mProjectAdapter.setData(totalList);
                }
                setPrice(totalList);
            }
        });
        // Attaches the swipe delete menu once. isOnLineOrder is only set by setOrderData, so this
        // test sees whatever value it has when the view is created.
        if (AppConst.modify || !isOnLineOrder) {
            // 设置菜单创建器。
            mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
            mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        }
        mRecyclerView.setAdapter(mProjectAdapter);
        // Paid orders hide the bottom bar entirely. Otherwise the coupon row opens
        // SelectCouponActivity1 for the customer, and the chosen coupon returns under
        // REQUESTCODE_12, where it becomes a new project row.
        if (AppConst.paidworkorder) {
            mLlBottonItem.setVisibility(View.GONE);
        } else {
            mRlCoupon.setOnClickListener(v -> {
                Intent intent4 = new Intent(getContext(), SelectCouponActivity1.class);
                intent4.putExtra("customerId", customerId);
                startActivityForResult(intent4, REQUESTCODE_12);
            });
        }
    }

    /**
     * Count-only editor for the row at projectFeePosition. The field shows the count truncated to
     * an integer, so 2.5 appears as 2, and only whole numbers above zero are accepted: text that
     * fails to parse shows the error toast, leaves counts1 at 0 and then stops at the
     * greater-than-zero check with a second toast.
     */
    public void showEditCountDialog(double counts) {
        // A local Dialog that shadows the mProjectEditDialog field, so the field-based dismiss
        // calls elsewhere do not reach this dialog.
        Dialog mProjectEditDialog = new Dialog(getContext(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.change_count_dialog_layout, null);
        EditText etNumber = (EditText) contentView.findViewById(R.id.et_number);
        TextView yes = (TextView) contentView.findViewById(R.id.yes);
        ImageView close = (ImageView) contentView.findViewById(R.id.close_dialog);
        etNumber.setText((int) counts + "");
        close.setOnClickListener(v -> {
            mProjectEditDialog.dismiss();
        });
        yes.setOnClickListener(v -> {
            String number = etNumber.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                ToastUtils.showOnceToast("输入数量错误");
                return;
            }
            int counts1 = 0;
            try {
                counts1 = Integer.parseInt(number);
            } catch (Exception e) {
                ToastUtils.showOnceToast("输入数量错误");
            }
            if (counts1 <= 0) {
                ToastUtils.showOnceToast("数量必须大于0");
                return;
            }
            // On success the count is written into totalList and the rows are redrawn through
            // notifyDataSetChanged before the dialog closes.
            totalList.get(projectFeePosition).setCounts(counts1);
            mProjectAdapter.notifyDataSetChanged();
            mProjectEditDialog.dismiss();
        });
        mProjectEditDialog.setContentView(contentView);
        // 获取Dialog布局参数
        ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Makes the content as wide as the screen; dp2px(0) subtracts nothing.
        lp2.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(0);
        contentView.setLayoutParams(lp2);
        // 设置点击外围可取消
        mProjectEditDialog.setCanceledOnTouchOutside(true);
        mProjectEditDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        mProjectEditDialog.show();
    }

    public LinearLayout mLlCarNO;
    public TextView title;

    /**
     * Loads an order detail into the screen: visibility rules, customer and car fields, coupon
     * badge, package and coupon icons, packages, profit, then every item with its parts, pictures
     * and dispatches converted into ServiceInfoBean types and appended to totalList. It expects
     * totalList to be empty on entry, because each converted row is read back with
     * totalList.get(i) using the source index i.
     */
    public void setOrderData(OrderDetailResponse.DataBean data) {
        if (data != null) {
            // Orders belonging to another gid hide submit and quotation, so they can be viewed but
            // not saved from here.
            if (data.getGid() != UserCache.getGid()) {
                mTvSubmit.setVisibility(View.GONE);
                mTvFrq.setVisibility(View.GONE);
            }
            // Type 1 orders are online orders: quotation, more actions and adding projects are
            // disabled here, and the adapter callbacks check isOnLineOrder.
            if (data.getType() == 1) {
                isOnLineOrder = true;
                mTvFrq.setEnabled(false);
                mIvMoreAction.setEnabled(false);
                mAddProject.setEnabled(false);
            }
            isLock = data.isLockStatus();
            if (data.isLockStatus()) {
                mTvSubmit.setText("工单已被锁定");
            }
            carVin = data.getVin();
            if (data.getCustomerId() != 0) {
                customerId = data.getCustomerId();
            }

            if (data.getPhone() != null) {
                customerPhone = data.getPhone();
            }
            if (data.getCarNo() != null) {
                showBean.setCarNo(data.getCarNo());
            }
            // The coupon badge shows the count only when it is above zero.
            if (data.getCouponCounts() > 0) {
                mTvCouponCount.setText(data.getCouponCounts() + "");
                mTvCouponCount.setVisibility(View.VISIBLE);
            } else {
                mTvCouponCount.setVisibility(View.GONE);
            }
            // The icon switches to the "not" variant when the order already has a package or
            // coupon.
            if (data.isHasCombo()) {
                mIvCombo.setImageResource(R.drawable.ic_not_combo);
            } else {
                mIvCombo.setImageResource(R.drawable.ic_combo);
            }

            if (data.isHasCoupon()) {
                mIvCoupon.setImageResource(R.drawable.ic_not_coupon);
            } else {
                mIvCoupon.setImageResource(R.drawable.ic_coupon);
            }

            // Packages go into showBean first because updataCombosView reads them from there.
            showBean.setOrderComboDTOS(data.getOrderComboDTOS());
            updataCombosView();
            showBean.setGid(data.getGid());
            showBean.setOid(data.getOid());
            showBean.setCheckUserId(data.getCheckUserId());
            showBean.setAmountProfits(data.getAmountProfits());
            mTvAmountProfits.setText("¥" + data.getAmountProfits());
            // The customer id and car number are cached in UserCache for later screens.
            UserCache.saveCustomerInfo(data.getCustomerId(), data.getCarNo());
            List<OrderDetailResponse.DataBean.OrderItemListBean> orderItemList = data.getOrderItemList();
            if (orderItemList != null && orderItemList.size() > 0) {
                int size = orderItemList.size();
                // Each source item becomes one row. Its parts and dispatches are converted
                // afterwards and attached to the row that is already in totalList.
                for (int i = 0; i < size; i++) {
                    OrderDetailResponse.DataBean.OrderItemListBean orderItemListBean = orderItemList.get(i);
                    ServiceInfoBean.OrderItemsBean orderItemsBean = new ServiceInfoBean.OrderItemsBean();
                    orderItemsBean.setCarNo(orderItemListBean.getCarNo());
                    orderItemsBean.setStandPrice(orderItemListBean.getStandPrice());
                    orderItemsBean.setGid(orderItemListBean.getGid());
                    orderItemsBean.setId(orderItemListBean.getId());
                    orderItemsBean.setItemId(orderItemListBean.getItemId());
                    orderItemsBean.setItemName(orderItemListBean.getItemName());
                    orderItemsBean.setOid(orderItemListBean.getOid());
                    orderItemsBean.setIsCombo(orderItemListBean.getIsCombo());
                    orderItemsBean.setComboCustomerId(orderItemListBean.getComboCustomerId());
                    orderItemsBean.setCounts(orderItemListBean.getCounts());
                    orderItemsBean.setGroupId(orderItemListBean.getGroupId());
                    orderItemsBean.setGroupName(orderItemListBean.getGroupName());
                    orderItemsBean.setActivityPartId(orderItemListBean.getActivityPartId());
                    orderItemsBean.setCouponCount(orderItemListBean.getCouponCount());
                    orderItemsBean.setCouponDiscount(orderItemListBean.getCouponDiscount());
                    orderItemsBean.setCouponPriced(orderItemListBean.getCouponPriced());
                    orderItemsBean.setCouponType(orderItemListBean.getCouponType());
                    orderItemsBean.setCustomerCouponId(orderItemListBean.getCustomerCouponId());
                    totalList.add(orderItemsBean);
                    List<OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean> orderPartList = orderItemListBean.getOrderPartList();
                    List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> setPartList = new ArrayList<>();
                    if (orderPartList != null && orderPartList.size() > 0) {

                        int size1 = orderPartList.size();
                        for (int j = 0; j < size1; j++) {
                            ServiceInfoBean.OrderItemsBean.OrderPartListBean orderPartsBean = new ServiceInfoBean.OrderItemsBean.OrderPartListBean();
                            OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean dataBean = orderPartList.get(j);
                            orderPartsBean.setCounts(dataBean.getCounts());
                            orderPartsBean.setGid(dataBean.getGid());
                            orderPartsBean.setId(dataBean.getId());
                            orderPartsBean.setImageUrl(dataBean.getImageUrl());
                            orderPartsBean.setInPrice(dataBean.getInPrice());
                            orderPartsBean.setItemId(orderItemListBean.getItemId());
                            orderPartsBean.setOid(orderItemListBean.getOid());
                            orderPartsBean.setPartId(dataBean.getPartId());
                            orderPartsBean.setPartName(dataBean.getPartName());
                            orderPartsBean.setPartNo(dataBean.getPartNo());
                            orderPartsBean.setPrice(dataBean.getPrice());
                            orderPartsBean.setSource(dataBean.getSource());
                            orderPartsBean.setTimePrice(dataBean.getTimePrice());
                            orderPartsBean.setUnit(dataBean.getUnit());
                            orderPartsBean.setAskPriceStatus(dataBean.getAskPriceStatus());
                            orderPartsBean.setTakeStatus(dataBean.getTakeStatus());
                            orderPartsBean.setBrand(dataBean.getBrand());
                            orderPartsBean.setModel(dataBean.getModel());
                            orderPartsBean.setActivityPartId(dataBean.getActivityPartId());
                            orderPartsBean.setAlaisName(dataBean.getAlaisName());
                            orderPartsBean.setSaleId(dataBean.getSaleId());
                            orderPartsBean.setSaleName(dataBean.getSaleName());
                            orderPartsBean.setPartRemark(dataBean.getPartRemark());
                            orderPartsBean.setSupplierName(dataBean.getSupplierName());
                            orderPartsBean.setCouponType(dataBean.getCouponType());
                            orderPartsBean.setCouponPriced(dataBean.getCouponPriced());
                            orderPartsBean.setCouponDiscount(dataBean.getCouponDiscount());
                            orderPartsBean.setCouponCount(dataBean.getCouponCount());
                            orderPartsBean.setCustomerCouponId(dataBean.getCustomerCouponId());
                            // Part names made of the 无名 prefix and a number raise maxIndex to that
                            // number: 无名7 gives the substring 7, and maxIndex becomes at least 7.
                            // A suffix that is not an integer, such as 无名A, is skipped by the
                            // empty catch and leaves maxIndex unchanged.
                            String partName = dataBean.getPartName();
                            if (partName != null && partName.startsWith("无名")) {
                                String substring = partName.substring(2);
                                try {
                                    int index = Integer.parseInt(substring);
                                    maxIndex = maxIndex < index ? index : maxIndex;

                                } catch (Exception e) {
                                }
                            }
                            // Picture entries are copied field by field; a part without pictures
                            // gets an empty list.
                            List<OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean.PartPicturesBean> partPictures = dataBean.getPartPictures();
                            List<ServiceInfoBean.OrderItemsBean.OrderPartListBean.PartPicturesBean> picturesBeanList = new ArrayList<>();
                            if (partPictures != null && partPictures.size() > 0) {
                                for (OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean.PartPicturesBean bean : partPictures) {
                                    ServiceInfoBean.OrderItemsBean.OrderPartListBean.PartPicturesBean partPicturesBean = new ServiceInfoBean.OrderItemsBean.OrderPartListBean.PartPicturesBean();
                                    partPicturesBean.setId(bean.getId());
                                    partPicturesBean.setPicUrl(bean.getPicUrl());
                                    partPicturesBean.setOid(bean.getOid());
                                    partPicturesBean.setGid(bean.getGid());
                                    partPicturesBean.setSeq(bean.getSeq());
                                    picturesBeanList.add(partPicturesBean);
                                }
                            }
                            orderPartsBean.setPartPictures(picturesBeanList);

                            setPartList.add(orderPartsBean);
                        }
                    }
                    List<OrderDetailResponse.DataBean.OrderItemListBean.OrderDispatchListBean> orderDispatchList = orderItemListBean.getOrderDispatchList();
                    List<ServiceInfoBean.OrderItemsBean.OrderDispatchListBean> dispatchListBeans = new ArrayList<>();
                    if (orderDispatchList != null && orderDispatchList.size() > 0) {
                        for (int j = 0; j < orderDispatchList.size(); j++) {
                            OrderDetailResponse.DataBean.OrderItemListBean.OrderDispatchListBean
                                    orderDispatchListBean = orderDispatchList.get(j);
                            ServiceInfoBean.OrderItemsBean.OrderDispatchListBean dispatchListBean = new ServiceInfoBean.OrderItemsBean.OrderDispatchListBean();
                            dispatchListBean.setWorkerName(orderDispatchListBean.getWorkerName());
                            dispatchListBean.setGid(orderDispatchListBean.getGid());
                            dispatchListBean.setItemId(orderDispatchListBean.getItemId());
                            dispatchListBean.setOid(orderDispatchListBean.getOid());
                            dispatchListBean.setJobType(orderDispatchListBean.getJobType());
                            dispatchListBean.setWorkerId(orderDispatchListBean.getWorkerId());
                            dispatchListBean.setGroupId(orderDispatchListBean.getGroupId());
                            dispatchListBean.setStatus(orderDispatchListBean.getStatus());
                            dispatchListBean.setCreatedBy(orderDispatchListBean.getCreatedBy());
                            dispatchListBean.setCreatedDate(orderDispatchListBean.getCreatedDate());
                            dispatchListBean.setLastModifiedBy(orderDispatchListBean.getLastModifiedBy());
                            dispatchListBean.setLastModifiedDate(orderDispatchListBean.getLastModifiedDate());
                            // Loaded dispatch entries start checked; setWorker later drops any
                            // entry whose check flag is false.
                            dispatchListBean.setCheck(true);
                            dispatchListBean.setFinishDate(orderDispatchListBean.getFinishDate());
                            dispatchListBean.setWorkDate(orderDispatchListBean.getWorkDate());
                            dispatchListBeans.add(dispatchListBean);
                        }
                    }
                    // The converted lists replace the row's lists, so a row without parts or
                    // dispatches ends with empty lists rather than null.
                    totalList.get(i).setOrderPartList(setPartList);
                    totalList.get(i).setOrderDispatchList(dispatchListBeans);
                }
                showBean.setOrderItems(totalList);
                if (mProjectAdapter != null) {
                    mProjectAdapter.setData(totalList);
                }
                setPrice(totalList);
            }
        }
    }

    /**
     * Shows at most three packages in three fixed slots; entries past the third are not displayed.
     * With two packages slot two is filled and slot three hidden; with none the whole block is
     * hidden.
     */
    private void updataCombosView() {
        List<OrderDetailResponse.DataBean.OrderComboDTOBean> orderComboDTOS = showBean.getOrderComboDTOS();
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
     * Totals written by setPrice and read by saveWorkInfo and setPrintData2; they always hold the
     * values from the most recent setPrice call, not from the current list.
     */
    public double projectWorkFee = 0, partFee = 0, partWorkFee = 0, totalFee = 0;
    /**
     * Purchase cost sum. Because it is an int, each compound addition in setPrice truncates the
     * running total: adding 12.5 twice gives 12, then 24.
     */
    public int inprice = 0;

    /**
     * Recomputes every fee from the given list and writes the labels. Only rows with isCombo 1 add
     * project labour; other rows contribute through their parts alone. The labour label is project
     * labour plus part labour, the total adds the part fee, and the profit is that total minus
     * inprice.
     */
    private void setPrice(List<ServiceInfoBean.OrderItemsBean> totalList) {
        projectWorkFee = 0;
        partFee = 0;
        partWorkFee = 0;
        totalFee = 0;
        inprice = 0;
        int size = totalList.size();
        for (int i = 0; i < size; i++) {
            ServiceInfoBean.OrderItemsBean orderItemsBean = totalList.get(i);
            double couponPrice = 0;
            if (orderItemsBean.getIsCombo() == 1) {
                if (orderItemsBean.getCustomerCouponId() != 0) {
                    // Cash coupon, type "1": the coupon amount comes off standPrice × counts, so
                    // 100 × 2 − 50 adds 150. When the coupon is larger, as in 100 × 2 − 250 = −50,
                    // nothing is added here and −50 is carried into this row's parts as
                    // couponPrice.
                    if ("1".equals(orderItemsBean.getCouponType())) {
                        double v = orderItemsBean.getStandPrice() * orderItemsBean.getCounts() - orderItemsBean.getCouponPriced();
                        if (v >= 0) {
                            projectWorkFee += orderItemsBean.getStandPrice() * orderItemsBean.getCounts() - orderItemsBean.getCouponPriced();
                        } else {
                            couponPrice = v;
                        }
                    }

                    // Discount coupon, type "2": couponDiscount is read in tenths, so a value of 8
                    // scales 100 × 2 to 160.
                    if ("2".equals(orderItemsBean.getCouponType())) {
                        projectWorkFee += orderItemsBean.getStandPrice() * orderItemsBean.getCounts() * (orderItemsBean.getCouponDiscount() / 10);
                    }

                    // Type "3" waives one unit, so price 100 with count 3 adds 200. A coupon id
                    // with any other type adds no labour for the row at all.
                    if ("3".equals(orderItemsBean.getCouponType())) {
                        projectWorkFee += orderItemsBean.getStandPrice() * (orderItemsBean.getCounts() - 1);
                    }
                } else {
                    projectWorkFee += orderItemsBean.getStandPrice() * orderItemsBean.getCounts();
                }
            }
            List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> orderPartList = orderItemsBean.getOrderPartList();
            // Per-row part sums, kept apart from the order totals so a leftover cash coupon can be
            // charged against them.
            double tempPartFee = 0, tempPartWorkFee = 0;
            if (orderPartList != null && orderPartList.size() > 0) {
                int size1 = orderPartList.size();
                for (int j = 0; j < size1; j++) {
                    ServiceInfoBean.OrderItemsBean.OrderPartListBean orderPartListBean = orderPartList.get(j);
                    // A part with a coupon id is billed for one unit less whatever its coupon
                    // type: price 30 and count 2 add 30. Its labour is added in full, and purchase
                    // cost uses the full count.
                    if (orderPartListBean.getCustomerCouponId() != 0) {
                        tempPartFee += orderPartListBean.getPrice() * (orderPartListBean.getCounts() - 1);
                    } else {
                        tempPartFee += orderPartListBean.getPrice() * orderPartListBean.getCounts();
                    }
                    tempPartWorkFee += orderPartListBean.getTimePrice();
                    inprice += orderPartListBean.getInPrice() * orderPartListBean.getCounts();
                }
                // A negative couponPrice is spent on part prices first, then on part labour. With
                // −50: parts 80 and labour 10 add 30 to partFee and 10 to partWorkFee; parts 30
                // and labour 40 leave −20, so only 20 goes to partWorkFee; if labour cannot cover
                // it either, nothing is added. A row with no parts skips this block, so its
                // leftover is dropped.
                if (couponPrice < 0) {
                    if (tempPartFee + couponPrice >= 0) {
                        partFee += tempPartFee + couponPrice;
                        partWorkFee += tempPartWorkFee;
                    } else {
                        if ((tempPartFee + couponPrice + tempPartWorkFee) > 0) {
                            partWorkFee += tempPartFee + couponPrice + tempPartWorkFee;
                        }

                    }
                } else {
                    partWorkFee += tempPartWorkFee;
                    partFee += tempPartFee;
                }
            }
        }
        // Labels are formatted by FormatUtils.doubleToString, with profit computed from the
        // truncated inprice.
        mTvWorkFee.setText("¥" + FormatUtils.doubleToString(projectWorkFee + partWorkFee));
        mTvPartFee.setText("¥" + FormatUtils.doubleToString(partFee));
        totalFee = projectWorkFee + partFee + partWorkFee;
        mTvTotalFee.setText("¥" + FormatUtils.doubleToString(totalFee));
        mTvAmountProfits.setText("¥" + FormatUtils.doubleToString(totalFee - inprice));
    }

    /**
     * Offers the row name in a confirm dialog; confirming writes the returned text into the row at
     * projectFeePosition, then redraws and recomputes. Cancelling or tapping outside keeps the old
     * name.
     */
    public void showTipDialog(ServiceInfoBean.OrderItemsBean orderItemsBean) {
        ConfirmDialog3 dialog = new ConfirmDialog3(getContext());
        dialog.setMessage(orderItemsBean.getItemName());
        dialog.setYesOnclickListener("确定", new ConfirmDialog3.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {
                totalList.get(projectFeePosition).setItemName(str);
                if (mProjectAdapter != null) {
                    mProjectAdapter.setData(totalList);
                }
                setPrice(totalList);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Full editor for the row at projectFeePosition. Its choices live in fields
     * (mSelectCouponBean, mStationBean, mTvProjectCoupon) because the coupon pick arrives later in
     * onActivityResult. Submit goes to ServiceInfoCheckClickListener with this fragment and the
     * inputs that saveProjectEdit takes.
     */
    private void showPrice(ServiceInfoBean.OrderItemsBean orderItemsBean) {
        mSelectCouponBean = null;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.price_dialog_layout, null);
        EditText name = view.findViewById(R.id.et_name);
        EditText price = view.findViewById(R.id.et_number);
        EditText count = (EditText) view.findViewById(R.id.et_count);
        TextView mTvGroup = view.findViewById(R.id.mTvGroup);
        TextView title = (TextView) view.findViewById(R.id.title);
        CheckBox mCbStick = view.findViewById(R.id.mCbStick);
        mTvProjectCoupon = view.findViewById(R.id.mTvCoupon);
        LinearLayout mLlCoupon = view.findViewById(R.id.mLlCoupon);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        // The move-to-top box is hidden for the first row, which is already on top.
        if (projectFeePosition == 0) {
            mCbStick.setVisibility(View.GONE);
        }

        name.setText(orderItemsBean.getItemName());
        if (orderItemsBean.getCustomerCouponId() == 0) {
            mTvProjectCoupon.setText("");
            mTvProjectCoupon.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            // A coupon bean with id −1 records that the row already holds a coupon;
            // saveProjectEdit then keeps the row's existing coupon fields. Picking a new coupon
            // replaces this bean.
            mSelectCouponBean = new AllCouponResponse.DataBean.CouponBean();
            mSelectCouponBean.setId(-1);
            if ("1".equals(orderItemsBean.getCouponType())) {
                mTvProjectCoupon.setText("现金券 -¥" + orderItemsBean.getCouponPriced());
            }

            if ("2".equals(orderItemsBean.getCouponType())) {
                mTvProjectCoupon.setText("折扣券 " + orderItemsBean.getCouponDiscount() + "折");
            }

            // Types "3" and "4" share the same free-coupon label; cash shows its amount and
            // discount shows the value followed by 折.
            if ("3".equals(orderItemsBean.getCouponType()) || "4".equals(orderItemsBean.getCouponType())) {
                mTvProjectCoupon.setText("免费券");
            }
            mTvProjectCoupon.setTextColor(getResources().getColor(R.color.color_ff0000));
        }

        InputFilter[] priceFilter = new InputFilter[]{
                new CashierInputFilter()
        };
        price.setFilters(priceFilter);
        mProjectEditDialog = new AlertDialog.Builder(getContext()).setView(view).create();
        mProjectEditDialog.setCanceledOnTouchOutside(false);
        // The current price and count are only hints, not text; saveProjectEdit falls back to a
        // hint when its field is left empty.
        price.setHint(orderItemsBean.getStandPrice() + "");
        count.setHint(orderItemsBean.getCounts() + "");
        mTvGroup.setText(orderItemsBean.getGroupName());
        // A row with a group name preselects that group, so saving without picking keeps it. A row
        // without one must pick a group, because saveProjectEdit rejects a null mStationBean.
        if (!TextUtils.isEmpty(orderItemsBean.getGroupName())) {
            mStationBean = new StationResponse.DataBean();
            mStationBean.setId(orderItemsBean.getGroupId());
            mStationBean.setGroupName(orderItemsBean.getGroupName());
        } else {
            mStationBean = null;
        }

        // Starts the labour coupon picker with the row's group and standPrice × counts as the
        // amount; the pick returns under REQUESTCODE_11 and is stored in mSelectCouponBean.
        mLlCoupon.setOnClickListener(view1 -> {
            List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> orderPartList = orderItemsBean.getOrderPartList();

            double tempPrice = orderItemsBean.getStandPrice() * orderItemsBean.getCounts();

            Intent intent = new Intent(getActivity(), SelectCouponActivity.class);
            intent.putExtra("groupName", orderItemsBean.getGroupName());
            intent.putExtra("itemAmount", tempPrice);
            intent.putExtra("oid", showBean.getOid());
            intent.putExtra("type", 0);
            startActivityForResult(intent, REQUESTCODE_11);
        });
        // A picked group is written into the bean passed to showPrice as well as into
        // mStationBean, so it changes there even if the dialog is later cancelled.
        mTvGroup.setOnClickListener(view1 -> {
            StationListDialog mStationListDialog = new StationListDialog(getActivity());
            List<StationResponse.DataBean> stationList = Utils.getStationList();
            mStationListDialog.setData(stationList);
            mStationListDialog.setonSelectListener(new StationListDialog.onSelectListener() {
                @Override
                public void onSelect(StationResponse.DataBean cBean) {
                    mStationBean = cBean;
                    if (mStationBean != null) {
                        if (orderItemsBean != null) {
                            orderItemsBean.setGroupId(mStationBean.getId());
                            orderItemsBean.setGroupName(mStationBean.getGroupName());
                        }
                    }
                    mTvGroup.setText(mStationBean.getGroupName());
                    mStationListDialog.dismiss();
                }
            });
            mStationListDialog.show();
        });
        tvCancel.setOnClickListener(view1 -> {
            if (mProjectEditDialog != null && mProjectEditDialog.isShowing()) {
                mProjectEditDialog.dismiss();
            }
        });
        tvSubmit.setOnClickListener(new ServiceInfoCheckClickListener(this, name, price, count, mCbStick));
        mProjectEditDialog.show();
    }

    /**
     * Work group chosen in the project editor; saveProjectEdit refuses to save while it is null.
     */
    public StationResponse.DataBean mStationBean;


    /**
     * Validates name, then price, then count, then work group, stopping at the first failure with
     * a toast; an empty price or count field passes when its hint is non-empty. After the hint
     * fallback only the count is checked with FormatUtils.isNumeric. The row at projectFeePosition
     * then receives price, count, group and name.
     */
    public void saveProjectEdit(EditText name, EditText price, EditText count, CheckBox mCbStick, View view) {
        AppConst.saveInfo = true;
        String etName = name.getText().toString();
        String priceStr = price.getText().toString();
        String hintPrice = price.getHint().toString();
        String countStr = count.getText().toString();
        String hintCount = count.getHint().toString();
        if (etName.isEmpty()) {
            UIUtils.showToast("请输入名称");
            return;
        } else if (priceStr.isEmpty() && hintPrice.isEmpty()) {
            UIUtils.showToast("请输入价格");
            return;
        } else if (countStr.isEmpty() && hintCount.isEmpty()) {
            UIUtils.showToast("请输入数量");
            return;
        } else if (mStationBean == null) {
            UIUtils.showToast("请选择工种");
            return;
        }
        if (priceStr.isEmpty()) {
            priceStr = hintPrice;
        }
        if (countStr.isEmpty()) {
            countStr = hintCount;
        }
        if (!FormatUtils.isNumeric(countStr)) {
            UIUtils.showToast("请输入正确的数量");
            return;
        }
        totalList.get(projectFeePosition).setStandPrice(Double.valueOf(priceStr));
        totalList.get(projectFeePosition).setCounts(Double.valueOf(countStr));
        totalList.get(projectFeePosition).setGroupId(mStationBean.getId());
        totalList.get(projectFeePosition).setGroupName(mStationBean.getGroupName());
        totalList.get(projectFeePosition).setItemName(etName);
        // A bean with id −1 keeps the coupon already on the row. Any other bean is a new pick,
        // whose discountPrice is stored as both coupon amount and discount. Null clears all four
        // coupon fields, which is also what happens after the picker returned no coupon.
        if (mSelectCouponBean != null) {
            if (mSelectCouponBean.getId() != -1) {
                totalList.get(projectFeePosition).setCustomerCouponId(mSelectCouponBean.getId());
                totalList.get(projectFeePosition).setCouponPriced(mSelectCouponBean.getDiscountPrice());
                totalList.get(projectFeePosition).setCouponDiscount(mSelectCouponBean.getDiscountPrice());
                totalList.get(projectFeePosition).setCouponType(mSelectCouponBean.getType());
                mSelectCouponBean = null;
            }
        } else {
            totalList.get(projectFeePosition).setCustomerCouponId(0);
            totalList.get(projectFeePosition).setCouponPriced(0);
            totalList.get(projectFeePosition).setCouponDiscount(0);
            totalList.get(projectFeePosition).setCouponType("");
        }
        if (mProjectEditDialog != null && mProjectEditDialog.isShowing()) {
            mProjectEditDialog.dismiss();
        }
        // With the box checked, the edited row moves to index 0 and the rows before it shift down
        // by one.
        if (mCbStick.isChecked() && projectFeePosition > 0) {
            ServiceInfoBean.OrderItemsBean orderItemsBean = totalList.get(projectFeePosition);
            totalList.remove(projectFeePosition);
            totalList.add(0, orderItemsBean);
        }
        if (mProjectAdapter != null) {
            mProjectAdapter.setData(totalList);
        }
        setPrice(totalList);
        autoSaveInfo();

    }

    /**
     * Index of the edited part inside the part list of row mPosition.
     */
    public int partFeePosition;
    /**
     * Set while the 更换配件 row is being created on the server, so addProjectSuccess attaches
     * mPartList instead of treating the new project as a coupon row.
     */
    public boolean isAddPart = false;
    /**
     * Parts waiting for the 更换配件 row; filled under REQUESTCODE_DIRECT_ADD_PART and cleared once
     * attached.
     */
    public List<PartListResponse.DataBean> mPartList = new ArrayList<>();
    /**
     * Staged rows keyed "mealList" or "projectList"; dataInit merges them into totalList and
     * removes each key, so the map is empty between additions.
     */
    public LinkedHashMap<String, List<ServiceInfoBean.OrderItemsBean>> mMap = new LinkedHashMap();
    /**
     * Part list of the row being filled by setPartData; it keeps its value between calls.
     */
    public List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> orderPartsBeanList = new ArrayList<>();
    /**
     * Staging lists reused for each addition: cleared, refilled and put into mMap before dataInit
     * runs.
     */
    public List<ServiceInfoBean.OrderItemsBean> mealList = new ArrayList<>();
    public List<ServiceInfoBean.OrderItemsBean> projectList = new ArrayList<>();
    /**
     * Rows shown by the adapter and summed by setPrice. setPartData re-points this field at the
     * list showBean returns.
     */
    public List<ServiceInfoBean.OrderItemsBean> totalList = new ArrayList<>();
    /**
     * Order object serialized by saveWorkInfo; it holds the order items together with gid, oid,
     * checker, packages and totals.
     */
    public ServiceInfoBean showBean = new ServiceInfoBean();
    /**
     * Picture preview style, set each time the part dialog opens.
     */
    public int themeId;


    /**
     * Part editor for the part at partFeePosition of row mPosition. It resets the picture list,
     * the salesperson and the coupon pick, fills the fields, and loads the part's saved picture
     * URLs into selectList for the grid. Submit goes to ServiceInfoPartClickListener with the same
     * inputs that savePartEdit takes.
     */
    private void showPartDialog(ServiceInfoBean.OrderItemsBean.OrderPartListBean orderPartListBean) {
        selectList.clear();
        mSelectSellMan = null;
        mSelectCouponBean = null;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.part_dialog_layout, null);
        RecyclerView mPictureRecyclerView = view.findViewById(R.id.mPictureRecyclerView);
        ClearEditText tvNumber = view.findViewById(R.id.et_number);
        ClearEditText tvPrice = view.findViewById(R.id.et_price);
        TextView tvTitle = view.findViewById(R.id.title);
        TextView tvModel = view.findViewById(R.id.model);
        mTvPartCoupon = view.findViewById(R.id.mTvCoupon);
        LinearLayout mLlCoupon = view.findViewById(R.id.mLlCoupon);
        ClearEditText tvinPrice = view.findViewById(R.id.et_inPrice);
        ClearEditText mEtPartModel = view.findViewById(R.id.mEtPartModel);
        ClearEditText mEtUnit = view.findViewById(R.id.mEtUnit);
        mTvSell = view.findViewById(R.id.mTvSell);
        ClearEditText mEtPartSupplier = view.findViewById(R.id.mEtPartSupplier);
        ClearEditText mEtRemark = view.findViewById(R.id.mEtRemark);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        LinearLayout llAskPrice = view.findViewById(R.id.ll_askPrice);
        RadioGroup mRadioGroup = view.findViewById(R.id.radioGroup);
        RadioButton rbNo = view.findViewById(R.id.rb_no);
        RadioButton rbYes = view.findViewById(R.id.rb_yes);

        tvTitle.setText(orderPartListBean.getPartName());
        tvModel.setText(orderPartListBean.getPartNo());
        mEtUnit.setText(orderPartListBean.getUnit());
        mEtPartModel.setText(orderPartListBean.getModel());
        mTvSell.setText(orderPartListBean.getSaleName());
        mEtPartSupplier.setText(orderPartListBean.getSupplierName());
        mEtRemark.setText(orderPartListBean.getPartRemark());

        // Source "1" checks the yes button and anything else the no button; the source is compared
        // with equals on its own value, so it must not be null.
        if (totalList.get(mPosition).getOrderPartList().get(partFeePosition).getSource().equals("1")) {
            rbYes.setChecked(true);
        } else {
            rbNo.setChecked(true);
        }

        // Sources "1" and "0" lock model, seller, supplier and remark; other sources leave them
        // editable.
        if ("1".equals(orderPartListBean.getSource()) || "0".equals(orderPartListBean.getSource())) {
            mEtPartModel.setEnabled(false);
            mTvSell.setEnabled(false);
            mEtPartSupplier.setEnabled(false);
            mEtRemark.setEnabled(false);
        } else {
            mEtPartModel.setEnabled(true);
            mTvSell.setEnabled(true);
            mEtPartSupplier.setEnabled(true);
            mEtRemark.setEnabled(true);
        }

        if (orderPartListBean.getCustomerCouponId() == 0) {
            mTvPartCoupon.setText("");
            mTvPartCoupon.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            if ("1".equals(orderPartListBean.getCouponType())) {
                mTvPartCoupon.setText("现金券 -¥" + orderPartListBean.getCouponPriced());
            }

            if ("2".equals(orderPartListBean.getCouponType())) {
                mTvPartCoupon.setText("折扣券 " + orderPartListBean.getCouponDiscount() + "折");
            }

            if ("3".equals(orderPartListBean.getCouponType()) || "4".equals(orderPartListBean.getCouponType())) {
                mTvPartCoupon.setText("免费券");
            }
            mTvPartCoupon.setTextColor(getResources().getColor(R.color.color_ff0000));
        }

        // Pictures appear in a three-column grid capped at maxSelectNum. The add tile starts the
        // picker through startScan, and tapping a picture opens the PictureSelector preview over
        // selectList.
        themeId = R.style.picture_default_style;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        mPictureRecyclerView.setLayoutManager(manager);

        mGridImageAdapter = new GridImageAdapter(getActivity(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                startScan();
            }
        });
        List<ServiceInfoBean.OrderItemsBean.OrderPartListBean.PartPicturesBean> partPictures = orderPartListBean.getPartPictures();
        if (partPictures != null && partPictures.size() > 0) {
            for (ServiceInfoBean.OrderItemsBean.OrderPartListBean.PartPicturesBean bean : partPictures) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(bean.getPicUrl());
                localMedia.setPath(bean.getPicUrl());
                localMedia.setMimeType(1);
                selectList.add(localMedia);
            }
        }
        mGridImageAdapter.setList(selectList);
        mGridImageAdapter.setSelectMax(maxSelectNum);
        mPictureRecyclerView.setAdapter(mGridImageAdapter);

        mGridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                com.luck.picture.lib.PictureSelector.create(ServiceInfoFragment.this)
                        .themeStyle(themeId)
                        .openExternalPreview(position, selectList);
            }
        });
        mGridImageAdapter.setDeleteClickListener(new GridImageAdapter.DeleteClickListener() {
            @Override
            public void onItemClick(int position) {
                // Deleting a picture is allowed only while AppConst.initOrder is set or the role
                // string contains "0". The picture leaves selectList only; the part's stored
                // pictures change when savePartEdit rebuilds them.
                if (AppConst.initOrder || UserCache.getRole().contains("0")) {
                    AppConst.saveInfo = true;
                    LogUtils.d("position:   " + position + "    selectList:" + selectList.size());
                    if (position < selectList.size()) {
                        selectList.remove(position);
                    }
                    if (position != -1) {
                        mGridImageAdapter.notifyItemRemoved(position);
                        mGridImageAdapter.notifyItemRangeChanged(position, selectList.size());
                    }
                }
            }
        });

        mTvSell.setOnClickListener(v -> {
            showSellDialog();
        });
        // Current values are shown as hints; savePartEdit uses a hint whenever its field is left
        // empty.
        tvNumber.setHint(FormatUtils.doubleToString(orderPartListBean.getCounts()) + "");
        tvPrice.setHint(orderPartListBean.getPrice() + "");
        tvinPrice.setHint(orderPartListBean.getInPrice() + "");
        tvNumber.addTextChangedListener(new DecimalsTextWatcher(tvNumber));
        //配件单价不能为负数
        InputFilter[] priceFilter = new InputFilter[]{
                new CashierInputFilter()
        };
        tvPrice.setFilters(priceFilter);
        tvinPrice.setFilters(priceFilter);
        // Source "0" parts hide the ask-price choice.
        if (orderPartListBean.getSource().equals("0")) {
            llAskPrice.setVisibility(View.GONE);
        }

        mPartEditDialog = new AlertDialog.Builder(getContext()).setView(view).create();
        mPartEditDialog.setCanceledOnTouchOutside(false);

        tvCancel.setOnClickListener(v -> {
            if (mPartEditDialog != null && mPartEditDialog.isShowing()) {
                mPartEditDialog.dismiss();
            }
            mSelectCouponBean = null;
        });

        // The radio writes the source straight into the part in totalList, "1" for yes and "2" for
        // no, and locks or unlocks the same four fields. This happens at once, so cancelling the
        // dialog does not undo it.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yes:
                        totalList.get(mPosition).getOrderPartList().get(partFeePosition).setSource("1");
                        mEtPartModel.setEnabled(false);
                        mTvSell.setEnabled(false);
                        mEtPartSupplier.setEnabled(false);
                        mEtRemark.setEnabled(false);
                        break;
                    case R.id.rb_no:
                        totalList.get(mPosition).getOrderPartList().get(partFeePosition).setSource("2");
                        mEtPartModel.setEnabled(true);
                        mTvSell.setEnabled(true);
                        mEtPartSupplier.setEnabled(true);
                        mEtRemark.setEnabled(true);
                        break;
                }
            }
        });
        // Starts the coupon picker in part mode (type 1, no group, amount 0); the pick returns
        // under REQUESTCODE_10.
        mLlCoupon.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), SelectCouponActivity.class);
            intent.putExtra("groupName", "");
            intent.putExtra("itemAmount", 0);
            intent.putExtra("oid", showBean.getOid());
            intent.putExtra("type", 1);
            startActivityForResult(intent, REQUESTCODE_10);
        });
        tvSubmit.setOnClickListener(new ServiceInfoPartClickListener(this, tvPrice, tvNumber, mEtPartModel, mEtUnit, mEtPartSupplier, mEtRemark, tvinPrice, orderPartListBean));
        mPartEditDialog.show();
    }

    /**
     * Applies the part dialog to the part at mPosition and partFeePosition. Price and count each
     * need text or a hint. Unit changes only when non-empty, while model, supplier and remark are
     * written even when empty. A new salesperson replaces the sale fields; a coupon pick sets id,
     * amount and type, and no pick clears them. Empty price, count and purchase price fall back to
     * their hints before parsing.
     */
    public void savePartEdit(ClearEditText tvPrice, ClearEditText tvNumber, ClearEditText mEtPartModel, ClearEditText mEtUnit,
                             ClearEditText mEtPartSupplier, ClearEditText mEtRemark, ClearEditText tvinPrice, ServiceInfoBean.OrderItemsBean.OrderPartListBean orderPartListBean, View view) {
        AppConst.saveInfo = true;
        String price = tvPrice.getText().toString();
        String hintPrice = tvPrice.getHint().toString();
        String number = tvNumber.getText().toString();
        String hintNumber = tvNumber.getHint().toString();
        String model = mEtPartModel.getText().toString();
        String unit = mEtUnit.getText().toString();
        String partSupplier = mEtPartSupplier.getText().toString();
        String remark = mEtRemark.getText().toString();
        String inPrice = tvinPrice.getText().toString();//进价
        String hintPrice1 = tvinPrice.getHint().toString();//进价

        if ((price.isEmpty() && hintPrice.isEmpty()) || (number.isEmpty() && hintNumber.isEmpty())) {
            UIUtils.showToast("请输入价格或数量");
            return;
        }

        if (!TextUtils.isEmpty(unit)) {
            totalList.get(mPosition).getOrderPartList().get(partFeePosition).setUnit(unit);
        }
        totalList.get(mPosition).getOrderPartList().get(partFeePosition).setModel(model);
        totalList.get(mPosition).getOrderPartList().get(partFeePosition).setSupplierName(partSupplier);
        totalList.get(mPosition).getOrderPartList().get(partFeePosition).setPartRemark(remark);
        if (mSelectSellMan != null) {
            totalList.get(mPosition).getOrderPartList().get(partFeePosition).setSaleId(mSelectSellMan.getId());
            totalList.get(mPosition).getOrderPartList().get(partFeePosition).setSaleName(mSelectSellMan.getRealName());
        }

        if (mSelectCouponBean != null) {
            totalList.get(mPosition).getOrderPartList().get(partFeePosition).setCustomerCouponId(mSelectCouponBean.getId());
            totalList.get(mPosition).getOrderPartList().get(partFeePosition).setCouponPriced(mSelectCouponBean.getDiscountPrice());
            totalList.get(mPosition).getOrderPartList().get(partFeePosition).setCouponType(mSelectCouponBean.getType());
            mSelectCouponBean = null;
        } else {
            totalList.get(mPosition).getOrderPartList().get(partFeePosition).setCustomerCouponId(0);
            totalList.get(mPosition).getOrderPartList().get(partFeePosition).setCouponPriced(0);
            totalList.get(mPosition).getOrderPartList().get(partFeePosition).setCouponType("");
        }

        if (price.isEmpty()) {
            price = hintPrice;
        }
        if (number.isEmpty()) {
            number = hintNumber;
        }
        if (inPrice.isEmpty()) {
            inPrice = hintPrice1;
        }

        if (mPartEditDialog != null && mPartEditDialog.isShowing()) {
            mPartEditDialog.dismiss();
        }
        if (!TextUtils.isEmpty(price)) {
            totalList.get(mPosition).getOrderPartList().get(partFeePosition).setPrice(Double.valueOf(price));
        }
        if (!TextUtils.isEmpty(number)) {
            totalList.get(mPosition).getOrderPartList().get(partFeePosition).setCounts(Float.valueOf(number));
        }
        if (!TextUtils.isEmpty(inPrice)) {
            totalList.get(mPosition).getOrderPartList().get(partFeePosition).setInPrice(Double.valueOf(inPrice));
        }
        if (mProjectAdapter != null) {
            mProjectAdapter.setData(totalList);
        }
        // Totals are recomputed before the pictures are rebuilt, since pictures do not affect
        // fees.
        setPrice(totalList);
        // The part's picture list is emptied in place and refilled from selectList: http URLs
        // become picture entries at once, while local files are uploaded and only added when
        // saveFileSuccess reaches savePartInfo.
        List<ServiceInfoBean.OrderItemsBean.OrderPartListBean.PartPicturesBean> pictures = totalList.get(mPosition).getOrderPartList().get(partFeePosition).getPartPictures();
        if (pictures != null) {
            totalList.get(mPosition).getOrderPartList().get(partFeePosition).getPartPictures().clear();
        } else {
            pictures = new ArrayList<>();
        }

        List<LocalMedia> tmpLoacalList = new ArrayList<>();
        if (selectList.size() > 0) {
            for (LocalMedia bean : selectList
            ) {
                String picturePath = bean.getPath();
                if (bean.getCompressPath() != null) {
                    picturePath = bean.getCompressPath();
                }
                // Entries without an http prefix are local files. Each one gets the current time
                // drawn onto it, is saved as a new image and is queued for upload. A file that
                // cannot be decoded or saved is dropped.
                if (!picturePath.startsWith("http")) {
                    File file = new File(bean.getPath());
                    Bitmap bitmap = BitmapFactory.decodeFile(bean.getPath());
                    if (bitmap != null) {
                        // The TimeSet.getDate2() text is drawn green, size 25, at offset 10,10,
                        // and the stamped bitmap is saved under the original file name; the
                        // returned path replaces path, compress path and cut path so the upload
                        // sends the stamped copy.
                        Bitmap bitmap1 = ImageUtil.drawTextToLeftTop(getContext(), bitmap, TimeSet.getDate2(), 25, Color.GREEN, 10, 10);
                        String imagePath = ImageUtil.saveBitmap(getContext(), bitmap1, file.getName());
                        if (imagePath == null) {
                            continue;
                        }
                        bean.setPath(imagePath);
                        bean.setCompressPath(imagePath);
                        bean.setCutPath(imagePath);
                        tmpLoacalList.add(bean);
                    }
                } else {
                    ServiceInfoBean.OrderItemsBean.OrderPartListBean.PartPicturesBean partPicturesBean = new ServiceInfoBean.OrderItemsBean.OrderPartListBean.PartPicturesBean();
                    partPicturesBean.setGid(orderPartListBean.getGid());
                    partPicturesBean.setOid(orderPartListBean.getOid());
                    partPicturesBean.setPicUrl(picturePath);
                    pictures.add(partPicturesBean);
                }
            }
        }
        // Uploads start only after the loop, one presenter call per stamped file.
        for (int i = 0; i < tmpLoacalList.size(); i++) {
            LocalMedia bean = tmpLoacalList.get(i);
            mPresenter.uploadFile(bean.getPath());
        }
        totalList.get(mPosition).getOrderPartList().get(partFeePosition).setPartPictures(pictures);
        autoSaveInfo();

    }

    /**
     * Grid adapter of the open part dialog; null until showPartDialog first runs, which the 10001
     * result checks.
     */
    public GridImageAdapter mGridImageAdapter;
    /**
     * Pictures shown in the part dialog; rebuilt by showPartDialog and by the picker result under
     * 10001.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    public int maxSelectNum = 6;
    /**
     * Coupon labels of the open project and part dialogs, updated by the coupon picker results.
     */
    public TextView mTvProjectCoupon;
    public TextView mTvPartCoupon;
    /**
     * Coupon picked in whichever editor is open. Both editors share this field and reset it on
     * opening, so a pick never carries over to the next dialog.
     */
    public AllCouponResponse.DataBean.CouponBean mSelectCouponBean;
    /**
     * Whole-order coupon waiting for its project row; set before addProject under REQUESTCODE_12,
     * then consumed and cleared in addProjectSuccess.
     */
    public AllCouponResponse1.DataBean.UserCouponVOListBean.CouponListBean mCouponListBean;

    /**
     * Lists salesperson names from the presenter, which must return a non-null list, in a bottom
     * sheet; nothing opens when it is empty. The names are copied in list order, so a tapped
     * position maps straight back into sellManList to set mSelectSellMan and the seller label.
     */
    public void showSellDialog() {
        List<String> mList = new ArrayList<>();
        List<SellManResponse.DataBean> sellManList = mPresenter.getSellManList();
        for (int i = 0; i < sellManList.size(); i++) {
            mList.add(sellManList.get(i).getRealName());
        }
        if (mList.size() == 0) {
            return;
        }

        if (bottomDialog == null) {
            bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        }

        //载入视图
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_dialog_layout, null);
        ListView lv = contentView.findViewById(R.id.lv);
        TextView title = contentView.findViewById(R.id.title_tv);
        final TextView title_cancel = contentView.findViewById(R.id.txt_cancel);
        ListViewAdapter adapter = new ListViewAdapter(getActivity());
        lv.setAdapter(adapter);
        adapter.setDataList(mList);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (bottomDialog != null && bottomDialog.isShowing())
                    bottomDialog.dismiss();
                mSelectSellMan = sellManList.get(position);
                if (mTvSell != null)
                    mTvSell.setText(mList.get(position));
            }
        });

        title_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });

        bottomDialog.setContentView(contentView);
        // 获取Dialog布局参数
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The sheet is 16dp narrower than the screen and sits 8dp above the bottom edge.
        lp.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        lp.bottomMargin = ScreenUtils.dp2px(8);
        contentView.setLayoutParams(lp);
        // 设置点击外围可取消
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        bottomDialog.show();
    }

    /**
     * Handles a finished upload from saveFileSuccess by appending its path as a picture of the
     * part at mPosition and partFeePosition, so those indexes must still name the same part when
     * the event arrives. A null media only reattaches the existing list.
     */
    private void savePartInfo(LocalMedia t) {
        ServiceInfoBean.OrderItemsBean orderItemsBean = totalList.get(mPosition);
        ServiceInfoBean.OrderItemsBean.OrderPartListBean itemsBean = orderItemsBean.getOrderPartList().get(partFeePosition);
        List<ServiceInfoBean.OrderItemsBean.OrderPartListBean.PartPicturesBean> partPictures = itemsBean.getPartPictures();
        if (partPictures == null) {
            partPictures = new ArrayList<>();
        }
        if (t != null) {
            ServiceInfoBean.OrderItemsBean.OrderPartListBean.PartPicturesBean partPicturesBean = new ServiceInfoBean.OrderItemsBean.OrderPartListBean.PartPicturesBean();
            partPicturesBean.setGid(orderItemsBean.getGid());
            partPicturesBean.setOid(orderItemsBean.getOid());
            partPicturesBean.setPicUrl(t.getPath());
            partPictures.add(partPicturesBean);
        }
        totalList.get(mPosition).getOrderPartList().get(partFeePosition).setPartPictures(partPictures);
        if (mProjectAdapter != null) {
            mProjectAdapter.setData(totalList);
        }
        showBean.setOrderItems(totalList);
    }

    /**
     * Handles the bound buttons; several stop early when AppConst.modify is off or the order is
     * locked.
     */
    @OnClick({R.id.mIvAddPart, R.id.mIvDeleteOrderCombo3, R.id.mIvDeleteOrderCombo2, R.id.mIvDeleteOrderCombo, R.id.mIvShowPurchasingPrice, R.id.add_project, R.id.ll_zhijian_enter, R.id.tv_submit, R.id.mIvCombo, R.id.mIvMoreAction, R.id.tv_frq, R.id.mIvBanPen})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.mIvBanPen:
                // Opens the order's web page at the shop server URL followed by app_h5?oid= and
                // the order id.
                String shopServerUrl = ApiRetrofit.getInstance().getShopServerUrl();
                int oid = showBean.getOid();
                WebActivity.nativeTo(getActivity(), "", shopServerUrl + "app_h5?oid=" + oid, showBean.getOid());
                autoSaveInfo();
                break;
            case R.id.mIvAddPart:
                // Starts the part picker without a target row; the result, under
                // REQUESTCODE_DIRECT_ADD_PART, goes into the 更换配件 row through addPart.
                Intent intent6 = new Intent(getContext(), CustomerSelectPartActivity.class);
                intent6.putExtra("carNo", showBean.getCarNo());
                intent6.putExtra("carVin", carVin);
                intent6.putExtra("maxIndex", maxIndex);
                startActivityForResult(intent6, REQUESTCODE_DIRECT_ADD_PART);
                break;
            case R.id.tv_frq:
                if (isLock) {
                    UIUtils.showToast("工单已被锁定");
                    return;
                }
                // Quotation needs a saved order. After a successful save it opens PartRFQActivity
                // with the items; otherwise it posts saveOidSuccess and sets saveOrderInfo to 2,
                // so the later saveOrderInfo event opens the quotation screen once the save
                // succeeds.
                if (AppConst.saveOrderInfoSuccess) {
                    if (showBean != null) {
                        List<ServiceInfoBean.OrderItemsBean> orderItems = showBean.getOrderItems();
                        if (orderItems != null && orderItems.size() > 0) {
                            Intent intent9 = new Intent(getActivity(), PartRFQActivity.class);
                            intent9.putExtra("orderItems", (Serializable) orderItems);
                            startActivity(intent9);
                        }
                    }
                } else {
                    EventBus.getDefault().post(new SuccessEven("saveOidSuccess"));
                    AppConst.saveInfo = false;
                    AppConst.saveOrderInfo = 2;
                }
                break;
            case R.id.mIvMoreAction:
                showActionDialog();
                break;
            case R.id.mIvCombo:
                if (!AppConst.modify) {
                    return;
                }
                Intent intent4 = new Intent(getActivity(), CustomerMealListActivity.class);
                intent4.putExtra("customerId", customerId);
                intent4.putExtra("customerPhone", customerPhone);
                intent4.putExtra("carNo", carNo);
                intent4.putExtra("basicBean", basicBean);
                intent4.putExtra("from", CustomerMealListActivity.FORM_ORDER);
                startActivityForResult(intent4, REQUESTCODE_04);
                AppConst.saveInfo = true;
                break;
            case R.id.ll_zhijian_enter:
                if (!AppConst.modify) {
                    return;
                }
                // Starts the checker picker with the current checkUserId; the choice returns under
                // REQUESTCODE_03.
                showBean.getItemDispatch();
                int checkUserId = showBean.getCheckUserId();
                Intent intent3 = new Intent(getActivity(), SelectCensorActivity.class);
                intent3.putExtra("checkUserId", checkUserId);
                startActivityForResult(intent3, REQUESTCODE_03);
                AppConst.saveInfo = true;
                break;
            case R.id.add_project:
                if (!AppConst.modify) {
                    return;
                }
                // Starts the project picker; the picked projects return under
                // REQUESTCODE_ADD_PROJECT and become labour rows.
                Intent intent5 = new Intent(getActivity(), CustomerSelectProjectActivity.class);
                intent5.putExtra("formType", "0");
                startActivityForResult(intent5, REQUESTCODE_ADD_PROJECT);
                AppConst.saveInfo = true;
                break;
            case R.id.tv_submit:
                if (isLock) {
                    UIUtils.showToast("工单已被锁定");
                    return;
                }
                // Posts saveOidSuccess and clears the unsaved flag. This fragment's own
                // saveWorkInfo runs when saveBasicInfoSuccess01 or saveDamageInfoSuccess arrives.
                EventBus.getDefault().post(new SuccessEven("saveOidSuccess"));
                AppConst.saveInfo = false;
                break;
            case R.id.mIvShowPurchasingPrice:
                // Flips the shared purchase price flag, redraws every row so they reflect it, and
                // shows or hides the profit line with the matching icon.
                AppConst.isShowPurchasingPrice = !AppConst.isShowPurchasingPrice;
                mProjectAdapter.notifyDataSetChanged();
                if (AppConst.isShowPurchasingPrice) {
                    mIvShowPurchasingPrice.setImageResource(R.drawable.hide);
                    mLlAmountProfits.setVisibility(View.VISIBLE);
                } else {
                    mIvShowPurchasingPrice.setImageResource(R.drawable.show);
                    mLlAmountProfits.setVisibility(View.GONE);
                }
                break;
            case R.id.mIvDeleteOrderCombo:
            case R.id.mIvDeleteOrderCombo2:
            case R.id.mIvDeleteOrderCombo3:
                if (isLock) {
                    UIUtils.showToast("工单已被锁定");
                    return;
                }
                // Maps the pressed delete button to its package slot, 0 to 2, matching the slots
                // filled by updataCombosView.
                int index = 0;
                if (view.getId() == R.id.mIvDeleteOrderCombo) {
                    index = 0;
                } else if (view.getId() == R.id.mIvDeleteOrderCombo2) {
                    index = 1;
                } else {
                    index = 2;
                }
                showDeleteOrderComboDialog(index);
                break;
        }
    }

    /**
     * Asks for confirmation, then asks the presenter to delete the package at index by its
     * comboCustomerId; the list only changes when deleteOrderComboSuccess returns that id. An
     * index past the end opens nothing.
     */
    private void showDeleteOrderComboDialog(int index) {
        List<OrderDetailResponse.DataBean.OrderComboDTOBean> orderComboDTOS = showBean.getOrderComboDTOS();
        if (orderComboDTOS != null && orderComboDTOS.size() > index) {
            ShowDialog dialog = new ShowDialog();
            dialog.showCustomDialog4(getActivity(), "提示", "确认删除此套餐吗?", "确认", "取消", new ShowDialog.OnBottomClickListener() {
                @Override
                public void positive() {

                    mPresenter.deleteOrderCombo(showBean.getOid(), orderComboDTOS.get(index).getComboCustomerId());

                }

                @Override
                public void negtive() {

                }
            });
        }
    }

    /**
     * Row that receives parts in setPartData; set by the add-part tap, addPart, the
     * addProjectSuccess search and insert_scheme.
     */
    public int mProjectPosition;

    /**
     * Attaches mPartList to the first row named 更换配件: rows [A, 更换配件] set mProjectPosition to 1.
     * Without such a row it asks the server to create that project with price 0 and a fixed group,
     * sets isAddPart and leaves mPartList in place, and the addProjectSuccess handler finishes the
     * job.
     */
    private void addPart() {
        LogUtils.d(TAG, "addPart: ");
        int position = -1;
        ServiceInfoBean.OrderItemsBean pBean = null;
        for (ServiceInfoBean.OrderItemsBean projectBean : totalList) {
            position++;
            String itemName = projectBean.getItemName();
            if ("更换配件".equals(itemName)) {
                mProjectPosition = position;
                pBean = projectBean;
                break;
            }
        }
        if (pBean == null) {
            LogUtils.d(TAG, "addPart: pBean is  null ");
            Map<String, Object> map = new HashMap<>();
            map.put("gid", UserCache.getGid());
            map.put("item", "更换配件");
            map.put("standPrice", 0);
            map.put("groupId", 972);
            map.put("groupName", "机修");
            isAddPart = true;
            mPresenter.addProject(map);
        } else {
            setPartData(mPartList);
            autoSaveInfo();
            mPartList.clear();
        }
    }

    private void autoSaveInfo() {
        LogUtils.d(TAG, "autoSaveInfo: ");
    }


    /**
     * Copies the latest setPrice totals into showBean (actual and receivable both totalFee,
     * timePrice the part labour fee), sets status 0, and sends showBean as a fastjson string
     * together with the bean to the presenter. Totals reflect the last setPrice call, so any
     * change must have been recomputed first.
     */
    public void saveWorkInfo() {
        showBean.setAmountActual(totalFee);
        showBean.setAmountReceivable(totalFee);
        showBean.setTimePrice(partWorkFee);
        showBean.setStatus(0);
        Object toJSON = JSON.toJSON(showBean);
        mPresenter.saveWorkInfo(toJSON.toString(), showBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results carrying an Intent are handled; cancelled pickers and empty
        // results change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {

                switch (requestCode) {
                    case REQUESTCODE_DIRECT_ADD_PART:
                        // Marks the saved state stale, replaces mPartList with the picked parts
                        // and takes the picker's maxIndex, keeping the old value if the extra is
                        // missing.
                        AppConst.saveOrderInfoSuccess = false;
                        mPartList.clear();
                        maxIndex = data.getIntExtra("maxIndex", maxIndex);
                        List<PartListResponse.DataBean> partList = (List<PartListResponse.DataBean>) data.getSerializableExtra("data");
                        mPartList.addAll(partList);
                        addPart();
                        break;
                    case REQUESTCODE_04:
                        // Package items become rows with isCombo 0, price 0 and count 1, so they
                        // add nothing to labour; they are staged as mealList and merged by
                        // dataInit.
                        List<CustomerMealListResponse.DataBean.ComboItemListBean> comboItemList = (List<CustomerMealListResponse.DataBean.ComboItemListBean>) data.getSerializableExtra("data");
                        if (comboItemList != null) {
                            mealList.clear();
                            int size = comboItemList.size();
                            for (int i = 0; i < size; i++) {
                                CustomerMealListResponse.DataBean.ComboItemListBean comboItemListBean = comboItemList.get(i);
                                ServiceInfoBean.OrderItemsBean orderItemsBean = new ServiceInfoBean.OrderItemsBean();
                                orderItemsBean.setCarNo(carNo);
                                orderItemsBean.setStandPrice(0);
                                orderItemsBean.setComboCustomerId(comboItemListBean.getComboCustomerId());
                                orderItemsBean.setGid(comboItemListBean.getGid());
                                orderItemsBean.setItemId(comboItemListBean.getItemId());
                                orderItemsBean.setItemName(comboItemListBean.getItemName());
                                orderItemsBean.setOid(UserCache.getCustomerOid());
                                orderItemsBean.setIsCombo(0);
                                orderItemsBean.setCounts(1);
                                mealList.add(orderItemsBean);
                            }
                        }
                        mMap.put("mealList", mealList);
                        dataInit();
                        break;
                    case REQUESTCODE_ADD_PROJECT:
                        // Each picked project becomes a labour row with isCombo 1. A numeric
                        // standPrice string is parsed, a non-numeric one gives 0, and a null one
                        // leaves the bean's default.
                        List<ProjectListResponse.DataBean> alist = (List<ProjectListResponse.DataBean>) data.getSerializableExtra("data");
                        if (alist != null) {
                            projectList.clear();
                            int size = alist.size();
                            for (int i = 0; i < size; i++) {
                                ProjectListResponse.DataBean dataBean = alist.get(i);
                                ServiceInfoBean.OrderItemsBean orderItemsBean = new ServiceInfoBean.OrderItemsBean();
                                orderItemsBean.setCarNo(carNo);
                                if (dataBean.getStandPrice() != null) {
                                    String standPrice = dataBean.getStandPrice();
                                    boolean numeric = FormatUtils.isNumeric(standPrice);
                                    if (!numeric) {
                                        orderItemsBean.setStandPrice(0);
                                    } else {
                                        double aDouble = Double.valueOf(dataBean.getStandPrice().equals(null) ? "0" : dataBean.getStandPrice());
                                        orderItemsBean.setStandPrice(aDouble);
                                    }
                                }
                                orderItemsBean.setComboCustomerId(0);
                                orderItemsBean.setGid(dataBean.getGid());
                                orderItemsBean.setItemId(dataBean.getId());
                                orderItemsBean.setItemName(dataBean.getItem());
                                orderItemsBean.setOid(UserCache.getCustomerOid());
                                orderItemsBean.setIsCombo(1);
                                orderItemsBean.setCounts(dataBean.getCounts());
                                orderItemsBean.setGroupId(dataBean.getGroupId());
                                orderItemsBean.setGroupName(dataBean.getGroupName());
                                projectList.add(orderItemsBean);
                            }
                        }
                        mMap.put("projectList", projectList);
                        dataInit();
                        autoSaveInfo();
                        break;
                    case REQUESTCODE_ADD_PART:
                        // Parts picked from a row's add button go onto the row stored in
                        // mProjectPosition when the picker was opened.
                        AppConst.saveOrderInfoSuccess = false;
                        maxIndex = data.getIntExtra("maxIndex", maxIndex);
                        List<PartListResponse.DataBean> dataList = (List<PartListResponse.DataBean>) data.getSerializableExtra("data");
                        setPartData(dataList);
                        autoSaveInfo();
                        break;
                    case REQUESTCODE_03:
                        // 选中的质检员（选择页只带回一人）随工单保存
                        List<PersonnelListResponse.DataBean> censors = (List<PersonnelListResponse.DataBean>) data.getSerializableExtra("data");
                        showBean.setCheckUserId(censors.get(0).getWorkerId());
                        break;
                    case REQUESTCODE_07:
                        // Checked workers are stamped with the row's item id before setWorker
                        // copies them; isAll asks for the same workers on every row of the same
                        // group.
                        workerBean2 = (List<ServiceInfoBean.OrderItemsBean.OrderDispatchListBean>) data.getSerializableExtra("data");
                        boolean isAll = data.getBooleanExtra("isAll", false);
                        if (workerBean2 != null) {
                            for (int i = 0; i < workerBean2.size(); i++) {
                                if (workerBean2.get(i).isCheck()) {
                                    workerBean2.get(i).setItemId(totalList.get(mWorkerPosition).getItemId());
                                }
                            }
                        }
                        setWorker(isAll);
                        break;
                    case REQUESTCODE_08:
                        AppConst.saveOrderInfoSuccess = false;
                        // An activity record becomes one row whose activityPartId holds the record
                        // id; that non-zero id sends later add-part taps to the activity part
                        // list.
                        MyActivityTakeRecordResponse.DataBean dataBean = (MyActivityTakeRecordResponse.DataBean) data.getSerializableExtra("data");
                        if (dataBean != null) {
                            projectList.clear();
                            ServiceInfoBean.OrderItemsBean orderItemsBean = new ServiceInfoBean.OrderItemsBean();
                            orderItemsBean.setCarNo(carNo);
                            orderItemsBean.setStandPrice(0);
                            orderItemsBean.setComboCustomerId(0);
                            orderItemsBean.setGid(0);
                            orderItemsBean.setItemId(0);
                            orderItemsBean.setItemName(dataBean.getItemName());
                            orderItemsBean.setOid(UserCache.getCustomerOid());
                            orderItemsBean.setActivityPartId(dataBean.getId());
                            orderItemsBean.setIsCombo(1);
                            orderItemsBean.setCounts(1);
                            projectList.add(orderItemsBean);
                            mMap.put("projectList", projectList);
                            dataInit();
                        }
                        break;
                    case 10001:
                        // Photo picker result. selectList is rebuilt from the returned paths,
                        // keeping only those that do not start with http, so saved remote pictures
                        // are left out of it. Nothing happens until the part dialog has created
                        // its grid adapter.
                        if (mGridImageAdapter != null) {
                            selectList.clear();
                            ArrayList<String> imageList = data.getStringArrayListExtra("selectItems");
                            for (int i = 0; i < imageList.size(); i++) {
                                String imagePath = imageList.get(i);
                                if (!imagePath.startsWith("http")) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(imagePath);
                                    localMedia.setCompressPath(imagePath);
                                    localMedia.setCutPath(imagePath);
                                    selectList.add(localMedia);
                                }

                            }
                            mGridImageAdapter.setList(selectList);
                            mGridImageAdapter.notifyDataSetChanged();
                        }

                        break;
                    case REQUESTCODE_10: //配件优惠券
                        // The stored pick may be null, which savePartEdit treats as removing the
                        // part's coupon. The label updates only while the part dialog is showing;
                        // types other than 1 to 4 leave its text unchanged.
                        mSelectCouponBean = (AllCouponResponse.DataBean.CouponBean) data.getSerializableExtra("data");
                        if (mPartEditDialog != null && mPartEditDialog.isShowing()) {
                            if (mTvPartCoupon != null) {
                                if (mSelectCouponBean == null) {
                                    mTvPartCoupon.setText("");
                                    mTvPartCoupon.setTextColor(getResources().getColor(R.color.color_333333));
                                } else {
                                    if ("1".equals(mSelectCouponBean.getType())) {
                                        mTvPartCoupon.setText("现金券 -¥" + mSelectCouponBean.getDiscountPrice());
                                    }

                                    if ("2".equals(mSelectCouponBean.getType())) {
                                        mTvPartCoupon.setText("折扣券 " + mSelectCouponBean.getDiscountPrice() + "折");
                                    }

                                    if ("3".equals(mSelectCouponBean.getType()) || "4".equals(mSelectCouponBean.getType())) {
                                        mTvPartCoupon.setText("免费券");
                                    }
                                    mTvPartCoupon.setTextColor(getResources().getColor(R.color.color_ff0000));
                                }
                            }
                        }

                        break;
                    case REQUESTCODE_11: //工时费优惠券
                        // Same handling for the project editor; a null pick makes saveProjectEdit
                        // clear the row's coupon.
                        mSelectCouponBean = (AllCouponResponse.DataBean.CouponBean) data.getSerializableExtra("data");
                        if (mProjectEditDialog != null && mProjectEditDialog.isShowing()) {
                            if (mTvProjectCoupon != null) {
                                if (mSelectCouponBean == null) {
                                    mTvProjectCoupon.setText("");
                                    mTvProjectCoupon.setTextColor(getResources().getColor(R.color.color_333333));
                                } else {
                                    if ("1".equals(mSelectCouponBean.getType())) {
                                        mTvProjectCoupon.setText("现金券 -¥" + mSelectCouponBean.getDiscountPrice());
                                    }

                                    if ("2".equals(mSelectCouponBean.getType())) {
                                        mTvProjectCoupon.setText("折扣券 " + mSelectCouponBean.getDiscountPrice() + "折");
                                    }

                                    if ("3".equals(mSelectCouponBean.getType()) || "4".equals(mSelectCouponBean.getType())) {
                                        mTvProjectCoupon.setText("免费券");
                                    }
                                    mTvProjectCoupon.setTextColor(getResources().getColor(R.color.color_ff0000));
                                }
                            }
                        }
                        break;
                    case REQUESTCODE_12: //选择优惠券
                        // Whole-order coupon. It is rejected, and onActivityResult left at once,
                        // when any row already holds the same coupon id; otherwise it is kept in
                        // mCouponListBean and a project with the coupon's item, price and group is
                        // created on the server. The row itself is built in addProjectSuccess.
                        AllCouponResponse1.DataBean.UserCouponVOListBean.CouponListBean couponListBean = (AllCouponResponse1.DataBean.UserCouponVOListBean.CouponListBean) data.getSerializableExtra("data");
                        if (couponListBean != null) {
                            List<ServiceInfoBean.OrderItemsBean> items = showBean.getOrderItems();
                            if (items != null && items.size() > 0) {
                                for (int i = 0; i < items.size(); i++) {
                                    ServiceInfoBean.OrderItemsBean orderItemsBean = items.get(i);
                                    if (orderItemsBean != null) {
                                        if (orderItemsBean.getCustomerCouponId() != 0 && orderItemsBean.getCustomerCouponId() == couponListBean.getId()) {
                                            ToastUtils.showOnceToast("该券已添加!");
                                            return;
                                        }
                                    }
                                }

                            }
                            mCouponListBean = couponListBean;
                            Map<String, Object> map = new HashMap<>();
                            map.put("gid", UserCache.getGid());
                            map.put("item", couponListBean.getItem());
                            map.put("standPrice", couponListBean.getStandPrice());
                            map.put("groupId", couponListBean.getGroupId());
                            map.put("groupName", couponListBean.getGroupName());
                            mPresenter.addProject(map);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Moves every staged list from mMap into totalList, skipping a list only when totalList
     * already contains all its beans by equals, and removes each key through the iterator so the
     * map ends empty. Example: staged [A] with totalList [B] gives [B, A]; staging the same [A]
     * again adds nothing. Then showBean, the adapter and the totals are refreshed.
     */
    private void dataInit() {
        Iterator it = mMap.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if (!totalList.containsAll(mMap.get(key))) {
                totalList.addAll(mMap.get(key));
            }
            it.remove();
        }
        showBean.setOrderItems(totalList);
        if (mProjectAdapter != null) {
            mProjectAdapter.setData(showBean.getOrderItems());
        }
        setPrice(totalList);
    }

    public List<ServiceInfoBean.OrderItemsBean> getOrderItems() {
        return showBean.getOrderItems();
    }

    public int projectFeePosition;
    public TextView  mTvSell;
    /**
     * Converts picked parts into order parts and appends them to the part list of row
     * mProjectPosition, keeping the row's existing parts; a null part list is replaced with a new
     * one. totalList is first re-pointed at showBean's items. A null dataList changes nothing
     * beyond that re-pointing.
     */
    private void setPartData(List<PartListResponse.DataBean> dataList) {
        List<ServiceInfoBean.OrderItemsBean> orderItems = showBean.getOrderItems();
        totalList = orderItems;
        if (totalList != null) {
            if (totalList.size() > mProjectPosition) {
                orderPartsBeanList = totalList.get(mProjectPosition).getOrderPartList();
            }
        }

        if (orderPartsBeanList == null) {
            orderPartsBeanList = new ArrayList<>();
        }
        if (dataList != null) {
            int size = dataList.size();
            for (int i = 0; i < size; i++) {
                ServiceInfoBean.OrderItemsBean.OrderPartListBean orderPartsBean = new ServiceInfoBean.OrderItemsBean.OrderPartListBean();
                PartListResponse.DataBean dataBean = dataList.get(i);
                orderPartsBean.setBrand(dataBean.getModel());
                orderPartsBean.setModel(dataBean.getModel());
                orderPartsBean.setCounts(dataBean.getCount());
                orderPartsBean.setGid(dataBean.getGid());
                orderPartsBean.setId(dataBean.getId());
                orderPartsBean.setImageUrl(dataBean.getImageUrl());
                // Purchase price comes from getExceeds and sell price from getSellPrice; brand and
                // model both take getModel.
                orderPartsBean.setInPrice(dataBean.getExceeds());
                orderPartsBean.setItemId(totalList.get(mProjectPosition).getItemId());
                orderPartsBean.setOid(totalList.get(mProjectPosition).getOid());
                orderPartsBean.setPartId(dataBean.getId());
                orderPartsBean.setPartName(dataBean.getPartName());
                orderPartsBean.setPartNo(dataBean.getPartNo());
                orderPartsBean.setPrice(dataBean.getSellPrice());
                orderPartsBean.setActivityPartId(dataBean.getActivityPartId());
                orderPartsBean.setAlaisName(dataBean.getAlaisName());
                // A factory part name (flag 1) gives source "2" whatever the gid; otherwise gid
                // −99 gives "1" and any other gid "0". Example: gid −99 with flag 0 gives "1", gid
                // 5 with flag 0 gives "0".
                if (dataBean.getGid() == -99) {
                    if (dataBean.getIsFactioryPartName() == 1) {
                        orderPartsBean.setSource("2");
                    } else {
                        orderPartsBean.setSource("1");
                    }
                } else {
                    if (dataBean.getIsFactioryPartName() == 1) {
                        orderPartsBean.setSource("2");
                    } else {
                        orderPartsBean.setSource("0");
                    }
                }
                orderPartsBean.setTimePrice(dataBean.getTimePrice());
                orderPartsBean.setUnit(dataBean.getUnit());
                orderPartsBean.setTotal(dataBean.getTotal());
                // The second setTimePrice wins, so added parts start with no labour fee.
                orderPartsBean.setTimePrice(0);
                orderPartsBeanList.add(orderPartsBean);
            }
            showBean.getOrderItems().get(mProjectPosition).setOrderPartList(orderPartsBeanList);
            if (mProjectAdapter != null) {
                mProjectAdapter.setData(showBean.getOrderItems());
            }
            setPrice(totalList);
        }
    }

    /**
     * Workers returned by the personnel picker, consumed by setWorker.
     */
    public List<ServiceInfoBean.OrderItemsBean.OrderDispatchListBean> workerBean2;

    /**
     * Copies the picked workers into new dispatch beans bound to the row's item, gid and oid,
     * drops unchecked ones, and stores the result. i steps back after each removal so the element
     * that slides into place is still checked: A checked, B unchecked, C checked leaves A and C.
     * With isAll every row sharing the chosen row's groupId gets that same list object; an empty
     * or null pick sets the row's dispatch list to null.
     */
    private void setWorker(boolean isAll) {
        if (workerBean2 != null && workerBean2.size() > 0) {
            ServiceInfoBean.OrderItemsBean orderItemsBean = totalList.get(mWorkerPosition);
            List<ServiceInfoBean.OrderItemsBean.OrderDispatchListBean> mOrderDispatchListBeans = new ArrayList<>();
            for (int i = 0; i < workerBean2.size(); i++) {
                ServiceInfoBean.OrderItemsBean.OrderDispatchListBean itemDispatchBean = new ServiceInfoBean.OrderItemsBean.OrderDispatchListBean();
                ServiceInfoBean.OrderItemsBean.OrderDispatchListBean dispatchListBean = workerBean2.get(i);
                itemDispatchBean.setWorkerName(dispatchListBean.getWorkerName());
                itemDispatchBean.setWorkerId(dispatchListBean.getWorkerId());
                itemDispatchBean.setJobType(dispatchListBean.getJobType());
                itemDispatchBean.setGroupId(dispatchListBean.getGroupId());
                itemDispatchBean.setItemId(orderItemsBean.getItemId());
                itemDispatchBean.setGid(orderItemsBean.getGid());
                itemDispatchBean.setOid(orderItemsBean.getOid());
                itemDispatchBean.setCheck(dispatchListBean.isCheck());
                mOrderDispatchListBeans.add(itemDispatchBean);
            }

            for (int i = 0; i < mOrderDispatchListBeans.size(); i++) {
                boolean check = mOrderDispatchListBeans.get(i).isCheck();
                if (!check) {
                    mOrderDispatchListBeans.remove(i);
                    i--;
                }
            }

            if (isAll) {
                ServiceInfoBean.OrderItemsBean bean = showBean.getOrderItems().get(mWorkerPosition);
                for (int i = 0; i < showBean.getOrderItems().size(); i++) {
                    if (showBean.getOrderItems().get(i).getGroupId() == bean.getGroupId()) {
                        showBean.getOrderItems().get(i).setOrderDispatchList(mOrderDispatchListBeans);
                    }
                }
            } else {
                showBean.getOrderItems().get(mWorkerPosition).setOrderDispatchList(mOrderDispatchListBeans);
            }
        } else {
            showBean.getOrderItems().get(mWorkerPosition).setOrderDispatchList(null);
        }
        if (mProjectAdapter != null) {
            mProjectAdapter.setData(showBean.getOrderItems());
        }
    }


    /**
     * Gives every row one red 删除 item on the right side, dp_70 wide and as tall as the row.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
            deleteItem.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
            deleteItem.setText("删除");
            deleteItem.setTextColor(Color.WHITE);
            deleteItem.setWidth(width);
            deleteItem = deleteItem.setHeight(height);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Permission request 110 granted: the picker opens directly.
     */
    @PermissionSuccess(requestCode = 110)
    public void MSuccess() {
        startScan();
    }

    /**
     * Opens the image picker with camera, images only, one media type, up to maxSelectNum,
     * preselecting the current selectList paths. The picked paths come back under request code
     * 10001.
     */
    private void startScan() {
        ArrayList<String> mImageList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            mImageList.add(selectList.get(i).getPath());
        }
        // 打开图片选择器，带上已选中的图片路径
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

    @PermissionSuccess(requestCode = 119)
    public void MTakePhotoSuccess() {
        startScan();
    }

    /**
     * Permission request 110 refused: falls back to the camera permission check below.
     */
    @PermissionFail(requestCode = 110)
    private void MFail() {
        requestMorePermissions();
    }

    /**
     * Checks camera permissions again: already granted opens the picker, a permanent refusal
     * requests them with code 4, and a plain earlier refusal does nothing.
     */
    private void requestMorePermissions() {

        MPermissionUtils.checkMorePermissions((MaintenanceOrderActivity) getActivity(), MPermissionUtils.PERMISSIONS_CAMERA,
                new MPermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        startScan();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        MPermissionUtils.requestMorePermissions((MaintenanceOrderActivity) getActivity(), MPermissionUtils.PERMISSIONS_CAMERA, 4);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 4) {
            MPermissionUtils.onRequestMorePermissionsResult((MaintenanceOrderActivity) getActivity(),
                    MPermissionUtils.PERMISSIONS_CAMERA,
                    new MPermissionUtils.PermissionCheckCallBack() {
                        @Override
                        public void onHasPermission() {
                            startScan();
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDown(String... permission) {
                            ((MaintenanceOrderActivity) getActivity()).showToAppSettingDialog((MaintenanceOrderActivity) getActivity());
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                            ((MaintenanceOrderActivity) getActivity()).showToAppSettingDialog((MaintenanceOrderActivity) getActivity());
                        }
                    });
        }
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Handles the swipe delete item. −1 is the library's right-side direction, where
     * swipeMenuCreator placed it. The row's part list is cleared before the row is removed, then
     * the rows and totals are refreshed.
     */
    public OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu(); // 关闭响应的菜单。
            if (menuBridge.getDirection() == -1) {
                ServiceInfoBean.OrderItemsBean orderItemsBean = totalList.get(adapterPosition);
                if (orderItemsBean != null) {
                    List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> orderPartList = orderItemsBean.getOrderPartList();
                    if (orderPartList != null) {
                        orderPartList.clear();
                    }
                    totalList.remove(orderItemsBean);
                }
                if (mProjectAdapter != null) {
                    mProjectAdapter.setData(totalList);
                }
                setPrice(totalList);
            }
        }
    };

    @Override
    public GridImageAdapter getGridImageAdapter() {
        return mGridImageAdapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven evenClz) {
        String status = evenClz.getStatus() + "";
        switch (status) {
            case "lastSuccess":
                break;
            case "getMaintainListSuccess":
                // Maintenance items requested from the action sheet arrive here and open the
                // selection dialog when any exist.
                List<MaintainListResponse.DataBean> data = (List<MaintainListResponse.DataBean>) evenClz.getData();
                if (data != null && data.size() > 0) {
                    showSelectProjectDialog(data);
                }
                break;
            case "addProjectSuccess":
                // A project created for addPart becomes a 0-price labour row, is merged, and the
                // first 更换配件 row then receives mPartList. Otherwise the project belongs to the
                // pending whole-order coupon, and the row copies that coupon's price, id, amount
                // and type. With neither the flag nor a pending coupon the event is ignored.
                if (isAddPart) {
                    isAddPart = false;
                    projectList.clear();
                    AddProjectResponse.DataBean bean = (AddProjectResponse.DataBean) evenClz.getData();
                    ServiceInfoBean.OrderItemsBean orderItemsBean = new ServiceInfoBean.OrderItemsBean();
                    orderItemsBean.setCarNo(carNo);
                    orderItemsBean.setItemId(bean.getId());
                    orderItemsBean.setActivityPartId(0);
                    orderItemsBean.setStandPrice(0);
                    orderItemsBean.setComboCustomerId(0);
                    orderItemsBean.setGid(basicBean.getGid());
                    orderItemsBean.setItemName(bean.getItem());
                    orderItemsBean.setOid(UserCache.getCustomerOid());
                    orderItemsBean.setIsCombo(1);
                    orderItemsBean.setCounts(1);
                    orderItemsBean.setGroupId(bean.getGroupId());
                    orderItemsBean.setGroupName(bean.getGroupName());
                    projectList.add(orderItemsBean);
                    mMap.put("projectList", projectList);
                    dataInit();
                    int position = -1;
                    for (int i = 0; i < totalList.size(); i++) {
                        ServiceInfoBean.OrderItemsBean orderItemsBean1 = totalList.get(i);
                        if ("更换配件".equals(orderItemsBean1.getItemName())) {
                            position = i;
                            mProjectPosition = position;
                            break;
                        }
                    }
                    if (position >= 0) {
                        LogUtils.d(TAG, "addProjectSuccess: has pBean position = " + position);
                        setPartData(mPartList);
                        autoSaveInfo();
                        mPartList.clear();
                    }
                } else {
                    if (mCouponListBean != null) {
                        projectList.clear();
                        AddProjectResponse.DataBean bean = (AddProjectResponse.DataBean) evenClz.getData();
                        ServiceInfoBean.OrderItemsBean orderItemsBean = new ServiceInfoBean.OrderItemsBean();
                        orderItemsBean.setCarNo(carNo);
                        orderItemsBean.setItemId(bean.getId());
                        orderItemsBean.setActivityPartId(0);
                        orderItemsBean.setStandPrice(mCouponListBean.getStandPrice());
                        orderItemsBean.setComboCustomerId(0);
                        orderItemsBean.setGid(basicBean.getGid());
                        orderItemsBean.setItemName(bean.getItem());
                        orderItemsBean.setOid(UserCache.getCustomerOid());
                        orderItemsBean.setIsCombo(1);
                        orderItemsBean.setCounts(1);
                        orderItemsBean.setGroupId(bean.getGroupId());
                        orderItemsBean.setGroupName(bean.getGroupName());
                        orderItemsBean.setCustomerCouponId(mCouponListBean.getId());
                        orderItemsBean.setCouponPriced(mCouponListBean.getDiscountPrice());
                        orderItemsBean.setCouponDiscount(mCouponListBean.getDiscountPrice());
                        orderItemsBean.setCouponType(mCouponListBean.getType());

                        projectList.add(orderItemsBean);
                        mMap.put("projectList", projectList);
                        dataInit();

                        autoSaveInfo();
                        mCouponListBean = null;
                    }
                }

                break;
            case "deleteOrderComboSuccess":
                // Removes the first package whose comboCustomerId equals the deleted id; the break
                // ends the loop before the shortened list could be read past its end.
                int id = (Integer) evenClz.getData();
                List<OrderDetailResponse.DataBean.OrderComboDTOBean> orderComboDTOS = showBean.getOrderComboDTOS();
                if (orderComboDTOS != null && orderComboDTOS.size() > 0) {
                    int size = orderComboDTOS.size();
                    for (int i = 0; i < size; i++) {
                        if (orderComboDTOS.get(i).getComboCustomerId() == id) {
                            orderComboDTOS.remove(i);
                            break;
                        }
                    }
                }
                showBean.setOrderComboDTOS(orderComboDTOS);
                updataCombosView();
                break;
            case "getActivityPartListSuccess":
                // The requested activity parts are ready, so the picker opens for the row stored
                // when the tap started the fetch.
                ServiceInfoBean.OrderItemsBean itemsBean = totalList.get(mProjectPosition);
                showPartListDialog(itemsBean);
                break;
            case "insert_scheme":
                // Inserts a maintenance plan item by item: each item is staged alone and merged
                // through dataInit, then the first row with the same itemId becomes
                // mProjectPosition and receives the item's parts. Only id, name, sell price and
                // count carry over from plan parts.
                SchemeDetailResponse.DataBean dataBean = (SchemeDetailResponse.DataBean) evenClz.getData();
                if (dataBean != null && dataBean.getItemList() != null) {
                    List<SchemeDetailResponse.DataBean.ItemListBean> itemList = dataBean.getItemList();
                    for (int i = 0; i < itemList.size(); i++) {
                        projectList.clear();
                        SchemeDetailResponse.DataBean.ItemListBean itemsBean1 = itemList.get(i);
                        ServiceInfoBean.OrderItemsBean orderItemsBean = new ServiceInfoBean.OrderItemsBean();
                        orderItemsBean.setCarNo(carNo);
                        orderItemsBean.setStandPrice(itemsBean1.getItemPrice());
                        orderItemsBean.setComboCustomerId(0);
                        orderItemsBean.setGid(0);
                        orderItemsBean.setItemId(itemsBean1.getItemId());
                        orderItemsBean.setItemName(itemsBean1.getItemName());
                        orderItemsBean.setOid(UserCache.getCustomerOid());
                        orderItemsBean.setIsCombo(1);
                        orderItemsBean.setCounts(itemsBean1.getItemCount());
                        projectList.add(orderItemsBean);
                        mMap.put("projectList", projectList);
                        dataInit();
                        for (int j = 0; j < totalList.size(); j++) {
                            ServiceInfoBean.OrderItemsBean itemsBean2 = totalList.get(j);
                            if (itemsBean2.getItemId() == itemsBean1.getItemId()) {
                                mProjectPosition = j;
                                break;
                            }
                        }
                        List<SchemeDetailResponse.DataBean.ItemListBean.PartListBean> partList = itemsBean1.getPartList();
                        if (partList != null && partList.size() > 0) {
                            List<PartListResponse.DataBean> dataBeans = new ArrayList<>();
                            for (int j = 0; j < partList.size(); j++) {
                                SchemeDetailResponse.DataBean.ItemListBean.PartListBean partListBean = partList.get(j);
                                PartListResponse.DataBean bean = new PartListResponse.DataBean();
                                bean.setId(partListBean.getPartId());
                                bean.setPartName(partListBean.getPartName());
                                bean.setSellPrice(partListBean.getPartPrice());
                                bean.setCount(partListBean.getPartCount());
                                dataBeans.add(bean);
                            }
                            setPartData(dataBeans);
                        }
                    }
                    UIUtils.showToast("插入维保方案成功");
                }
                break;
            case "saveOrderInfo":
                // saveOrderInfo says why the save ran: 1 opens ImproveInfoActivity for the car,
                // and 2, set by the quotation button, opens PartRFQActivity when the save
                // succeeded. The flag goes back to 0 in every case.
                if (AppConst.saveOrderInfo == 1) {
                    Intent intent2 = new Intent(getContext(), ImproveInfoActivity.class);
                    intent2.putExtra("carNo", carNo);
                    startActivity(intent2);
                } else if (AppConst.saveOrderInfo == 2) {
                    if (AppConst.saveOrderInfoSuccess) {
                        if (showBean != null) {
                            List<ServiceInfoBean.OrderItemsBean> orderItems = showBean.getOrderItems();
                            if (orderItems != null && orderItems.size() > 0) {
                                Intent intent9 = new Intent(getActivity(), PartRFQActivity.class);
                                intent9.putExtra("orderItems", (Serializable) orderItems);
                                startActivity(intent9);
                            }
                        }
                    }
                }
                AppConst.saveOrderInfo = 0;
                break;
            case "savePartListSuccess":
                // After part changes are saved, the presenter reloads the part list.
                mPresenter.getPartList();
                break;
            case "saveFileSuccess":
                LocalMedia localMedia = (LocalMedia) evenClz.getData();
                savePartInfo(localMedia);
                break;
            case "saveBasicInfoSuccess01":
                // Basic info and damage info saves both continue with saving the work items.
                saveWorkInfo();
                break;
            case "saveDamageInfoSuccess":
                saveWorkInfo();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DamageInfoBean event) {
        UIUtils.showToast("复制成功");
        saveDamageInfotoOrder(event);
    }

    /**
     * Damage entries whose prefix is not 更换配件 become labour rows named prefix-name, such as X-Y,
     * with the group chosen from the prefix: 拆装 and 钣金 both go to 钣金, 喷漆 and 机修 to their own
     * groups, and any other prefix leaves the group unset. Entries with the 更换配件 prefix become
     * parts instead.
     */
    private void saveDamageInfotoOrder(DamageInfoBean evenClz) {
        List<DamageInfoBean.OrderDamageDTOListBean> orderDamagePartList = new ArrayList<>();
        List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> damagePartList = new ArrayList<>();
        List<ServiceInfoBean.OrderItemsBean> orderItems = showBean.getOrderItems();
        List<String> orderItemName = new ArrayList<>();
        if (orderItems != null) {
            int size = orderItems.size();

            for (int i = 0; i < size; i++) {
                orderItemName.add(orderItems.get(i).getItemName());
            }
        }

        if (evenClz != null) {
            List<DamageInfoBean.OrderDamageDTOListBean> orderDamageDTOList = evenClz.getOrderDamageDTOList();
            for (int i = 0; i < orderDamageDTOList.size(); i++) {
                DamageInfoBean.OrderDamageDTOListBean orderDamageDTOListBean = orderDamageDTOList.get(i);
                if (!orderDamageDTOListBean.getPrefixItemName().equals("更换配件")) {
                    ServiceInfoBean.OrderItemsBean orderItemsBean = new ServiceInfoBean.OrderItemsBean();
                    orderItemsBean.setItemName(orderDamageDTOListBean.getPrefixItemName() + "-" + orderDamageDTOListBean.getItemName());
                    orderItemsBean.setStandPrice(orderDamageDTOListBean.getStandPrice());
                    orderItemsBean.setId(orderDamageDTOListBean.getId());
                    orderItemsBean.setGid(orderDamageDTOListBean.getGid());
                    orderItemsBean.setItemId(orderDamageDTOListBean.getItemId());
                    orderItemsBean.setOid(orderDamageDTOListBean.getOid());
                    orderItemsBean.setIsCombo(1);
                    orderItemsBean.setCarNo(showBean.getCarNo());
                    orderItemsBean.setCounts(orderDamageDTOListBean.getCounts());
                    String prefixName = orderDamageDTOListBean.getPrefixItemName();
                    if ("拆装".equals(prefixName)) {
                        orderItemsBean.setGroupId(973);
                        orderItemsBean.setGroupName("钣金");
                    } else if ("钣金".equals(prefixName)) {
                        orderItemsBean.setGroupId(973);
                        orderItemsBean.setGroupName("钣金");

                    } else if ("喷漆".equals(prefixName)) {
                        orderItemsBean.setGroupId(982);
                        orderItemsBean.setGroupName("喷漆");

                    } else if ("机修".equals(prefixName)) {
                        orderItemsBean.setGroupId(972);
                        orderItemsBean.setGroupName("机修");
                    }
                    totalList.add(orderItemsBean);
                } else {
                    orderDamagePartList.add(orderDamageDTOListBean);
                }
            }
            // Each part's brand is set three times and ends as "", like image, model and unit; the
            // source follows the same gid −99 and factory-flag rule as setPartData.
            for (int i = 0; i < orderDamagePartList.size(); i++) {
                DamageInfoBean.OrderDamageDTOListBean itemsBean = orderDamagePartList.get(i);
                ServiceInfoBean.OrderItemsBean.OrderPartListBean itemsPartBean = new ServiceInfoBean.OrderItemsBean.OrderPartListBean();
                itemsPartBean.setPartName(itemsBean.getItemName());
                itemsPartBean.setBrand(itemsBean.getItemType());
                itemsPartBean.setBrand(itemsBean.getPrefixItemName());
                itemsPartBean.setCounts(itemsBean.getCounts());
                itemsPartBean.setGid(itemsBean.getGid());
                itemsPartBean.setId(itemsBean.getId());
                itemsPartBean.setInPrice(itemsBean.getInPrice());
                itemsPartBean.setItemId(itemsBean.getItemId());
                itemsPartBean.setOid(itemsBean.getOid());
                itemsPartBean.setPrice(itemsBean.getPrice());
                if (itemsBean.getGid() == -99) {
                    if (itemsBean.getIsFactioryPartName() == 1) {
                        itemsPartBean.setSource("2");
                    } else {
                        itemsPartBean.setSource("1");
                    }
                } else {
                    if (itemsBean.getIsFactioryPartName() == 1) {
                        itemsPartBean.setSource("2");
                    } else {
                        itemsPartBean.setSource("0");
                    }
                }
                itemsPartBean.setImageUrl("");
                itemsPartBean.setBrand("");
                itemsPartBean.setModel("");
                itemsPartBean.setUnit("");
                itemsPartBean.setTotal(1);
                damagePartList.add(itemsPartBean);
            }

            // Parts go onto every existing 更换配件 row, since the loop does not stop at the first.
            // Without such a row a new one is added only when the first part has a non-empty name.
            // The name list was read before the new labour rows were added.
            if (orderItemName.contains("更换配件")) {
                if (orderItems != null) {
                    for (int j = 0; j < orderItems.size(); j++) {
                        String itemName = orderItems.get(j).getItemName();
                        if (itemName.equals("更换配件")) {
                            List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> orderPartList = orderItems.get(j).getOrderPartList();
                            orderPartList.addAll(damagePartList);
                        }
                    }
                }

            } else {
                if (damagePartList.size() > 0 && damagePartList.get(0).getPartName() != null && !damagePartList.get(0).getPartName().isEmpty()) {
                    ServiceInfoBean.OrderItemsBean orderItemsBean = new ServiceInfoBean.OrderItemsBean();
                    orderItemsBean.setItemName("更换配件");
                    orderItemsBean.setIsCombo(1);
                    orderItemsBean.setId(0);
                    orderItemsBean.setItemId(0);
                    orderItemsBean.setGid(showBean.getGid());
                    orderItemsBean.setOid(showBean.getOid());
                    orderItemsBean.setCarNo(showBean.getCarNo());
                    orderItemsBean.setOrderPartList(damagePartList);
                    totalList.add(orderItemsBean);
                }
            }
        }
        showBean.setOrderItems(totalList);
        if (mProjectAdapter != null) {
            mProjectAdapter.setData(showBean.getOrderItems());
        }
        setPrice(totalList);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Builds a receipt with PrintUtils and sends it through mPrint. Nothing happens without
     * basicBean, a null item list shows a toast, and an empty list prints nothing. Sections run:
     * title, receptionist and time, owner, phone, appearance issue, expected delivery, remarks,
     * items, parts, total.
     */
    public void setPrintData2() {
        if (basicBean != null) {
            StringBuffer mPrintStringBuffer = new StringBuffer();
            List<ServiceInfoBean.OrderItemsBean> orderItems = showBean.getOrderItems();
            if (orderItems != null) {
                if (orderItems.size() > 0) {
                    String msg0 = PrintUtils.print();
                    mPrintStringBuffer.append(msg0);
                    mPrintStringBuffer.append("\n");

                    //打印标题
                    String msg111 = basicBean.getCarNo() + "服务单";
                    String printTitle = PrintUtils.printTitle(msg111);
                    mPrintStringBuffer.append(printTitle);
                    mPrintStringBuffer.append("\n");
                    mPrintStringBuffer.append("\n");


                    //接待员
                    String msg1 = "接待员：" + (TextUtils.isEmpty(basicBean.getSellsMan()) ? "" : basicBean.getSellsMan());
                    String s = "  " + TimeSet.getDate5();
                    String msg1111 = PrintUtils.printThreeData(msg1, s, "");
                    mPrintStringBuffer.append(msg1111);
                    mPrintStringBuffer.append("\n");
                    String msg2 = PrintUtils.printStar("=");
                    mPrintStringBuffer.append(msg2);
                    mPrintStringBuffer.append("\n");

                    String msg3 = PrintUtils.printThreeData("车主：", basicBean.getOwnerName() + "", "");
                    mPrintStringBuffer.append(msg3);
                    mPrintStringBuffer.append("\n");

                    String msg4 = PrintUtils.printThreeData("电话：", basicBean.getPhone() + "", "");
                    mPrintStringBuffer.append(msg4);
                    mPrintStringBuffer.append("\n");

                    String msg5 = PrintUtils.printThreeData("是否有外观问题：", "", (basicBean.getPicCount() == 0 ? "否" : "是(见照片)") + "");
                    mPrintStringBuffer.append(msg5);
                    mPrintStringBuffer.append("\n");

                    // Drops the last three characters, so 08:30:00 prints as 08:30.
                    String completeTime = basicBean.getCompleteTime();
                    if (!TextUtils.isEmpty(completeTime)) {
                        completeTime = completeTime.substring(0, completeTime.length() - 3);
                    }
                    String msg6 = PrintUtils.printThreeData("预计交车时间：", "", completeTime);
                    mPrintStringBuffer.append(msg6);
                    mPrintStringBuffer.append("\n");

                    String msg7 = PrintUtils.printThreeData("车主交代：", "", "" + basicBean.getRemark());
                    mPrintStringBuffer.append(msg7);
                    mPrintStringBuffer.append("\n");

                    String msg9 = PrintUtils.printline();
                    mPrintStringBuffer.append(msg9);
                    mPrintStringBuffer.append("\n");

                    String msg10 = PrintUtils.printThreeData("维修项目", "", "");
                    mPrintStringBuffer.append(msg10);
                    mPrintStringBuffer.append("\n");

                    mPrintStringBuffer.append(msg9);
                    mPrintStringBuffer.append("\n");

                    double orderPrice = 0;
                    List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> partsLists = new ArrayList<>();
                    for (int i = 0; i < orderItems.size(); i++) {
                        List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> orderPartList = orderItems.get(i).getOrderPartList();
                        if (orderPartList != null && orderPartList.size() > 0) {
                            partsLists.addAll(orderPartList);

                        }

                        // Names longer than 15 characters after trimming get one call with the
                        // name alone and another with the price alone; shorter names share one
                        // call with the price. Only standPrice is summed, without counts.
                        int itemName = orderItems.get(i).getItemName().toString().trim().length();
                        if (itemName > 15) {
                            String msg11 = PrintUtils.printTwoData(orderItems.get(i).getItemName(), "");
                            mPrintStringBuffer.append(msg11);
                            mPrintStringBuffer.append("");
                            String msg11s = PrintUtils.printTwoData("", "" + orderItems.get(i).getStandPrice());
                            mPrintStringBuffer.append(msg11s);
                            mPrintStringBuffer.append("\n");

                        } else {
                            String msg11 = PrintUtils.printTwoData("" + orderItems.get(i).getItemName(), "" + orderItems.get(i).getStandPrice());
                            mPrintStringBuffer.append(msg11);
                            mPrintStringBuffer.append("\n");

                        }
                        orderPrice += orderItems.get(i).getStandPrice();

                    }
                    String msg12l = PrintUtils.print();
                    mPrintStringBuffer.append(msg12l);
                    mPrintStringBuffer.append("\n");
                    // Project total adds the last setPrice part labour to the summed standPrice
                    // values: rows of 100 and 50 with part labour 20 print 170.
                    String msg12 = PrintUtils.printThreeData("项目合计:", "", "" + (orderPrice + partWorkFee));
                    mPrintStringBuffer.append(msg12);
                    mPrintStringBuffer.append("\n");

                    double bprice = 0;
                    if (partsLists.size() > 0) {
                        String msg13 = PrintUtils.printline();
                        mPrintStringBuffer.append(msg13);
                        mPrintStringBuffer.append("\n");

                        String msg14 = PrintUtils.printThreeData("使用配件", "", "");
                        mPrintStringBuffer.append(msg14);
                        mPrintStringBuffer.append("\n");

                        String msg15 = PrintUtils.printline();
                        mPrintStringBuffer.append(msg15);
                        mPrintStringBuffer.append("\n");

                        for (int i = 0; i < partsLists.size(); i++) {
                            int partName = partsLists.get(i).getPartName().toString().trim().length();
                            if (partName > 15) {
                                String msg16 = PrintUtils.printTwoData(partsLists.get(i).getPartName(), "");
                                mPrintStringBuffer.append(msg16);
                                mPrintStringBuffer.append("");
                                String msg16l = PrintUtils.printTwoData("", "" + partsLists.get(i).getPrice());
                                mPrintStringBuffer.append(msg16l);
                                mPrintStringBuffer.append("\n");
                            } else {
                                String msg16 = PrintUtils.printTwoData("" + partsLists.get(i).getPartName(), "" + partsLists.get(i).getPrice() + "x" + partsLists.get(i).getCounts());
                                mPrintStringBuffer.append(msg16);
                                mPrintStringBuffer.append("\n");
                            }

                            // Parts total is price × count: 30 × 2 and 10 × 1 give 70.
                            bprice += (partsLists.get(i).getPrice() * partsLists.get(i).getCounts());
                        }
                        String msg17l = PrintUtils.print();
                        mPrintStringBuffer.append(msg17l);
                        mPrintStringBuffer.append("\n");
                        String msg17 = PrintUtils.printThreeData("配件合计:", "", "" + bprice);
                        mPrintStringBuffer.append(msg17);
                        mPrintStringBuffer.append("\n");
                        mPrintStringBuffer.append(msg15);
                        mPrintStringBuffer.append("\n");
                    }

                    // The grand total reuses the setPrice fields, so it reflects coupons, while
                    // the two section totals above are computed without them.
                    String msg17 = PrintUtils.printThreeData("总计：", "", "" + (partFee + projectWorkFee + partWorkFee));
                    mPrintStringBuffer.append(msg17);
                    mPrintStringBuffer.append("\n");
                    String msg18 = PrintUtils.printStar("完");
                    mPrintStringBuffer.append(msg18);
                    mPrintStringBuffer.append("\n");

                    String mPrint = mPrintStringBuffer.toString();
                    System.out.print("打印：\n" + mPrint);
                    mPrint(mPrint);
                }
            } else {
                ToastUtils.showToast(getContext(), "没有可打印的信息");
            }
        }
    }


    /**
     * Sends the receipt through WorkService.workThread when it is connected; otherwise, or without
     * a work thread, shows the connect-printer dialog. The text gets three CRLF pairs, is encoded
     * as UTF-8 behind a fixed byte prefix, and is handed over in a Bundle with offset 0 and the
     * full length under command 100100.
     */
    private void mPrint(String mPrint) {
        Map<String, Charset> charsets = Charset.availableCharsets();
        Collection<Charset> values = charsets.values();
        Iterator<Charset> iterator = values.iterator();
        if (WorkService.workThread != null) {

            if (WorkService.workThread.isConnected()) {
                String msg = "";

                msg += mPrint;
                msg += "\r\n" + "\r\n" + "\r\n";
                byte[] send;
                byte[] languagetype = new byte[]{0x1b, 0x40, 28, 0x26, 0x1b, 0x39, 0x01};
                byte[] codebyte = null;
                // UTF-8 is a charset every Java platform must support, so this catch is not
                // expected to run.
                try {
                    codebyte = msg.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                send = DataUtils.byteArraysToBytes(new byte[][]{languagetype, codebyte});
                Bundle data = new Bundle();
                data.putByteArray("bytespara1", send);
                data.putInt("intpara1", 0);
                data.putInt("intpara2", send.length);
                WorkService.workThread.handleCmd(100100, data);
            } else {
                showPrint();
            }
        } else {
            showPrint();
        }
    }

    /**
     * Warns that no printer is connected; "connect" closes the dialog and opens
     * ConnectBTPairedActivity, and the other button only closes it.
     */
    public void showPrint() {
        if (showPrintDialog == null) {
            showPrintDialog = new ShowDialog();
        }
        showPrintDialog.showCustomDialog4(getActivity(), "注意", "打印机未连接，请先连接打印机", "连接", "暂不连接", new ShowDialog.OnBottomClickListener() {
            @Override
            public void positive() {
                if (showPrintDialog != null) {
                    showPrintDialog.dismissDialog();
                }
                Intent intent = new Intent(getActivity(), ConnectBTPairedActivity.class);
                startActivity(intent);
            }

            @Override
            public void negtive() {
                if (showPrintDialog != null) {
                    showPrintDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * Bottom action sheet with package, coupon, plan, print, sort, maintenance and paint entries;
     * each entry closes the sheet after acting.
     */
    public void showActionDialog() {
        if (actionDialog == null) {
            actionDialog = new Dialog(getContext(), R.style.BottomDialog);
        }

        //载入视图
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.action_dialog_layout1, null);
        RelativeLayout mRlCombo = contentView.findViewById(R.id.mRlCombo);
        RelativeLayout mRlDiscountCoupo = contentView.findViewById(R.id.mRlDiscountCoupo);
        RelativeLayout mRlInsertPlan = contentView.findViewById(R.id.mRlInsertPlan);
        RelativeLayout mRlSavePlan = contentView.findViewById(R.id.mRlSavePlan);
        RelativeLayout mRlPrint = contentView.findViewById(R.id.mRlPrint);
        RelativeLayout mRlSort = contentView.findViewById(R.id.mRlSort);
        RelativeLayout mRlProject = contentView.findViewById(R.id.mRlProject);
        RelativeLayout mRlPaintProjects = contentView.findViewById(R.id.mRlPaintProjects);

        mRlCombo.setOnClickListener(view -> {
            // The package entry needs AppConst.modify; its result, like the toolbar button's,
            // comes back under REQUESTCODE_04.
            if (!AppConst.modify) {
                return;
            }
            Intent intent4 = new Intent(getActivity(), CustomerMealListActivity.class);
            intent4.putExtra("customerId", customerId);
            intent4.putExtra("customerPhone", customerPhone);
            intent4.putExtra("carNo", carNo);
            intent4.putExtra("basicBean", basicBean);
            intent4.putExtra("from", CustomerMealListActivity.FORM_ORDER);
            startActivityForResult(intent4, REQUESTCODE_04);
            AppConst.saveInfo = true;
            actionDialog.dismiss();
        });

        // The car number comes from basicBean, so it must be set; the picked record returns under
        // REQUESTCODE_08.
        mRlDiscountCoupo.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), DiscountCouponListActivity.class);
            intent.putExtra("carNo", basicBean.getCarNo());
            startActivityForResult(intent, REQUESTCODE_08);
            actionDialog.dismiss();
        });

        // onActivityResult has no case for REQUESTCODE_09; plans reach this fragment through the
        // insert_scheme bus event.
        mRlInsertPlan.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SchemeListActivity.class);
            startActivityForResult(intent, REQUESTCODE_09);
            actionDialog.dismiss();
        });

        // Passes the current items to SaveProjectActivity so they can be stored as a plan.
        mRlSavePlan.setOnClickListener(v -> {
            List<ServiceInfoBean.OrderItemsBean> orderItems2 = showBean.getOrderItems();
            Intent intent1 = new Intent(getContext(), SaveProjectActivity.class);
            intent1.putExtra("data", (Serializable) orderItems2);
            startActivity(intent1);
            actionDialog.dismiss();
        });

        mRlPrint.setOnClickListener(v -> {
            setPrintData2();
            actionDialog.dismiss();
        });

        // The first tap sorts showBean's items in place: rows whose group contains 机修 come first,
        // then 钣金 before 喷漆; other pairs and rows without a group compare equal and keep their
        // order, since Collections.sort is stable. The second tap resets the flag and shows the
        // same list again, which is still sorted.
        mRlSort.setOnClickListener(v -> {
            if (!isPaixu) {
                if (showBean != null) {
                    List<ServiceInfoBean.OrderItemsBean> orderItems1 = showBean.getOrderItems();
                    if (orderItems1 != null) {
                        Collections.sort(orderItems1, new Comparator<ServiceInfoBean.OrderItemsBean>() {
                            public int compare(ServiceInfoBean.OrderItemsBean o1, ServiceInfoBean.OrderItemsBean o2) {
                                int i = 0;
                                ServiceInfoBean.OrderItemsBean test1 = o1;
                                ServiceInfoBean.OrderItemsBean test2 = o2;
                                // 按工种排序：机修、钣金、喷漆
                                if (test1.getGroupName() != null && test2.getGroupName() != null) {
                                    if (test1.getGroupName().contains("机修")) {
                                        i = -1;
                                    } else if (test2.getGroupName().contains("机修")) {
                                        i = 1;
                                    } else if (test1.getGroupName().contains("钣金") && test2.getGroupName().contains("喷漆")) {
                                        i = -1;
                                    } else if (test1.getGroupName().contains("喷漆") && test2.getGroupName().contains("钣金")) {
                                        i = 1;
                                    }
                                }
                                return i;
                            }
                        });
                        if (mProjectAdapter != null) {
                            mProjectAdapter.setData(orderItems1);
                            isPaixu = true;
                        }
                    }
                }

            } else {
                List<ServiceInfoBean.OrderItemsBean> orderItems2 = showBean.getOrderItems();
                if (mProjectAdapter != null) {
                    mProjectAdapter.setData(orderItems2);
                    isPaixu = false;
                }
            }
            actionDialog.dismiss();
        });

        // Requests the maintenance list; getMaintainListSuccess opens showSelectProjectDialog with
        // it.
        mRlProject.setOnClickListener(view -> {
            mPresenter.getMaintainList("");
            actionDialog.dismiss();
        });

        // Same web page as the toolbar button, opened from the sheet.
        mRlPaintProjects.setOnClickListener(view -> {
            String shopServerUrl = ApiRetrofit.getInstance().getShopServerUrl();
            int oid = showBean.getOid();
            WebActivity.nativeTo(getActivity(), "", shopServerUrl + "app_h5?oid=" + oid, showBean.getOid());
            autoSaveInfo();
            actionDialog.dismiss();
        });

        actionDialog.setContentView(contentView);
        // 获取Dialog布局参数
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        lp.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(0);
        contentView.setLayoutParams(lp);
        // 设置点击外围可取消
        actionDialog.setCanceledOnTouchOutside(true);
        actionDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        actionDialog.show();
    }

    /**
     * Lists maintenance items by name; a pick becomes a labour row with count 1 and the item's
     * group, staged as projectList and merged through dataInit.
     */
    public void showSelectProjectDialog(List<MaintainListResponse.DataBean> data) {
        CommonListDialog dialog = new CommonListDialog(getActivity());
        List<CommonListDialog.CommonListBean> mList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MaintainListResponse.DataBean dataBean = data.get(i);
            mList.add(new CommonListDialog.CommonListBean(dataBean.getId(), dataBean.getItem(), dataBean));
        }
        dialog.setData(mList);
        dialog.setonSelectListener(new CommonListDialog.onSelectListener() {
            @Override
            public void onSelect(CommonListDialog.CommonListBean bean) {
                MaintainListResponse.DataBean dataBean = (MaintainListResponse.DataBean) bean.getObject();
                ServiceInfoBean.OrderItemsBean orderItemsBean = new ServiceInfoBean.OrderItemsBean();
                projectList.clear();
                orderItemsBean.setComboCustomerId(0);
                orderItemsBean.setGid(UserCache.getGid());
                orderItemsBean.setMid(dataBean.getId());
                orderItemsBean.setItemId(dataBean.getItemId());
                orderItemsBean.setItemName(dataBean.getItem());
                orderItemsBean.setOid(UserCache.getCustomerOid());
                orderItemsBean.setIsCombo(1);
                orderItemsBean.setCounts(1);
                orderItemsBean.setGroupId(dataBean.getGroupId());
                orderItemsBean.setGroupName(dataBean.getGroupName());
                projectList.add(orderItemsBean);
                mMap.put("projectList", projectList);
                dataInit();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows the presenter's activity parts. A pick replaces every part of the given row with that
     * single part, carrying the record id as activityPartId, through setPartData, which writes to
     * mProjectPosition as set by the caller.
     */
    private void showPartListDialog(ServiceInfoBean.OrderItemsBean orderItemsBean) {
        List<ActivityPartResponse.DataBean> activityPartList = mPresenter.getActivityPartList();
        if (activityPartList != null) {
            PartListDialog dialog = new PartListDialog(getActivity());
            dialog.setData(activityPartList);
            dialog.setonSelectListener(new PartListDialog.onSelectListener() {
                @Override
                public void onSelect(ActivityPartResponse.DataBean dataBean) {
                    if (dataBean != null) {
                        if (orderItemsBean.getOrderPartList() != null) {
                            orderItemsBean.getOrderPartList().clear();
                        }
                        List<PartListResponse.DataBean> dataBeans = new ArrayList<>();
                        PartListResponse.DataBean bean = new PartListResponse.DataBean();
                        bean.setActivityPartId(dataBean.getActivityRecordId());
                        bean.setId(dataBean.getPartId());
                        bean.setPartName(dataBean.getPartName());
                        bean.setModel(dataBean.getPartModel());
                        dataBeans.add(bean);
                        setPartData(dataBeans);
                    }
                }
            });
            dialog.show();
        }
    }
}
