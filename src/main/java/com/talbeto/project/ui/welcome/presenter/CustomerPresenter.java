/*
 * Pages through the customer list and drives the list view, the empty placeholder and two colored
 * count labels; it also deletes customers and fetches QR and summary data. getCustomerList sends
 * the request and hands code-200 responses to setData, which resets the accumulated rows when page
 * is 0 and appends otherwise. deleteCustomer re-requests page 0 on success, so the list restarts
 * from scratch. The QR and summary loaders only post tagged SuccessEven events for subscribers.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.CustomerListResponse;
import com.talbeto.project.ui.welcome.adapter.CustomerAdapter;
import com.talbeto.project.ui.welcome.view.CustomerView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CustomerPresenter extends BasePresenter<CustomerView> {
    public static final String TAG = CustomerPresenter.class.getName();
    /**
     * Holds only the rows of the most recent page, while cacheData holds every page loaded since
     * the last page-0 request.
     */
    public List<CustomerListResponse.DataBean.ContentBean> data = new ArrayList<>();
    /**
     * Cleared on each page-0 load; this class never adds to it.
     */
    public List<Integer> customerId = new ArrayList<>();
    public List<CustomerListResponse.DataBean.ContentBean> cacheData = new ArrayList<>();

    public CustomerPresenter(MBaseActivity activity) {
        super(activity);
    }

    /**
     * page decides whether setData resets or appends, so it must match the page value the caller
     * placed in map.
     */
    public void getCustomerList(int page, Map<String, Object> map, int status) {
        LogUtils.d(TAG, "getCustomerList: ");
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getCustomerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(page, response, status);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);

    }

    /**
     * Requires non-null response data, since getContent() is called on it directly. Rows are
     * appended without de-duplication, so loading the same page twice shows its rows twice. An
     * empty later page leaves the views unchanged, while an empty first page shows the empty
     * placeholder.
     */
    private void setData(int page, CustomerListResponse response, int status) {
        LogUtils.d(TAG, "setData: ");
        CustomerListResponse.DataBean data1 = response.getData();
        data = data1.getContent();
        if (page == 0) {
            cacheData.clear();
            customerId.clear();
        }
        if (data != null && data.size() > 0) {
            cacheData.addAll(data);
            CustomerAdapter adapter = getView().getAdapter();
            adapter.setData(cacheData);
            if (cacheData.size() == 0) {
                getView().getRecyclerView().setVisibility(View.GONE);
                getView().getLlEmpty().setVisibility(View.VISIBLE);
            } else {
                getView().getRecyclerView().setVisibility(View.VISIBLE);
                getView().getLlEmpty().setVisibility(View.GONE);
            }
        } else {
            if (page == 0) {
                getView().getRecyclerView().setVisibility(View.GONE);
                getView().getLlEmpty().setVisibility(View.VISIBLE);
            }
        }
        // Each span starts after the fixed prefix (four characters here, three for the selected
        // label) and stops before the final unit character, so only the number is colored. With
        // 125 customers the label has length 8, and the span from 4 to 7 covers just "125".
        SpannableString ss = new SpannableString("客户数：" + data1.getTotalElements() + "位");
        // The selected count is the number of accumulated rows; for example, it is 20 after page 0
        // and 40 after page 1 when both pages are full pages of 20.
        SpannableString sp = new SpannableString("已选：" + cacheData.size() + "位");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#009671"));
        ss.setSpan(colorSpan, 4, ss.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getView().getTvTotal().setText(ss);

        sp.setSpan(colorSpan, 3, sp.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getView().getTvCount().setText(sp);
        LogUtils.d(TAG, "setData: end");
    }

    public List<CustomerListResponse.DataBean.ContentBean> getCacheData() {
        return cacheData;
    }

    /**
     * On success the list reloads from page 0 with size 20 and status 0. This drops any filter the
     * caller had applied and clears the accumulated rows through setData.
     */
    public void deleteCustomer(int customerId) {
        LogUtils.d(TAG, "deleteCustomer: ");
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().deleteCustomer(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        ToastUtils.showOnceToast("删除成功");

                        Map<String, Object> map = new HashMap<>();
                        map.put("page", 0);
                        map.put("size", 20);
                        map.put("status", 0);
                        getCustomerList(0, map, 0);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Requests QR data for a plate and gid and posts getQRInfoSuccess with the payload; nothing is
     * rendered here.
     */
    public void getQRInfo(String carNo,int gid) {
        LogUtils.d(TAG, "getQRInfo: ");
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        Map<String,Object> map=new HashMap<>();
        map.put("carNo",carNo);
        map.put("gid",gid);
        ApiRetrofit.getInstance().getQRInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("getQRInfoSuccess",response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Unlike the other loaders, this shows no waiting dialog, and the gid comes from UserCache
     * rather than from the caller.
     */
    public void getCustomerData() {
        LogUtils.d(TAG, "getQRInfo: ");

        Map<String,Object> map=new HashMap<>();
        map.put("gid", UserCache.getGid());
        ApiRetrofit.getInstance().getCustomerData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("getCustomerDataSuccess",response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }
}
