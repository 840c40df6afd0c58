/*
 * Queries coupons for an order or for a car plate, or creates a coupon order, and signals results
 * to other screens through EventBus rather than through the view. Both query methods store their
 * payload in mResponseData and post the same getAllCouponSuccess tag, so a subscriber cannot tell
 * which query ran and reads getResponseData after the event. createCouponOrder serialises the bean
 * to JSON with fastjson and posts createCouponOrderSuccess on success. Each call shows the waiting
 * dialog, hides it in the response callback, logs out on 401 and toasts the server message on
 * other codes, with stream errors passed to mError.
 */
package com.talbeto.project.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.CreateCouponOrderBean;
import com.talbeto.project.ui.response.AllCouponResponse;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class SelectCouponPresenter extends BasePresenter<BaseView> {

    /**
     * Tag for debug logging, taken from the full class name.
     */
    public static final String TAG = SelectCouponPresenter.class.getName();
    /**
     * Overwritten by whichever query succeeds last; it stays null until one does.
     */
    public AllCouponResponse.DataBean mResponseData;

    public SelectCouponPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * The four arguments go unchanged into the request map, which is also logged; nothing is
     * checked, so an empty group name or a zero amount is sent as it is.
     */
    public void getAllCoupon(String groupName, double itemAmount, int oid, int type) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("groupName", groupName);
        map.put("itemAmount", itemAmount);
        map.put("oid", oid);
        map.put("type", type);
        LogUtils.d(TAG, "getAllCoupon: " + map.toString());
        ApiRetrofit.getInstance().getAllCoupon(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        mResponseData = response.getData();
                        // The event carries no data; receivers read getResponseData, which the
                        // line above has already set.
                        EventBus.getDefault().post(new SuccessEven("getAllCouponSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                        //登录过期
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public void getAllCouponByCarNo(String carNo) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("carNo", carNo);
        LogUtils.d(TAG, "getAllCouponByCarNo: " + map.toString());
        ApiRetrofit.getInstance().getAllCouponByCarNo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        mResponseData = response.getData();
                        EventBus.getDefault().post(new SuccessEven("getAllCouponSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                        //登录过期
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public void createCouponOrder(CreateCouponOrderBean bean) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        // JSON.toJSON turns the bean into a JSON object whose toString gives the request body
        // string.
        Object o = JSON.toJSON(bean);
        ApiRetrofit.getInstance().createCouponOrder(o.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // No payload is stored on success; only the event tag tells listeners the
                        // order was created.
                        EventBus.getDefault().post(new SuccessEven("createCouponOrderSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                        //登录过期
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public AllCouponResponse.DataBean getResponseData() {
        return mResponseData;
    }
}
