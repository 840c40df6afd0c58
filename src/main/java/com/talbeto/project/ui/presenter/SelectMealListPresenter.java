/*
 * Fetches all meal packages and passes them to the view's adapter. getMealList runs the request on
 * the IO scheduler and handles the reply on the main thread; code 200 goes to setData, 1020 is
 * ignored, 401 logs out and other codes show the server message.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.AllMealListResponse;
import com.talbeto.project.ui.view.SelectMealListView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class SelectMealListPresenter extends BasePresenter<SelectMealListView> {

    /**
     * Starts as an empty list so getData has a list to return before the first response; setData
     * then replaces it with the server list.
     */
    public List<AllMealListResponse.DataBean> data = new ArrayList<>();

    public SelectMealListPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void getMealList() {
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
                    } else if (code == AppConst.CODE_1020) {
                        // 不提示
                    } else {
                        UIUtils.showToast(allMealListResponse.getMessage());
                    }
                }, this::mError);
    }

    private void setData(AllMealListResponse response) {
        data = response.getData();
        // An empty list leaves the adapter untouched, so it keeps any earlier rows.
        if (data.size() > 0) {
            getView().getAdapter().setData(data);
        }
    }

    public List<AllMealListResponse.DataBean> getData() {
        return data;
    }
}
