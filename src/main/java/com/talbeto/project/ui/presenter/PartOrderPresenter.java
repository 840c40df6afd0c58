/*
 * Fetches the after-sale orders for one status and shows how many there are in the view's counter,
 * hiding the counter when there are none. The reply is handled on the main thread. A 401 logs the
 * user out, 1020 is passed over silently, and other non-200 codes show the server message.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.PartOrderView;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 配件订单列表
 */

public class PartOrderPresenter extends BasePresenter<PartOrderView> {

    public PartOrderPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 售后单列表
     */
    public void afterSaleList(String status) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> param = new HashMap<>();
        param.put("status", status);
        ApiRetrofit.getInstance().afterSaleList(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(accessoriesListResponse -> {
                    int code = accessoriesListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // 数据获取成功
                        if (getView() != null) {
                            if (accessoriesListResponse.getData() != null && accessoriesListResponse.getData().size() > 0) {
                                getView().getTvCount().setVisibility(View.VISIBLE);
                                // Appending "" turns the count into a String, so setText shows it
                                // as text rather than taking an int as a string resource id; for
                                // example 3 orders show "3".
                                getView().getTvCount().setText(accessoriesListResponse.getData().size() + "");
                            } else {
                                getView().getTvCount().setVisibility(View.GONE);
                            }
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(accessoriesListResponse.getMessage());
                    }

                }, this::mError);
    }
}
