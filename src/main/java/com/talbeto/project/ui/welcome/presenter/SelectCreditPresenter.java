/*
 * Loads customer credit totals for the credit-selection screen, shows them in the view's list, and
 * filters the loaded rows by text on the device. getAllCreditList shows a waiting dialog and sends
 * the request with isDebt set to 0 on an IO thread. It handles the reply on the main thread, and
 * on success stores the rows in mList and calls updateData. filterData only reads mList, so it
 * needs a successful load to have run first. Both display paths switch between the list and the
 * empty placeholder: one is made visible and the other gone.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.text.TextUtils;
import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.BillerCustomerSumResponse;
import com.talbeto.project.ui.welcome.adapter.CreditAdapter;
import com.talbeto.project.ui.welcome.view.SelectCreditView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 选择挂账
 */
public class SelectCreditPresenter extends BasePresenter<SelectCreditView> {

    /**
     * Rows from the last successful load. filterData builds a new list from these and never
     * changes them, so clearing the filter brings back every row.
     */
    public List<BillerCustomerSumResponse.DataBean> mList;

    public boolean isFilter;

    public SelectCreditPresenter(MBaseActivity context) {
        super(context);
    }

    public void setFilter(boolean isFilter) {
        this.isFilter = isFilter;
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
                    // On success the rows are stored and shown, 401 logs the user out, CODE_1020
                    // ends without a message, and any other code shows the server message as a
                    // toast. The dialog is hidden before this branching, so it closes whatever the
                    // code is; request errors go to mError.
                    if (code == AppConst.CODE_200) {
                        mList = response.getData();
                        updateData();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public void updateData() {
        if (mList.size() > 0) {
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            CreditAdapter mAdapter = getView().getAdapter();
            mAdapter.setData(mList);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }

    public void filterData(String key) {
        List<BillerCustomerSumResponse.DataBean> list = new ArrayList<>();
        // A row matches when its name or phone contains the key as a case-sensitive substring, and
        // a null field counts as empty. For key "138", a row with phone "13800001111" is kept, and
        // a row where neither field contains "138" is dropped. An empty or null key copies every
        // row.
        if (!TextUtils.isEmpty(key)) {
            for (int i = 0; i < mList.size(); i++) {
                BillerCustomerSumResponse.DataBean dataBean = mList.get(i);
                String name = dataBean.getName() != null ? dataBean.getName() : "";
                String phone = dataBean.getPhone() != null ? dataBean.getPhone() : "";
                if (name.contains(key) || phone.contains(key)) {
                    list.add(dataBean);
                }
            }
        } else {
            list.addAll(mList);
        }
        if (list.size() > 0) {
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            CreditAdapter mAdapter = getView().getAdapter();
            mAdapter.setData(list);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }

    }

}
