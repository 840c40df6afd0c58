/*
 * Loads the packages requested with status 0 for a package-list fragment as soon as the presenter
 * is built. The constructor starts the request, so the list arrives later: mList starts empty and
 * is replaced by the server list on a 200 reply. setData then either fills the adapter or hides
 * the recycler view when the list is empty.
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

public class SoldOutFragmentPresenter extends BasePresenter<PackageListView> {

    /**
     * Holds the empty list until the first successful reply, then the list object the response
     * returned.
     */
    public List<UserComboListResponse.DataBean> mList;

    public SoldOutFragmentPresenter(MBaseActivity mContext) {
        super(mContext);
        mList = new ArrayList<>();
        getComboList();
    }

    /**
     * 获取套餐列表
     */
    private void getComboList() {
        Map<String, Object> params = new HashMap<>();
        params.put("status", 0);
        ApiRetrofit.getInstance().getUserComboList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userComboListResponse -> {
                    int resultCode = userComboListResponse.getCode();
                    // The dialog is hidden on every reply, though this request does not show one
                    // itself.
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
            // A non-empty list goes to the adapter without making the recycler view visible again;
            // the view is only ever hidden here, for an empty list.
            adapter.setData(mList);
        }else {
            getView().getRecyclerView().setVisibility(View.GONE);
        }
    }


}
