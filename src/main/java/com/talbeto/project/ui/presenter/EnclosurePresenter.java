/*
 * Loads a work order's attachment details by order id, shows the items in the view's project
 * adapter and fills the work-hour, part and total fee labels. When no attachment bean comes back
 * but a settled order detail is given, it converts that detail into an attachment bean, so the
 * screen uses one bean type either way. The current bean is kept in mDataBean and read back
 * through getDetailData. setDetailData replaces it and rebuilds map, the grouped lists used for
 * printing. attachmentSettlement posts a prepared request string and only reports the outcome.
 */
package com.talbeto.project.ui.presenter;

import com.google.gson.Gson;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.WorkOrderPaymenBean;
import com.talbeto.project.ui.response.AttachmentDetailsResponse;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.response.SettlementedDetailByOId;
import com.talbeto.project.ui.view.EnclosureView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.JsonUtil;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class EnclosurePresenter extends BasePresenter<EnclosureView> {

    /**
     * Bean the screen currently shows. It is null until a successful load, the fallback conversion
     * or setDetailData sets it.
     */
    public AttachmentDetailsResponse.DataBean mDataBean;
    //工单支付的数据打印
    public LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> map = new LinkedHashMap<>();

    public EnclosurePresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * Shows the waiting dialog, requests the attachment for oid on the IO scheduler and handles
     * the reply on the main thread. orderDetail is only read when no attachment bean is available,
     * and may be null otherwise.
     */
    public void attachmentDetails(int oid, SettlementedDetailByOId.DataBean orderDetail ) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        Map<String, Object> params = new HashMap<>();

        params.put("oid", oid);

        ApiRetrofit.getInstance().attachmentDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attachmentDetailsResponse -> {
                    int code = attachmentDetailsResponse.getCode();
                    // The dialog is closed before branching, so it is gone whatever the code;
                    // failures of the call itself go to mError instead.
                    mContext.hideWaitingDialog();

                    if (code == AppConst.CODE_200) {
                        // On this path map is not rebuilt; print data only follows the bean when
                        // it is set through setDetailData.
                        mDataBean = attachmentDetailsResponse.getData();
                        setDetailByOId(mDataBean,orderDetail);

                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();

                    }else if (code== 10001) {
                            //没有附件的订单
                        setDetailByOId(null,orderDetail);

                    } else {
                        // Any other code only shows the server message, and the view keeps
                        // whatever it showed before.
                        UIUtils.showToast(attachmentDetailsResponse.getMessage());
                    }
                }, this::mError);

    }

    /**
     * Chooses between two sources. With no attachment bean but an order detail, it copies the
     * detail field by field into a new attachment bean, including nested items and parts, and
     * stores it in mDataBean. Otherwise it shows the given bean as it is. Either way the adapter
     * gets the item list and setPriceText totals it.
     */
    private void setDetailByOId(AttachmentDetailsResponse.DataBean mDataBean, SettlementedDetailByOId.DataBean orderDetail) {
        if (mDataBean == null  && orderDetail!=null){
            // The argument is null at this point, so map ends up holding two empty lists under its
            // fixed keys.
            setMapData(mDataBean);
            //用工单详情构造附件数据
            AttachmentDetailsResponse.DataBean dataBean = new AttachmentDetailsResponse.DataBean();
            dataBean.setActualItemAmount(orderDetail.getActualItemAmount());
            dataBean.setActualPartAmount(orderDetail.getActualPartAmount());
            dataBean.setAmountActual(orderDetail.getAmountActual());
            dataBean.setAmountDiscount(orderDetail.getAmountDiscount());
            dataBean.setAmountReceivable(orderDetail.getAmountReceivable());
            dataBean.setCarNo(orderDetail.getCarNo());
            dataBean.setCustomerId(orderDetail.getCustomerId());
            dataBean.setCustomerName(orderDetail.getCustomerName());
            dataBean.setDiscountItemRate(orderDetail.getDiscountItemRate());
            dataBean.setDiscountPartRate(orderDetail.getDiscountPartRate());
            dataBean.setGid(orderDetail.getGid());
            dataBean.setOid(orderDetail.getOid());
            dataBean.setPhone(orderDetail.getPhone());
            dataBean.setReceivableItemAmount(orderDetail.getReceivableItemAmount());
            dataBean.setReceivablePartAmount(orderDetail.getReceivablePartAmount());


            List<SettlementedDetailByOId.DataBean.OrderItemListBean> orderItemList = orderDetail.getOrderItemList();
            List<AttachmentDetailsResponse.DataBean.ItemListBean> itemListBeans = new ArrayList<>();
            if (orderItemList != null) {
                for (int i = 0; i < orderItemList.size(); i++) {
                    AttachmentDetailsResponse.DataBean.ItemListBean itemListBean = new AttachmentDetailsResponse.DataBean.ItemListBean();
                    SettlementedDetailByOId.DataBean.OrderItemListBean item = orderItemList.get(i);
                    // Stand price is held as text on the attachment side. setPriceText and
                    // setMapData parse it back and treat non-numeric text as 0.
                    itemListBean.setStandPrice(item.getStandPrice()+"");
                    itemListBean.setItem(item.getItemName());
                    itemListBean.setGid(item.getGid());
                    itemListBean.setId(item.getId());
                    itemListBean.setOid(item.getOid());
                    itemListBean.setCounts(item.getCounts());
                    List<SettlementedDetailByOId.DataBean.OrderItemListBean.OrderPartListBean> orderPartList = item.getOrderPartList();
                    List<AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean> attachmentPartStoreDTOListBeans = new ArrayList<>();
                    // The null check sits in the loop condition, so an item without parts still
                    // gets an empty, non-null part list.
                    for (int i1 = 0; orderPartList != null && i1 < orderPartList.size(); i1++) {
                        SettlementedDetailByOId.DataBean.OrderItemListBean.OrderPartListBean listBean = orderPartList.get(i1);

                        AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean attachmentPartStoreDTOListBean = new AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean();
                        // The order's part count becomes total and its price becomes sellPrice;
                        // setPriceText multiplies these two.
                        attachmentPartStoreDTOListBean.setTotal(listBean.getCounts());
                        attachmentPartStoreDTOListBean.setSellPrice(listBean.getPrice());
                        attachmentPartStoreDTOListBean.setGid(listBean.getGid());
                        attachmentPartStoreDTOListBean.setId(listBean.getId());
                        attachmentPartStoreDTOListBean.setOid(listBean.getOid());
                        attachmentPartStoreDTOListBean.setPartId(""+listBean.getPartId());
                        attachmentPartStoreDTOListBean.setPartName(listBean.getPartName());
                        attachmentPartStoreDTOListBean.setTimePrice(listBean.getTimePrice());
                        attachmentPartStoreDTOListBean.setSource(listBean.getSource());

                        attachmentPartStoreDTOListBeans.add(attachmentPartStoreDTOListBean);
                    }
                    itemListBean.setAttachmentPartStoreDTOList(attachmentPartStoreDTOListBeans);
                    itemListBeans.add(itemListBean);
                }

            }
            dataBean.setItemList(itemListBeans);

            // The adapter receives the same list instance that the new bean holds.
            getView().getProjectAdapter().setData(itemListBeans);
            setPriceText(dataBean);
            // Stored only after the view is filled, so getDetailData returns the converted bean
            // from here on.
            this.mDataBean = dataBean;

        }else {
            // The given bean is used directly. A null item list leaves the adapter's current rows
            // untouched, but the fee labels are still recomputed and read zero.
            List<AttachmentDetailsResponse.DataBean.ItemListBean> itemList = mDataBean.getItemList();
            if (itemList != null) {
                getView().getProjectAdapter().setData(itemList);
            }
            setPriceText(mDataBean);

        }

    }

    public AttachmentDetailsResponse.DataBean getDetailData(){
        return mDataBean;
    }
    /**
     * Unlike the load path, this also rebuilds map, so print data follows the bean set here; the
     * view itself is not refreshed.
     */
    public void setDetailData(AttachmentDetailsResponse.DataBean dataBean){
        this.mDataBean =dataBean;
        setMapData(dataBean);
    }

    /**
     * Sums three totals over every item. Item fee is stand price times counts, part fee is sell
     * price times total, and work time adds each part's timePrice once rather than per unit.
     * Example: stand price "50" with counts 2 gives 100; one part at 30 with total 2 gives 60,
     * with timePrice 20. The labels then read 工时 120.0, 配件 60.0 and 实收 180.0.
     */
    private void setPriceText(AttachmentDetailsResponse.DataBean dataBean) {

        double itemMoney = 0;
        //配件价格
        double partMoney = 0;
        //工时价格
        double timePrice = 0;
        List<AttachmentDetailsResponse.DataBean.ItemListBean> itemList = dataBean.getItemList();
        for (int i = 0; itemList != null && i < itemList.size(); i++) {
            double oneItemPrice;
            // Text that FormatUtils does not accept as numeric counts as 0, so Double.valueOf only
            // parses text that passed the check.
            if (FormatUtils.isNumeric(itemList.get(i).getStandPrice())) {
                oneItemPrice = Double.valueOf(itemList.get(i).getStandPrice()) * itemList.get(i).getCounts();
            } else {
                oneItemPrice = 0;
            }

            itemMoney = itemMoney + oneItemPrice;
            //配件价格
            List<AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean> attachmentPartStoreDTOList = itemList.get(i).getAttachmentPartStoreDTOList();
            if (attachmentPartStoreDTOList != null) {
                for (int i1 = 0; i1 < attachmentPartStoreDTOList.size(); i1++) {
                    double partPrice = attachmentPartStoreDTOList.get(i1).getSellPrice() * attachmentPartStoreDTOList.get(i1).getTotal();
                    partMoney = partMoney + partPrice;
                    //计算工时
                    timePrice = timePrice + attachmentPartStoreDTOList.get(i1).getTimePrice();

                }
            }

        }
        // The work-hour label adds the parts' time prices to the item total, and the received
        // total is the sum of all three.
        getView().getTvProjectFee().setText("工时:￥" + (itemMoney+timePrice));
        getView().getTvPartFee().setText("配件:￥" + partMoney);
        getView().getTvPayFee().setText("实收:￥" + (partMoney + itemMoney+timePrice));

    }

    /**
     * Reads part.json through JsonUtil and parses it with Gson into a part list response.
     */
    public PartListResponse getPartData() {
        String partjson = JsonUtil.readFile("part.json");
        PartListResponse getdata = new Gson().fromJson(partjson, PartListResponse.class);
        return getdata;
    }

    /**
     * Sends the already-built string s as the settlement request. Success only shows a toast, and
     * local state and the view stay unchanged.
     */
    public void attachmentSettlement(String s) {

        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        ApiRetrofit.getInstance().attachmentSettlement(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    int code = baseResponse.getCode();
                    mContext.hideWaitingDialog();

                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("保存成功");


                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();

                    } else if (code == AppConst.CODE_1020) {


                    } else {
                        // Any code other than the three handled above shows the server message;
                        // CODE_1020 gets neither a toast nor a logout.
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, this::mError);
    }

    //设置打印的数据格式
    private void setMapData(AttachmentDetailsResponse.DataBean dataBean) {
        // Flattens the bean into two print lists. The first has one row per item, with its count
        // fixed at 1 whatever the item's counts and its stand price, or 0 when that price is not
        // numeric. The second has one row per part, with its total and sell price, flagged with
        // isCombo 11. A null bean or an empty item list leaves both lists empty.
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> childListBeans1 = new ArrayList<>();
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> childListBeans2 = new ArrayList<>();
        if (dataBean != null) {
            List<AttachmentDetailsResponse.DataBean.ItemListBean> orderItemList = dataBean.getItemList();
            if (orderItemList != null && orderItemList.size() > 0) {
                //项目信息
                for (int i = 0; i < orderItemList.size(); i++) {
                    WorkOrderPaymenBean.GroupListBean.ChildListBean childListBean = new WorkOrderPaymenBean.GroupListBean.ChildListBean();
                    childListBean.setItemName(orderItemList.get(i).getItem());
                    childListBean.setItemNumber(1);
                    String standPrice = orderItemList.get(i).getStandPrice();
                    if (FormatUtils.isNumeric(standPrice)) {
                        standPrice = orderItemList.get(i).getStandPrice();
                    } else {
                        standPrice = "0";
                    }
                    childListBean.setItemPrice(Double.valueOf(standPrice));
                    childListBeans1.add(childListBean);
                    //配件信息

                    List<AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean> attachmentPartStoreDTOList = orderItemList.get(i).getAttachmentPartStoreDTOList();
                    if (attachmentPartStoreDTOList != null && attachmentPartStoreDTOList.size() > 0) {
                        for (int j = 0; j < attachmentPartStoreDTOList.size(); j++) {
                            WorkOrderPaymenBean.GroupListBean.ChildListBean childListBean1 = new WorkOrderPaymenBean.GroupListBean.ChildListBean();

                            childListBean1.setItemName(attachmentPartStoreDTOList.get(j).getPartName());
                            childListBean1.setItemNumber(attachmentPartStoreDTOList.get(j).getTotal());

                            childListBean1.setItemPrice(attachmentPartStoreDTOList.get(j).getSellPrice());
                            childListBean1.setIsCombo(11);
                            childListBeans2.add(childListBean1);

                        }
                    }

                }
            }
        }
        // The keys are fixed, so each call replaces the previous lists, and the LinkedHashMap
        // keeps the project list ahead of the part list.
        map.put("项目清单", childListBeans1);
        map.put("配件清单", childListBeans2);
    }

    /**
     * Returns the live map, so holders see the lists that a later setDetailData puts in.
     */
    public LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> getMap() {
        return map;
    }


}
