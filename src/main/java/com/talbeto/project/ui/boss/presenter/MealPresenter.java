/*
 * Fetches all meal packages for display and changes a package's status, reloading the list
 * afterwards. The constructor starts the first load, so the response callback's getView() calls
 * need the view attached by the time the reply arrives. Both requests follow the same steps: they
 * show a waiting dialog, run on the io scheduler, deliver on the main thread and hide the dialog.
 * Code 200 then proceeds, 401 logs out and other codes toast the server message.
 */
package com.talbeto.project.ui.boss.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.boss.adapter.MealListSetAdapter;
import com.talbeto.project.ui.boss.view.MealView;
import com.talbeto.project.ui.response.AllMealListResponse;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class MealPresenter extends BasePresenter<MealView> {

    /**
     * Last list received from the server; setData replaces it as a whole.
     */
    public List<AllMealListResponse.DataBean> data = new ArrayList<>();

    public MealPresenter(MBaseActivity context) {
        super(context);
        getAllMealList();
    }

    /**
     * 获取所有套餐
     */
    public void getAllMealList() {

        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getAllMealList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allMealListResponse -> {
                    int code = allMealListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(allMealListResponse);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(allMealListResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * An empty list hides the recycler and leaves the adapter untouched, while a non-empty one
     * shows the recycler and gives the adapter the new rows.
     */
    private void setData(AllMealListResponse response) {
        data = response.getData();
        if (data.size() > 0) {
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            MealListSetAdapter mAdapter = getView().getAdapter();
            mAdapter.setData(data);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
        }
    }

    public List<AllMealListResponse.DataBean> getData() {
        return data;
    }

    /**
     * Sends the given key/value map as the status update and, on success, fetches all meals again
     * so the list reflects the server's state.
     */
    public void updateMealStatus(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().updateMealStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    int code = baseResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        getAllMealList();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, this::mError);
    }
}
