/*
 * Sends a debt-payment request from a caller-supplied JSON string and acts on the server's status
 * code on the main thread. A waiting dialog is shown before the call. Code 200 shows a success
 * toast and finishes the hosting activity, and 401 logs the user out.
 */
package com.talbeto.project.ui.welcome.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.BillerCustomerDetailResponse;
import com.talbeto.project.ui.welcome.view.CreditReceiptView;
import com.talbeto.project.util.UIUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CreditReceiptPresenter extends BasePresenter<CreditReceiptView> {

    public List<BillerCustomerDetailResponse.DataBean> mList;

    public CreditReceiptPresenter(MBaseActivity activity) {
        super(activity);
    }

    public void debtPay(String json) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        // The call runs on the IO scheduler and is observed on the Android main thread, so the
        // handler can finish the activity and show toasts directly. Stream errors go to mError
        // instead of this handler, and any code other than 200, 401 or CODE_1020 toasts the server
        // message.
        ApiRetrofit.getInstance().debtPay(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mContext.hideWaitingDialog();

                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("结算成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }

                }, this::mError);
    }

}
