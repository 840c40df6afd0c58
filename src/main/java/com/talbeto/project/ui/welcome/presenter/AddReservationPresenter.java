/*
 * Sends a reservation request built by the caller to the API and, on success, shows a fixed toast
 * and closes the calling activity. The request runs on the io scheduler and its reply is handled
 * on the main thread, where the waiting dialog is hidden before the response code is checked.
 */
package com.talbeto.project.ui.welcome.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.welcome.view.AddReservationView;
import com.talbeto.project.util.UIUtils;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class AddReservationPresenter extends BasePresenter<AddReservationView> {
    public AddReservationPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void addReservation(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().addReservation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addReservationResponse -> {
                    int code = addReservationResponse.getCode();
                    mContext.hideWaitingDialog();
                    // Closing the activity is the only result of success here, and no data is
                    // passed back to the view.
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(addReservationResponse.getMessage());
                    }
                }, this::mError);
    }
}
