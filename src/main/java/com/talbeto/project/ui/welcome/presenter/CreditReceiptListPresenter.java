/*
 * Loads a customer's receipt lines for a CreditReceiptListView and lets the user edit a remark,
 * after which the list is loaded again. getAllCreditList records the customer id and payment flag
 * in fields before sending its request. updateRemark reuses those fields to fetch the list again
 * after a successful update. updateData shows the list with its bottom bar, or hides both and
 * shows the empty layout.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.BillerCustomerDetailResponse;
import com.talbeto.project.ui.welcome.adapter.CreditReceiptListAdapter;
import com.talbeto.project.ui.welcome.view.CreditReceiptListView;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CreditReceiptListPresenter extends BasePresenter<CreditReceiptListView> {
    public List<BillerCustomerDetailResponse.DataBean> mList;
    /**
     * These fields are set by getAllCreditList and read by updateRemark for the reload. If
     * getAllCreditList has not run yet, the reload uses 0 and false.
     */
    public int customerId;
    public boolean mPayment;

    public CreditReceiptListPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void getAllCreditList(int id, boolean NoReceivables) {
        // The values are stored before the request is sent, so they hold the last requested values
        // even if that request later fails.
        customerId = id;
        mPayment = NoReceivables;
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", id);
        map.put("payment", NoReceivables);
        ApiRetrofit.getInstance().getBillerCustomerDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        mList = response.getData();
                        updateData();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if ( code == AppConst.CODE_1020){

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public void updateData() {
        if (mList.size() > 0) {
            getView().getLlBottom().setVisibility(View.VISIBLE);
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            CreditReceiptListAdapter mAdapter = getView().getAdapter();
            mAdapter.setData(mList);
        } else {
            getView().getLlBottom().setVisibility(View.GONE);
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }

    /**
     * The caller builds the whole map; nothing is added to it here.
     */
    public void updateRemark(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().updateRemark(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The reload starts before the toast appears. It shows its own waiting
                        // dialog, and its reply later replaces mList and redraws the list.
                        getAllCreditList(customerId, mPayment);
                        ToastUtils.showToast(mContext, "修改成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        // There is no 1020 branch here, so that code shows the server message like
                        // any other failure.
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }
}
