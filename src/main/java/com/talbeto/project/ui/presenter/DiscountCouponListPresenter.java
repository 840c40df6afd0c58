/*
 * Fetches the valid activity records for a car number and shows them in the view's list, or the
 * empty view when there are none; 401 logs out and other failure codes toast the server message.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.MyActivityTakeRecordResponse;
import com.talbeto.project.ui.view.DiscountCouponListView;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class DiscountCouponListPresenter extends BasePresenter<DiscountCouponListView> {
    public DiscountCouponListPresenter(MBaseActivity context) {
        super(context);
    }

    public void getMyActivityTakeRecord(String carNo) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String,Object> map = new HashMap<>();
        map.put("carNo",carNo);
        ApiRetrofit.getInstance().getCustomerValidActivity(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response.getData());
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * For null or empty data the adapter is not updated, so older items stay in it but the list is
     * hidden behind the empty view.
     */
    private void setData(List<MyActivityTakeRecordResponse.DataBean> data) {
        if (data != null && data.size() > 0) {
            getView().getAdapter().setList(data);
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLllEmpty().setVisibility(View.GONE);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLllEmpty().setVisibility(View.VISIBLE);
        }
    }

}
