/*
 * Loads per-customer credit totals and shows them in a CreditView with a row count and a summed
 * amount. getAllCreditList requests the totals with isDebt set to 0, stores the reply in mList and
 * calls updateData on the main thread. After setFilter changes isFilter, updateData can be called
 * again to redraw the stored list without a new request.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.BillerCustomerSumResponse;
import com.talbeto.project.ui.welcome.adapter.CreditAdapter;
import com.talbeto.project.ui.welcome.view.CreditView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CreditPresenter extends BasePresenter<CreditView> {
    public List<BillerCustomerSumResponse.DataBean> mList;
    /**
     * When true, updateData shows only customers whose total amount is above zero.
     */
    public boolean isFilter;

    public CreditPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void setFilter(boolean filter) {
        isFilter = filter;
    }

    public void getAllCreditList() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("isDebt", 0);
        ApiRetrofit.getInstance().getBillerCustomerSum(map)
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
                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }


    /**
     * mList must have been set by a successful load before this runs.
     */
    public void updateData() {
        if (mList.size() > 0) {
            getView().getLlBottom().setVisibility(View.VISIBLE);
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            // A new list is built on each call, so filtering never removes entries from mList
            // itself.
            List<BillerCustomerSumResponse.DataBean> dataBeans = new ArrayList<>();
            if (isFilter) {
                for (int i = 0; i < mList.size(); i++) {
                    BillerCustomerSumResponse.DataBean bean = mList.get(i);
                    if (bean.getTotalAmount() > 0) {
                        dataBeans.add(bean);
                    }
                }
            } else {
                dataBeans.addAll(mList);
            }
            CreditAdapter mAdapter = getView().getAdapter();
            mAdapter.setData(dataBeans);

            // The count label uses the filtered list, not the full one.
            getView().getTotalNumber().setText("共" + dataBeans.size() + "条 (合计:");
            // The total is summed over the rows shown, as a double, and printed unformatted after
            // the currency sign; for example, amounts of 120.5 and 30 give ¥150.5. If the filter
            // leaves no rows, the list stays visible with a count of 0 and ¥0.0, because only an
            // empty mList brings up the empty layout.
            double totalPrice = 0;
            for (int i = 0; i < dataBeans.size(); i++) {
                totalPrice += dataBeans.get(i).getTotalAmount();
            }
            getView().getTotalPrice().setText("¥" + totalPrice);
        } else {
            getView().getLlBottom().setVisibility(View.GONE);
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }
}
