/*
 * Loads the coupons held by one customer and hands them to listeners through EventBus.
 * getAllCouponById logs the request map, calls the API on the IO scheduler and, on code 200,
 * stores the payload in mResponseData before posting getAllCouponSuccess, the same tag
 * SelectCouponPresenter uses. Code 401 logs out, other codes show the server message and stream
 * errors go to mError.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.AllCouponResponse1;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class SelectCouponPresenter1 extends BasePresenter<BaseView> {

    public static final String TAG = SelectCouponPresenter1.class.getName();
    /**
     * Null until the first successful response; read it through getResponseData once the event
     * arrives.
     */
    public AllCouponResponse1.DataBean mResponseData;

    public SelectCouponPresenter1(MBaseActivity mContext) {
        super(mContext);
    }

    public void getAllCouponById(int customerId) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerId);
        LogUtils.d(TAG, "getAllCouponById: " + map.toString());
        ApiRetrofit.getInstance().getAllCouponById(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        mResponseData = response.getData();
                        // The event has no payload and shares its tag with SelectCouponPresenter,
                        // so a listener subscribed to that tag gets the same signal from either
                        // presenter.
                        EventBus.getDefault().post(new SuccessEven("getAllCouponSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                        //登录过期
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public AllCouponResponse1.DataBean getResponseData() {
        return mResponseData;
    }
}
