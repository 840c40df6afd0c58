/*
 * Sends part price enquiries and fetches the system recommendation for an order. askPrice and
 * askOncePrice show a toast and close the current activity once the server answers 200.
 * systemRecommend instead posts its data on the default EventBus for whichever screen listens.
 * Every request runs on the IO scheduler with replies handled on the main thread, where 401 logs
 * the user out and other codes show the server message. The last askPrice result is kept in data
 * for getLinkData.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.PartRFQView;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 配件询价
 */

public class PartRFQPresenter extends BasePresenter<PartRFQView> {

    public PartRFQPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 询价
     */
    public void askPrice(String param) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        // The request body is the param string exactly as the caller built it; nothing is added
        // here.
        ApiRetrofit.getInstance().askPrice(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(partRFQResponse -> {
                    int code = partRFQResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // 数据获取成功
                        String data = partRFQResponse.getData();
                        // Stored before finish() so getLinkData can still return it; it stays ""
                        // until a 200 reply arrives.
                        this.data = data;
                        UIUtils.showToast(data);
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(partRFQResponse.getMessage());
                    }
                }, this::mError);
    }

    public String getLinkData() {
        return data;
    }

    public String data = "";

    /**
     * 系统推荐
     */
    public void systemRecommend(boolean isMy, int oid) {
        Map<String, Object> param = new HashMap<>();
        param.put("gid", UserCache.getGid());
        param.put("oid", oid);
        param.put("isMy", isMy);
        // No waiting dialog is opened for this call, though the reply handler still calls
        // hideWaitingDialog.
        ApiRetrofit.getInstance().systemRecommend(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    // On 200 the data travels to subscribers in a SuccessEven tagged
                    // "systemRecommendSuccess"; a receiver has to match that exact tag.
                    if (code == AppConst.CODE_200) {
                        // 数据获取成功
                        EventBus.getDefault().post(new SuccessEven("systemRecommendSuccess", response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }


    /**
     * 原厂件一键询价
     */
    public void askOncePrice(int oid) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> param = new HashMap<>();
        param.put("gid", UserCache.getGid());
        // Sends the cached garage id and the order id; the isMy flag used by systemRecommend is
        // not part of this request.
        param.put("oid", oid);
        ApiRetrofit.getInstance().askOncePrice(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // 数据获取成功
                        if (response.getData() != null)
                            UIUtils.showToast("已向" + response.getData().size() + "家供应商询价");
                        // The activity finishes on any 200 reply, even when data is null and no
                        // count toast was shown.
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }
}
