/*
 * Loads after-sale orders for a status into a list that switches to an empty view when there are
 * none, and cancels chosen orders. afterSaleList stores the reply data in data and lets setData
 * toggle the list and empty views. afterSaleCancelNew sends the chosen ids with status 2 and, on
 * success, reloads the list with status "1". Both show a waiting dialog, close it on any reply,
 * log out on 401 and stay silent on 1020.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.adapter.DeliveryPartAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.AfterSaleListResponse;
import com.talbeto.project.ui.view.DeliveryPartView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class DeliveryPartPresenter extends BasePresenter<DeliveryPartView> {
    public static final String TAG = DeliveryPartPresenter.class.getName();
    /**
     * The last list received from afterSaleList, possibly null; getData exposes it to the screen.
     */
    public List<AfterSaleListResponse.DataBean> data;

    public DeliveryPartPresenter(MBaseActivity context) {
        super(context);
    }

    //售后单列表
    public void afterSaleList(String status) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);

        ApiRetrofit.getInstance().afterSaleList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {
                        // 此状态不提示
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * A null or empty result hides the list and shows the empty view. A non-empty result
     * fills the adapter, shows the list and hides the empty view.
     */
    private void setData(AfterSaleListResponse response) {
        data = response.getData();
        if (data != null && data.size() > 0) {
            DeliveryPartAdapter adapter = getView().getAdapter();
            adapter.setData(data);
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }

    public List<AfterSaleListResponse.DataBean> getData() {
        return data;
    }

    //取消售后单
    public void afterSaleCancelNew(List<Integer> list) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        // The fixed status 2 travels with the id list in one request.
        map.put("status", 2);
        map.put("afterSaleIds", list);
        LogUtils.d(TAG, "afterSaleCancelNew: map: " + map);

        ApiRetrofit.getInstance().afterSaleCancelNew(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The reload always asks for status "1", whichever status the screen
                        // showed before.
                        afterSaleList("1");//售后单列表
                        ToastUtils.showOnceToast("取消成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {
                        // 此状态不提示
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

}
