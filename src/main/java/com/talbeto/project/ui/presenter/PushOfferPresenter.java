/*
 * Pushes one price request built by the caller and reports only failures. A 200 reply just closes
 * the waiting dialog, 401 logs the user out, 1020 is passed over silently, and any other code
 * shows the server message. Stream errors go to the inherited mError.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.PushOfferView;
import com.talbeto.project.util.UIUtils;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 推送报价
 */

public class PushOfferPresenter extends BasePresenter<PushOfferView> {

    public PushOfferPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 一键推送报价
     */
    public void askPriceList(Map<String, Object> param) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        // The param map is sent as given; the presenter adds no fields of its own.
        ApiRetrofit.getInstance().askPriceList(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(partaAskPriceResponse -> {
                    int code = partaAskPriceResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(partaAskPriceResponse.getMessage());
                    }
                }, this::mError);
    }
}
