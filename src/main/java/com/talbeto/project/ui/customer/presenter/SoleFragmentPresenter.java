/*
 * Loads the packages requested with status 1 for a package-list fragment, starting the request
 * from the constructor. getComboList is public, so callers can reload, and each 200 reply replaces
 * mList with the server list. setData shows the recycler view for a non-empty list and hides it
 * for an empty one, so a reload that returns items makes an earlier hidden list visible again.
 */
package com.talbeto.project.ui.customer.presenter;

import android.view.View;

import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.customer.adapter.PackageListAdapter;
import com.talbeto.project.ui.customer.view.PackageListView;
import com.talbeto.project.ui.response.UserComboListResponse;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class SoleFragmentPresenter extends BasePresenter<PackageListView> {

    /**
     * Empty until the first successful reply, then the list object returned by the response.
     */
    public List<UserComboListResponse.DataBean> mList;

    public SoleFragmentPresenter(MBaseActivity mContext) {
        super(mContext);
        mList = new ArrayList<>();
        getComboList();
    }

    /**
     * 获取套餐列表
     */
    public void getComboList() {
        Map<String, Object> params = new HashMap<>();
        params.put("status", 1);
        ApiRetrofit.getInstance().getUserComboList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userComboListResponse -> {
                    int resultCode = userComboListResponse.getCode();
                    // Hides the waiting dialog on every reply, even if the caller never showed
                    // one.
                    mContext.hideWaitingDialog();
                    if (resultCode == AppConst.CODE_200) {
                        setData(userComboListResponse);
                    } else if (resultCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(userComboListResponse.getMessage());
                    }

                }, this::mError);
    }

    /**
     * 设置数据
     */
    private void setData(UserComboListResponse response) {
        mList = response.getData();
        if (mList.size()>0){
            PackageListAdapter adapter = getView().getAdapter();
            adapter.setData(mList);
            // Visibility is set both ways, unlike the status 0 presenter, which only hides the
            // list.
            getView().getRecyclerView().setVisibility(View.VISIBLE);
        }else {
            getView().getRecyclerView().setVisibility(View.GONE);
        }
    }


}
