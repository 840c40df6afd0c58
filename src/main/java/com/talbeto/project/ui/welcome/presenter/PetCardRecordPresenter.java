/*
 * Fetches a member's stored-value records, either by customer id or, for online members, by phone
 * number, and both replies land in the same setData. These methods do not open the waiting dialog
 * themselves, but each reply hides it. Code 200 fills the list, 401 logs out, and every other
 * code, 1020 included, toasts the server message.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.view.View;

import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.MemberStoreRecordResponse;
import com.talbeto.project.ui.welcome.adapter.PetCardRecordAdapter;
import com.talbeto.project.ui.welcome.view.PetCardRecordView;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class PetCardRecordPresenter extends BasePresenter<PetCardRecordView> {
    public PetCardRecordPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * Sends only customerId, e.g. customerId 42. A successful reply replaces what the list shows.
     */
    public void getMemberStoreRecord(int customerId){
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerId);
        ApiRetrofit.getInstance()
                .getMemberStoreRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, throwable -> {
                    mError(throwable);
                });
    }

    /**
     * Same handling as getMemberStoreRecord, but it queries a different endpoint keyed by the
     * phone string.
     */
    public void getOnlineMemberStoreRecord(String phone){
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        ApiRetrofit.getInstance()
                .getOnlineMemberStoreRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, throwable -> {
                    mError(throwable);
                });
    }

    /**
     * Checks for null before size, so a missing list and a zero-length list both show the empty
     * layout. With items, the list is made visible before the adapter receives the data.
     */
    private void setData(MemberStoreRecordResponse response) {
        List<MemberStoreRecordResponse.DataBean> data = response.getData();
        if (data != null && data.size() > 0) {
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            PetCardRecordAdapter mAdapter = getView().getAdapter();
            mAdapter.setData(data);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }
}
