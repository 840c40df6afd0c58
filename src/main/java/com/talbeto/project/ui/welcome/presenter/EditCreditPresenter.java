/*
 * Adds a biller customer on the server and closes the hosting activity once the server accepts it,
 * with a waiting dialog covering the request. The call runs on an IO thread and the response is
 * handled on the main thread.
 */
package com.talbeto.project.ui.welcome.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class EditCreditPresenter extends BasePresenter<BaseView> {

    public EditCreditPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void addBillerCustomer(String name, String phone, String promiseUser) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        // The gid comes from UserCache, so it must be set for the signed-in account before this
        // runs; the three arguments are sent under their own keys.
        map.put("gid", UserCache.getGid());
        map.put("name", name);
        map.put("phone", phone);
        map.put("promiseUser", promiseUser);
        ApiRetrofit.getInstance().addBillerCustomer(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int resCode = response.getCode();
                    // Dismissed before branching, so every response code leaves no dialog on
                    // screen, including 1020, which gets no toast.
                    mContext.hideWaitingDialog();
                    if (resCode == AppConst.CODE_200) {
                        UIUtils.showToast("添加成功");
                        mContext.finish();
                    } else if (resCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (resCode == AppConst.CODE_1020) {
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

}
