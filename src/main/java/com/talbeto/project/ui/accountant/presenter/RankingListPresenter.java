/*
 * Requests the ranking list with a query map built by the caller and passes the result on over
 * EventBus instead of drawing it here. The wait dialog is shown before the request and hidden on
 * every response. A 401 logs out, 1020 is ignored, and other codes show the server message.
 */
package com.talbeto.project.ui.accountant.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.accountant.view.RankingListView;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.RankingListResponse;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 *
 * 会计板块-->排行榜
 */
public class RankingListPresenter extends BasePresenter<RankingListView> {

    public RankingListPresenter(MBaseActivity context){
        super(context);
    }

    /**
     * 排行榜
     */
    public void getRankingList(Map<String, Object> map){
        // Errors raised by the request stream go to the inherited mError handler instead of this
        // callback.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getRankingList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // Subscribers of the "getRankingListSuccess" tag receive the response
                        // data, which may be null.
                        EventBus.getDefault().post(new SuccessEven("getRankingListSuccess",response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public void setData(RankingListResponse.DataBean data){
        // Both checks are needed because either the data or its income list may be null.
        if (data != null) {
            if (data.getInCome() != null) {
                int size = data.getInCome().size();
            }
        }
    }
}
