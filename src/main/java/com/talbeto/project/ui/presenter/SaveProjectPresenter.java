/*
 * Submits a maintenance scheme as a single string body and closes the hosting activity once the
 * server confirms the save.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.SaveProjectView;
import com.talbeto.project.util.UIUtils;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class SaveProjectPresenter extends BasePresenter<SaveProjectView> {

    public SaveProjectPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 保存维保方案接口
     */
    public void createScheme(String data) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().createScheme(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // Unlike the other presenters here, every code other than 200 and 401
                            // shows the server's message, CODE_1020 included. On success a toast
                            // is shown and the activity is finished, so the caller's screen is
                            // closed with no further reload.
                            int code = response.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                UIUtils.showToast("保存维保方案成功");
                                mContext.finish();
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else  {
                                UIUtils.showToast(response.getMessage());
                            }
                        }
                        , this::mError
                );
    }
}
