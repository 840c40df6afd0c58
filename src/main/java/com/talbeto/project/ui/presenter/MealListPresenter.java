/*
 * Loads all meals on each getMealList call, keeps them in data for getData and hands a non-empty
 * list to the view's adapter. The request shows the waiting dialog, runs on the io scheduler and
 * handles the reply on the main thread. CODE_401 logs out, CODE_1020 stays silent and any other
 * code shows the server message.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.AllMealListResponse;
import com.talbeto.project.ui.view.MealListView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class MealListPresenter extends BasePresenter<MealListView> {

    public List<AllMealListResponse.DataBean> data = new ArrayList<>();


    public MealListPresenter(MBaseActivity mBaseActivity) {
        super(mBaseActivity);
    }


    public void getMealList() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getAllMealList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);

    }

    private void setData(AllMealListResponse response) {
        // data takes the reply first, so getData returns the new list even when it is empty.
        data = response.getData();
        // An empty list is not passed on, so the adapter keeps its previous rows.
        if (data.size() > 0) {
            getView().getAdapter().setData(data);
        }
    }

    public List<AllMealListResponse.DataBean> getData(){
        return  data;
    }
}
