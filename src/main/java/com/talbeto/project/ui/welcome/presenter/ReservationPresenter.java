/*
 * Loads the reservation list and hands its items to the view's adapter. The API call runs on the
 * IO scheduler and the reply on the main thread, where the waiting dialog is hidden before
 * branching. Code 200 fills the list, 401 logs out, and every other code, 1020 included, toasts
 * the server message.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.ReservationListResponse;
import com.talbeto.project.ui.welcome.adapter.ReservationAdapter;
import com.talbeto.project.ui.welcome.view.ReservationView;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 预约Presenter
 */

public class ReservationPresenter extends BasePresenter<ReservationView> {

    public ReservationPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * The map is sent with no entries, so every call issues the same request and the reply alone
     * decides which reservations appear.
     */
    public void getReservationList(){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        ApiRetrofit.getInstance()
                .getReservationList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reservationListResponse -> {
                    int code = reservationListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {//成功
                        setData(reservationListResponse);
                    } else if (code == AppConst.CODE_401) {/**登录过期*/
                        mContext.LoginOut();
                    } else{
                        UIUtils.showToast(reservationListResponse.getMessage());
                    }
                }, throwable -> {
                    mError(throwable);
                });
    }

    /**
     * With items the RecyclerView is shown and the adapter refreshed. With none, only the
     * RecyclerView is hidden and nothing else changes.
     */
    private void setData(ReservationListResponse reservationListResponse) {
        List<ReservationListResponse.DataBean> data = reservationListResponse.getData();
        if (data.size()>0){
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            ReservationAdapter mAdapter = getView().getAdapter();
            // The adapter gets the list after the RecyclerView is made visible. In the empty case,
            // the adapter keeps its previous items out of sight.
            mAdapter.setData(data);
        }else{
            getView().getRecyclerView().setVisibility(View.GONE);
        }
    }
}
