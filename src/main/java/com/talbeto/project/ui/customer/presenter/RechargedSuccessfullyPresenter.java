/*
 * Fetches a car's stored-value balance after a recharge and shows it on the view. getStoreBalance
 * shows a waiting dialog, sends the car number on the IO thread and handles the reply on the main
 * thread. A 200 reply hands its data to setData, which adds the plain and gift balances into one
 * total, or hides the balance label when no data came back.
 */
package com.talbeto.project.ui.customer.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.customer.view.RechargedSuccessView;
import com.talbeto.project.ui.response.StoreBalanceResponse;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class RechargedSuccessfullyPresenter extends BasePresenter<RechargedSuccessView> {

    public RechargedSuccessfullyPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 获取充值后余额
     */
    public void getStoreBalance(String carNo) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<String, Object> ();
        params.put("carNo", carNo);
        // Each reply closes the waiting dialog before branching: a 401 logs the user out, code
        // 1020 is dropped with no message, and any other code shows the server message; transport
        // errors go to the inherited mError handler.
        ApiRetrofit.getInstance().getStoreBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBaseResponse -> {
                    int resultCode = mBaseResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (resultCode == AppConst.CODE_200) {
                        StoreBalanceResponse.DataBean data = mBaseResponse.getData();
                        setData(data);
                    } else if (resultCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (resultCode != AppConst.CODE_1020) {
                        UIUtils.showToast(mBaseResponse.getMessage());
                    }
                }, this::mError);
    }

    public void setData(StoreBalanceResponse.DataBean data){
        if (data != null){
            // Both balances are summed before formatting, so a balance of 100.0 with 20.5 of gift
            // balance shows "¥ " followed by FormatUtils' rendering of 120.5.
            double totalBalance = data.getBalance()+data.getGiftBalance();
            getView().getTvBalance().setText("¥ "+ FormatUtils.doubleToString(totalBalance));
        } else {
            // With no data the label is hidden rather than showing a zero total.
            getView().getTvBalance().setVisibility(View.GONE);
        }
    }
}
