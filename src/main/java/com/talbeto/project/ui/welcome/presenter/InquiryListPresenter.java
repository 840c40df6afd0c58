/*
 * Fetches the inquiry list and hands the result to listeners over EventBus instead of calling the
 * view: a successful response is posted on the default bus as a SuccessEven tagged
 * "getAskListSuccess" with the response data. A waiting dialog covers the request and is dismissed
 * before the response code is checked.
 */
package com.talbeto.project.ui.welcome.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.AskListResponse;
import com.talbeto.project.ui.welcome.view.InquiryListView;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class InquiryListPresenter extends BasePresenter<InquiryListView>{

    public static final String TAG = InquiryListPresenter.class.getName();

    public InquiryListPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * The caller supplies the whole query map, and this method adds nothing to it.
     */
    public void getAskList(Map<String, Object> serverMap){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getAskList(serverMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AskListResponse>() {
                    @Override
                    public void call(AskListResponse response) {
                        int resCode = response.getCode();
                        // Dismissed before branching, so the 401 logout, the 1020 code with no
                        // handling, and other codes with their toast all leave no dialog.
                        mContext.hideWaitingDialog();
                        if (resCode == AppConst.CODE_200) {
                            EventBus.getDefault().post(new SuccessEven("getAskListSuccess", response.getData()));
                        } else if (resCode == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else if (resCode == AppConst.CODE_1020) {
                        } else {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);
    }

}
