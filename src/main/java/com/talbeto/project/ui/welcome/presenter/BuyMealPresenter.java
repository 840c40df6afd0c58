/*
 * Submits meal purchases and looks up customer details from a scanned code for a BuyMealView.
 * customerBuyMeal and customerBuyMeal1 send a caller-built JSON string to two different API
 * methods and handle the reply the same way. A success closes the activity, 401 logs out, 1020 is
 * ignored and other codes show the server message. getScanResult queries by the scanned value and,
 * on success, passes the reply to setData, which pre-fills and locks the customer and mobile
 * fields.
 */
package com.talbeto.project.ui.welcome.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.ScanResultResponse;
import com.talbeto.project.ui.welcome.view.BuyMealView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class BuyMealPresenter extends BasePresenter<BuyMealView> {
    public BuyMealPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * The JSON string is sent as built by the caller, and nothing here checks or parses it.
     */
    public void customerBuyMeal(String json) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().customerBuyMeal(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customerBuyMealResponse -> {
                    int code = customerBuyMealResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(customerBuyMealResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * The reply is handled exactly as in customerBuyMeal; only the API method called differs.
     */
    public void customerBuyMeal1(String json) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().customerBuyMeal1(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customerBuyMealResponse -> {
                    int code = customerBuyMealResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(customerBuyMealResponse.getMessage());
                    }
                }, this::mError);
    }

    public void getScanResult(String scanResult) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        // The scanned text is sent under the key carNo.
        map.put("carNo", scanResult);
        ApiRetrofit.getInstance().getScanResult(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scanResultResponse -> {
                    int code = scanResultResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(scanResultResponse);
                        LogUtils.d("");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(scanResultResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Each field is filled only when the reply has a non-null, non-empty value for it, and the
     * field is then disabled so the user cannot edit it. A missing value leaves that field's
     * current text and enabled state as they were. For example, a reply with a name but an empty
     * phone locks only the customer field.
     */
    public void setData(ScanResultResponse scanResultResponse) {
        ScanResultResponse.DataBean impl = scanResultResponse.getData();
        if (impl != null) {
            if (impl.getOwnerName() != null && !impl.getOwnerName().isEmpty()) {
                getView().getTvCustomer().setText(impl.getOwnerName());
                getView().getTvCustomer().setEnabled(false);
            }
            if (impl.getPhone() != null && !impl.getPhone().isEmpty()) {
                getView().getTvMobile().setText(impl.getPhone());
                getView().getTvMobile().setEnabled(false);
            }
        }
    }
}
