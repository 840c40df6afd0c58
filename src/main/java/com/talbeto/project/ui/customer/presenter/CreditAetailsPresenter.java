/*
 * Presenter for a debtor's on-account records and their repayment. getCreditAetails loads the
 * records for a debtorId, and setData stores them in data, fills name, phone, record count and
 * totals, marks each record checked, and posts getAetailsSuccess. When nothing comes back, type
 * decides the outcome: 0 shows the empty layout and any other value closes the screen. debtPay
 * sends a repayment and on success reloads with type 1, so paying off the last record finishes the
 * activity.
 */
package com.talbeto.project.ui.customer.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.customer.adapter.CreditAetailsAdapter;
import com.talbeto.project.ui.customer.view.CreditAetailsView;
import com.talbeto.project.ui.response.CreditAetailsResponse;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * Description: 挂账明细
 */
public class CreditAetailsPresenter extends BasePresenter<CreditAetailsView> {

    /**
     * Replaced by each successful load and returned by getData; it is null if a successful
     * response carries no data.
     */
    public List<CreditAetailsResponse.DataBean> data = new ArrayList<>();

    public CreditAetailsPresenter(MBaseActivity mContext) {
        super(mContext);
    }


    /**
     * Only debtorId goes to the server; type stays local and tells setData what an empty result
     * should do.
     */
    public void getCreditAetails(int debtorId, int type) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        Map<String, Object> map = new HashMap<>();
        map.put("debtorId", debtorId);

        ApiRetrofit.getInstance().getCreditAetails(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int code = result.getCode();

                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(result, type);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(result.getMessage());
                    }
                }, this::mError);
    }

    private void setData(CreditAetailsResponse result, int type) {
        data = result.getData();
        if (data != null && data.size() > 0) {
            // Name and phone come from the first record, since all records in the response belong
            // to one debtor.
            getView().getTvName().setText(data.get(0).getDebtorName());
            getView().getTvMobiel().setText(data.get(0).getPhone());

            // Starts the summary label; for 3 records it reads 共3条 (合计, and the totals go to
            // separate views.
            getView().getTotalNumber().setText("共" + data.size() + "条 (合计");
            // Sums debtAmount and marks every record checked, so the total and pay amount start
            // equal. The decimal sum prints 100.5 + 200 as "300.5" and 300 as "300.0".
            BigDecimal total = BigDecimal.ZERO;
            for (int i = 0; i < data.size(); i++) {
                total = total.add(BigDecimal.valueOf(data.get(i).getDebtAmount()));
                data.get(i).setCheck(true);
            }
            getView().getTotalPrice().setText(total.toPlainString());
            getView().getTotalPay().setText(total.toPlainString());
            CreditAetailsAdapter mAdapter = getView().getAdapter();
            mAdapter.setData(data);
            if (data != null && data.size() > 0) {
                // Posted after the adapter has the records, so listeners see the new list.
                EventBus.getDefault().post(new SuccessEven("getAetailsSuccess"));
            }
            getView().getLlEmpty().setVisibility(View.GONE);
            getView().getLlBottom().setVisibility(View.VISIBLE);
            getView().getLlData().setVisibility(View.VISIBLE);
        } else {
            // type 0 is the first load, so the empty state is shown; other values, such as the
            // reload after debtPay, close the screen because nothing is left to pay.
            if (type == 0) {
                getView().getLlEmpty().setVisibility(View.VISIBLE);
                getView().getLlBottom().setVisibility(View.GONE);
                getView().getLlData().setVisibility(View.GONE);
            } else {
                mContext.finish();
            }

        }
    }


    public List<CreditAetailsResponse.DataBean> getData() {
        return data;
    }


    /**
     * 挂账还款
     */
    public void debtPay(String postBody) {
        // postBody is sent unchanged; on success the debtorId is read back from the view for the
        // reload.
        ApiRetrofit.getInstance().debtPay(postBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int code = result.getCode();

                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // Reloads with type 1, so an empty result after paying finishes the screen
                        // instead of showing the empty layout.
                        getCreditAetails(getView().getdebtorId(), 1);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(result.getMessage());
                    }
                }, this::mError);

    }
}
