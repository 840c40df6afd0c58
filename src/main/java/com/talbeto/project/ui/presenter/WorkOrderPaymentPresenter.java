/*
 * Runs the checkout screen for one work order. getDetailByOId fetches the order and hands it to
 * setDetailByOId. That method flattens the order's items and parts into two lists in the shared
 * map, prices them through setPriceText, and shows the totals through updateView. The price fields
 * are state shared by every step: setPriceText fills them from the map, and the discount dialogs
 * (showPrice with submitRebate, or showVipPrice) overwrite them. setOrderData then reads them,
 * together with the payment methods picked in showPayWayDialog, into the settlement request that
 * payOrder posts. Because of this, the order detail must load before any dialog or submit runs,
 * and progress is announced to other screens through EventBus string events.
 */
package com.talbeto.project.ui.presenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.PayWayListAdapter;
import com.talbeto.project.ui.adapter.PaymentWayAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.PaymentWayBean;
import com.talbeto.project.ui.bean.WorkOrderPaymenBean;
import com.talbeto.project.ui.bean.WorkOrderPaymentBean;
import com.talbeto.project.ui.response.BillerCustomerSumResponse;
import com.talbeto.project.ui.response.OrderDetailResponse;
import com.talbeto.project.ui.response.StoreBalanceResponse;
import com.talbeto.project.ui.view.WorkOrderPaymentView;
import com.talbeto.project.ui.welcome.SelectCreditActivity;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.widget.CashierInputFilter;

import app.ui.clicks.payment.PaymentClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * Presenter for WorkOrderPaymentView. The constructor passes the hosting activity to
 * BasePresenter. That activity is used as mContext for dialogs, the waiting spinner, logout and
 * finish.
 */
public class WorkOrderPaymentPresenter extends BasePresenter<WorkOrderPaymentView> {

    public static final String TAG = WorkOrderPaymentPresenter.class.getName();
    /**
     * Insertion order keeps the item list ahead of the part list. setPriceText and
     * updateDiscountData read the two lists by exactly these keys, and each order load replaces
     * both lists instead of appending to them.
     */
    public LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> map = new LinkedHashMap<>();
    public PaymentWayAdapter paymentWayAdapter;
    public double projectPayPrice = 0.0;//实收项目费用
    public double projectTotalPrice = 0;//应收项目费用
    public double partPayPrice = 0.0;//实收配件费用
    public double partTotalPrice = 0;//应收配件费用
    public double totalPrice = 0;//应收金额
    public double totalPayPrice = 0;//实收金额
    public double amountDiscount = 0;//折扣总额
    public double amountOtherDiscount = 0;//其他减免金额
    public double vipDiscount = 0;//会员折扣金额
    /**
     * Rates use a scale of 10, where 10 means full price: a rate of 8 turns an amount of 100 into
     * 80. Both rates start at 10 and change only through showPrice and submitRebate.
     */
    public double discountItemRate = 10;//项目折扣比
    public double discountPartRate = 10;//配件折扣比
    /**
     * Prepaid amount from the order detail. It is subtracted from every payable total, and
     * updateView hides its row when it is exactly zero.
     */
    public double advance = 0;//预付金额
    public double orderComboPrice = 0;//套餐金额
    public double totalCouponPrice = 0;//优惠券减免金额
    public String discountReason = "";//优惠理由
    /**
     * When false, setPriceText adds no member discount for rows that have no coupon. The adapter
     * also receives it with the map.
     */
    public boolean isUseVip = true;
    /**
     * Set to true as soon as any item has a non-zero type, and never set back to false in this
     * class. Once true, updateView shows the payable amount in the online row and zero as the fee.
     */
    public boolean isOnlineOrder = false;//是否线上订单
    /**
     * Every payment method offered in the picker. The cached methods come first, and the two
     * store-balance callbacks may append stored-value cards after them.
     */
    public List<PaymentWayBean> mPayWayList = new ArrayList<>();
    /**
     * String copy of total, payable and discount in that order. updateView rebuilds it on every
     * refresh.
     */
    public List<String> feelist = new ArrayList<>();
    public OrderDetailResponse.DataBean dataBean;
    public Dialog bottomDialog;
    /**
     * Methods the user has picked. They are the same objects as in mPayWayList, so check flags and
     * prices set on one list show in the other.
     */
    public List<PaymentWayBean> mWayBeanList = new ArrayList<>();
    /**
     * Base amount in showPrice before any other reduction. The receipts and reduction watchers
     * derive each other from it.
     */
    public double payPrice;//录入状态下自动计算支付金额

    public WorkOrderPaymentPresenter(MBaseActivity context) {
        super(context);
    }


    /**
     * Loads the order with the given id on an IO thread and handles the reply on the main thread;
     * failures go to mError. Code 200 fills the screen, 401 logs the user out, and any other code
     * shows the server message.
     */
    public void getDetailByOId(final int oid) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> _param = new HashMap<String, Object>();
        LogUtils.d(TAG, "getDetailByOId: oid: " + oid);
        _param.put("oid", oid);
        ApiRetrofit.getInstance().getDetailByOId(_param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        dataBean = response.getData();
                        // Only type 0 orders fetch the two stored-value balances. Their replies
                        // are also delivered on the main thread, after this callback returns, so
                        // by then setDetailByOId has already filled mPayWayList for an unpaid
                        // order.
                        if (dataBean.getType() == 0) {
                            getStoreBalance(dataBean.getCarNo());
                            getStoreBalanceByCarNo(dataBean.getCarNo());
                        }
                        setDetailByOId(dataBean);
                        // Posted after the view is populated, so subscribers see the loaded order
                        // and totals.
                        EventBus.getDefault().post(new SuccessEven("getOrderInfoSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Builds the screen from the order detail. Each order item becomes a beanType 1 row in the
     * item list, and each of that item's parts becomes a beanType 2 row in a separate part list,
     * so parts are no longer nested under their item. Null data or an empty item list hides the
     * bottom bar and the list instead.
     */
    public void setDetailByOId(OrderDetailResponse.DataBean _orderRepairData) {
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> listBeans = new ArrayList<>();
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> childListBeans = new ArrayList<>();
        if (_orderRepairData != null) {
            getView().getTvUsername().setText(_orderRepairData.getOwnerName());
            getView().getTvMobile().setText(_orderRepairData.getPhone());

            // Pay and print are only offered when the logged-in user's gid matches the order's
            // gid.
            if (UserCache.getGid() != _orderRepairData.getGid()) {
                getView().getTvPayFee().setVisibility(View.GONE);
                getView().getTvPrint().setVisibility(View.GONE);
            } else {
                getView().getTvPayFee().setVisibility(View.VISIBLE);
                getView().getTvPrint().setVisibility(View.VISIBLE);
            }

            advance = _orderRepairData.getAdvance();
            //处理套餐的数据
            List<OrderDetailResponse.DataBean.OrderComboDTOBean> orderComboDTOS = _orderRepairData.getOrderComboDTOS();
            // Reset before summing so that a reload does not add to the previous total. For
            // example, combos priced 100 and 50 give 150.
            orderComboPrice = 0;
            if (orderComboDTOS != null && orderComboDTOS.size() > 0) {

                for (int i = 0; i < orderComboDTOS.size(); i++) {
                    orderComboPrice += orderComboDTOS.get(i).getPrice();
                }
            }
            OrderDetailResponse.DataBean.GradeTypeDTOBean gradeTypeDTO = _orderRepairData.getGradeTypeDTO();
            List<OrderDetailResponse.DataBean.OrderItemListBean> orderItemLists = _orderRepairData.getOrderItemList();
            if (orderItemLists != null && orderItemLists.size() > 0) {
                for (int i = 0; i < orderItemLists.size(); i++) {
                    WorkOrderPaymenBean.GroupListBean.ChildListBean beanItem = new WorkOrderPaymenBean.GroupListBean.ChildListBean();
                    OrderDetailResponse.DataBean.OrderItemListBean orderItemListBean = orderItemLists.get(i);
                    beanItem.setBeanType(1);
                    beanItem.setType(orderItemListBean.getType());
                    beanItem.setItemName(orderItemListBean.getItemName());
                    beanItem.setItemNumber(orderItemListBean.getCounts());
                    // Type 0 items are priced at their standard price. Any other type uses the
                    // settlement price and marks the whole order as online.
                    if (orderItemListBean.getType() == 0) {//常规项目
                        beanItem.setItemPrice(orderItemListBean.getStandPrice());
                    } else {//线上项目
                        isOnlineOrder = true;
                        beanItem.setItemPrice(orderItemListBean.getSettlementPrice());
                    }
                    beanItem.setIsCombo(orderItemListBean.getIsCombo());
                    beanItem.setWorkStatus(orderItemListBean.getWorkStatus());
                    beanItem.setTakeMan("");
                    // Item rows get a fixed source of "-99", while part rows copy their source
                    // from the server.
                    beanItem.setSource("-99");
                    beanItem.setWorkers(orderItemListBean.getWorkers());
                    beanItem.setProject(orderItemListBean);
                    // Per-item member rate on the scale of 10, chosen by getDiscount from the
                    // customer's grade.
                    beanItem.setDiscount(getDiscount(orderItemListBean, gradeTypeDTO));
                    //优惠券相关
                    beanItem.setCouponDiscount(orderItemListBean.getCouponDiscount());
                    beanItem.setCustomerCouponId(orderItemListBean.getCustomerCouponId());
                    beanItem.setCouponPriced(orderItemListBean.getCouponPriced());
                    beanItem.setCouponType(orderItemListBean.getCouponType());
                    beanItem.setGroupName(orderItemListBean.getGroupName());

                    List<OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean> orderPartList = orderItemListBean.getOrderPartList();
                    if (orderPartList != null && orderPartList.size() > 0) {
                        for (int j = 0; j < orderPartList.size(); j++) {
                            OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean orderPartListBean = orderPartList.get(j);
                            //每一项
                            WorkOrderPaymenBean.GroupListBean.ChildListBean beanPart = new WorkOrderPaymenBean.GroupListBean.ChildListBean();
                            beanPart.setBeanType(2);
                            beanPart.setItemName(orderPartListBean.getPartName());//配件名称
                            beanPart.setItemNumber(orderPartListBean.getCounts());//配件数量
                            beanPart.setItemPrice(orderPartListBean.getPrice());//配件单价
                            // Part rows are tagged 11. setPriceText tests isCombo only for item
                            // rows, so every part row is priced.
                            beanPart.setIsCombo(11);//配件
                            beanPart.setWorkStatus(orderPartListBean.getTakeStatus());//配件的施工状态
                            beanPart.setTakeMan(orderPartListBean.getTakeMan());//领料人
                            beanPart.setSource(orderPartListBean.getSource());

                            beanPart.setTimePrice(orderPartListBean.getTimePrice());

                            // Parts use the grade's single part rate, or 10 (full price) when the
                            // customer has no grade.
                            if (gradeTypeDTO != null) {
                                beanPart.setDiscount(gradeTypeDTO.getPartDiscount());
                            } else {
                                beanPart.setDiscount(10);
                            }

                            //优惠券相关
                            beanPart.setCouponDiscount(orderPartListBean.getCouponDiscount());
                            beanPart.setCustomerCouponId(orderPartListBean.getCustomerCouponId());
                            beanPart.setCouponPriced(orderPartListBean.getCouponPriced());
                            beanPart.setCouponType(orderPartListBean.getCouponType());

                            childListBeans.add(beanPart);
                            LogUtils.d("aaa a  partTotalPrice:" + partTotalPrice + "   getPrice:" + orderPartListBean.getPrice() + "");
                        }
                    }

                    listBeans.add(beanItem);
                }

                // put replaces the lists from the previous load under the same keys, so reloading
                // does not duplicate rows.
                map.put("项目清单", listBeans);
                map.put("配件清单", childListBeans);

                // The adapter gets the rows first. updateView must come after setPriceText because
                // it displays the totals that setPriceText computes.
                getView().getAdapter().setList(map, isUseVip);
                setPriceText(map);
                updateView();

                //只有未支付才加载支付方式信息
                if (_orderRepairData.getSettlementStatus() != 1) {
                    // Cleared before refilling from the cache so each load starts from the cached
                    // methods. The balance callbacks append their cards after this.
                    mPayWayList.clear();
                    mPayWayList.addAll(UserCache.getAllPaymentWayBeanList());
                    paymentWayAdapter = new PaymentWayAdapter(mContext);
                    getView().getPayWay().setOnClickListener(v -> {
                        //显示支付方式dialog
                        showPayWayDialog();
                    });
                    getView().getPayRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
                    getView().getPayRecyclerView().setAdapter(paymentWayAdapter);
                }
            } else {
                getView().getLlBottom().setVisibility(View.GONE);
                getView().getRecyclerView().setVisibility(View.GONE);
            }
        } else {
            getView().getLlBottom().setVisibility(View.GONE);
            getView().getRecyclerView().setVisibility(View.GONE);
        }
    }

    /**
     * Writes the current price fields to feelist and the labels. For online orders the fee label
     * shows zero and the online row shows the payable amount; otherwise the fee label shows the
     * payable amount and the online row is hidden.
     */
    private void updateView() {
        feelist.clear();
        feelist.add(totalPrice + "");
        feelist.add(totalPayPrice + "");
        feelist.add(amountDiscount + "");
        getView().getTotalPrice().setText("¥ " + FormatUtils.doubleToString(totalPrice));
        getView().getmTvSaveFee().setText("¥" + FormatUtils.doubleToString(amountDiscount));
        getView().getTvDiffPrice().setText("¥" + FormatUtils.doubleToString(totalPayPrice));
        if (isOnlineOrder) {
            getView().getTvPayFee().setText("¥" + FormatUtils.doubleToString(0.0));
            getView().getLlOnline().setVisibility(View.VISIBLE);
            getView().getTvOnline().setText("¥" + FormatUtils.doubleToString(totalPayPrice));

        } else {
            getView().getTvPayFee().setText("¥" + FormatUtils.doubleToString(totalPayPrice));
            getView().getLlOnline().setVisibility(View.GONE);
        }
        if (advance == 0) {
            getView().getLlAdvance().setVisibility(View.GONE);
        } else {
            getView().getLlAdvance().setVisibility(View.VISIBLE);
            getView().getTvAdvance().setText("¥" + FormatUtils.doubleToString(advance));
        }
    }

    /**
     * 查找项目折扣
     */
    private double getDiscount(OrderDetailResponse.DataBean.OrderItemListBean _item, OrderDetailResponse.DataBean.GradeTypeDTOBean gradeTypeDTOBean) {
        if (_item != null && gradeTypeDTOBean != null) {
            List<OrderDetailResponse.DataBean.GradeTypeDTOBean.ItemDiscountInfoDTOSBean> itemDiscountInfoDTOS = gradeTypeDTOBean.getItemDiscountInfoDTOS();
            if (itemDiscountInfoDTOS == null) {
                if ("美容".equals(_item.getGroupName())) {
                    return gradeTypeDTOBean.getBeautyDiscount();
                } else if ("机修".equals(_item.getGroupName())) {
                    return gradeTypeDTOBean.getMachineRepairDiscount();
                } else if ("喷漆".equals(_item.getGroupName())) {
                    return gradeTypeDTOBean.getSprayDiscount();
                } else if ("钣金".equals(_item.getGroupName())) {
                    return gradeTypeDTOBean.getMetalPlateDiscount();
                }
            } else {
                for (int i = 0; i < itemDiscountInfoDTOS.size(); i++) {
                    OrderDetailResponse.DataBean.GradeTypeDTOBean.ItemDiscountInfoDTOSBean dtosBean = itemDiscountInfoDTOS.get(i);
                    if (_item.getItemName().equals(dtosBean.getProject())) {
                        return dtosBean.getDiscount();
                    }
                }

                if ("美容".equals(_item.getGroupName())) {
                    return gradeTypeDTOBean.getBeautyDiscount();
                } else if ("机修".equals(_item.getGroupName())) {
                    return gradeTypeDTOBean.getMachineRepairDiscount();
                } else if ("喷漆".equals(_item.getGroupName())) {
                    return gradeTypeDTOBean.getSprayDiscount();
                } else if ("钣金".equals(_item.getGroupName())) {
                    return gradeTypeDTOBean.getMetalPlateDiscount();
                }
            }
        }
        // 10 means no discount. It applies when either argument is null or when the group name
        // matches none of the four groups.
        return 10;
    }

    /**
     * 处理打折
     */
    public void setPriceText(LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> _data) {
        projectTotalPrice = 0;
        partTotalPrice = 0;
        totalPrice = 0;
        totalPayPrice = 0;
        vipDiscount = 0;
        amountOtherDiscount = 0;
        totalCouponPrice = 0;
        // Both keys must be present, since both lists are iterated without a null check.
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> itemList = _data.get("项目清单");
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> partList = _data.get("配件清单");
        for (int i = 0; i < itemList.size(); i++) {
            WorkOrderPaymenBean.GroupListBean.ChildListBean childListBean = itemList.get(i);
            if (childListBean.getIsCombo() == 1) {
                double _priceAmount = childListBean.getItemPrice() * childListBean.getItemNumber();
                projectTotalPrice += _priceAmount;
                //有优惠信息  才算优惠券  否则按会员折扣算
                if (childListBean.getCustomerCouponId() != 0) {
                    switch (childListBean.getCouponType()) {
                        case "1"://根据 couponPriced 算
                        {
                            // Type 1 saves the fixed couponPriced amount, whatever the quantity.
                            totalCouponPrice += childListBean.getCouponPriced();
                        }
                        break;
                        case "2"://根据 couponDiscount 算
                        {
                            // Type 2 applies couponDiscount on the scale of 10. For example, an
                            // amount of 200 with a discount of 8 saves 200 − 160 = 40.
                            totalCouponPrice += (_priceAmount - (_priceAmount * childListBean.getCouponDiscount() / 10));
                        }
                        break;
                        case "3": //根据商品数量算
                        {
                            // Type 3 makes one unit free. For example, 3 units at 50 give 150 −
                            // 2×50 = 50, which is always one unit's price.
                            totalCouponPrice += (_priceAmount - (childListBean.getItemNumber() - 1) * childListBean.getItemPrice());
                        }
                        break;
                        // An unknown coupon type saves nothing. Because the branches are
                        // exclusive, such a row also gets no member discount.
                        default: {

                        }
                        break;
                    }

                } else {//没有优惠券  按会员折扣算
                    if (isUseVip) {
                        // Saving is the amount minus the amount at the row's rate. For example,
                        // 100 at a rate of 9 adds 10.
                        vipDiscount += _priceAmount - (childListBean.getDiscount() * _priceAmount / 10);
                    } else {
                        vipDiscount += 0;
                    }
                }
            }
        }

        //以下均为配件计算
        for (int i = 0; i < partList.size(); i++) {
            WorkOrderPaymenBean.GroupListBean.ChildListBean childListBean = partList.get(i);
            // Part amounts include the labour time price per unit. For example, (30 + 20) × 2 =
            // 100.
            double _priceAmount = (childListBean.getItemPrice() + childListBean.getTimePrice()) * childListBean.getItemNumber();
            partTotalPrice += _priceAmount;
            //有优惠信息  才算优惠券  否则按会员折扣算
            if (childListBean.getCustomerCouponId() != 0) {
                switch (childListBean.getCouponType()) {
                    case "1"://根据 couponPriced 算
                    {
                        totalCouponPrice += childListBean.getCouponPriced();
                    }
                    break;
                    case "2"://根据 couponDiscount 算
                    {
                        totalCouponPrice += (_priceAmount - (_priceAmount * childListBean.getCouponDiscount() / 10));
                    }
                    break;
                    // For parts the one-unit-free rule is type "4". A part coupon of type "3"
                    // falls to the default branch and saves nothing.
                    case "4": //根据商品数量算
                    {
                        totalCouponPrice += (_priceAmount - (childListBean.getItemNumber() - 1) * (childListBean.getItemPrice() + childListBean.getTimePrice()));
                    }
                    break;
                    default: {

                    }
                    break;
                }

            } else {//没有优惠券  按会员折扣算
                if (isUseVip) {
                    vipDiscount += _priceAmount - (childListBean.getDiscount() * _priceAmount / 10);
                } else {
                    vipDiscount += 0;
                }
            }
        }

        // The combo price is added to the total but is never discounted, because only item and
        // part rows are priced above.
        totalPrice = projectTotalPrice + partTotalPrice + orderComboPrice;
        // Actual item and part amounts equal the receivable amounts here; only submitRebate scales
        // them by the manual rates.
        projectPayPrice = projectTotalPrice;
        partPayPrice = partTotalPrice;
        amountDiscount = vipDiscount + totalCouponPrice;

        // For example, a total of 500 with 40 member discount, 100 advance and 10 coupon saving
        // leaves 350.
        totalPayPrice = totalPrice - vipDiscount - advance - totalCouponPrice;


        // Rounds to two decimals, for example 123.456 → 12345.6 → 12346 → 123.46. setOrderData
        // later compares the payment amounts against this value to the cent.
        totalPayPrice = Math.round(totalPayPrice * 100) / 100.0;
    }


    /**
     * Adds a local stored-value card as a type 6 method. A card is added only when mPayWayList is
     * already non-empty. A null reply counts as a zero balance, so the card is still offered; a
     * negative balance is not offered. Each load clears the list first, so each load adds at most
     * one such card.
     */
    public void getStoreBalance(String carNo) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> _param = new HashMap<String, Object>();
        _param.put("carNo", carNo);
        ApiRetrofit.getInstance().getStoreBalance(_param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        if (mPayWayList.size() > 0) {
                            StoreBalanceResponse.DataBean data = response.getData();
                            if (data == null) {
                                data = new StoreBalanceResponse.DataBean();
                                data.setBalance(0);
                            }
                            if (data.getBalance() >= 0) {
                                // Type 6 is the stored-value type. setOrderData tells this card
                                // apart from the online card only by this name.
                                PaymentWayBean bean = new PaymentWayBean("本地储值卡", 6, 0, data.getBalance(), false);
                                mPayWayList.add(bean);
                            }
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }
                }, this::mError);
    }


    /**
     * Same flow as getStoreBalance, but for the online stored-value card. setOrderData sends
     * balanceType 1 for this name.
     */
    public void getStoreBalanceByCarNo(String carNo) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> _param = new HashMap<String, Object>();
        _param.put("carNo", carNo);
        ApiRetrofit.getInstance().getStoreBalanceByCarNo(_param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        if (mPayWayList.size() > 0) {
                            StoreBalanceResponse.DataBean data = response.getData();
                            if (data == null) {
                                data = new StoreBalanceResponse.DataBean();
                                data.setBalance(0);
                            }
                            if (data.getBalance() >= 0) {
                                PaymentWayBean bean = new PaymentWayBean("线上储值卡", 6, 0, data.getBalance(), false);
                                mPayWayList.add(bean);
                            }

                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }
                }, this::mError);
    }

    public LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> getMap() {
        return map;
    }

    public List<String> getFeeList() {
        return feelist;
    }

    public OrderDetailResponse.DataBean getOrderDetail() {
        return dataBean;
    }

    /**
     * Discount excluding coupons. After setPriceText this equals vipDiscount. After submitRebate
     * it is the rate savings plus the other reduction.
     */
    public double getOtherDiscountPrice() {
        return amountDiscount - totalCouponPrice;
    }


    public boolean isUseVip() {
        return isUseVip;
    }

    public void setUseVip(boolean _isUseVip) {
        isUseVip = _isUseVip;
    }

    /**
     * Reuses one Dialog but inflates a new content view and adapter on each call. Picks persist in
     * mWayBeanList and in the check flags of the shared method objects, so reopening the picker
     * shows earlier choices.
     */
    public void showPayWayDialog() {

        if (bottomDialog == null) {
            bottomDialog = new Dialog(mContext, R.style.MDialog);
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.payway_list_dialog, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        TextView view = contentView.findViewById(R.id.title_tv);
        TextView titleCancel = contentView.findViewById(R.id.txt_cancel);
        TextView titleOK = contentView.findViewById(R.id.txt_ok);
        PayWayListAdapter mListViewAdapter = new PayWayListAdapter(mContext);
        recyclerView.setAdapter(mListViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mListViewAdapter.setDataList(mPayWayList);
        mListViewAdapter.setMOnClicklListener(new PayWayListAdapter.MOnClicklListener() {
            @Override
            public void onCheckClick(int position) {
                PaymentWayBean paymentWayBean = mPayWayList.get(position);
                if (mWayBeanList.contains(paymentWayBean)) {
                    paymentWayBean.setCkeck(false);
                    mWayBeanList.remove(paymentWayBean);
                } else {
                    paymentWayBean.setCkeck(true);
                    mWayBeanList.add(paymentWayBean);
                }
                //如果选中在线支付  清空其它所有的支付方式
                if (paymentWayBean.getType() == 7 && paymentWayBean.isCkeck()) {
                    mWayBeanList.clear();
                    mWayBeanList.add(paymentWayBean);
                    for (int i = 0; i < mPayWayList.size(); i++) {
                        if (mPayWayList.get(i).getType() != 7) {
                            mPayWayList.get(i).setCkeck(false);
                        }
                    }
                }
                mListViewAdapter.setDataList(mPayWayList);
            }
        });
        titleOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With exactly one method, that method takes the whole payable amount. With
                // several, their amounts are not set here, and setOrderData requires their sum to
                // match.
                if (mWayBeanList.size() == 1) {
                    mWayBeanList.get(0).setPrice(totalPayPrice);
                }
                for (int i = 0; i < mWayBeanList.size(); i++) {
                    PaymentWayBean payBean = mWayBeanList.get(i);
                    // A picked type 5 method opens the credit customer screen. The loop stops at
                    // the first type 5 it finds.
                    if (payBean.getType() == 5) {
                        Intent intent = new Intent(mContext, SelectCreditActivity.class);
                        mContext.startActivity(intent);
                        break;
                    }
                }
                // The main screen's payment list shows only the picked methods.
                paymentWayAdapter.setDataList(mWayBeanList);//显示适配器
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });

        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });
        bottomDialog.setContentView(contentView);
        // Must follow setContentView: a view inflated without a parent has no layout params until
        // the dialog attaches it. The width is the screen width minus 16dp, with an 8dp bottom
        // margin.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        params.bottomMargin = ScreenUtils.dp2px(8);
        contentView.setLayoutParams(params);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        bottomDialog.show();
    }

    /**
     * Stores the chosen credit customer's name and id on every type 5 method. The picked list
     * holds the same objects, so refreshing it shows the new name, and setOrderData sends the id.
     */
    public void setCreditPayInfo(BillerCustomerSumResponse.DataBean bean) {
        for (int i = 0; i < mPayWayList.size(); i++) {
            if (mPayWayList.get(i).getType() == 5) {
                mPayWayList.get(i).setCreditUserName(bean.getName());
                mPayWayList.get(i).setBillerCustomerId(bean.getId());
            }
        }
        paymentWayAdapter.setDataList(mWayBeanList);
    }

    public List<PaymentWayBean> getWayBeanList() {
        return mWayBeanList;
    }

    /**
     * 优惠弹窗
     */
    public void showPrice() {
        // Dialog for manual rates and an extra reduction. Changing a rate resets the reduction to
        // 0 and sets receipts to payPrice. Editing receipts sets reduction = payPrice − receipts,
        // and editing the reduction sets receipts the other way. Each watcher acts only while its
        // own field has focus, so the setText it makes on the partner field does not start the
        // partner's watcher.
        View view = LayoutInflater.from(mContext).inflate(R.layout.rebate_dialog_layout, null);
        EditText tvtime = view.findViewById(R.id.et_time);
        EditText tvpart = view.findViewById(R.id.et_part);
        EditText tvReceipts = view.findViewById(R.id.et_receipts);
        EditText tvreduce = view.findViewById(R.id.et_reduce);
        EditText tvreason = view.findViewById(R.id.et_reason);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);

        //设置优惠原因
        tvreason.setText(discountReason);

        // Fields are filled before the watchers are attached, so these initial values do not
        // trigger any recalculation.
        tvtime.setText(FormatUtils.doubleToString(discountItemRate));
        tvpart.setText(FormatUtils.doubleToString(discountPartRate));
        tvreduce.setText(FormatUtils.doubleToString(amountOtherDiscount));
        tvReceipts.setText(FormatUtils.doubleToString(totalPayPrice));

        //默认录入状态下应收金额
        payPrice = projectTotalPrice * discountItemRate / 10 + partTotalPrice * discountPartRate / 10 + orderComboPrice - advance - totalCouponPrice;

        //项目折扣比
        tvtime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvtime.hasFocus()) {
                    if (s == null || s.length() == 0) {
                        discountItemRate = 0;
                        payPrice = projectTotalPrice * discountItemRate / 10 + partTotalPrice * discountPartRate / 10 + orderComboPrice - advance - totalCouponPrice;
                        amountOtherDiscount = 0;
                        totalPayPrice = payPrice;
                        tvreduce.setText(FormatUtils.doubleToString(amountOtherDiscount));
                        tvReceipts.setText(FormatUtils.doubleToString(totalPayPrice));

                    } else {
                        try {
                            // If parsing fails, the previous rate is kept and the recalculation
                            // below still runs.
                            discountItemRate = Double.parseDouble(s.toString());
                        } catch (Exception e) {

                        }
                        payPrice = projectTotalPrice * discountItemRate / 10 + partTotalPrice * discountPartRate / 10 + orderComboPrice - advance - totalCouponPrice;
                        amountOtherDiscount = 0;
                        totalPayPrice = payPrice;
                        tvreduce.setText(FormatUtils.doubleToString(amountOtherDiscount));
                        tvReceipts.setText(FormatUtils.doubleToString(totalPayPrice));

                    }
                }
            }
        });

        //配件折扣比
        tvpart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvpart.hasFocus()) {
                    if (s == null || s.length() == 0) {
                        discountPartRate = 0;
                        payPrice = projectTotalPrice * discountItemRate / 10 + partTotalPrice * discountPartRate / 10 + orderComboPrice - advance - totalCouponPrice;
                        amountOtherDiscount = 0;
                        totalPayPrice = payPrice;
                        tvreduce.setText(FormatUtils.doubleToString(amountOtherDiscount));
                        tvReceipts.setText(FormatUtils.doubleToString(totalPayPrice));
                    } else {
                        try {
                            discountPartRate = Double.parseDouble(s.toString());
                        } catch (Exception e) {

                        }
                        payPrice = projectTotalPrice * discountItemRate / 10 + partTotalPrice * discountPartRate / 10 + orderComboPrice - advance - totalCouponPrice;
                        amountOtherDiscount = 0;
                        totalPayPrice = payPrice;
                        tvreduce.setText(FormatUtils.doubleToString(amountOtherDiscount));
                        tvReceipts.setText(FormatUtils.doubleToString(totalPayPrice));
                    }
                }
            }
        });

        //实收金额
        tvReceipts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with payPrice 210, typing 200 makes the reduction 10.
                if (tvReceipts.hasFocus()) {
                    if (s == null || s.length() == 0) {
                        totalPayPrice = 0;
                        amountOtherDiscount = payPrice - totalPayPrice;
                        tvreduce.setText(FormatUtils.doubleToString(amountOtherDiscount));
                    } else {
                        try {
                            totalPayPrice = Double.parseDouble(s.toString());
                        } catch (Exception e) {

                        }
                        amountOtherDiscount = payPrice - totalPayPrice;
                        tvreduce.setText(FormatUtils.doubleToString(amountOtherDiscount));
                    }
                }
            }
        });

        //减免金额
        tvreduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvreduce.hasFocus()) {
                    if (s == null || s.length() == 0) {
                        amountOtherDiscount = 0;
                        // Receipts follow the reduction. For example, payPrice 210 with a
                        // reduction of 15 shows 195.
                        totalPayPrice = payPrice - amountOtherDiscount;
                        tvReceipts.setText(FormatUtils.doubleToString(totalPayPrice));
                    } else {
                        try {
                            amountOtherDiscount = Double.parseDouble(s.toString());
                        } catch (Exception e) {

                        }
                        totalPayPrice = payPrice - amountOtherDiscount;
                        tvReceipts.setText(FormatUtils.doubleToString(totalPayPrice));
                    }
                }
            }
        });

        // One filter array is shared by the rate fields and the reduction field.
        InputFilter[] filters = {new CashierInputFilter()};
        tvtime.setFilters(filters);
        tvpart.setFilters(filters);
        tvreduce.setFilters(filters);
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).setView(view).create();
        tvCancel.setOnClickListener((v) -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
        PaymentClickListener listener;
        // Submit handling is delegated to PaymentClickListener, which is given this presenter, the
        // dialog and the same fields that submitRebate takes.
        tvSubmit.setOnClickListener(listener = new PaymentClickListener(this, alertDialog, tvtime, tvpart, tvreduce, tvreason));
        alertDialog.show();
    }

    /**
     * Applies the manual rates. Empty rates read as 10 and an empty reduction as 0, and the
     * receipts field itself is not read. For example, items 200 at rate 8, parts 100 at rate 10,
     * reduction 10, no coupon and 50 advance give amountDiscount 40 + 0 + 10 + 0 = 50 and payable
     * 300 − 50 − 50 = 200. The member discount is left out.
     */
    public void submitRebate(AlertDialog alertDialog, EditText tvtime, EditText tvpart, EditText tvreduce, EditText tvreason, View v) {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        mContext.hidekeyboard();
        String itemRate = tvtime.getText().toString().isEmpty() ? "10" : tvtime.getText().toString();
        String partRate = tvpart.getText().toString().isEmpty() ? "10" : tvpart.getText().toString();
        String realityPrice = tvreduce.getText().toString().isEmpty() ? "0" : tvreduce.getText().toString();
        if (!itemRate.isEmpty()) {
            discountItemRate = Double.parseDouble(itemRate);
        } else {
            discountItemRate = 10;
        }
        discountReason = tvreason.getText().toString().trim();
        if (!TextUtils.isEmpty(partRate)) {
            discountPartRate = Double.parseDouble(partRate);
        } else {
            discountPartRate = 10;
        }
        if (!realityPrice.isEmpty()) {
            amountOtherDiscount = Double.parseDouble(realityPrice);
        } else {
            amountOtherDiscount = 0;
        }
        projectPayPrice = discountItemRate / 10 * projectTotalPrice;
        partPayPrice = discountPartRate / 10 * partTotalPrice;

        amountDiscount = (projectTotalPrice - projectPayPrice) + (partTotalPrice - partPayPrice) + amountOtherDiscount + totalCouponPrice;//优惠的总金额也需要加上

        totalPayPrice = totalPrice - amountDiscount - advance;//实际收款金额。


        totalPayPrice = Math.round(totalPayPrice * 100) / 100.0;

        // The view refresh and event come after rounding, so both see the final amount. A single
        // picked method is then set to that amount.
        updateView();
        EventBus.getDefault().post(new SuccessEven("editDiscountSuccess"));

        //更新支付金额
        if (mWayBeanList.size() == 1) {
            mWayBeanList.get(0).setPrice(totalPayPrice);
            paymentWayAdapter.setDataList(mWayBeanList);
        }

        // Runs last so the list shows the rates that were just applied.
        updateDiscountData();
    }


    /**
     * Overwrites every row's rate with the two flat rates, replacing the per-item rates from
     * getDiscount. Any later setPriceText would compute member discounts from these flat rates.
     */
    public void updateDiscountData() {
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> itemList = map.get("项目清单");
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> partList = map.get("配件清单");

        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {
                WorkOrderPaymenBean.GroupListBean.ChildListBean childListBean = itemList.get(i);
                childListBean.setDiscount(discountItemRate);
            }
        }
        if (partList != null) {
            for (int i = 0; i < partList.size(); i++) {
                WorkOrderPaymenBean.GroupListBean.ChildListBean childListBean = partList.get(i);
                childListBean.setDiscount(discountPartRate);
            }
        }

        getView().getAdapter().setList(map, isUseVip);
    }

    /**
     * 使用会员并且，输入优惠金额
     */
    public void showVipPrice() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rebate_vip_dialog_layout, null);
        EditText tvReceipts = view.findViewById(R.id.et_receipts);
        EditText tvreduce = view.findViewById(R.id.et_reduce);
        EditText tvreason = view.findViewById(R.id.et_reason);
        TextView mTvDiscount = view.findViewById(R.id.mTvDiscount);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);

        mTvDiscount.setText("¥ " + FormatUtils.doubleToString(vipDiscount));
        tvreason.setText(discountReason);
        tvreduce.setText(FormatUtils.doubleToString(amountOtherDiscount));
        tvReceipts.setText(FormatUtils.doubleToString(totalPrice - vipDiscount - amountOtherDiscount));
        //实收金额
        tvReceipts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvReceipts.hasFocus()) {
                    if (s == null || s.length() == 0) {
                        totalPayPrice = 0;
                        // An empty receipts field turns everything left after the member discount
                        // into the reduction.
                        amountOtherDiscount = totalPrice - vipDiscount;
                        tvreduce.setText(FormatUtils.doubleToString(amountOtherDiscount));
                    } else {
                        try {
                            totalPayPrice = Double.parseDouble(s.toString());
                        } catch (Exception e) {

                        }
                        // For example, a total of 500 with 40 member discount and receipts of 400
                        // gives a reduction of 60.
                        amountOtherDiscount = totalPrice - totalPayPrice - vipDiscount;
                        tvreduce.setText(FormatUtils.doubleToString(amountOtherDiscount));
                    }
                }
            }
        });

        //减免金额
        tvreduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvreduce.hasFocus()) {
                    if (s == null || s.length() == 0) {
                        amountOtherDiscount = 0;
                        totalPayPrice = totalPrice - vipDiscount;
                        tvReceipts.setText(FormatUtils.doubleToString(totalPayPrice));
                    } else {
                        try {
                            amountOtherDiscount = Double.parseDouble(s.toString());
                        } catch (Exception e) {

                        }
                        totalPayPrice = totalPrice - amountOtherDiscount - vipDiscount;
                        tvReceipts.setText(FormatUtils.doubleToString(totalPayPrice));
                    }
                }
            }
        });

        InputFilter[] filters = {new CashierInputFilter()};
        tvreduce.setFilters(filters);
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).setView(view).create();
        tvCancel.setOnClickListener((v) -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });

        // Reads only the reduction field. For example, a total of 500 with reduction 60, member
        // discount 40, coupon 10 and 100 advance gives a payable amount of 290.
        tvSubmit.setOnClickListener(v -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            mContext.hidekeyboard();
            String realityPrice = tvreduce.getText().toString().isEmpty() ? "0" : tvreduce.getText().toString();
            discountReason = tvreason.getText().toString().trim();
            if (!realityPrice.isEmpty()) {
                amountOtherDiscount = Double.parseDouble(realityPrice);
            } else {
                amountOtherDiscount = 0;
            }
            // In this dialog the total discount is the member discount, the other discount
            // entered and the coupon savings.
            amountDiscount = amountOtherDiscount + vipDiscount + totalCouponPrice;
            totalPayPrice = totalPrice - amountDiscount - advance;
            updateView();
            EventBus.getDefault().post(new SuccessEven("editDiscountSuccess"));
            if (mWayBeanList.size() == 1) {
                mWayBeanList.get(0).setPrice(totalPayPrice);
                paymentWayAdapter.setDataList(mWayBeanList);
            }
        });

        alertDialog.show();
    }

    /**
     * Builds the settlement request from dataBean and the price fields, checks the payment split,
     * serializes it with fastjson and hands it to payOrder. When isOnline is true, the picked
     * methods are replaced by one type 7 entry for the whole amount.
     */
    public void setOrderData(boolean isPrint, boolean isOnline) {

        if (dataBean == null || dataBean.getOrderItemList() == null) {
            UIUtils.showToast("没有要结算的费用");
            return;
        }

        WorkOrderPaymentBean bean = new WorkOrderPaymentBean();
        bean.setActualItemAmount(projectPayPrice);//实收项目费用
        bean.setActualPartAmount(partPayPrice);//实收配件费用
        bean.setAmountActual(totalPayPrice);//实收金额
        // In the request, amountDiscount carries only the coupon saving; the remaining discount
        // goes in discountPrice.
        bean.setAmountDiscount(totalCouponPrice);//优惠券减免金额
        bean.setAmountReceivable(totalPrice);//应收金额
        bean.setReceivableItemAmount(projectTotalPrice);//应收项目费用
        bean.setReceivablePartAmount(partTotalPrice);//应收配件费用
        bean.setDiscountPrice(amountDiscount - totalCouponPrice);//其它优惠金额
        bean.setCarNo(dataBean.getCarNo());//车牌号
        bean.setCustomerName(dataBean.getOwnerName());// 客户姓名
        bean.setDiscountItemRate(discountItemRate);// 项目折扣
        bean.setDiscountPartRate(discountPartRate);//配件折扣
        bean.setGid(dataBean.getGid());
        // Both id and oid carry the order id.
        bean.setId(dataBean.getOid());
        bean.setOid(dataBean.getOid());//  订单id
        bean.setPhone(dataBean.getPhone());//客户电话

        List<WorkOrderPaymentBean.ItemListBean> itemListBeans = new ArrayList<>();
        List<WorkOrderPaymentBean.PartListBean> partListBeans = new ArrayList<>();
        List<WorkOrderPaymentBean.PayTypeListBean> payTypeListBeans = new ArrayList<>();

        for (int i = 0; i < dataBean.getOrderItemList().size(); i++) {
            OrderDetailResponse.DataBean.OrderItemListBean orderItemListBean = dataBean.getOrderItemList().get(i);
            WorkOrderPaymentBean.ItemListBean itemListBean = new WorkOrderPaymentBean.ItemListBean();

            itemListBean.setGid(orderItemListBean.getGid());
            itemListBean.setId(orderItemListBean.getId());
            itemListBean.setItem(orderItemListBean.getItemName());
            itemListBean.setStandPrice(orderItemListBean.getStandPrice() + "");
            itemListBeans.add(itemListBean);

            List<OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean> orderPartList = orderItemListBean.getOrderPartList();
            // The request holds a single combo customer id, which each item overwrites. The last
            // item decides: its comboCustomerId if its isCombo is 0, otherwise 0.
            if (orderItemListBean.getIsCombo() == 0) {
                bean.setComboCustomerId(orderItemListBean.getComboCustomerId());
            } else {
                bean.setComboCustomerId(0);
            }

            // An item without parts has already been added above; only its part loop is skipped.
            if (orderPartList == null || orderPartList.size() <= 0) {
                continue;
            }

            for (int j = 0; j < orderPartList.size(); j++) {
                OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean orderPartsBean = orderPartList.get(j);
                WorkOrderPaymentBean.PartListBean partListBean = new WorkOrderPaymentBean.PartListBean();
                partListBean.setId(orderPartsBean.getItemId());
                partListBean.setPartName(orderPartsBean.getPartName());
                partListBean.setSellPrice(orderPartsBean.getPrice());
                partListBean.setTotal(orderPartsBean.getCounts());
                partListBean.setUnit(orderPartsBean.getUnit());
                partListBeans.add(partListBean);
            }
        }

        bean.setItemList(itemListBeans);
        bean.setPartList(partListBeans);


        //获取备注
        if (getView() != null && getView().getEtRemark() != null) {
            String remark = getView().getEtRemark().getText().toString().trim();
            bean.setSettleRemark(remark);
        }

        double tvAmount = 0;

        // A single online entry for the whole payable amount makes tvAmount equal totalPayPrice,
        // so the sum check below always passes.
        if (isOnline) {
            tvAmount = totalPayPrice;
            WorkOrderPaymentBean.PayTypeListBean payTypeListBean = new WorkOrderPaymentBean.PayTypeListBean();
            payTypeListBean.setType(7);
            payTypeListBean.setAmount(totalPayPrice);
            payTypeListBean.setTypeName("在线支付");
            payTypeListBeans.add(payTypeListBean);
        } else {
            for (int i = 0; i < mWayBeanList.size(); i++) {
                PaymentWayBean paymentWayBean = mWayBeanList.get(i);
                WorkOrderPaymentBean.PayTypeListBean payTypeListBean = new WorkOrderPaymentBean.PayTypeListBean();
                payTypeListBean.setAmount(paymentWayBean.getPrice());
                payTypeListBean.setType(paymentWayBean.getType());
                // Type 5 carries the credit customer id. Type 6 sends balanceType 1 for the online
                // card's name and 0 for any other type 6 name.
                if (paymentWayBean.getType() == 5) {
                    payTypeListBean.setBillerCustomerId(paymentWayBean.getBillerCustomerId());
                } else if (paymentWayBean.getType() == 6) {
                    if ("线上储值卡".equals(paymentWayBean.getName())) {
                        payTypeListBean.setBalanceType(1);
                    } else {
                        payTypeListBean.setBalanceType(0);
                    }
                }

                payTypeListBeans.add(payTypeListBean);
                tvAmount += paymentWayBean.getPrice();
            }
        }

        // A payable amount of zero or less may be settled with no method. With none picked,
        // tvAmount is 0 and must still match the payable amount to the cent.
        if (totalPayPrice > 0 && payTypeListBeans.size() == 0) {
            UIUtils.showToast("请选择支付方式");
            return;
        }

        // The chosen methods' amounts must add up to totalPayPrice to the cent, or the payment is
        // rejected. With one method, showPayWayDialog or submitRebate set its price to
        // totalPayPrice. With several, the split must match that value.
        if (Math.round(tvAmount * 100) != Math.round(totalPayPrice * 100)) {
            UIUtils.showToast("金额有误");
            return;
        }

        bean.setDiscountReason(discountReason);
        bean.setPayTypeList(payTypeListBeans);

        // The request carries the single combo object from the detail, separate from the combo
        // list whose prices were summed into orderComboPrice.
        OrderDetailResponse.DataBean.OrderComboDTOBean orderComboDTO = dataBean.getOrderComboDTO();
        if (orderComboDTO != null) {
            WorkOrderPaymentBean.OrderComboDTOBean comboDTOBean = new WorkOrderPaymentBean.OrderComboDTOBean();
            comboDTOBean.setComboCustomerId(orderComboDTO.getComboCustomerId());
            comboDTOBean.setComboName(orderComboDTO.getComboName());
            comboDTOBean.setPrice(orderComboDTO.getPrice());

            bean.setOrderComboDTO(comboDTOBean);
        }

        // toJSON builds a JSON object tree, and toString turns it into the text body sent to the
        // server.
        Object obj = JSON.toJSON(bean);
        payOrder(obj.toString(), isPrint, isOnline);

    }


    /**
     * Posts the settlement. On success it always posts changeOrderInfoSuccess first. An online
     * payment finishes the screen and then posts payOrderOnlineSuccess. An offline payment shows a
     * toast, then either posts payOrderSuccess for printing and keeps the screen, or finishes it.
     * A 401 code logs the user out.
     */
    public void payOrder(String json, boolean isPrint, boolean isOnline) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        LogUtils.d("payOrder:   " + json);

        ApiRetrofit.getInstance().payOrder(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("changeOrderInfoSuccess"));

                        if (isOnline) {
                            mContext.finish();
                            EventBus.getDefault().post(new SuccessEven("payOrderOnlineSuccess"));
                        } else {
                            UIUtils.showToast("操作成功");

                            if (isPrint) {
                                EventBus.getDefault().post(new SuccessEven("payOrderSuccess"));
                            } else {
                                mContext.finish();
                            }
                        }

                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

}
