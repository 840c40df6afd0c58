/*
 * Drives the screen for a settled work order. It loads the order detail either by order id or by
 * settlement id, rebuilds two row lists (items, then parts) and the fee totals, and pushes them
 * into the view and its adapter. It also sends edits (part pictures, project info, group type,
 * business source, entry and exit times), uploads signatures, and rolls back the settlement. Edits
 * that change line items reload the detail through getDetailByOId(mOid), so one of the detail
 * loads must run first to set mOid. Outcomes that other screens react to are posted on EventBus as
 * SuccessEven tags, and the constructor starts the business-source fetch.
 */
package com.talbeto.project.ui.presenter;

import android.text.TextUtils;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.WorkOrderPaymenBean;
import com.talbeto.project.ui.response.BaseResponse;
import com.talbeto.project.ui.response.BizSourceResponse;
import com.talbeto.project.ui.response.CustomerGradeResponse;
import com.talbeto.project.ui.response.SettlementedDetailByOId;
import com.talbeto.project.ui.view.PaidWorkOrderView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class PaidWorkOrderPresenter extends BasePresenter<PaidWorkOrderView> {

    public static final String TAG = PaidWorkOrderPresenter.class.getName();
    /**
     * Order id used by updateSource and by every reload after an edit. getDetailByOId sets it from
     * its argument and getDetailById sets it from the response, so it stays 0 until one of those
     * runs.
     */
    public int mOid = 0;


    /**
     * Last detail received with code 200. editUserSign sends nothing while this is null, because
     * it reads gid and oid from it.
     */
    public SettlementedDetailByOId.DataBean dataBean;
    public CustomerGradeResponse.DataBean gradeBean;


    /**
     * Row lists keyed by list name. Insertion order keeps the project list ahead of the parts
     * list, and the same two keys are reused, so each detail load replaces both lists in place.
     */
    public LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> map = new LinkedHashMap<>();

    /**
     * Recomputed on every detail load. projectFee2 sums standPrice × counts over the items,
     * partFee2 sums price × counts over their parts, and totalFee2 adds both to orderComboPrice.
     */
    public double projectFee2 = 0;
    public double partFee2 = 0;
    public double totalFee2 = 0;

    public double orderComboPrice = 0;
    public List<BizSourceResponse.DataBean> bizSourceList = new ArrayList<>();

    /**
     * Holds three amounts as strings, always in this order: receivable, actual, discount. It is
     * refilled on each detail load.
     */
    public List<String> feelist = new ArrayList<>();


    /**
     * Server URL of the uploaded signature; an empty string means no signature. isSigned only
     * accepts a value containing "http".
     */
    public String signPicpath = "";


    /**
     * Starts the business-source request right away so the list can be filled before the user
     * needs it.
     */
    public PaidWorkOrderPresenter(MBaseActivity mContext) {
        super(mContext);
        getBizSource();
    }


    /**
     * Stores the id before the request so later edits and reloads target this order. The waiting
     * dialog shown here is hidden in setData.
     */
    public void getDetailByOId(int oid) {
        LogUtils.d(TAG, "getDetailByOId: oid: " + oid);
        this.mOid = oid;
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        Map<String, Object> params = new HashMap<>();
        params.put("oid", oid);


        ApiRetrofit.getInstance().getSettlementedDetailByOId(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setData, this::mError);

    }



    /**
     * Loads the same detail by settlement id. Because the order id is not known up front, mOid is
     * taken from the response on success.
     */
    public void getDetailById(int id) {
        LogUtils.d(TAG, "getDetailById: oid: " + id);
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        Map<String, Object> params = new HashMap<>();
        params.put("id", id);


        ApiRetrofit.getInstance().getSettlementedDetailById(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        dataBean = response.getData();
                        // Without this, later edits and reloads would use a stale or zero order
                        // id.
                        mOid= dataBean.getOid();
                        // The event is posted before the view is filled, so listeners run before
                        // the rows are rebuilt.
                        EventBus.getDefault().post(new SuccessEven("getOrderInfoSuccess"));
                        setDetailByOId(dataBean);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);

    }


    /**
     * On 200, stores the detail, announces it and renders it. On 401 it logs out, and on any other
     * code it shows the server message. The dialog is hidden before the code is checked, so it
     * closes on every branch.
     */
    private void setData(SettlementedDetailByOId settlementedDetailByOId2) {
        int code = settlementedDetailByOId2.getCode();
        mContext.hideWaitingDialog();
        if (code == AppConst.CODE_200) {
            dataBean = settlementedDetailByOId2.getData();
            EventBus.getDefault().post(new SuccessEven("getOrderInfoSuccess"));
            setDetailByOId(dataBean);
        } else if (code == AppConst.CODE_401) {
            mContext.LoginOut();
        } else {
            UIUtils.showToast(settlementedDetailByOId2.getMessage());
        }
    }


    /**
     * Turns the detail into view text and rows. Each order item becomes a row with bean type 1,
     * and each part of that item becomes a row with bean type 2. Nothing happens while no view is
     * attached. If data is null the labels are left as they were, and both lists are replaced with
     * empty ones.
     */
    private void setDetailByOId(SettlementedDetailByOId.DataBean data) {
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> projectlist = new ArrayList<>();
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> partlist = new ArrayList<>();

        if (getView() != null) {
            boolean isVip = false;
            List<SettlementedDetailByOId.DataBean.OrderItemListBean> orderItems = null;
            if (data != null) {
                getView().getTvUsername().setText(data.getCustomerName());
                getView().getTvMobile().setText(data.getPhone());
                getView().getTvDescription().setText(data.getRemark());

                getView().getTvReceipt().setText("收款: " + data.getSettleMan());
                if (TextUtils.isEmpty(data.getBillName())) {
                    getView().getPayWay().setText(data.getPayType());
                } else {
                    getView().getPayWay().setText(data.getBillName() + "  " + data.getPayType());
                }
                getView().getTvPayFee().setText("¥ " + FormatUtils.doubleToString(data.getAmountActual()));
                getView().getmTvSaveFee().setText("¥ " + FormatUtils.doubleToString(data.getAmountDiscount()));

                List<SettlementedDetailByOId.DataBean.OrderComboDTOBean> orderComboDTOS = data.getOrderComboDTOS();
                // The sums are reset first so a reload does not add onto the previous totals.
                orderComboPrice = 0;
                projectFee2 = 0;
                partFee2 = 0;
                // Example: combos priced 100 and 50 give an orderComboPrice of 150.
                if (orderComboDTOS != null && orderComboDTOS.size() > 0) {
                    for (int i1 = 0; i1 < orderComboDTOS.size(); i1++) {
                        SettlementedDetailByOId.DataBean.OrderComboDTOBean orderComboDto = orderComboDTOS.get(i1);
                        orderComboPrice += orderComboDto.getPrice();
                    }
                }

                // Cleared so a reload replaces the three amounts instead of appending three more.
                feelist.clear();
                feelist.add("" + data.getAmountReceivable());
                feelist.add("" + data.getAmountActual());
                feelist.add("" + data.getAmountDiscount());


                // This local, of a different type, hides the gradeBean field; the field itself is
                // not changed here.
                SettlementedDetailByOId.DataBean.GradeTypeDTOBean gradeBean = data.getGradeTypeDTO();
                orderItems = data.getOrderItemList();
                if (orderItems != null && orderItems.size() > 0) {
                    for (int i1 = 0; i1 < orderItems.size(); i1++) {
                        SettlementedDetailByOId.DataBean.OrderItemListBean orderItem = orderItems.get(i1);

                        // Example: standPrice 80 with counts 2 adds 160 to projectFee2.
                        projectFee2 = projectFee2 + orderItem.getStandPrice() * orderItem.getCounts();


                        WorkOrderPaymenBean.GroupListBean.ChildListBean childListBean = new WorkOrderPaymenBean.GroupListBean.ChildListBean();
                        childListBean.setBeanType(1);
                        childListBean.setItemName(orderItem.getItemName());
                        childListBean.setItemNumber(orderItem.getCounts());
                        childListBean.setItemPrice(orderItem.getStandPrice());
                        childListBean.setIsCombo(orderItem.getIsCombo());
                        childListBean.setWorkStatus(orderItem.getWorkStatus());
                        // Item rows get a blank take man and a fixed source of "-99", since the
                        // server supplies those values only for parts.
                        childListBean.setTakeMan("");
                        childListBean.setSource("-99");
                        childListBean.setWorkers(orderItems.get(i1).getWorkers());

                        // When the order carries a grade, each item's discount is looked up
                        // through getDiscount and the adapter is told the customer is VIP.
                        // Otherwise every item uses the order-level item rate.
                        if (gradeBean != null) {
                            isVip = true;
                            childListBean.setDiscount(getDiscount(orderItems.get(i1), gradeBean));
                        } else {
                            childListBean.setDiscount(data.getDiscountItemRate());
                        }

                        childListBean.setCouponDiscount(orderItems.get(i1).getCouponDiscount());
                        childListBean.setCustomerCouponId(orderItems.get(i1).getCustomerCouponId());
                        childListBean.setCouponPriced(orderItems.get(i1).getCouponPriced());
                        childListBean.setCouponType(orderItems.get(i1).getCouponType());
                        childListBean.setId(orderItems.get(i1).getId());
                        childListBean.setGroupId(orderItems.get(i1).getGroupId());
                        childListBean.setGroupName(orderItems.get(i1).getGroupName());
                        // The source DTO is kept on the row so later handlers can reach fields
                        // that are not copied onto it.
                        childListBean.setObj(orderItem);
                        projectlist.add(childListBean);


                        List<SettlementedDetailByOId.DataBean.OrderItemListBean.OrderPartListBean> orderParts = orderItem.getOrderPartList();
                        if (orderParts != null && orderParts.size() > 0) {
                            for (int j = 0; j < orderParts.size(); j++) {
                                SettlementedDetailByOId.DataBean.OrderItemListBean.OrderPartListBean orderPartListBean = orderParts.get(j);

                                WorkOrderPaymenBean.GroupListBean.ChildListBean childListBean2 = new WorkOrderPaymenBean.GroupListBean.ChildListBean();
                                childListBean2.setBeanType(2);
                                childListBean2.setItemName(orderPartListBean.getPartName());
                                childListBean2.setItemNumber(orderPartListBean.getCounts());
                                childListBean2.setItemPrice(orderPartListBean.getPrice());
                                childListBean2.setTakeMan(orderPartListBean.getTakeMan());
                                childListBean2.setWorkStatus(orderPartListBean.getTakeStatus());
                                childListBean2.setSource(orderPartListBean.getSource());
                                childListBean2.setTimePrice(orderPartListBean.getTimePrice());
                                // Every part row gets a fixed isCombo value of 11 instead of a
                                // server value.
                                childListBean2.setIsCombo(11);

                                childListBean2.setObj(orderPartListBean);
                                // Parts use a single discount: the grade's part discount when a
                                // grade is present, otherwise the order-level part rate.
                                if (gradeBean != null) {
                                    childListBean2.setDiscount(gradeBean.getPartDiscount());
                                } else {
                                    childListBean2.setDiscount(data.getDiscountPartRate());
                                }
                                childListBean2.setCouponDiscount(orderParts.get(j).getCouponDiscount());
                                childListBean2.setCustomerCouponId(orderParts.get(j).getCustomerCouponId());
                                childListBean2.setCouponPriced(orderParts.get(j).getCouponPriced());

                                childListBean2.setCouponType(orderParts.get(j).getCouponType());
                                partlist.add(childListBean2);

                                SettlementedDetailByOId.DataBean.OrderItemListBean.OrderPartListBean orderPartDTO = orderParts.get(j);
                                // Example: price 30 with counts 3 adds 90 to partFee2.
                                partFee2 = partFee2 + orderPartDTO.getPrice() * orderPartDTO.getCounts();
                            }
                        }
                    }
                }
            }

            // Example: 160 + 90 + 150 gives 400. The total is concatenated directly, so it shows
            // as "¥ 400.0", while the other amounts go through FormatUtils.
            totalFee2 = partFee2 + projectFee2 + orderComboPrice;
            getView().getTotalPrice().setText("¥ " + totalFee2);

            // Putting an existing key into a LinkedHashMap keeps its first position, so the
            // project list always stays first.
            map.put("项目清单", projectlist);
            map.put("配件清单", partlist);
            // The adapter may not be set up yet; in that case the map is still filled and can be
            // read later through getMap.
            if (getView().getAdapter() != null) {
                getView().getAdapter().setList(map, isVip);
            }

        }

    }


    /**
     * Resolves an item's discount in this order: a per-project entry whose project equals the item
     * name, then a rate chosen by the item's group name (one of four fixed groups, each with its
     * own grade getter), then a default of 10. The default also applies when either argument is
     * null.
     */
    private double getDiscount(SettlementedDetailByOId.DataBean.OrderItemListBean orderDto, SettlementedDetailByOId.DataBean.GradeTypeDTOBean gradeTypetDto) {
        if (orderDto == null || gradeTypetDto == null) {
            return 10;
        }
        List<SettlementedDetailByOId.DataBean.GradeTypeDTOBean.ItemDiscountInfoDTOSBean> itemDiscountInfoDtos = gradeTypetDto.getItemDiscountInfoDTOS();
        if (itemDiscountInfoDtos == null) {
            // With no per-project list, only the group-name fallback applies.
            if ("美容".equals(orderDto.getGroupName())) {
                return gradeTypetDto.getBeautyDiscount();
            } else if ("机修".equals(orderDto.getGroupName())) {
                return gradeTypetDto.getMachineRepairDiscount();
            } else if ("喷漆".equals(orderDto.getGroupName())) {
                return gradeTypetDto.getSprayDiscount();
            } else if ("钣金".equals(orderDto.getGroupName())) {
                return gradeTypetDto.getMetalPlateDiscount();
            }
        } else {
            for (int i = 0; i < itemDiscountInfoDtos.size(); i++) {
                SettlementedDetailByOId.DataBean.GradeTypeDTOBean.ItemDiscountInfoDTOSBean itemDiscountInfoDto = itemDiscountInfoDtos.get(i);
                // The first matching entry wins. The item name must be non-null because equals is
                // called on it.
                if (orderDto.getItemName().equals(itemDiscountInfoDto.getProject())) {
                    return itemDiscountInfoDto.getDiscount();
                }
            }
            // Reached only when no per-project entry matched the item name.
            if ("美容".equals(orderDto.getGroupName())) {
                return gradeTypetDto.getBeautyDiscount();
            } else if ("机修".equals(orderDto.getGroupName())) {
                return gradeTypetDto.getMachineRepairDiscount();
            } else if ("喷漆".equals(orderDto.getGroupName())) {
                return gradeTypetDto.getSprayDiscount();
            } else if ("钣金".equals(orderDto.getGroupName())) {
                return gradeTypetDto.getMetalPlateDiscount();
            }
        }

        // Reached when the group name matches none of the four groups.
        return 10;
    }


    /**
     * Returns the live list, which each detail load clears and refills, so callers see later
     * updates.
     */
    public List<String> getFeeList() {
        return feelist;
    }

    public SettlementedDetailByOId.DataBean getOrderDetail() {
        return dataBean;
    }

    public CustomerGradeResponse.DataBean getGradeBean() {
        return gradeBean;

    }

    /**
     * Returns the live map that setDetailByOId refills, not a snapshot.
     */
    public LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> getMap() {
        return map;
    }


    //更改配件信息
    public void updateOrderPartPic(String requestBody) {
        // The dialog is hidden in updateOrderPartPicCallBack. On success that callback reloads the
        // detail for mOid.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .updateOrderPartPic(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateOrderPartPicCallBack, this::mError);

    }

    /**
     * Sends the edited project fields. On success, updateProjectInfoCallBack reloads the detail so
     * the rows and totals reflect the change.
     */
    public void updateProjectInfo(Map<String, Object> paramMap) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .updateProjectInfo(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateProjectInfoCallBack, this::mError);

    }

    /**
     * Does not reload the detail. On success it posts two events, one for the rollback itself and
     * one signalling that order info changed, and leaves the refresh to their listeners.
     */
    public void rollbackSettlement(int oid) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<>();
        params.put("oid", oid);
        LogUtils.d(TAG, "rollbackSettlement: oid: " + oid);

        ApiRetrofit.getInstance().rollbackSettlement(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    int code = baseResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("rollbackSettlement"));
                        EventBus.getDefault().post(new SuccessEven("changeOrderInfoSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, this::mError);
    }


    /**
     * The reload it triggers shows its own waiting dialog, so the dialog hidden here reappears
     * until the fresh detail arrives.
     */
    private void updateOrderPartPicCallBack(BaseResponse baseResponse) {
        int code = baseResponse.getCode();
        mContext.hideWaitingDialog();
        if (code == AppConst.CODE_200) {
            getDetailByOId(mOid);
        } else if (code == AppConst.CODE_401) {
            mContext.LoginOut();
        } else {
            UIUtils.showToast(baseResponse.getMessage());
        }
    }

    /**
     * Same handling as the part-picture callback: on success it reloads the detail for mOid.
     */
    private void updateProjectInfoCallBack(BaseResponse baseResponse) {
        int code = baseResponse.getCode();
        mContext.hideWaitingDialog();
        if (code == AppConst.CODE_200) {
            getDetailByOId(mOid);
        } else if (code == AppConst.CODE_401) {
            mContext.LoginOut();
        } else {
            UIUtils.showToast(baseResponse.getMessage());
        }
    }


    /**
     * Updates the order's business source for mOid. It only shows a toast on success and does not
     * reload the detail.
     */
    public void updateSource(String source) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<>();
        params.put("oid", mOid);
        params.put("source", source);

        ApiRetrofit.getInstance()
                .updateSource(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    int code = baseResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        ToastUtils.showToast(mContext, "修改成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }

                }, this::mError);

    }


    /**
     * Changes the group of the row with the given id. On success it reloads the detail, because
     * group names feed the discount lookup in getDiscount.
     */
    public void updateGroupType(int id, int groupId, String groupName) {

        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("groupId", groupId);
        params.put("groupName", groupName);


        ApiRetrofit.getInstance()
                .updateGroupType(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    int code = baseResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        getDetailByOId(mOid);
                        ToastUtils.showToast(mContext, "修改成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }


                }, this::mError);

    }


    /**
     * Uploads a file and stores the returned URL in signPicpath on both paths. For a part image it
     * only posts the URL in an event. For a signature it saves the URL to the order through
     * editUserSign, but only when the URL starts with "http". A response with code 1020 is ignored
     * without a message.
     */
    public void uploadSignFile(String filepath, boolean isPartImage) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().uploadFile(filepath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        signPicpath = response.getData();
                        if (isPartImage) {
                            EventBus.getDefault().post(new SuccessEven("savePartPictureSuccess", signPicpath));
                        } else {
                            if (signPicpath != null && signPicpath.startsWith("http")) {
                                editUserSign(signPicpath);
                                LogUtils.d("selectList uploadSignFile图片：" + signPicpath);
                            }
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Saves the signature URL against the order using the gid and oid of the last loaded detail.
     * No dialog is shown and success is silent. clearSign calls this with an empty URL.
     */
    public void editUserSign(String url) {
        if (dataBean != null) {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("gid", dataBean.getGid());
            paramMap.put("oid", dataBean.getOid());
            paramMap.put("signUrl", url);
            ApiRetrofit.getInstance().editUserSign(paramMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseResponse -> {
                        int code = baseResponse.getCode();
                        if (code == AppConst.CODE_200) {
                        } else if (code == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else {
                            UIUtils.showToast(baseResponse.getMessage());
                        }
                    }, this::mError);
        }

    }


    /**
     * params must hold "newTime". On success that value is formatted with TimeSet.stampToDate4 and
     * written to the entry or exit date label. The request is sent without a waiting dialog.
     */
    public void updateTime(Map<String, Object> params, int flag) {

//        flag 0：进场日期；其他：出场日期

        ApiRetrofit.getInstance().updateTime(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    int code = baseResponse.getCode();
                    if (code == AppConst.CODE_200) {
                        // The view may have detached while the request was running.
                        if (getView() == null) {
                            return;
                        }
                        if (flag == 0) {
                            getView().getTvStartDate().setText("进场日期: " + TimeSet.stampToDate4(params.get("newTime") + ""));
                        } else {
                            getView().getTvEndDate().setText("出场日期: " + TimeSet.stampToDate4(params.get("newTime") + ""));
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, this::mError);
    }


    public String getSignPicPath() {
        return signPicpath + "";
    }

    /**
     * A path counts as a signature only if it is non-empty and contains "http". For example, a
     * local file path is rejected.
     */
    public boolean isSigned() {
        if (TextUtils.isEmpty(signPicpath) || !signPicpath.contains("http")) {
            return false;
        }
        return true;
    }


    /**
     * Clears the local path first, then sends an empty URL so the server copy is cleared too. The
     * server call only goes out if a detail has been loaded.
     */
    public void clearSign() {
        signPicpath = "";
        editUserSign("");
    }

    public void setSignPicPath(String signPicPath) {
        this.signPicpath = signPicPath;
    }


    /**
     * Sends empty parameters and replaces bizSourceList on success. No dialog is shown because the
     * constructor runs this in the background.
     */
    public void getBizSource() {
        LogUtils.d(TAG, "getBizSource: ");
        Map<String, Object> params = new HashMap<>();
        ApiRetrofit.getInstance()
                .getBizSource(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bizSourceResponse -> {
                    int code = bizSourceResponse.getCode();
                    if (code == AppConst.CODE_200) {
                        bizSourceList = bizSourceResponse.getData();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(bizSourceResponse.getMessage());
                    }
                }, this::mError);
    }


    public List<BizSourceResponse.DataBean> getBizSourceList() {
        return bizSourceList;
    }

}
