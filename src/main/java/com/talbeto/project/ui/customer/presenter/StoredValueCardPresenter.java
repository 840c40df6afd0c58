/*
 * Places a member stored-value order and prefills the customer fields on the stored-value card
 * form. memberStoreSave sends an already built JSON body and, on a 200 reply, opens the recharge
 * success screen for the car number, then finishes this one. getScanResult loads the car's
 * customer record, and setData copies the owner name and phone into the view, locking each field
 * that received a value.
 */
package com.talbeto.project.ui.customer.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.customer.RechargedSuccessfullyActivity;
import com.talbeto.project.ui.customer.view.StoredValueCardView;
import com.talbeto.project.ui.response.ScanResultResponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class StoredValueCardPresenter extends BasePresenter<StoredValueCardView> {


    public StoredValueCardPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 会员储值下单
     */
    public void memberStoreSave(String json, String carNo) {
        // Code 1020 shows no toast here, while getScanResult below shows the message for every
        // code other than 200 and 401.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().memberStoreSave(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBaseResponse -> {
                    int resultCode = mBaseResponse.getCode();
                    mContext.hideWaitingDialog();

                    if (resultCode == AppConst.CODE_200) {
                        // The car number given to this method goes to the success screen, which is
                        // started before this activity finishes.
                        RechargedSuccessfullyActivity.navigateTo(mContext,carNo);
                        mContext.finish();

                    } else if (resultCode == AppConst.CODE_401) {
                        mContext.LoginOut();

                    } else if (resultCode != AppConst.CODE_1020) {
                        UIUtils.showToast(mBaseResponse.getMessage());
                    }

                }, this::mError);
    }

    /**
     * 获取扫码结果
     */
    public void getScanResult(final String carNo) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("carNo", carNo);
        ApiRetrofit.getInstance().getScanResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBaseResponse -> {
                    int resultCode = mBaseResponse.getCode();
                    mContext.hideWaitingDialog();

                    if (resultCode == AppConst.CODE_200) {
                        setData(mBaseResponse);
                        LogUtils.d("");
                    } else if (resultCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(mBaseResponse.getMessage());
                    }

                }, this::mError);
    }

    /**
     * Only non-empty values are written: a missing or empty name or phone leaves that field
     * editable with its current text, while a filled one is disabled so the loaded value stays as
     * received.
     */
    public void setData(ScanResultResponse mBaseResponse){
        //客户信息
        ScanResultResponse.DataBean data = mBaseResponse.getData();
        if (data!=null){
            if (data.getOwnerName()!=null && !data.getOwnerName().isEmpty()){
                getView().getTvCustomer().setText(data.getOwnerName());
                getView().getTvCustomer().setEnabled(false);
            }
            if (data.getPhone()!=null && !data.getPhone().isEmpty()){
                getView().getTvMobile().setText(data.getPhone());
                getView().getTvMobile().setEnabled(false);
            }
        }
    }
}
