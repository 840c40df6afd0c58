/*
 * Shows the settlement checklist of one work order, takes its payment and prints a receipt to a
 * connected printer. initView reads the "oid" extra, asks the presenter for the detail and resets
 * the shared printer thread to one Bluetooth link; results come back as SuccessEven events on the
 * main thread and are dispatched by status string. The presenter fills most views through the
 * getters at the end, while this class fills the header, combos, dates, signature and partner
 * commission. Payment passes a commission acknowledgement check and a missing-supplier check
 * before the presenter is called. After a successful payment the isPrint and isPaied flags decide
 * whether the page closes at once or after the receipt is sent.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.dialog.ConfirmDialog1;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.mprinter.PrintUtils;
import com.talbeto.project.myprinter.WorkService;
import com.talbeto.project.myprinter.WorkThread;
import com.talbeto.project.myprinter.activity.ConnectBTPairedActivity;
import com.talbeto.project.myprinter.utils.DataUtils;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.WorkOrderPaymentAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.PaymentWayBean;
import com.talbeto.project.ui.bean.WorkOrderPaymenBean;
import com.talbeto.project.ui.presenter.WorkOrderPaymentPresenter;
import com.talbeto.project.ui.response.BillerCustomerSumResponse;
import com.talbeto.project.ui.response.OrderDetailResponse;
import com.talbeto.project.ui.view.WorkOrderPaymentView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工单结算清单
 */
public class WorkOrderPaymentActivity extends BaseActivity<WorkOrderPaymentView, WorkOrderPaymentPresenter> implements WorkOrderPaymentView {

    /**
     * Log tag for every LogUtils call in this class.
     */
    public static final String TAG = WorkOrderPaymentActivity.class.getName();
    public final static int REQUEST_CODE_PRINT = 10000;
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;
    /**
     * Created in initView and handed to the presenter through getAdapter.
     */
    public WorkOrderPaymentAdapter mAdapter;
    @BindView(R.id.tv_reduce)
    public TextView mTvReduce;
    @BindView(R.id.tv_save_fee)
    public TextView mTvSaveFee;
    @BindView(R.id.mPayRecyclerView)
    public RecyclerView mPayRecyclerView;
    @BindView(R.id.tv_pay_fee)
    public TextView mTvPayFee;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.ll_bottom)
    public LinearLayout mLlBottom;
    @BindView(R.id.tv_username)
    public TextView mTvUsername;
    @BindView(R.id.tv_mobile)
    public TextView mTvMobile;
    @BindView(R.id.mTvTotalPrice)
    public TextView mTvTotalPrice;
    @BindView(R.id.mEtRemark)
    public TextView mEtRemark;
    @BindView(R.id.tv_print)
    public TextView mTvPrint;
    @BindView(R.id.ll_pay_way)
    public LinearLayout mLlPayWay;
    @BindView(R.id.mTvDiffPrice)
    public TextView mTvDiffPrice;
    @BindView(R.id.tv_advance)
    public TextView tv_advance;
    @BindView(R.id.mLlAdvance)
    public LinearLayout mLlAdvance;
    @BindView(R.id.tv_online)
    public TextView mTvOnline;
    @BindView(R.id.mLlOnlineAccount)
    public LinearLayout mLlOnlineAccount;
    @BindView(R.id.pictureRecyclerView)
    public SwipeRecyclerView mPictureRecyclerView;
    @BindView(R.id.mTvOnlinePay)
    public TextView mTvOnlinePay;
    @BindView(R.id.ll_picture)
    public LinearLayout mLlPicture;
    @BindView(R.id.mTvOrderNum)
    public TextView mTvOrderNum;
    @BindView(R.id.mTvStartDate)
    public TextView mTvStartDate;
    @BindView(R.id.mTvEndDate)
    public TextView mTvEndDate;
    @BindView(R.id.mTvCarNo)
    public TextView mTvCarNo;
    @BindView(R.id.iv_sign)
    public ImageView mIvSign;
    @BindView(R.id.mCbPrint)
    public CheckBox mCbPrint;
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
    @BindView(R.id.mRlOrderCombo2)
    public RelativeLayout mRlOrderCombo2;
    @BindView(R.id.mTvOrderCombo3)
    public TextView mTvOrderCombo3;
    @BindView(R.id.mTvOrderComboPrice3)
    public TextView mTvOrderComboPrice3;
    @BindView(R.id.mRlOrderCombo3)
    public RelativeLayout mRlOrderCombo3;
    @BindView(R.id.mCbTotalPercentageSelect)
    public CheckBox mCbTotalPercentageSelect;
    @BindView(R.id.mTvNoSign)
    public TextView mTvNoSign;
    @BindView(R.id.mTvTotalPercentage)
    public TextView mTvTotalPercentage;
    @BindView(R.id.mLlTvTotalPercentage)
    public LinearLayout mLlTvTotalPercentage;
    @BindView(R.id.mTvVipLevel)
    public TextView mTvVipLevel;
    @BindView(R.id.mCbUseVIP)
    public CheckBox mCbUseVIP;


    /**
     * Both are set only by the payOrderSuccess event; mPrint and the dialog's "暂不连接" button close
     * the page only when both are true, so a receipt printed from the print button leaves the page
     * open.
     */
    public boolean isPrint, isPaied = false;
    /**
     * Detail cached on getOrderInfoSuccess; it stays null until then, and toPay and the 最终优惠 click
     * do nothing while it is null.
     */
    public OrderDetailResponse.DataBean dataBean;
    // 连接打印
    public static Handler mHandler = null;
    /**
     * Stays null when WorkService had no work thread at initView, in which case no handler was
     * registered.
     */
    private Handler mOwnHandler = null;
    /**
     * Created lazily by showPrint, reused on later prompts and dismissed in onDestroy.
     */
    public ShowDialog showDialog;

    /**
     * The presenter receives this activity as its view and reads and writes the views through the
     * getters below.
     */
    @Override
    public WorkOrderPaymentPresenter createPresenter() {
        return new WorkOrderPaymentPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_workorder_payment;
    }

    /**
     * super.initView runs first; the page registers with EventBus before asking for the detail, so
     * the getOrderInfoSuccess event can be delivered to onSuccessEven.
     */
    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields 0, and the detail is still requested with that id.
            int oid = intent.getIntExtra("oid", 0);
            LogUtils.d(TAG, "initView: oid: " + oid);
            mPresenter.getDetailByOId(oid);
        }

        mAdapter = new WorkOrderPaymentAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // All four link types are dropped first; Bluetooth is then reopened only when UserCache
        // holds a non-empty address, otherwise the printer stays disconnected until the user
        // connects one.
        if (null != WorkService.workThread) {
            // The handler is static and shared; onDestroy removes this instance's own handler from
            // WorkService and clears the field only if it still holds it.
            mOwnHandler = new MHandler(this);
            mHandler = mOwnHandler;
            WorkService.addHandler(mOwnHandler);
            WorkService.workThread.disconnectBle();
            WorkService.workThread.disconnectBt();
            WorkService.workThread.disconnectNet();
            WorkService.workThread.disconnectUsb();
            String address = UserCache.getConnectAddress();
            if (!address.isEmpty()) {
                WorkService.workThread.connectBt(address);
            }
        }

        // The box only acts for members (isVip); the presenter gets the new flag and recomputes
        // from the cached dataBean.
        mCbUseVIP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isVip) {
                    mPresenter.setUseVip(isChecked);
                    mPresenter.setDetailByOId(dataBean);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven SuccessEven) {
        String status = SuccessEven.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            // 根据ID查看工单详情结果
            case "getOrderInfoSuccess":
                // The detail is taken from the presenter, not from the event payload.
                dataBean = mPresenter.getOrderDetail();
                if (dataBean != null) {
                    setToolbarTitle(dataBean.getGarageName() + "结算清单");
                    mToolbarTitle.setSingleLine();
                    // A missing grade means a non-member: the VIP box is hidden and the presenter
                    // is told not to use VIP prices; isVip also gates the checkbox listener above.
                    OrderDetailResponse.DataBean.GradeTypeDTOBean gradeTypeDTO = dataBean.getGradeTypeDTO();
                    if (gradeTypeDTO == null) {
                        mTvVipLevel.setText("非会员");
                        mCbUseVIP.setVisibility(View.GONE);
                        isVip = false;
                        mPresenter.setUseVip(false);
                    } else {
                        mTvVipLevel.setText(gradeTypeDTO.getGradeName());
                        mCbUseVIP.setVisibility(View.VISIBLE);
                        isVip = true;
                        mPresenter.setUseVip(true);
                    }


                    List<OrderDetailResponse.DataBean.OrderComboDTOBean> orderComboDTOS = dataBean.getOrderComboDTOS();
                    updataCombosView(orderComboDTOS);

                    // Empty dates still show their label; a missing completion time falls back to
                    // TimeSet.getDate5().
                    if (!TextUtils.isEmpty(dataBean.getCreatedDate())) {
                        mTvStartDate.setText("进场日期: " + TimeSet.stampToDate4(dataBean.getCreatedDate()));
                    } else {
                        mTvStartDate.setText("进场日期: ");
                    }
                    if (!TextUtils.isEmpty(dataBean.getCompleteTime())) {
                        mTvEndDate.setText("出场日期: " + TimeSet.stampToDate4(dataBean.getCompleteTime()));
                    } else {
                        mTvEndDate.setText("出场日期: " + TimeSet.getDate5());
                    }
                    mTvCarNo.setText(dataBean.getCarNo());
                    mTvOrderNum.setText("单        号: " + dataBean.getBillNumber());
                    // Run after the detail is loaded because it reads the presenter's detail;
                    // editDiscountSuccess runs it again.
                    updateToker();

                    List<OrderDetailResponse.DataBean.OrderPictureListBean> orderPictureList = dataBean.getOrderPictureList();
                    if (orderPictureList != null && orderPictureList.size() > 0) {
                        for (int i = 0; i < orderPictureList.size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            String picUrl = orderPictureList.get(i).getPicUrl();
                            localMedia.setCompressPath(picUrl);
                            localMedia.setPath(picUrl);
                            localMedia.setMimeType(1);
                        }
                    }

                    // Only a URL starting with "http" is loaded; otherwise the "no signature" text
                    // is shown and the image is removed from layout, while INVISIBLE keeps the
                    // text's space when a signature exists.
                    String signUrl = dataBean.getSignUrl();
                    if (signUrl != null && signUrl.startsWith("http")) {
                        mTvNoSign.setVisibility(View.INVISIBLE);
                        mIvSign.setVisibility(View.VISIBLE);
                        GlideUtils.loadImage3(this, signUrl, mIvSign);
                        LogUtils.d("selectList signUrl图片：" + signUrl);
                    } else {
                        mTvNoSign.setVisibility(View.VISIBLE);
                        mIvSign.setVisibility(View.GONE);
                    }
                }
                break;

            // 支付结果
            case "payOrderSuccess":
                // The print choice is read from the checkbox when payment succeeds, not when the
                // pay button was pressed.
                isPrint = mCbPrint.isChecked(); // 是否打印
                isPaied = true; //是否完成支付
                LogUtils.d(TAG, "onSuccessEven: isPrint: " + isPrint + ", isPaied: " + isPaied);
                // With no connected printer or the print box unchecked the page closes at once
                // after payment; otherwise a receipt is built and sent, and mPrint decides whether
                // to close.
                if (!isPrint || (WorkService.workThread == null) || (!WorkService.workThread.isConnected())) {
                    // 未连接打印机
                    finish();
                } else {
                    setPrintData2();
                }
                break;

            case "selectCreditUserSuccess":
                // The payload is cast to BillerCustomerSumResponse.DataBean and passed to the
                // presenter unchanged.
                BillerCustomerSumResponse.DataBean billerCustomerSumBean = (BillerCustomerSumResponse.DataBean) SuccessEven.getData();
                mPresenter.setCreditPayInfo(billerCustomerSumBean);
                break;
            case "editDiscountSuccess":
                // A discount edit changes the presenter's other-discount total, so the commission
                // is recomputed.
                updateToker();
                break;

        }
    }

    /**
     * Commission shown = tokerAmount − discountRate × other discount, clamped at 0; e.g. 100 − 0.5
     * × 80 = 60, while 100 − 0.8 × 200 = −60 shows ¥0. The row's visibility depends on the raw
     * tokerAmount being above 0, not on the result, so a clamped ¥0 row still shows and still
     * requires the acknowledgement box.
     */
    private void updateToker() {
        OrderDetailResponse.DataBean orderDetail = mPresenter.getOrderDetail();
        double tokerDiscountPriceAll = mPresenter.getOtherDiscountPrice();
        double v = orderDetail.getTokerAmount() - orderDetail.getDiscountRate() * tokerDiscountPriceAll;

        if (v < 0) {
            v = 0;
        }

        if (orderDetail.getTokerAmount() > 0) {
            isShowTokerAmount = true;
            mLlTvTotalPercentage.setVisibility(View.VISIBLE);
            mTvTotalPercentage.setText("¥" + FormatUtils.doubleToString(v));
        } else {
            mLlTvTotalPercentage.setVisibility(View.GONE);
            isShowTokerAmount = false;
        }
    }

    /**
     * Up to three combos fill fixed slots; e.g. two combos show slots 1 and 2 and hide slot 3, and
     * combos past the third are not shown. A null or empty list hides the whole block.
     */
    private void updataCombosView(List<OrderDetailResponse.DataBean.OrderComboDTOBean> orderComboDTOS) {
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

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unregisters from EventBus first so no result event reaches a destroyed page, then dismisses
     * any printer prompt and removes this instance's handler from WorkService.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (showDialog != null) {
            showDialog.dismissDialog();
        }
        WorkService.delHandler(mOwnHandler);
        if (mHandler == mOwnHandler) mHandler = null;
    }

    @OnClick({R.id.tv_reduce, R.id.mTvOnlinePay, R.id.tv_pay, R.id.tv_print, R.id.mLlTvTotalPercentage})
    public void onclick(View view) {
        switch (view.getId()) {
            // Member orders open the VIP price breakdown, others the plain one.
            case R.id.tv_reduce: //最终优惠
                // Member orders open the VIP price breakdown, others the plain one; nothing
                // happens until dataBean is loaded.
                if (dataBean == null) {
                    break;
                }
                if (dataBean.getGradeTypeDTO() != null) {
                    mPresenter.showVipPrice();
                } else {
                    mPresenter.showPrice();
                }
                break;

            case R.id.mLlTvTotalPercentage: //合伙人提成详情页
                // The first character of the saved-fee text is dropped when the text is longer
                // than one character, e.g. "¥12.5" becomes "12.5"; the rest goes into the URL as
                // it is.
                String tokerDiscountPrice = mTvSaveFee.getText().toString();
                if (tokerDiscountPrice.length() > 1) {
                    tokerDiscountPrice = tokerDiscountPrice.substring(1);
                }
                try {
                    double d = Double.parseDouble(tokerDiscountPrice);
                } catch (Exception e) {
                }
                // The commission-policy page URL carries gid, oid, discountPrice and
                // tokerDiscountRate; msAmount is added only when some payment way's name contains
                // "储值卡", as the sum of those prices, e.g. ways of 30 and 20 give msAmount=50.0.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(ApiRetrofit.mInstance.getServerUrl())
                        .append("dividend_policy/?gid=")
                        .append(dataBean.getGid());
                stringBuilder.append("&oid=" + dataBean.getOid());
                stringBuilder.append("&discountPrice=" + tokerDiscountPrice);
                stringBuilder.append("&tokerDiscountRate=" + dataBean.getTokerDiscountRate());
                List<PaymentWayBean> wayBeanList = mPresenter.getWayBeanList();
                if (wayBeanList.size() > 0) {
                    double msAmount = 0;
                    boolean isHaveMS = false;
                    for (int i = 0; i < wayBeanList.size(); i++) {
                        PaymentWayBean paymentWayBean = wayBeanList.get(i);
                        if (paymentWayBean.getName().contains("储值卡")) {
                            isHaveMS = true;
                            msAmount = msAmount + paymentWayBean.getPrice();
                        }
                    }
                    if (isHaveMS) {
                        stringBuilder.append("&msAmount=" + msAmount);
                    }
                }
                String s = stringBuilder.toString();
                WebActivity.nativeTo(this, "", s);
                break;
            // Both pay buttons require the acknowledgement box whenever the commission row is
            // shown; online passes true to toPay, offline false.
            case R.id.mTvOnlinePay: //线上支付
                if (isShowTokerAmount) {
                    if (!mCbTotalPercentageSelect.isChecked()) {
                        ToastUtils.showOnceToast("请先勾选\"已知晓消费者合伙人提成\"");
                        return;
                    }
                }
                toPay(true);
                break;
            case R.id.tv_pay: //线下支付
                if (isShowTokerAmount) {
                    if (!mCbTotalPercentageSelect.isChecked()) {
                        ToastUtils.showOnceToast("请先勾选\"已知晓消费者合伙人提成\"");
                        return;
                    }
                }
                toPay(false);

                break;
            case R.id.tv_print: // 打印清单
                // Builds and sends the receipt without paying; the page stays open because isPaied
                // is still false.
                setPrintData2();
                break;
        }
    }

    /**
     * Set when the detail loads; false until then, so the VIP checkbox does nothing before
     * loading.
     */
    public boolean isVip = false;
    /**
     * Set by updateToker; gates both pay buttons on the acknowledgement checkbox.
     */
    public boolean isShowTokerAmount = false;

    /**
     * Collects every part whose source is none of "0", "1" or "3" and whose supplier name is
     * empty; e.g. a part with source "2" and no supplier blocks payment, and so does a part whose
     * source is null. Any such part shows the dialog instead of paying; with none, the presenter
     * gets the print flag and the pay type.
     */
    private void toPay(boolean orderPayType) {
        if (dataBean != null) {
            List<OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean> orderPartList2 = null;
            List<OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean> noSupplyParts = new ArrayList<>();
            List<OrderDetailResponse.DataBean.OrderItemListBean> orderItemList = dataBean.getOrderItemList();
            if (orderItemList != null && orderItemList.size() > 0) {
                for (int i = 0; i < orderItemList.size(); i++) {
                    OrderDetailResponse.DataBean.OrderItemListBean orderItemListBean = orderItemList.get(i);
                    orderPartList2 = orderItemListBean.getOrderPartList();
                    if (orderPartList2 != null && orderPartList2.size() > 0) {
                        for (int j = 0; j < orderPartList2.size(); j++) {
                            OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean orderPartListBean = orderPartList2.get(j);
                            if (!"0".equals(orderPartListBean.getSource()) && !"1".equals(orderPartListBean.getSource())) {
                                if (!"3".equals(orderPartListBean.getSource()) && TextUtils.isEmpty(orderPartListBean.getSupplierName())) {
                                    noSupplyParts.add(orderPartListBean);
                                }
                            }
                        }
                    }
                }
            }
            if (noSupplyParts.size() == 0) {
                mPresenter.setOrderData(mCbPrint.isChecked(), orderPayType);
            } else {
                showPayDialog(noSupplyParts);
            }
        }
    }

    //未添加供应商的配件
    private void showPayDialog(List<OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean> value) {
        int size = value.size();
        String msg = "你有" + size + "个配件没有添加供应商，请添加后再结算";
        if (size == 1) {
            msg = "请为配件“" + value.get(0).getPartName() + "”添加供应商后再结算";
        }

        final ConfirmDialog1 dialog = new ConfirmDialog1(this);
        dialog.setTitle("提示");
        dialog.setMessage(msg);
        dialog.setYesOnclickListener("确认", new ConfirmDialog1.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * With no connected printer it prompts to connect; otherwise the text plus three line breaks
     * is encoded as UTF-8, prefixed by the fixed header bytes, and passed with offset 0 and its
     * full length to the work thread as command 100100.
     */
    private void mPrint(String content_left) {
        Map<String, Charset> map = Charset.availableCharsets();
        Collection<Charset> col = map.values();
        col.iterator();

        // 打印机是否连上，否则提示配置
        WorkThread mWorkThread = WorkService.workThread;
        boolean bIsOpened = mWorkThread != null && mWorkThread.isConnected();
        if (!bIsOpened) {
            showPrint();
        } else {
            String text = content_left + "\r\n\r\n\r\n";
            byte[] header = new byte[]{
                    0x1B, 0x40, 0x1C, 0x26
                    , 0x1B, 0x39, 0x01
            };
            byte[] strbuf = null;
            try {
                // UTF-8 is a charset every Java platform must support, so the catch is not reached
                // in practice.
                strbuf = text.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            byte[] buffer = DataUtils.byteArraysToBytes(new byte[][]{
                    header
                    , strbuf
            });
            Bundle data = new Bundle();
            data.putByteArray("bytespara1", buffer);
            data.putInt("intpara1", 0);
            data.putInt("intpara2", buffer.length);

            WorkService.workThread.handleCmd(100100, data);
            // Closes the page only in the paid-and-print flow, right after the receipt bytes are
            // handed to the work thread.
            if (isPrint && isPaied) {
                finish();
            }
        }
    }

    /**
     * 结算小票
     */
    public void setPrintData2() {
        OrderDetailResponse.DataBean dataBean = mPresenter.getOrderDetail();
        LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> map = mPresenter.getMap();

        if (map == null || dataBean == null) {
            return;
        }
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> itemlist = map.get("项目清单");
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> list = map.get("配件清单");
        StringBuffer stringBuilder = new StringBuffer();
        // 项目清单-项目
        if (itemlist != null) {
            stringBuilder.append(PrintUtils.print()).append("\n");

            stringBuilder.append(PrintUtils.printTitle(dataBean.getCarNo() + "结算单")).append("\n\n");

            stringBuilder.append(PrintUtils.printThreeData("制单：" + UserCache.getRealName(), "  " + TimeSet.getDate5(), "")).append("\n");

            stringBuilder.append(PrintUtils.printStar("=")).append("\n");

            stringBuilder.append(PrintUtils.printThreeData("车主：", dataBean.getOwnerName() + "", "")).append("\n");

            stringBuilder.append(PrintUtils.printThreeData("电话：", dataBean.getPhone() + "", "")).append("\n");

            stringBuilder.append(PrintUtils.printline()).append("\n");

            stringBuilder.append(PrintUtils.printThreeData("项目费用", "", "")).append("\n");

            stringBuilder.append(PrintUtils.printline()).append("\n");
            double sumItemPrice = 0;

            // A name longer than 15 characters, counted after trim, goes on its own row with the
            // price below it. Item total adds price × quantity, e.g. 50 × 2 = 100.
            for (int i = 0; i < itemlist.size(); i++) {
                int length = itemlist.get(i).getItemName().toString().trim().length();
                if (length > 15) {
                    stringBuilder.append(PrintUtils.printTwoData(itemlist.get(i).getItemName(), "")).append("");

                    stringBuilder.append(PrintUtils.printTwoData("", itemlist.get(i).getItemPrice() + "x" + itemlist.get(i).getItemNumber())).append("\n");
                } else {
                    stringBuilder.append(PrintUtils.printTwoData(itemlist.get(i).getItemName() + "", itemlist.get(i).getItemPrice() + "x" + itemlist.get(i).getItemNumber())).append("\n");
                }
                sumItemPrice += itemlist.get(i).getItemPrice() * itemlist.get(i).getItemNumber();
            }

            stringBuilder.append(PrintUtils.print()).append("\n");

            stringBuilder.append(PrintUtils.printThreeData("项目合计：", "", FormatUtils.doubleToString(sumItemPrice))).append("\n");

            stringBuilder.append(PrintUtils.printline()).append("\n");

            // 配件清单
            stringBuilder.append(PrintUtils.printThreeData("配件费用", "", "")).append("\n");

            stringBuilder.append(PrintUtils.printline()).append("\n");

            double sumPartPrice = 0;
            //配件清单-配件
            if (list.size() > 0) {
                for (int x = 0; x < list.size(); x++) {
                    WorkOrderPaymenBean.GroupListBean.ChildListBean lastBean = list.get(x);
                    String itemPrice2;
                    // Labour price is shown and charged per unit; e.g. price 30, labour 10,
                    // quantity 2 adds (30 + 10) × 2 = 80 to the part total.
                    if (lastBean.getTimePrice() > 0) {
                        itemPrice2 = "(" + lastBean.getItemPrice() + "+" + lastBean.getTimePrice() + ")x" + lastBean.getItemNumber();
                    } else {
                        itemPrice2 = lastBean.getItemPrice() + "x" + lastBean.getItemNumber();
                    }
                    String itemName = lastBean.getItemName();
                    int nL = 0;
                    if (!TextUtils.isEmpty(itemName)) {
                        nL = itemName.length();
                    }

                    if (nL > 15) {
                        stringBuilder.append(PrintUtils.printTwoData(itemName, "")).append("\n");
                        stringBuilder.append(PrintUtils.printTwoData("", itemPrice2)).append("\n");
                    } else {
                        stringBuilder.append(PrintUtils.printTwoData(itemName, itemPrice2)).append("\n");
                    }
                    sumPartPrice += (lastBean.getItemPrice() + lastBean.getTimePrice()) * lastBean.getItemNumber();
                }
                stringBuilder.append(PrintUtils.print()).append("\n");
                stringBuilder.append(PrintUtils.printThreeData("配件合计：", "", FormatUtils.doubleToString(sumPartPrice))).append("\n");

                stringBuilder.append(PrintUtils.printline()).append("\n");
            }

            // An empty fee list is padded with three "0" entries so indices 1 and 2 exist; 应收 is
            // computed here from the two sums, while 实收 and 折扣 come from the presenter's list.
            List<String> feeList = mPresenter.getFeeList();
            if (feeList.size() == 0) {
                feeList.add("0");
                feeList.add("0");
                feeList.add("0");
            }
            if (feeList.size() > 0) {
                stringBuilder.append(PrintUtils.printThreeData("应收：", "", FormatUtils.doubleToString(sumPartPrice + sumItemPrice))).append("\n");

                stringBuilder.append(PrintUtils.printThreeData("实收：", "", feeList.get(1) + "")).append("\n");

                stringBuilder.append(PrintUtils.printThreeData("折扣：", "", feeList.get(2) + "")).append("\n");
            }
            stringBuilder.append(PrintUtils.printStar("完")).append("\n\n");

            String content = stringBuilder.toString();
            // The whole receipt text is also written to standard output before sending.
            System.out.print("打印：\n" + content);
            mPrint(content);
        }
    }

    /**
     * "连接" opens the Bluetooth pairing page; "暂不连接" closes the page only in the paid-and-print
     * flow, so a paid order leaves without a receipt.
     */
    public void showPrint() {
        if (showDialog == null) {
            showDialog = new ShowDialog();
        }
        showDialog.showCustomDialog4(this, "注意", "打印机未连接，请先连接打印机", "连接", "暂不连接", new ShowDialog.OnBottomClickListener() {
            @Override
            public void positive() {
                if (null != showDialog) {
                    showDialog.dismissDialog();
                }
                jumpToActivity(ConnectBTPairedActivity.class);
            }

            @Override
            public void negtive() {
                if (null != showDialog) {
                    showDialog.dismissDialog();
                }
                if (isPrint && isPaied) {
                    finish();
                }
            }
        });
    }

    /**
     * These getters let the presenter reach the bound views through WorkOrderPaymentView.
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
    public RecyclerView getPayRecyclerView() {
        return mPayRecyclerView;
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
    public TextView getTvPay() {
        return tvPay;
    }

    @Override
    public View getLlBottom() {
        return mLlBottom;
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
    public TextView getEtRemark() {
        return mEtRemark;
    }

    @Override
    public TextView getTvPrint() {
        return mTvPrint;
    }

    @Override
    public View getPayWay() {
        return mLlPayWay;
    }

    @Override
    public TextView getTvDiffPrice() {
        return mTvDiffPrice;
    }

    @Override
    public TextView getTvAdvance() {
        return tv_advance;
    }

    @Override
    public LinearLayout getLlAdvance() {
        return mLlAdvance;
    }

    @Override
    public TextView getTvOnline() {
        return mTvOnline;
    }

    @Override
    public LinearLayout getLlOnline() {
        return mLlOnlineAccount;
    }

    /**
     * Static and holding only a weak reference, so the handler registered in WorkService does not
     * keep a closed page in memory; it only logs arg1 of message 100101.
     */
    public static class MHandler extends Handler {

        public WeakReference<WorkOrderPaymentActivity> mActivity;

        public MHandler(WorkOrderPaymentActivity activity) {
            mActivity = new WeakReference<WorkOrderPaymentActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WorkOrderPaymentActivity activity = mActivity.get();

            switch (msg.what) {
                case 100101:
                    int rel = msg.arg1;
                    LogUtils.d(rel + "");
                    break;
            }
        }
    }

}
