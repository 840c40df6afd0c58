/*
 * Loads purchase orders into the PartOrderView and runs two actions on them: receiving goods and
 * cancelling an order. Each request shows a waiting dialog, runs on the IO scheduler and handles
 * its reply on the main thread, hiding the dialog first. Code 401 logs out, CODE_1020 is ignored
 * and other codes show the server message. Both actions reload the list through the parameterless
 * getPartOrder on success, and setData keeps the latest list in purOrderData for getPurOrderData.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.adapter.PartOrderAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.PurOrderListResponse;
import com.talbeto.project.ui.view.PartOrderView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class EnquiryOrderPresenter extends BasePresenter<PartOrderView> {

    /**
     * Starts empty and is replaced, not merged, on every successful load.
     */
    public  List<PurOrderListResponse.DataBean> purOrderData = new ArrayList<>();
    public static final String TAG = EnquiryOrderPresenter.class.getName();

    public EnquiryOrderPresenter(MBaseActivity mContext) {
        super(mContext);
    }


    /**
     * Same flow as the overload below, but with an empty parameter map; both actions use this form
     * to refresh.
     */
    public void getPartOrder() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<>();
        ApiRetrofit.getInstance().purOrderList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purOrderListResponse -> {
                    int code = purOrderListResponse.getCode();
                    mContext.hideWaitingDialog();

                    if (code == AppConst.CODE_200) {
                        //获取数据。渲染界面
                        setData(purOrderListResponse);


                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();

                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(purOrderListResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * ids is passed to the server unchanged and not kept, so a refresh after an action does not
     * repeat these parameters.
     */
    public void getPartOrder(Map<String, Object> ids) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().purOrderList(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purOrderListResponse -> {
                    int code = purOrderListResponse.getCode();
                    mContext.hideWaitingDialog();

                    if (code == AppConst.CODE_200) {
                        setData(purOrderListResponse);


                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();

                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(purOrderListResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Stores the list even when the view is gone, then switches between the list and the empty
     * placeholder. The adapter is only updated when there is at least one order, so an empty reply
     * leaves its old rows behind the hidden list.
     */
    private void setData(PurOrderListResponse purOrderListResponse) {
        purOrderData = purOrderListResponse.getData();
        if (getView() != null) {
            if (purOrderData.size()>0){
                getView().getRecyclerView().setVisibility(View.VISIBLE);
                getView().getLlEmpty().setVisibility(View.GONE);
                PartOrderAdapter adapter = getView().getAdapter();
                adapter.setData(purOrderData);
            }else {
                getView().getRecyclerView().setVisibility(View.GONE);
                getView().getLlEmpty().setVisibility(View.VISIBLE);
            }

        }
    }

    public List<PurOrderListResponse.DataBean> getPurOrderData  (){
      return purOrderData;
    }

    /**
     * On success reloads the whole list instead of updating the affected row.
     */
    public void receiveGoods(Map<String, Object> ids) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().receiveGoods(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    int code = baseResponse.getCode();
                    mContext.hideWaitingDialog();

                    if (code == AppConst.CODE_200) {
                        getPartOrder();


                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();

                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Logs the id, then cancels that order; success triggers the same reload as receiveGoods.
     */
    public void cancelPurOrder(int id) {
        LogUtils.d(TAG, "cancelPurOrder: id: " + id);
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        ApiRetrofit.getInstance().cancelPurOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    int code = baseResponse.getCode();
                    mContext.hideWaitingDialog();

                    if (code == AppConst.CODE_200) {
                        getPartOrder();


                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();

                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, this::mError);
    }
}
