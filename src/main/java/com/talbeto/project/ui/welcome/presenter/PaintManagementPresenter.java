/*
 * Runs two paint-management requests for the hosting activity: one fetches the garage's paint data
 * and broadcasts it on EventBus, and the other creates a bill and closes the screen. Each request
 * shows a waiting dialog, runs the API call on the IO scheduler and handles the reply on the main
 * thread. The dialog is hidden before the status code is checked. Code 200 is success, 401 logs
 * the user out, 1020 is silently ignored and any other code toasts the server message. Transport
 * errors go to the inherited mError.
 */
package com.talbeto.project.ui.welcome.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class PaintManagementPresenter extends BasePresenter<BaseView> {

    public static final String TAG = PaintManagementPresenter.class.getName();

    public PaintManagementPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * Sends only the cached garage id as gid. The result is not handed to the view but posted as a
     * SuccessEven tagged getPaintManagementSuccess that carries the whole response, so a
     * subscriber must match that exact string.
     */
    public void getPaintManagement(){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("gid", UserCache.getGid());
        ApiRetrofit.getInstance()
                .getPaintManagement(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    // Hidden before branching so the dialog closes on every server code, not only
                    // on success.
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {//成功
                        EventBus.getDefault().post(new SuccessEven("getPaintManagementSuccess", response));
                    } else if (code == AppConst.CODE_401) {/**登录过期*/
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020){//该状态码不提示

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, throwable -> {
                    mError(throwable);
                });
    }

    /**
     * Sends oid and price exactly as given, e.g. oid 12 and price 350.0. On success it toasts and
     * finishes the activity, so nothing after this call can rely on the screen staying open.
     */
    public void createBill(int oid, double price){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("price", price);
        ApiRetrofit.getInstance()
                .createBill(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {//成功
                        ToastUtils.showToast(mContext, "生成账单成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {/**登录过期*/
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020){//该状态码不提示

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, throwable -> {
                    mError(throwable);
                });
    }


}
