/*
 * Loads the paged history work order list for a HistoryWorkOrderView and keeps the rows in
 * dataList. setData either replaces those rows (page 0) or extends them (later pages), then pushes
 * them to the view's adapter and updates the order-count and loaded-count labels. The search
 * keyword and filter type are fields set by the view and are copied into every list request. The
 * reset-car-number and return-visit write calls reload page 0 on success, the return-visit read
 * opens a dialog, and total money is broadcast over EventBus. The business source list is fetched
 * once, when the presenter is built.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.CustomerBackTalkDialog;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.BaseResponse;
import com.talbeto.project.ui.response.BizSourceResponse;
import com.talbeto.project.ui.response.HistoryWorkOrderListResponse;
import com.talbeto.project.ui.response.HistoryWorkOrderTotalMoneyResponse;
import com.talbeto.project.ui.response.ReturnVisitResponse;
import com.talbeto.project.ui.response.UpdateCustomerCarNoResponse;
import com.talbeto.project.ui.welcome.adapter.HistoryWorkOrderAdapter;
import com.talbeto.project.ui.welcome.view.HistoryWorkOrderView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HistoryWorkOrderPresenter extends BasePresenter<HistoryWorkOrderView> {

    public static final String TAG = HistoryWorkOrderPresenter.class.getName();
    /**
     * These values are sent as filterType with each list request; FILTER_TYPE_PRICE is also
     * checked locally so a non-numeric keyword never reaches the server.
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
     * Defaults to FILTER_TYPE_CARNO and an empty search, so a request made before any setter call
     * sends filterType 1 and search "".
     */
    public int filterType = 1;
    public String search = "";
    /**
     * Rows loaded so far across pages; page 0 swaps in the response's own list object rather than
     * copying into the existing one.
     */
    public List<HistoryWorkOrderListResponse.DataBean.ContentBean> dataList = new ArrayList<>();
    /**
     * Stays an empty list until the request started by the constructor succeeds, so callers
     * reading getBizSourceList earlier see no entries.
     */
    public List<BizSourceResponse.DataBean> bizSourceList = new ArrayList<>();

    public HistoryWorkOrderPresenter(MBaseActivity mContext) {
        super(mContext);
        getBizSource();
    }

    /**
     * @param serverParamsMap
     * @param pageNo          request page number
     */
    public void getHistoryWorkOrderList(Map<String, Object> serverParamsMap, int pageNo) {
        // For the price filter a non-empty keyword must parse as a double: "12.5" passes, while
        // "abc" throws, shows a toast and returns before any request or waiting dialog. An empty
        // keyword skips the check.
        if (!TextUtils.isEmpty(search) && filterType == FILTER_TYPE_PRICE) {
            try {
                Double.parseDouble(search);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(mContext, "输入的内容需要是数字");
                return;
            }
        }
        // search and filterType are written into the caller's map in place; pageNo is not added
        // and only decides in setData whether rows replace or extend dataList.
        serverParamsMap.put("search", search);
        serverParamsMap.put("filterType", filterType);
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getHistoryWorkOrderList(serverParamsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(historyWorkOrderListResponse -> {
                    int resCode = historyWorkOrderListResponse.getCode();
                    // Dismissed before branching, so the 401 logout and the error toasts happen
                    // with no dialog left up.
                    mContext.hideWaitingDialog();
                    if (resCode == AppConst.CODE_200) {
                        setData(historyWorkOrderListResponse, pageNo);
                    } else if (resCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(historyWorkOrderListResponse.getMessage());
                    }
                }, this::mError);

    }

    /**
     * set data to recyclerview
     *
     * @param response
     * @param pageNo   request page number
     */
    private void setData(HistoryWorkOrderListResponse response, int pageNo) {
        // A null data object hides the refresh layout, shows the empty view and leaves both count
        // labels as they were.
        HistoryWorkOrderListResponse.DataBean dataBean = response.getData();
        if (dataBean != null) {
            List<HistoryWorkOrderListResponse.DataBean.ContentBean> listNew = dataBean.getContent();
            // Page 0 starts over: dataList becomes the response's own list object, or a new empty
            // list when content is null. A later page appends its rows, and a null content on a
            // later page leaves dataList unchanged.
            if (pageNo == 0) {
                dataList.clear();
                dataList = listNew != null ? listNew : new ArrayList<>();
            } else if (listNew != null) {
                dataList.addAll(listNew);
            }
            // The adapter always receives the whole accumulated list, not just the new page; with
            // no rows the empty view replaces the refresh layout.
            if (this.dataList != null && this.dataList.size() > 0) {
                HistoryWorkOrderAdapter mAdapter = getView().getAdapter();
                mAdapter.setData(dataList);
                if (dataList.size() == 0) {
                    getView().getRefreshLayout().setVisibility(View.GONE);
                    getView().getLlEmpty().setVisibility(View.VISIBLE);
                } else {
                    getView().getRefreshLayout().setVisibility(View.VISIBLE);
                    getView().getLlEmpty().setVisibility(View.GONE);
                }
            } else {
                getView().getRefreshLayout().setVisibility(View.GONE);
                getView().getLlEmpty().setVisibility(View.VISIBLE);
            }


            // The prefixes are 4 and 3 characters long, so spans starting there color only the
            // numbers: a total of 57 gives "订单数：57", length 6, colored range 4 to 6. The first
            // label shows the server's total element count and the second the number of rows held
            // in dataList.
            SpannableString totalString = new SpannableString("订单数：" + dataBean.getTotalElements());
            SpannableString countString = new SpannableString("已选：" + dataList.size());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#009671"));
            totalString.setSpan(colorSpan, 4, totalString.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            getView().getTvTotal().setText(totalString);

            countString.setSpan(colorSpan, 3, countString.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            getView().getTvCount().setText(countString);

        } else {
            getView().getRefreshLayout().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns the live list itself, so changes made by the caller show up in later appends and
     * adapter updates.
     */
    public List<HistoryWorkOrderListResponse.DataBean.ContentBean> getData() {
        return this.dataList;
    }

    /**
     * set filter type
     *
     * @param filterType
     */
    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    /**
     * set search keyword
     *
     * @param search
     */
    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * clear carno number
     *
     * @param params
     */
    public void resetCarNo(Map<String, Object> params) {
        // On success the params map sent for the reset is reused for a reload: status -1, size 20
        // and page 0 are added, then getHistoryWorkOrderList adds search and filterType, so the
        // reset request's keys also go out with the list request. The reset itself shows no
        // waiting dialog, but the reload does.
        ApiRetrofit.getInstance().resetCarNo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UpdateCustomerCarNoResponse>() {
                    @Override
                    public void call(UpdateCustomerCarNoResponse response) {
                        int resCode = response.getCode();
                        if (resCode == AppConst.CODE_200) {
                            Map<String, Object> map = new HashMap<>();
                            params.put("status", -1);
                            params.put("size", 20);
                            params.put("page", 0);
                            getHistoryWorkOrderList(params, 0);
                        } else if (resCode == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);
    }

    /**
     * set customer return visit
     *
     * @param params
     */
    public void customerBackTalk(Map<String, Object> params) {
        // Writes a return visit record, then on success reloads page 0 with the same reused params
        // map as resetCarNo and shows a success toast.
        LogUtils.d(TAG, "customerBackTalk: ");
        ApiRetrofit.getInstance().customerBackTalk(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse>() {
                    @Override
                    public void call(BaseResponse response) {
                        int resCode = response.getCode();
                        if (resCode == AppConst.CODE_200) {
                            Map<String, Object> serverMap = new HashMap<>();
                            params.put("status", -1);
                            params.put("size", 20);
                            params.put("page", 0);
                            getHistoryWorkOrderList(params, 0);
                            UIUtils.showToast("操作成功");

                        } else if (resCode == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);
    }

    /**
     * get customer return visit and show it
     *
     * @param oid
     */
    public void getCustomerBackTalk(int oid) {
        // Reads the return visit record for one order id and opens it in a dialog on success.
        LogUtils.d(TAG, "getCustomerBackTalk: oid: " + oid);
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        ApiRetrofit.getInstance().getCustomerBackTalk(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnVisitResponse>() {
                    @Override
                    public void call(ReturnVisitResponse response) {
                        int resCode = response.getCode();
                        if (resCode == AppConst.CODE_200) {
                            showReturnVisit(response.getData());
                        } else if (resCode == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);
    }

    /**
     * 获取收入金额
     * @param params
     */
    public void getTotalMoney(Map<String, Object> params) {
        // The amount does not go through the view: it is posted on the default EventBus as a
        // SuccessEven tagged "getTotalMoneySuccess", so only subscribers to that event receive it.
        ApiRetrofit.getInstance().getTotalMoney(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HistoryWorkOrderTotalMoneyResponse>() {
                    @Override
                    public void call(HistoryWorkOrderTotalMoneyResponse response) {
                        int resCode = response.getCode();
                        if (resCode == AppConst.CODE_200) {
                            EventBus.getDefault().post(new SuccessEven("getTotalMoneySuccess",response.getData()));
                        } else if (resCode == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);

    }

    /**
     * show return visit dialog
     */
    private void showReturnVisit(ReturnVisitResponse.DataBean dataBean) {
        CustomerBackTalkDialog dialog = new CustomerBackTalkDialog(mContext);
        dialog.setData(dataBean);
        // The dialog can be closed by touching outside it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * get biz source
     */
    public void getBizSource() {
        LogUtils.d(TAG, "getBizSource: ");
        Map<String, Object> params = new HashMap<>();
        // Sends an empty parameter map; a 200 replaces bizSourceList wholesale with the response
        // data, so the list reflects only the latest successful call.
        ApiRetrofit.getInstance().getBizSource(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BizSourceResponse>() {
                    @Override
                    public void call(BizSourceResponse response) {
                        int resCode = response.getCode();
                        if (resCode == AppConst.CODE_200) {
                            bizSourceList = response.getData();
                        } else if (resCode == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);
    }

    public List<BizSourceResponse.DataBean> getBizSourceList() {
        return bizSourceList;
    }
}
