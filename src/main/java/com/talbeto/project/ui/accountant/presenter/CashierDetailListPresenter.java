/*
 * Fetches a revenue detail report for a caller-supplied query map and fills a
 * CashierDetailListView with totals and a list. getRevenueDetailReport runs the request on the io
 * scheduler and handles the response on the main thread. It hands successful data to setData,
 * which writes the three totals and switches between the empty layout and the RecyclerView. It
 * then gives the adapter the rows plus the largest single amount found among them.
 */
package com.talbeto.project.ui.accountant.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.accountant.view.CashierDetailListView;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.RevenueDetailReportResponse;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.UIUtils;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CashierDetailListPresenter extends BasePresenter<CashierDetailListView> {

    public CashierDetailListPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * The waiting dialog opened here is hidden first in the success callback, so every response
     * code closes it; a thrown error instead goes to the inherited mError.
     */
    public void getRevenueDetailReport(Map<String, Object> map) {

        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        ApiRetrofit.getInstance().getRevenueDetailReport(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    switch (code) {
                        case AppConst.CODE_200:
                            setData(response.getData());
                            break;
                        case AppConst.CODE_401:
                            mContext.LoginOut();
                            break;
                        // Code 1020 leaves the view unchanged and shows no message.
                        case AppConst.CODE_1020:
                            break;
                        default:
                            UIUtils.showToast(response.getMessage());
                            break;
                    }

                }, this::mError);
    }

    /**
     * A null payload leaves every view exactly as it was, including the totals from any earlier
     * response.
     */
    public void setData(RevenueDetailReportResponse.DataBean data) {
        if (data != null) {

            getView().getTvTotal().setText("¥ " + FormatUtils.doubleToString(data.getTotalBalanceAmount()) + " 元");
            getView().getTvIncome().setText("收: " + FormatUtils.doubleToString(data.getTotalIncomeAmount()));
            getView().getTvExpend().setText("支: " + FormatUtils.doubleToString(data.getTotalSpendAmount()));

            List<RevenueDetailReportResponse.DataBean.ListBean> list = data.getList();
            if (list == null || list.size() == 0) {
                getView().getLlEmpty().setVisibility(View.VISIBLE);
                getView().getRecyclerView().setVisibility(View.GONE);
            } else {

                // max starts at zero and takes the larger of each row's income and spend. With
                // rows (income 120, spend 50) and (income 80, spend 300), it ends at 300. If all
                // amounts are zero or negative it stays 0.
                double max = 0L;
                for (int i = 0; i < list.size(); i++) {
                    RevenueDetailReportResponse.DataBean.ListBean bean = list.get(i);
                    if (max < bean.getIncomeAmount()) {
                        max = bean.getIncomeAmount();
                    }

                    if (max < bean.getSpendAmount()) {
                        max = bean.getSpendAmount();
                    }

                }


                getView().getLlEmpty().setVisibility(View.GONE);
                getView().getRecyclerView().setVisibility(View.VISIBLE);

                // The adapter receives the same list instance together with max.
                getView().getAdapter().setData(list, max);
            }


        }
    }

}
