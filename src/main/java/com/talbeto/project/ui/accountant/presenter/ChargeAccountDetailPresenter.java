/*
 * Sends two account requests for a given account number and reports the outcome.
 * getChargeAccountDetail fetches the account details and publishes them on the default EventBus as
 * a SuccessEven named "getChargeAccountDetailSuccess", so the result reaches subscribers rather
 * than the view directly. updateBillTime posts a new date for the account and only shows a toast
 * on success. Both show a waiting dialog and hide it when a response arrives. Both sign out on
 * 401, stay silent on 1020 and toast the server message for any other code.
 */
package com.talbeto.project.ui.accountant.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.accountant.view.ChargeAccountDetailView;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class ChargeAccountDetailPresenter extends BasePresenter<ChargeAccountDetailView> {

    public ChargeAccountDetailPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void getChargeAccountDetail(String accountNumber) {

        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        // The query is a single-entry map keyed by "accountNumber".
        Map<String, Object> map = new HashMap<>();
        map.put("accountNumber", accountNumber);

        ApiRetrofit.getInstance().getChargeAccountDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    switch (code) {
                        case AppConst.CODE_200:
                            // Subscribers must match this event by its name string, and the
                            // response data travels inside the event.
                            EventBus.getDefault().post(new SuccessEven("getChargeAccountDetailSuccess", response.getData()));
                            break;
                        case AppConst.CODE_401:
                            mContext.LoginOut();
                            break;
                        case AppConst.CODE_1020:
                            break;
                        default:
                            UIUtils.showToast(response.getMessage());
                            break;
                    }

                }, this::mError);
    }

    public void updateBillTime(String accountNumber, String billTime) {

        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        Map<String, Object> map = new HashMap<>();
        map.put("accountNumber", accountNumber);
        // The new bill time is sent under the key "bizDate". Nothing here reloads the details
        // afterwards, so a displayed date changes only if the caller refreshes it.
        map.put("bizDate", billTime);

        ApiRetrofit.getInstance().updateBillTime(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    switch (code) {
                        case AppConst.CODE_200:
                            ToastUtils.showOnceToast("更新成功");
                            break;
                        case AppConst.CODE_401:
                            mContext.LoginOut();
                            break;
                        case AppConst.CODE_1020:
                            break;
                        default:
                            UIUtils.showToast(response.getMessage());
                            break;
                    }

                }, this::mError);
    }
}
