/*
 * Shows one attachment settlement order as a swipeable list of project items, each with its own
 * parts, and lets the user edit prices and counts, add projects and parts, delete either, save the
 * order and print a receipt. The presenter's detail data is the one model. Every edit reads it,
 * changes the item list, hands it back through setDetailData, refreshes the adapter and calls
 * setPriceText, which recalculates the totals and writes them into that same detail data. Click
 * listeners store the tapped positions in fields before a dialog or picker opens. The save methods
 * and onActivityResult read those fields later, so that order of calls must hold. Printing goes
 * through the shared WorkService worker thread, which initView reconnects when the service is
 * running.
 */
package com.talbeto.project.ui.activity;

import app.ui.clicks.documents.EnclosureTextClickListener;
import app.ui.clicks.documents.EnclosureDataClickListener;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.mprinter.PrintUtils;
import com.talbeto.project.myprinter.WorkService;
import com.talbeto.project.myprinter.activity.ConnectBTPairedActivity;
import com.talbeto.project.myprinter.utils.DataUtils;
import com.talbeto.project.ui.adapter.EnclosureProjectAdapter;
import com.talbeto.project.ui.adapter.EnclosureProjectAdapter2;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.WorkOrderPaymenBean;
import com.talbeto.project.ui.presenter.EnclosurePresenter;
import com.talbeto.project.ui.response.AttachmentDetailsResponse;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.response.SettlementedDetailByOId;
import com.talbeto.project.ui.view.EnclosureView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.widget.CashierInputFilter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 附件订单
 */
public class EnclosureActivity extends BaseActivity<EnclosureView, EnclosurePresenter> implements EnclosureView {

    /**
     * Holds one row per project item; each row gets the right-side delete menu built by
     * swipeMenuCreator.
     */
    @BindView(R.id.recyclerView)
    public SwipeRecyclerView mRecyclerView;

    @BindView(R.id.tv_username)
    public TextView mTvUsername;

    @BindView(R.id.tv_mobile)
    public TextView mTvMobile;

    @BindView(R.id.tv_project_fee)
    public TextView mTvProjectFee;  //工时

    @BindView(R.id.tv_part_fee)
    public TextView mTvPartFee; //配件

    @BindView(R.id.tv_pay_fee)
    public TextView mTvPayFee;  //实收

    /**
     * Set from the "star" intent extra and not changed anywhere else on this screen.
     */
    @BindView(R.id.ratingBar)
    public RatingBar mRatingBar;   //星级

    public static final String TAG = EnclosureActivity.class.getName();
    /**
     * Receives the whole item list through setData after every change, so the rows always mirror
     * the presenter's detail data.
     */
    public EnclosureProjectAdapter mProjectAdapter;
    public ShowDialog dialog;
    /**
     * Taken from the order detail in the intent and stamped onto every project and part added
     * here; it stays 0 when the intent has no detail.
     */
    public int oid;
    /**
     * Used in the toolbar title and passed to the part picker as "carNo".
     */
    public String carNO;

    //打印机变量
    public ShowDialog showDialog;
    /**
     * Read by setPartData when the part picker returns, so it must be set before that picker is
     * started.
     */
    public int mProjectPosition; //点击加配件 使用
    /**
     * Project index of the part being edited; savePartInfo writes to the part at partFeePosition
     * inside this project.
     */
    public int mPosition;
    /**
     * Index of the project whose fee dialog is open; saveItemPrice writes price and count into
     * this slot of totalList.
     */
    public int projectFeePosition;

    /**
     * Request code of the project picker; onActivityResult appends its selection as new project
     * items.
     */
    public final int REQUESTCODE_05 = 5;
    /**
     * Request code of the part picker; its result goes to setPartData.
     */
    public final int REQUESTCODE_06 = 6;
    public int partFeePosition;

    /**
     * Static, so a newer instance of this screen replaces the handler held here. onDestroy
     * unregisters this instance's own handler and clears the field only if it still holds it.
     */
    public static Handler mHandler = null;
    /**
     * Handler registered with WorkService by this instance; it stays null when the print service
     * thread was not running at initView.
     */
    private Handler mOwnHandler = null;
    /**
     * Reassigned from the presenter's item list each time a fee dialog opens or a part result
     * arrives, so the save methods edit the list that was current at that moment.
     */
    public List<AttachmentDetailsResponse.DataBean.ItemListBean> totalList = new ArrayList<>();
    /**
     * Part list of the project at mProjectPosition, replaced in setPartData before new parts are
     * appended.
     */
    public List<AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean> orderPartsBeanList = new ArrayList<>();


    /**
     * The presenter gets this activity as its EnclosureView, which is how it reaches the widgets
     * and adapter exposed by the getters below.
     */
    @Override
    public EnclosurePresenter createPresenter() {
        return new EnclosurePresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_enclosure;
    }

    /**
     * Reads the order from the intent, asks the presenter to load its attachment details, wires
     * the adapter's callbacks and the swipe menu, and reconnects the printer. The callbacks depend
     * on mPresenter.getDetailData(), so they only work once the presenter holds data.
     */
    @Override
    public void initView() {
        super.initView();
        //从上一个页面传递过来的数据。
        Intent intent = getIntent();
        if (intent != null) {
            // Without the "data" extra no detail request is made, oid stays 0 and the name and
            // phone fields keep their layout text.
            SettlementedDetailByOId.DataBean orderDetail = (SettlementedDetailByOId.DataBean) intent.getSerializableExtra("data");
            int star = intent.getIntExtra("star", 0);
            if (orderDetail != null) {
                oid = orderDetail.getOid();
                carNO = orderDetail.getCarNo();
                // The title is the car number followed by a fixed suffix.
                setToolbarTitle(carNO + "\u7ed3\u7b97\u5355(\u9644\u4ef6)");

                //请求附件详情数据
                mPresenter.attachmentDetails(oid, orderDetail);

                if (orderDetail.getCustomerName() != null)
                    mTvUsername.setText(orderDetail.getCustomerName());
                if (orderDetail.getPhone() != null)
                    mTvMobile.setText(orderDetail.getPhone());

            }
            // A missing "star" extra gives a rating of 0, and the rating is set even when the
            // order detail is missing.
            mRatingBar.setRating(star);
        }

        mProjectAdapter = new EnclosureProjectAdapter(this);

        // 菜单创建器，在Item要创建菜单的时候调用。
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // 菜单点击监听。
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mProjectAdapter);

        //配件选择器监听
        mProjectAdapter.setOnclickListener(new EnclosureProjectAdapter.AddPartOnClickListener() {
            @Override
            public void onClickListener(int position) {
                AttachmentDetailsResponse.DataBean orderDetail = mPresenter.getDetailData();
                List<AttachmentDetailsResponse.DataBean.ItemListBean> itemsBeanList = orderDetail.getItemList();
                mProjectPosition = position;
                LogUtils.d("position:" + position);
                Intent intent = new Intent(EnclosureActivity.this, CustomerSelectPartActivity.class);
                intent.putExtra("data", mPresenter.getPartData());
                intent.putExtra("itemId", itemsBeanList.get(position).getId());
                intent.putExtra("carNo", carNO);
                startActivityForResult(intent, REQUESTCODE_06);
            }
        });
        // Project fee tap: opens the price and count dialog for this item. The position is stored
        // right after the dialog is shown, which is still before the user can press submit.
        mProjectAdapter.setProjectFeeOnclickListener(new EnclosureProjectAdapter.ProjectFeeOnClickListener() {
            @Override
            public void onClickListener(int position, AttachmentDetailsResponse.DataBean.ItemListBean itemsBean) {
                showPrice(itemsBean);
                projectFeePosition = position;
            }
        });

        //拍照
        mProjectAdapter.setPhotoOnClickListener(new EnclosureProjectAdapter.PhotoOnClickListener() {
            @Override
            public void onPhotoOnClickListener(int projectPostion, int partPosition) {
            }
        });

        // Part price tap: stores both indexes before the dialog opens, because savePartInfo reads
        // them on submit.
        mProjectAdapter.setPriceOnClickListener(new EnclosureProjectAdapter.PriceOnClickListener() {
            @Override
            public void onPriceOnClickListener(int projectPostion, int partPosition, AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean itemsBean) {
                mPosition = projectPostion;
                partFeePosition = partPosition;
                showPartDialog(itemsBean);
            }
        });

        //删除配件
        mProjectAdapter.setDeletePartClickListener(new EnclosureProjectAdapter.DeletePartClickListener() {
            @Override
            public void onClickListener(int position, int partPosition) {
                //删除一个配件项目
                AttachmentDetailsResponse.DataBean orderDetail = mPresenter.getDetailData();
                List<AttachmentDetailsResponse.DataBean.ItemListBean> orderItemsBeen = orderDetail.getItemList();
                List<AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean> orderPartsBeen = orderItemsBeen.get(position).getAttachmentPartStoreDTOList();
                LogUtils.d("" + orderPartsBeen.size());
                // An empty list is cleared instead of calling remove, so remove never runs on an
                // empty list.
                if (orderPartsBeen.size() == 0) {
                    orderPartsBeen.clear();
                } else {
                    orderPartsBeen.remove(partPosition);
                }
                orderItemsBeen.get(position).setAttachmentPartStoreDTOList(orderPartsBeen);
                orderDetail.setItemList(orderItemsBeen);
                if(mProjectAdapter != null){
                    mProjectAdapter.setData(orderItemsBeen);
                }
                mPresenter.setDetailData(orderDetail);
                setPriceText(orderDetail);
            }
        });

        //打印服务已启动时，重新连接蓝牙打印机
        if (WorkService.workThread != null) {
            mOwnHandler = new MHandler(this);
            mHandler = mOwnHandler;
            WorkService.addHandler(mOwnHandler);
            WorkService.workThread.disconnectBle();
            WorkService.workThread.disconnectBt();
            WorkService.workThread.disconnectNet();
            WorkService.workThread.disconnectUsb();

            //连接蓝牙打印机
            String Bluetooth = UserCache.getConnectAddress();
            // When the cached address is empty, no connection is attempted and the printer stays
            // disconnected until the user connects one.
            if (!Bluetooth.isEmpty() && !Bluetooth.equals(""))
                WorkService.workThread.connectBt(Bluetooth);
        }
    }

    /*
        修改项目费用
        */
    private void showPrice(AttachmentDetailsResponse.DataBean.ItemListBean orderItemsBean) {
        // Opens a dialog to change a project's unit price and count. The current values are shown
        // as hints, so a field left empty keeps its current value.
        AlertDialog alertDialog;
        AttachmentDetailsResponse.DataBean orderDetail = mPresenter.getDetailData();
        // Refreshes totalList so that saveItemPrice indexes the presenter's current item list with
        // projectFeePosition.
        totalList = orderDetail.getItemList();
        View view = LayoutInflater.from(this).inflate(R.layout.price_dialog_layout, null);
        final EditText price = view.findViewById(R.id.et_number);
        final EditText count = view.findViewById(R.id.et_count);
        TextView tvTitle = view.findViewById(R.id.title);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        // The CashierInputFilter goes on the price field only; the count field has no input
        // filter.
        InputFilter[] filters = {new CashierInputFilter()};
        price.setFilters(filters);
        alertDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        count.setHint(orderItemsBean.getCounts() + "");
        price.setHint(orderItemsBean.getStandPrice() + "");
        tvCancel.setOnClickListener((v -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }));

        // Submit is an EnclosureDataClickListener given both fields, this dialog and the detail
        // data; the dialog stays open until saveItemPrice accepts the input.
        tvSubmit.setOnClickListener(new EnclosureDataClickListener(this, price, count, alertDialog, orderDetail));
        alertDialog.show();
    }

    /**
     * Checks the dialog input, writes price and count into the project at projectFeePosition, then
     * refreshes the adapter, the presenter data and the totals. AppConst.saveInfo is raised before
     * any check, so it is set even when the input is rejected.
     */
    public void saveItemPrice(EditText price, EditText count, AlertDialog alertDialog, AttachmentDetailsResponse.DataBean orderDetail, View view) {
        AppConst.saveInfo = true;
        AppConst.saveInfo = true;
        String tvPrice = price.getText().toString();
        String tvHint = price.getHint().toString();
        String tvCount = count.getText().toString();
        String tvCountHint = count.getHint().toString();
        // Each check returns with the dialog still open. A field counts as missing only when both
        // its text and its hint are empty.
        if (tvPrice.isEmpty() && tvHint.isEmpty()) {
            UIUtils.showToast("\u8bf7\u8f93\u5165\u4ef7\u683c");
            return;
        }

        if (tvCount.isEmpty() && tvCountHint.isEmpty()) {
            UIUtils.showToast("\u8bf7\u8f93\u5165\u6570\u91cf");
            return;
        }

        if (tvPrice.isEmpty())
            tvPrice = tvHint;

        if (tvCount.isEmpty())
            tvCount = tvCountHint;

        // The count must be numeric with no leading zero: "3" and "12" pass, while "0" and "03"
        // are rejected. The price gets no numeric check here; setPriceText counts a non-numeric
        // price as 0.
        if (tvCount.startsWith("0") || !FormatUtils.isNumeric(tvCount)) {
            UIUtils.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u6570\u91cf");
            return;
        }
        // Example: price typed as "150" and count left empty with hint "2" store standPrice "150"
        // and counts 2.
        totalList.get(projectFeePosition).setStandPrice(tvPrice);
        totalList.get(projectFeePosition).setCounts(Integer.parseInt(tvCount));

        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        if (mProjectAdapter != null) {
            mProjectAdapter.setData(totalList);
        }
        orderDetail.setItemList(totalList);
        mPresenter.setDetailData(orderDetail);
        setPriceText(orderDetail);

    }

    /*
    修改配件费用
    */
    private void showPartDialog(AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean orderPartListBean) {
        // Opens a dialog to change a part's quantity, sell price and per-part time fee. The
        // current values are shown as hints, so an empty field keeps its current value.
        AlertDialog alertDialog;
        AttachmentDetailsResponse.DataBean orderDetail = mPresenter.getDetailData();
        totalList = orderDetail.getItemList();
        View view = LayoutInflater.from(this).inflate(R.layout.part1_dialog_layout, null);
        final EditText tv_number = view.findViewById(R.id.et_number);
        final TextView tv_price = view.findViewById(R.id.et_price);
        final TextView tv_part_work_fee = view.findViewById(R.id.et_part_work_fee);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        InputFilter[] filters = {new CashierInputFilter()};
        // The cashier filter goes on the two money fields; the quantity field has no filter.
        tv_price.setFilters(filters);
        tv_part_work_fee.setFilters(filters);

        tv_number.setHint(orderPartListBean.getTotal() + "");
        tv_price.setHint(orderPartListBean.getSellPrice() + "");
        tv_part_work_fee.setHint(orderPartListBean.getTimePrice() + "");
        alertDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        tvCancel.setOnClickListener((v -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }));

        // Submit is an EnclosureTextClickListener given the three fields, this dialog and the
        // detail data.
        tvSubmit.setOnClickListener(new EnclosureTextClickListener(this, tv_price, tv_number, tv_part_work_fee, alertDialog, orderDetail));

        alertDialog.show();
    }

    /**
     * Applies the part dialog to the part at mPosition and partFeePosition. Price and quantity
     * must each have text or a hint; the time fee has no such check.
     */
    public void savePartInfo(TextView price, EditText number, TextView partworkfee, AlertDialog alertDialog, AttachmentDetailsResponse.DataBean orderDetail, View view) {
        AppConst.saveInfo = true;
        String tvPrice = price.getText().toString();  //配件价格
        String tvHint = price.getHint().toString();
        String tvNumber = number.getText().toString();  //配件数量
        String tvHintumber = number.getHint().toString();
        String tvPartworkFee = partworkfee.getText().toString();  //工时费
        String tvPartworkFeeHint = partworkfee.getHint().toString();


        if ((tvPrice.isEmpty() && tvHint.isEmpty())) {
            UIUtils.showToast("\u8bf7\u8f93\u5165\u4ef7\u683c\u6216\u6570\u91cf");
            return;
        }

        if ((tvNumber.isEmpty() && tvHintumber.isEmpty())) {
            UIUtils.showToast("\u8bf7\u8f93\u5165\u4ef7\u683c\u6216\u6570\u91cf");
            return;
        }
        // After this fallback a field is empty only when its hint was empty too, and the checks
        // below then leave that value unchanged.
        if (tvPrice.isEmpty())
            tvPrice = tvHint;

        if (tvNumber.isEmpty())
            tvNumber = tvHintumber;

        if (tvPartworkFee.isEmpty())
            tvPartworkFee = tvPartworkFeeHint;

        /*记得加判断，数量不能为0，不能为负数*/
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();

        // Values are parsed with Double.valueOf, so fractional quantities such as "2.5" are stored
        // as they are.
        if (!TextUtils.isEmpty(tvPrice))
            totalList.get(mPosition).getAttachmentPartStoreDTOList().get(partFeePosition).setSellPrice(Double.valueOf(tvPrice));

        if (!TextUtils.isEmpty(tvNumber))
            totalList.get(mPosition).getAttachmentPartStoreDTOList().get(partFeePosition).setTotal(Double.valueOf(tvNumber));

        if (!TextUtils.isEmpty(tvPartworkFee))
            totalList.get(mPosition).getAttachmentPartStoreDTOList().get(partFeePosition).setTimePrice(Double.valueOf(tvPartworkFee));

        if (mProjectAdapter != null)
            mProjectAdapter.setData(totalList);

        orderDetail.setItemList(totalList);
        mPresenter.setDetailData(orderDetail);
        setPriceText(orderDetail);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the printer dialog from outliving the activity.
        if (showDialog != null) showDialog.dismissDialog();
        WorkService.delHandler(mOwnHandler);
        if (mHandler == mOwnHandler) mHandler = null;
    }

    /**
     * iv_print builds and sends the receipt, add_project opens the project picker, and tv_save
     * posts the order.
     */
    @OnClick({R.id.iv_print, R.id.add_project, R.id.tv_save})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_print:  //打印
                setPrintData2();
                break;
            case R.id.add_project: //添加项目费用

                //判断登录用户是否可以编辑权限
                if (!AppConst.modify) {
                    return;
                }
                Intent intent = new Intent(EnclosureActivity.this, CustomerSelectProjectActivity.class);
                // The picker gets formType "0" and returns its selection as REQUESTCODE_05.
                intent.putExtra("formType", "0");
                startActivityForResult(intent, REQUESTCODE_05);
                AppConst.saveInfo = true;
                break;
            case R.id.tv_save:
                attachmentSettlement();
                break;
        }
    }

    /**
     * Converts the presenter's whole detail object to JSON text with fastjson and hands it to the
     * presenter's settlement request. The amount fields in it are rewritten in this class only by
     * setPriceText, which runs after edits.
     */
    private void attachmentSettlement() {

        //从Presenter中获取数据
        AttachmentDetailsResponse.DataBean orderDetail = mPresenter.getDetailData();
        Object jsonObject = JSON.toJSON(orderDetail);
        mPresenter.attachmentSettlement(jsonObject.toString());
    }


    @Override
    public void initListener() {
        super.initListener();
    }

    /**
     * Appends each picked part to the project at mProjectPosition, creating the part list when it
     * is null. Parts already in the list are kept, so picking the same part twice gives two
     * entries. A null pick list changes nothing and leaves the totals untouched.
     */
    private void setPartData(List<PartListResponse.DataBean> plist) {
        AttachmentDetailsResponse.DataBean orderDetail = mPresenter.getDetailData();
        totalList = orderDetail.getItemList();
        orderPartsBeanList = totalList.get(mProjectPosition).getAttachmentPartStoreDTOList();
        if (orderPartsBeanList == null) {
            orderPartsBeanList = new ArrayList<>();
        }
        if (plist != null) {
            for (int i = 0; i < plist.size(); i++) {
                AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean orderPartsBean = new AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean();
                PartListResponse.DataBean dataBean = plist.get(i);
                // The picked count is used for both total and count, and new parts start with a
                // time fee of 0.0.
                orderPartsBean.setTotal(dataBean.getCount());
                orderPartsBean.setCount(dataBean.getCount());
                orderPartsBean.setGid(UserCache.getGid());
                orderPartsBean.setId(dataBean.getId());
                orderPartsBean.setItemId(totalList.get(mProjectPosition).getId());
                orderPartsBean.setOid(oid);
                orderPartsBean.setPartId(dataBean.getId() + "");
                orderPartsBean.setPartName(dataBean.getPartName());
                // The sell price is kept as is, including any fractional part.
                orderPartsBean.setSellPrice(dataBean.getSellPrice());
                orderPartsBean.setTimePrice(0.0);
                // Source is chosen from two flags. isFactioryPartName == 1 gives "2" whatever the
                // gid. Otherwise gid -99 gives "1" and any other gid gives "0".
                if (dataBean.getGid() == -99) {
                    if (dataBean.getIsFactioryPartName() == 1)//系统配件厂牌
                    {
                        orderPartsBean.setSource("2");
                    } else {
                        orderPartsBean.setSource("1");
                    }
                } else {
                    if (dataBean.getIsFactioryPartName() == 1)//系统配件厂牌
                    {
                        orderPartsBean.setSource("2");
                    } else {
                        orderPartsBean.setSource("0");
                    }
                }
                orderPartsBeanList.add(orderPartsBean);
            }
            orderDetail.getItemList().get(mProjectPosition).setAttachmentPartStoreDTOList(orderPartsBeanList);

            if (mProjectAdapter != null) {
                mProjectAdapter.setData(orderDetail.getItemList());
            }
            mPresenter.setDetailData(orderDetail);
            setPriceText(orderDetail);
        }
    }




    /**
     * The getters expose this screen's widgets and adapter to the presenter through EnclosureView.
     */
    @Override
    public TextView getTvProjectFee() {
        return mTvProjectFee;
    }

    @Override
    public TextView getTvPartFee() {
        return mTvPartFee;
    }

    @Override
    public TextView getTvPayFee() {
        return mTvPayFee;
    }

    @Override
    public EnclosureProjectAdapter getProjectAdapter() {
        return mProjectAdapter;
    }

    /**
     * This screen has no second adapter, so null is returned.
     */
    @Override
    public EnclosureProjectAdapter2 getProjectAdapter2() {
        return null;
    }

    @Override
    public SwipeRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /*
   创建菜单：
   */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            SwipeMenuItem deleteItem = new SwipeMenuItem(EnclosureActivity.this);
            deleteItem.setBackgroundColor(ContextCompat.getColor(EnclosureActivity.this, R.color.red));
            // 文字和文字颜色。
            deleteItem.setText("\u5220\u9664");
            deleteItem.setTextColor(Color.WHITE);
            // 宽和高。
            deleteItem.setWidth(width).setHeight(height);
            // 添加菜单到右侧。
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Deletes the whole project at the swiped position, with all its parts and no confirmation,
     * and then takes the usual write-back path.
     */
    public OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu(); // 关闭被点击的菜单。


            // Direction -1 matches the right-side menu, the only side that swipeMenuCreator gives
            // an item.
            if (menuBridge.getDirection() == -1) {
                // 删除按钮被点击。
                if (dialog == null) {
                    dialog = new ShowDialog();
                }
                //删除一个项目

                AttachmentDetailsResponse.DataBean groupListDTO = mPresenter.getDetailData();
                List<AttachmentDetailsResponse.DataBean.ItemListBean> mList = groupListDTO.getItemList();
                mList.remove(adapterPosition);
                groupListDTO.setItemList(mList);
                mPresenter.setDetailData(groupListDTO);
                mProjectAdapter.setData(mList);
                setPriceText(groupListDTO);
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data changes nothing.
        if (resultCode == this.RESULT_OK && data != null) {
            switch (requestCode) {
                // Each selected project is appended with the count chosen in the picker, an empty
                // part list, this order's oid and the cached gid. A non-numeric standPrice is stored as "0". A null standPrice is
                // left unset, and setPriceText then counts it by the numeric check.
                case REQUESTCODE_05: {
                    List<ProjectListResponse.DataBean> alist = (List<ProjectListResponse.DataBean>) data.getSerializableExtra("data");
                    AttachmentDetailsResponse.DataBean orderDetail = mPresenter.getDetailData();
                    List<AttachmentDetailsResponse.DataBean.ItemListBean> itemsBeanList = orderDetail.getItemList();
                    for (int i = 0; i < alist.size(); i++) {
                        List<AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean> attachmentPartStoreDTOList = new ArrayList<>();
                        ProjectListResponse.DataBean dataBean = alist.get(i);
                        AttachmentDetailsResponse.DataBean.ItemListBean orderItemsBean = new AttachmentDetailsResponse.DataBean.ItemListBean();
                        orderItemsBean.setItem(dataBean.getItem());
                        orderItemsBean.setOid(oid);
                        orderItemsBean.setGid(UserCache.getGid());
                        orderItemsBean.setId(dataBean.getId());
                        orderItemsBean.setCounts(dataBean.getCounts());
                        orderItemsBean.setAttachmentPartStoreDTOList(attachmentPartStoreDTOList);
                        if (dataBean.getStandPrice() != null) {
                            if (!FormatUtils.isNumeric(dataBean.getStandPrice()))
                                orderItemsBean.setStandPrice("0");
                            else
                                orderItemsBean.setStandPrice(dataBean.getStandPrice().equals(null) ? "0" : dataBean.getStandPrice());
                        }
                        itemsBeanList.add(orderItemsBean);
                    }
                    orderDetail.setItemList(itemsBeanList);
                    mProjectAdapter.setData(itemsBeanList);
                    mPresenter.setDetailData(orderDetail);
                    setPriceText(orderDetail);
                }
                break;

                // The parts belong to the project stored in mProjectPosition when the picker was
                // opened.
                case REQUESTCODE_06:
                    List<PartListResponse.DataBean> plist = (List<PartListResponse.DataBean>) data.getSerializableExtra("data");
                    setPartData(plist);
                    break;
            }
        }
    }

    /**
     * Recalculates the three displayed totals from the item list and stores four amounts in the
     * presenter's detail data. A project's fee is standPrice × counts, or 0 when the price is
     * non-numeric. A part adds sellPrice × total to the part fee and its timePrice, not multiplied
     * by quantity, to the time fee.
     */
    private void setPriceText(AttachmentDetailsResponse.DataBean orderDetail) {
        double countprojectFee = 0;
        double countPartFee = 0;
        double countPayFee;

        double countItemFee = 0;
        double countPartTimeFee = 0;
        List<AttachmentDetailsResponse.DataBean.ItemListBean> orderItemsBeen = orderDetail.getItemList();

        for (int i = 0; i < orderItemsBeen.size(); i++) {
            double itemFee2;
            if (!FormatUtils.isNumeric(orderItemsBeen.get(i).getStandPrice())) {
                itemFee2 = 0;
            } else {
                itemFee2 = Double.valueOf(orderItemsBeen.get(i).getStandPrice()) * orderItemsBeen.get(i).getCounts();
            }
            countItemFee = countItemFee + itemFee2;

            List<AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean> attachmentPartStoreDTOList = orderItemsBeen.get(i).getAttachmentPartStoreDTOList();
            if (attachmentPartStoreDTOList != null) {
                for (int x = 0; x < attachmentPartStoreDTOList.size(); x++) {
                    double partFee2 = attachmentPartStoreDTOList.get(x).getSellPrice() * attachmentPartStoreDTOList.get(x).getTotal();
                    countPartFee += partFee2;


                    double partTimeFee2 = attachmentPartStoreDTOList.get(x).getTimePrice();
                    countPartTimeFee += partTimeFee2;
                }

            }

        }
        // Example: a project at "100" × 2 gives 200, and a part at 30 × 3 with a time fee of 20
        // gives 90 and 20. The screen then shows 220 (items plus time fees), 90 and 310.
        countprojectFee = countItemFee + countPartTimeFee;
        // 实收按未取整的各项费用合计
        countPayFee = countPartFee + countItemFee;
        countPayFee = countPayFee + countPartTimeFee;
        // Each total is rounded by FormatUtils.FourUpSixInto only after the sums are complete, so
        // rounding is applied once per total.
        countprojectFee = Double.valueOf(FormatUtils.FourUpSixInto(countprojectFee + ""));
        countPartFee = Double.valueOf(FormatUtils.FourUpSixInto(countPartFee + ""));
        countPayFee = Double.valueOf(FormatUtils.FourUpSixInto(countPayFee + ""));
        countItemFee = Double.valueOf(FormatUtils.FourUpSixInto(countItemFee + ""));
        countPartTimeFee = Double.valueOf(FormatUtils.FourUpSixInto(countPartTimeFee + ""));

        mTvProjectFee.setText("\u5de5\u65f6:\uffe5" + countprojectFee);//工时
        mTvPartFee.setText("\u914d\u4ef6:\uffe5" + countPartFee);//配件费用
        mTvPayFee.setText("\u5b9e\u6536:\uffe5" + countPayFee);//实收费用

        // The detail is read from the presenter again rather than taken from the argument; every
        // caller passes the same object to setDetailData just before.
        AttachmentDetailsResponse.DataBean groupListDTO = mPresenter.getDetailData();
        // Stored amounts differ from the displayed ones: the item amount leaves out part time
        // fees, which go into timePrice. In the example above this stores 200, 90, 310 and 20.
        groupListDTO.setActualItemAmount(countItemFee);
        groupListDTO.setActualPartAmount(countPartFee);
        groupListDTO.setAmountActual(countPayFee);
        groupListDTO.setTimePrice(countPartTimeFee);     //工时费单独处理
    }

    /**
     * Builds the receipt text from the presenter's map of print lines, whose two lists are looked
     * up by fixed keys, and sends it to mPrint. Nothing is printed when the detail, the map or the
     * project list is missing.
     */
    public void setPrintData2() {
        LogUtils.d(TAG, "setPrintData2: ");
        AttachmentDetailsResponse.DataBean orderData = mPresenter.getDetailData();
        LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> map = mPresenter.getMap();
        if (orderData != null && map != null) {
            ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> itemlist = map.get("\u9879\u76ee\u6e05\u5355");//项目清单
            ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> partlist = map.get("\u914d\u4ef6\u6e05\u5355");//配件清单
            StringBuffer sb = new StringBuffer();
            if (itemlist != null) {
                sb.append(PrintUtils.print());
                sb.append("\n");
                sb.append(PrintUtils.printTitle(orderData.getCarNo() + "\u7ed3\u7b97\u5355"));
                sb.append("\n\n");
                sb.append(PrintUtils.printThreeData("\u5236\u5355\uff1a" + UserCache.getRealName(), "  " + TimeSet.getDate5(), ""));
                sb.append("\n");
                sb.append(PrintUtils.printStar("="));
                sb.append("\n");
                sb.append(PrintUtils.printThreeData("\u8f66\u4e3b\uff1a", "" + orderData.getCustomerName(), ""));
                sb.append("\n");
                sb.append(PrintUtils.printThreeData("\u7535\u8bdd\uff1a", "" + orderData.getPhone(), ""));
                sb.append("\n");
                sb.append(PrintUtils.printline());
                sb.append("\n");
                sb.append(PrintUtils.printThreeData("\u9879\u76ee\u8d39\u7528", "", ""));
                sb.append("\n");
                sb.append(PrintUtils.printline());
                sb.append("\n");
                double itemprice = 0;
                // Names longer than 15 characters after trimming get a line of their own, with
                // price × quantity on the next line; shorter names share one line with it.
                for (int i = 0; i < itemlist.size(); i++) {
                    int length = itemlist.get(i).getItemName().toString().trim().length();
                    if (length > 15) {
                        sb.append(PrintUtils.printTwoData(itemlist.get(i).getItemName(), ""));
                        sb.append("");
                        sb.append(PrintUtils.printTwoData("", itemlist.get(i).getItemPrice() + "x" + itemlist.get(i).getItemNumber()));
                        sb.append("\n");
                    } else {
                        sb.append(PrintUtils.printTwoData("" + itemlist.get(i).getItemName(), itemlist.get(i).getItemPrice() + "x" + itemlist.get(i).getItemNumber()));
                        sb.append("\n");
                    }
                    // The receipt totals are summed from the map entries, not from the values
                    // setPriceText stored.
                    itemprice = itemprice + (itemlist.get(i).getItemPrice() * itemlist.get(i).getItemNumber());
                }
                sb.append(PrintUtils.print());
                sb.append("\n");
                sb.append(PrintUtils.printThreeData("\u9879\u76ee\u5408\u8ba1\uff1a", "", "" + itemprice));
                sb.append("\n");
                sb.append(PrintUtils.printline());
                sb.append("\n");
                sb.append(PrintUtils.printThreeData("\u914d\u4ef6\u8d39\u7528", "", ""));
                sb.append("\n");
                sb.append(PrintUtils.printline());
                sb.append("\n");
                double partprice = 0;
                // The part section and its subtotal appear only when at least one part line
                // exists.
                if (partlist.size() > 0) {
                    for (int x = 0; x < partlist.size(); x++) {
                        int length = partlist.get(x).getItemName().toString().trim().length();
                        if (length > 15) {
                            sb.append(PrintUtils.printTwoData(partlist.get(x).getItemName(), ""));
                            sb.append("");
                            sb.append(PrintUtils.printTwoData("", partlist.get(x).getItemPrice() + "x" + partlist.get(x).getItemNumber()));
                            sb.append("\n");
                        } else {
                            sb.append(PrintUtils.printTwoData("" + partlist.get(x).getItemName(), partlist.get(x).getItemPrice() + "x" + partlist.get(x).getItemNumber()));
                            sb.append("\n");
                        }
                        partprice = partprice + (partlist.get(x).getItemPrice() * partlist.get(x).getItemNumber());
                    }
                    sb.append(PrintUtils.print());
                    sb.append("\n");
                    sb.append(PrintUtils.printThreeData("\u914d\u4ef6\u5408\u8ba1\uff1a", "", "" + partprice));
                    sb.append("\n");
                    sb.append(PrintUtils.printline());
                    sb.append("\n");
                }
                // The amount due on the receipt is project subtotal plus part subtotal.
                sb.append(PrintUtils.printThreeData("\u5e94\u6536\uff1a", "", "" + (itemprice + partprice)));
                sb.append("\n");
                sb.append(PrintUtils.printStar("\u5b8c"));
                sb.append("\n\n");
                String s = sb.toString();
                System.out.print("\u6253\u5370\uff1a\n" + s);
                mPrint(s);
            } else {
                LogUtils.d(TAG, "setPrintData2: project list is null");
            }
        } else {
            LogUtils.d(TAG, "setPrintData2: data is null");
        }
    }




    /**
     * Sends text to the printer when the worker thread exists and is connected; otherwise it asks
     * the user to connect one.
     */
    private void mPrint(String s) {

        Map<String, Charset> charsetMap = Charset.availableCharsets();
        Collection<Charset> charsetColl = charsetMap.values();
        Iterator<Charset> charsetItr = charsetColl.iterator();
        if (WorkService.workThread != null) {
            if (WorkService.workThread.isConnected()) {
                // Three CRLF pairs are added after the receipt text before it is encoded.
                String prn = s + "\r\n" + "\r\n" + "\r\n";
                String str = prn;
                byte[] data1 = null;

                // This fixed command prefix is sent ahead of the UTF-8 text in the same byte
                // array.
                byte[] cmd = new byte[]{0x1b, 0x40, 0x1c, 0x26, 0x1b, 0x39, 0x0001};
                try {
                    data1 = str.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                byte[] data2 = DataUtils.byteArraysToBytes(new byte[][]{cmd, data1});
                Bundle data = new Bundle();
                // The worker reads the bytes together with an offset of 0 and the full length.
                data.putByteArray("bytespara1", data2);
                data.putInt("intpara1", 0);
                data.putInt("intpara2", data2.length);
                WorkService.workThread.handleCmd(100100, data);

            } else {
                showPrint();
            }
        } else {
            showPrint();
        }
    }

    /**
     * Reuses one ShowDialog. Connecting dismisses it and opens the paired Bluetooth device screen;
     * declining only dismisses it.
     */
    public void showPrint() {
        if (showDialog == null) {
            showDialog = new ShowDialog();
        }
        showDialog.showCustomDialog4(this, "\u6ce8\u610f", "\u6253\u5370\u673a\u672a\u8fde\u63a5\uff0c\u8bf7\u5148\u8fde\u63a5\u6253\u5370\u673a", "\u8fde\u63a5", "\u6682\u4e0d\u8fde\u63a5", new ShowDialog.OnBottomClickListener() {
            @Override
            public void positive() {
                if (showDialog != null)
                    showDialog.dismissDialog();
                jumpToActivity(ConnectBTPairedActivity.class);//打印机
            }

            @Override
            public void negtive() {
                if (showDialog != null)
                    showDialog.dismissDialog();
            }
        });


    }

    /**
     * Keeps only a weak reference to the activity, so messages still queued in WorkService do not
     * keep a destroyed screen in memory.
     */
    public static class MHandler extends Handler {
        public WeakReference<EnclosureActivity> mActivity;

        public MHandler(EnclosureActivity activity) {
            mActivity = new WeakReference<EnclosureActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            EnclosureActivity theActivity = mActivity.get();
            switch (msg.what) {
                // Message 100101 only logs its arg1; every other message is ignored.
                case 100101: {
                    int result = msg.arg1;
                    LogUtils.d(result + "");
                }
                break;
            }
        }
    }


}
