/*
 * Drives a work-order list screen and the actions a user can take on single orders, with each
 * server call made through ApiRetrofit on an IO thread and its result handled on the main thread.
 * getHistoryWorkOrderList sends the search, the current filterType, the stored sort order, the
 * status and the page number; setData then merges the returned page into dataList, removes entries
 * that repeat a bill number, and updates the tab count, the adapter and the empty-state views.
 * Most action methods share one reply pattern: code 200 counts as success, 401 logs the user out,
 * and any other code shows the server message. On success, an action either reloads page 0 through
 * getHistoryWorkOrderList or posts a named SuccessEven on EventBus, so its subscribers match on
 * that exact string. getDetailByOId turns one order's detail into ServiceInfoBean items and opens
 * PartRFQActivity with them.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.PartRFQActivity;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.ServiceInfoBean;
import com.talbeto.project.ui.response.HistoryWorkOrderListResponse;
import com.talbeto.project.ui.response.OrderDetailResponse;
import com.talbeto.project.ui.welcome.adapter.WorkOrderAdapter;
import com.talbeto.project.ui.welcome.view.WorkOrderView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class WorkOrderPresenter extends BasePresenter<WorkOrderView> {
    /**
     * Used as the log tag for this presenter's own debug lines.
     */
    public static final String TAG = WorkOrderPresenter.class.getName();

    /**
     * Filter codes sent as the "filterType" request parameter. Only FILTER_TYPE_PRICE is checked
     * on the client, where the search text must parse as a number.
     */
    public static final int FILTER_TYPE_CARNO = 1;
    public static final int FILTER_TYPE_USERNAME = 2;
    public static final int FILTER_TYPE_PHONE = 3;
    public static final int FILTER_TYPE_CAR_MODEL = 4;
    public static final int FILTER_TYPE_PRICE = 5;
    public static final int FILTER_TYPE_ITEM = 6;
    public static final int FILTER_TYPE_OID = 7;
    public static final int FILTER_TYPE_REMAARK = 8;

    /**
     * Holds the orders merged so far across pages. It is public and getData returns this same
     * reference, so changes made by callers are seen by setData and the other way round.
     */
    public List<HistoryWorkOrderListResponse.DataBean.ContentBean> dataList = new ArrayList<>();
    /**
     * Read each time a list request is built, so setFilterType has to run before
     * getHistoryWorkOrderList for a new filter to apply.
     */
    public int filterType = FILTER_TYPE_CARNO;

    public WorkOrderPresenter(MBaseActivity context) {
        super(context);
    }

    /**
     * Requests one page of orders and hands the reply to setData, which treats page 0 as a fresh
     * list and any other page as an append. position is the index of the tab whose count label
     * gets updated, and status is both sent to the server and passed on to the adapter.
     */
    public void getHistoryWorkOrderList(String searchText, final int currentPage, final int status, final int position) {
        // Price searches must be numeric. "12.5" passes, while "abc" shows a toast and returns
        // before the waiting dialog or any request, so no dialog is left open. Empty text skips
        // the check.
        if (!TextUtils.isEmpty(searchText) && (filterType == FILTER_TYPE_PRICE)) {
            try {
                Double.parseDouble(searchText);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(mContext, "输入的内容需要是数字");
                return;
            }
        }
        // The dialog is hidden in the reply handler. A failed request goes to mError instead,
        // which is where the error path ends.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("search", searchText);
        map.put("filterType", filterType);
        map.put("sort", UserCache.getOrderSort());
        map.put("status", status);
        // Pages are fixed at 10 rows, and "page" counts from 0.
        map.put("size", 10);
        map.put("page", currentPage);
        LogUtils.d(TAG, "getHistoryWorkOrderList: map: " + map.toString());

        ApiRetrofit.getInstance().getHistoryWorkOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(historyWorkOrderListResponse -> {
                    final int code = historyWorkOrderListResponse.getCode();
                    // The dialog is hidden before the code is checked, so it closes on every code,
                    // including the 1020 case, which shows no toast.
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(historyWorkOrderListResponse, currentPage, position, status, false);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(historyWorkOrderListResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Stores the filter code without checking it, so any int is sent as-is on the next list
     * request.
     */
    public void setFilterType(int type) {
        filterType = type;
    }

    /**
     * Merges a page into dataList, drops repeated bill numbers, and refreshes the view. It does
     * nothing when the reply has no data or the view is gone.
     */
    private void setData(HistoryWorkOrderListResponse response, int currentPage, int position, int status, boolean finishRefresh) {
        HistoryWorkOrderListResponse.DataBean data = response.getData();
        // getView() is null once the view is detached, so a reply that arrives late is dropped
        // instead of touching views.
        if (data != null && getView() != null) {
            final List<HistoryWorkOrderListResponse.DataBean.ContentBean> content = data.getContent();
            LogUtils.d("setData: page: " + currentPage + ",data: " + new Gson().toJson(content));
            // Page 0 replaces the list. The old list object is cleared first, and dataList then
            // points at the reply's own content list, or a new empty list when content is null.
            // Later pages are appended in server order.
            if (currentPage == 0) {
                dataList.clear();
                dataList = content != null ? content : new ArrayList<>();
            } else if (content != null) {
                dataList.addAll(content);
            }

            //验证数据是否重复
            Map<String, Integer> map = new HashMap<>();
            // Walks from the end so that remove(i) only shifts items already visited. The last
            // copy of a bill number is kept and earlier copies are removed. For example, [A, B,
            // A]: i=2 sees A with count 0 and keeps it; i=1 keeps B; i=0 sees A with count 1 and
            // removes it, leaving [B, A].
            for (int i = dataList.size() - 1; i >= 0; i--) {
                final HistoryWorkOrderListResponse.DataBean.ContentBean bean = dataList.get(i);
                final String billNumber = bean.getBillNumber();
                int num = 0;
                // A bill number not yet seen gives a null lookup and so counts as 0. Because
                // HashMap accepts a null key, orders with a null bill number are also deduplicated
                // against each other.
                if (map.get(billNumber) != null) {
                    num = map.get(billNumber);
                }
                if (num >= 1) {
                    dataList.remove(i);
                }
                // The count grows even for removed entries, so the map ends up holding how many
                // times each bill number appeared before removal.
                map.put(billNumber, num + 1);
            }

            // Logs every bill number that appeared more than once. This only affects the log.
            for (String key : map.keySet()) {
                if (map.get(key) > 1) {
                    LogUtils.d("setData KEY====: " + key);
                }
            }
            // The tab label at position is set visible in both branches, so position must be a
            // valid index into getTabTextList.
            if (dataList.size() > 0) {
                getView().getTabTextList().get(position).setVisibility(View.VISIBLE);
                if (!finishRefresh) {
                    // The count shown is the server's totalElements, not dataList.size(), so it
                    // reflects all pages. The only call to setData here passes finishRefresh
                    // false, so the count is always updated.
                    getView().getTabTextList().get(position).setText("(" + data.getTotalElements() + ")");
                }
                WorkOrderAdapter adapter = getView().getAdapter();
                String search = getView().getEtSearch().getText().toString().trim().toLowerCase();
                // Position and status are set before setData on the adapter so that the rows drawn
                // from the new list see the current tab and status.
                adapter.setPosition(position);
                adapter.setStatus(status);
                adapter.setData(dataList);
                if (dataList.size() == 0) {
                    getView().getRefreshLayout().setVisibility(View.GONE);
                    getView().getLlEmpty().setVisibility(View.VISIBLE);
                } else {
                    getView().getRefreshLayout().setVisibility(View.VISIBLE);
                    getView().getLlEmpty().setVisibility(View.GONE);
                }
            } else {
                // An empty result still shows the tab label, with a count of 0, and swaps the
                // refresh layout for the empty view.
                getView().getTabTextList().get(position).setVisibility(View.VISIBLE);
                if (!finishRefresh) {
                    getView().getTabTextList().get(position).setText("(0)");
                }
                getView().getRefreshLayout().setVisibility(View.GONE);
                getView().getLlEmpty().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<HistoryWorkOrderListResponse.DataBean.ContentBean> getData() {
        return dataList;
    }

    /**
     * Sends the caller-built map to update an item's status, then reloads page 0 of the same tab
     * with an empty search. A toast is shown only when the map's "status" value is 4; that value
     * must be an Integer when present, since it is cast before the comparison.
     */
    public void updateItemStatus(Map<String, Object> map, final int status, final int mPosition) {
        ApiRetrofit.getInstance().updateItemStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    final int code = baseResponse.getCode();
                    if (code == AppConst.CODE_200) {
                        if (map != null && map.get("status") != null && (((Integer) map.get("status") == 4))) {
                            ToastUtils.showOnceToast("签名成功");
                        }
                        // The reload passes "" as the search, so the list returns unfiltered by
                        // text while filterType stays as it was.
                        getHistoryWorkOrderList("", 0, status, mPosition);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, this::mError);
    }


    /**
     * Sends the caller's map and reports the outcome from the reply's flag rather than reloading
     * the list.
     */
    public void recommendedToker(Map<String, Object> map, final int status, final int mPosition) {
        ApiRetrofit.getInstance().recommendedToker(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    final int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        // Null data or a false flag counts as failure: instead of a toast, a
                        // "recommendedTokerFail" event is posted for a subscriber to handle.
                        if (response.getData() != null && response.getData().isFlag()) {
                            ToastUtils.showOnceToast("扫描成功");
                        } else {
                            EventBus.getDefault().post(new SuccessEven("recommendedTokerFail"));
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Marks an online order as finished by its id, then reloads page 0 of the given tab on
     * success.
     */
    public void onlineOrderFinished(int oId, final int status, final int mPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oId);
        ApiRetrofit.getInstance().onlineOrderFinished(oId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    final int code = baseResponse.getCode();
                    if (code == AppConst.CODE_200) {
                        getHistoryWorkOrderList("", 0, status, mPosition);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Cancels an order with the caller's map, then reloads page 0 of the tab at mPosition with an
     * empty search.
     */
    public void cancelOrder(Map<String, Object> map, final int status, final int mPosition) {
        ApiRetrofit.getInstance().cancelOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    final int code = baseResponse.getCode();
                    if (code == AppConst.CODE_200) {
                        Map<String, String> map1 = new HashMap<>();
                        getHistoryWorkOrderList("", 0, status, mPosition);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Copies an order, shows a confirmation toast, and reloads page 0 so the copy appears in the
     * list.
     */
    public void copyOrder(Map<String, Object> map, final int status, final int mPosition) {
        ApiRetrofit.getInstance().copyOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    final int code = baseResponse.getCode();
                    if (code == AppConst.CODE_200) {
                        ToastUtils.showOnceToast("复制工单成功");
                        getHistoryWorkOrderList("", 0, status, mPosition);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Fetches an order's video info and posts it with the "getOrderVideoInfoSuccess" event. The
     * list is not touched and no waiting dialog is shown.
     */
    public void getOrderVideoInfo(int oId) {
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oId);
        ApiRetrofit.getInstance().getOrderVideoInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    final int code = baseResponse.getCode();
                    if (code == AppConst.CODE_200) {
                        // Subscribers receive the reply data as the event payload and may get null
                        // if the server sent none.
                        EventBus.getDefault().post(new SuccessEven("getOrderVideoInfoSuccess", baseResponse.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Fetches an order's maintenance data by oid and delivers it only through the
     * "getMaintainOrderSuccess" event.
     */
    public void getMaintainOrder(int oId) {
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oId);
        ApiRetrofit.getInstance().getMaintainOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    final int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("getMaintainOrderSuccess", response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Saves a key number for an order. Success is reported only through the "setCarKeyNumSuccess"
     * event, with no payload.
     */
    public void setCarKeyNum(int oId, String num) {
        ApiRetrofit.getInstance().setCarKeyNum(oId, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    final int code = baseResponse.getCode();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("setCarKeyNumSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Uploads the video file at path for order oId with a blocking waiting dialog. It confirms
     * with a toast and an "uploadVideoFileSuccess" event, and skips the toast for code 1020 as the
     * list request does.
     */
    public void uploadVideoFile(String path, String oId) {
        LogUtils.d(TAG, "uploadSignFile: ");
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, String> map = new HashMap<>();
        map.put("oid", oId);
        ApiRetrofit.getInstance().uploadVideo(path, oId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadSingleFileResponse -> {
                    final int code = uploadSingleFileResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        ToastUtils.showToast(mContext, "视频上传成功");
                        EventBus.getDefault().post(new SuccessEven("uploadVideoFileSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(uploadSingleFileResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Sends the caller's map to reset a plate number and passes the reply data on through
     * "resetCarNoSuccess". status and mPosition are not used here, so no list reload follows.
     */
    public void resetCarNo(Map<String, Object> map, final int status, final int mPosition) {
        ApiRetrofit.getInstance().resetCarNo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    final int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("resetCarNoSuccess", response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }  else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Removes an order's video, then shows a toast and posts "deleteOrderVideoSuccess" so the
     * screen can refresh its video state.
     */
    public void deleteOrderVideo(int oId) {
        ApiRetrofit.getInstance().deleteOrderVideo(oId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    final int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        ToastUtils.showToast(mContext, "取消视频成功");
                        EventBus.getDefault().post(new SuccessEven("deleteOrderVideoSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Assigns camera number num to order oId and reports success through a toast plus the
     * "setOrderCameraSuccess" event.
     */
    public void setOrderCamera(int oId, int num) {
        ApiRetrofit.getInstance().setOrderCamera(oId, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    final int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        ToastUtils.showToast(mContext, "设置摄像头成功");
                        EventBus.getDefault().post(new SuccessEven("setOrderCameraSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Looks up QR info by plate number and gid behind a waiting dialog. The dialog is hidden for
     * every reply code before branching.
     */
    public void getQRInfo(String carNo, int gId) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("carNo", carNo);
        map.put("gid", gId);
        LogUtils.d(TAG, "getQRInfo: map: " + map.toString());
        ApiRetrofit.getInstance().getQRInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    final int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("getQRInfoSuccess", response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Changes a customer's plate from oldCarNo to newCarNo and delivers the reply data through
     * "updateCustomerCarNoSuccess".
     */
    public void updateCustomerCarNo(int customerId, String oldCarNo, String newCarNo) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerId);
        map.put("carNo", newCarNo);
        map.put("oldCarNo", oldCarNo);
        ApiRetrofit.getInstance().updateCustomerCarNo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    final int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("updateCustomerCarNoSuccess", response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Sends the same customerId/carNo/oldCarNo fields as updateCustomerCarNo to a merge call.
     * Unlike that method, it reloads page 0 of the given tab on success before showing its toast.
     */
    public void mergeCustomerCarNo(int customerId, String oldCarNo, String carNo, final int status, final int mPosition) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerId);
        map.put("carNo", carNo);
        map.put("oldCarNo", oldCarNo);
        ApiRetrofit.getInstance().mergeCustomerCarNo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    final int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The reload opens a second waiting dialog and sends its own request; the
                        // toast that follows does not wait for it.
                        getHistoryWorkOrderList("", 0, status, mPosition);
                        ToastUtils.showOnceToast("变更成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Copies a shared order. oldOid is optional: passing 0 leaves the "oldOid" key out of the
     * request altogether, so the server never receives a zero.
     */
    public void copyShareOrder(int oId, int oldOid) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oId);
        if (oldOid != 0) {
            map.put("oldOid", oldOid);
        }
        ApiRetrofit.getInstance().copyShareOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mContext.hideWaitingDialog();
                    final int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("copyShareOrderSuccess", response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Sets an order's status and returns the reply data through "updateOrderStatusSuccess". The
     * list is not reloaded here.
     */
    public void updateOrderStatus(int oId, int status) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oId);
        map.put("status", status);
        ApiRetrofit.getInstance().updateOrderStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mContext.hideWaitingDialog();
                    final int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("updateOrderStatusSuccess", response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Asks which orders are still unfinished for a plate. The reply is posted under the name
     * "checkShareOrderSuccess", which subscribers must match exactly.
     */
    public void checkOrderUnfinishList(String carNo) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("carNo", carNo);
        ApiRetrofit.getInstance().checkOrderUnfinishList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mContext.hideWaitingDialog();
                    final int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("checkShareOrderSuccess", response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Locks or unlocks order oId according to lock, then reloads page 0 of the tab at mPosition.
     */
    public void orderLock(int oId, boolean lock, final int status, final int mPosition) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        // The boolean goes into the map as-is, so the request carries true or false for "lock".
        map.put("lock", lock);
        map.put("oid", oId);
        ApiRetrofit.getInstance().orderLock(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    mContext.hideWaitingDialog();
                    final int code = baseResponse.getCode();
                    if (code == AppConst.CODE_200) {
                        Map<String, String> map1 = new HashMap<>();
                        getHistoryWorkOrderList("", 0, status, mPosition);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Triggers a one-key inquiry for an order. On success the reply data string itself is shown as
     * the toast text.
     */
    public void askOncePrice(int oId) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oId);
        ApiRetrofit.getInstance().appOneKeyInquiry(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    final int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // A null data string shows nothing at all rather than an empty toast.
                        if (response.getData() != null) {
                            UIUtils.showToast(response.getData());
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Loads an order's full detail and, on success, passes it to setOrderData, which may open the
     * parts screen.
     */
    public void getDetailByOId(int oId) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oId);
        ApiRetrofit.getInstance().getDetailByOId(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    final int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setOrderData(response.getData());
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Copies each order item, with its parts, part pictures and dispatch records, from the detail
     * reply into ServiceInfoBean types. It starts PartRFQActivity only when at least one item was
     * built, so null data or an empty item list does nothing visible.
     */
    public void setOrderData(OrderDetailResponse.DataBean data) {
        List<ServiceInfoBean.OrderItemsBean> list = new ArrayList<>();
        if (data != null) {
            final List<OrderDetailResponse.DataBean.OrderItemListBean> orderItemList = data.getOrderItemList();
            if (orderItemList != null && orderItemList.size() > 0) {
                // One bean is added to list per pass of i, so list.get(i) further down refers to
                // the bean created in this same pass.
                for (int i = 0; i < orderItemList.size(); i++) {
                    final OrderDetailResponse.DataBean.OrderItemListBean orderItemListBean = orderItemList.get(i);
                    final ServiceInfoBean.OrderItemsBean orderItemsBean = new ServiceInfoBean.OrderItemsBean();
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
                    list.add(orderItemsBean);
                    // A missing or empty part list still yields an empty list on the item, never
                    // null.
                    final List<OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean> orderParts = orderItemListBean.getOrderPartList();
                    List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> orderPartList = new ArrayList<>();
                    if (orderParts != null && orderParts.size() > 0) {
                        for (int j = 0; j < orderParts.size(); j++) {
                            final ServiceInfoBean.OrderItemsBean.OrderPartListBean orderPartsBean = new ServiceInfoBean.OrderItemsBean.OrderPartListBean();
                            OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean dataBean = orderParts.get(j);
                            orderPartsBean.setCounts(dataBean.getCounts());
                            orderPartsBean.setGid(dataBean.getGid());
                            orderPartsBean.setId(dataBean.getId());
                            orderPartsBean.setImageUrl(dataBean.getImageUrl());
                            orderPartsBean.setInPrice(dataBean.getInPrice());
                            // itemId and oid come from the parent item rather than the part, so
                            // every part carries the ids of the item that holds it.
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
                            // Pictures are rebuilt as a new list, one entry per source picture
                            // with the same order, and an empty list stands in when there are
                            // none.
                            List<ServiceInfoBean.OrderItemsBean.OrderPartListBean.PartPicturesBean> listBeans = new ArrayList<>();
                            final List<OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean.PartPicturesBean> partPictures = dataBean.getPartPictures();
                            if (partPictures != null && partPictures.size() > 0) {
                                for (OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean.PartPicturesBean bean : partPictures) {
                                    final ServiceInfoBean.OrderItemsBean.OrderPartListBean.PartPicturesBean partPicturesBean = new ServiceInfoBean.OrderItemsBean.OrderPartListBean.PartPicturesBean();
                                    partPicturesBean.setId(bean.getId());
                                    partPicturesBean.setPicUrl(bean.getPicUrl());
                                    partPicturesBean.setOid(bean.getOid());
                                    partPicturesBean.setGid(bean.getGid());
                                    partPicturesBean.setSeq(bean.getSeq());
                                    listBeans.add(partPicturesBean);
                                }
                            }
                            orderPartsBean.setPartPictures(listBeans);
                            orderPartList.add(orderPartsBean);
                        }
                    }
                    // Dispatch records are copied in the same way as the parts, one bean per
                    // record.
                    final List<OrderDetailResponse.DataBean.OrderItemListBean.OrderDispatchListBean> orderDispatchList = orderItemListBean.getOrderDispatchList();
                    final List<ServiceInfoBean.OrderItemsBean.OrderDispatchListBean> orderDispatchListBeans = new ArrayList<>();
                    if (orderDispatchList != null && orderDispatchList.size() > 0) {
                        for (int j = 0; j < orderDispatchList.size(); j++) {
                            final OrderDetailResponse.DataBean.OrderItemListBean.OrderDispatchListBean orderDispatchListBean = orderDispatchList.get(j);
                            final ServiceInfoBean.OrderItemsBean.OrderDispatchListBean orderPartsBean = new ServiceInfoBean.OrderItemsBean.OrderDispatchListBean();
                            orderPartsBean.setWorkerName(orderDispatchListBean.getWorkerName());
                            orderPartsBean.setGid(orderDispatchListBean.getGid());
                            orderPartsBean.setItemId(orderDispatchListBean.getItemId());
                            orderPartsBean.setOid(orderDispatchListBean.getOid());
                            orderPartsBean.setJobType(orderDispatchListBean.getJobType());
                            orderPartsBean.setWorkerId(orderDispatchListBean.getWorkerId());
                            orderPartsBean.setGroupId(orderDispatchListBean.getGroupId());
                            orderPartsBean.setStatus(orderDispatchListBean.getStatus());
                            orderPartsBean.setCreatedBy(orderDispatchListBean.getCreatedBy());
                            orderPartsBean.setCreatedDate(orderDispatchListBean.getCreatedDate());
                            orderPartsBean.setLastModifiedBy(orderDispatchListBean.getLastModifiedBy());
                            orderPartsBean.setLastModifiedDate(orderDispatchListBean.getLastModifiedDate());
                            // Every copied dispatch record starts out checked.
                            orderPartsBean.setCheck(true);
                            orderPartsBean.setFinishDate(orderDispatchListBean.getFinishDate());
                            orderPartsBean.setWorkDate(orderDispatchListBean.getWorkDate());
                            orderDispatchListBeans.add(orderPartsBean);
                        }
                    }
                    // Attached after both inner loops, so each item gets its complete part and
                    // dispatch lists.
                    list.get(i).setOrderPartList(orderPartList);
                    list.get(i).setOrderDispatchList(orderDispatchListBeans);
                }
            }
        }

        // With no items, no screen is opened and the user gets no message.
        if (list.size() > 0) {
            Intent intent = new Intent(mContext, PartRFQActivity.class);
            // ArrayList implements Serializable. The item beans it holds must too, for the extra
            // to be written into the Intent.
            intent.putExtra("orderItems", (Serializable) list);
            mContext.startActivity(intent);
        }
    }

    /**
     * Sends the same video-info request as getOrderVideoInfo, but on success only shows a toast
     * and does not post the reply data.
     */
    public void getPlayInfo(int oId) {
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oId);
        ApiRetrofit.getInstance().getOrderVideoInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    final int code = baseResponse.getCode();
                    if (code == AppConst.CODE_200) {
                        // No event is posted here, so EventBus subscribers learn nothing from this
                        // call.
                        ToastUtils.showToast(mContext, "播报成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, this::mError);
    }
}
