/*
 * Loads the receipt lines of one customer for a CreditReceiptHistoryListView and shows them or an
 * empty layout. getAllCreditList sends the customer id and the payment flag, stores the reply in
 * mList on success and calls updateData. updateData hands the whole list to the view's adapter.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.BillerCustomerDetailResponse;
import com.talbeto.project.ui.welcome.adapter.CreditReceiptHistoryListAdapter;
import com.talbeto.project.ui.welcome.view.CreditReceiptHistoryListView;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CreditReceiptHistoryListPresenter extends BasePresenter<CreditReceiptHistoryListView> {
    public List<BillerCustomerDetailResponse.DataBean> mList;

    public CreditReceiptHistoryListPresenter(MBaseActivity mContext) {
        super(mContext);
    }
    

    /**
     * The boolean is sent under the key payment exactly as given. This presenter does not keep the
     * id or the flag, so any reload has to pass both arguments again.
     */
    public void getAllCreditList(int id, boolean NoReceivables) {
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



    /**
     * mList must have been set by a successful load first. A non-empty list replaces the adapter's
     * data and shows the recycler view. An empty list shows the empty layout and leaves the
     * adapter's old rows in place.
     */
    public void updateData() {
        if (mList.size() > 0) {
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            CreditReceiptHistoryListAdapter mAdapter = getView().getAdapter();
            mAdapter.setData(mList);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }
}
