/*
 * Runs the income report query with a map built by the caller and keeps the returned data in a
 * public field. On success it sends a "getsuccess" event on the RxBus tag 4 and stores the data,
 * which the view then reads with getData.
 */
package com.talbeto.project.ui.accountant.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.RxBus;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.accountant.view.QueryReportResultView;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.RevenueReportResponse;
import com.talbeto.project.util.UIUtils;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 *
 * 会计板块-->查询报表--查询结果
 */
public class QueryReportResultPresenter extends BasePresenter<QueryReportResultView> {

    public RevenueReportResponse.DataBean data;

    public QueryReportResultPresenter(MBaseActivity context){
        super(context);
    }

    /**
     * 收入报表查询
     */
    public void getRevenueReport(Map<String, Object> map){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getRevenueReport(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // Listeners on tag 4 receive only the tag string; the report itself is
                        // available from getData.
                        RxBus.getInstance().send(4,new SuccessEven("getsuccess"));
                        data = response.getData();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public RevenueReportResponse.DataBean getData() {
        // Returns null until the first successful response, and after that the most recent one.
        return data;
    }

}
