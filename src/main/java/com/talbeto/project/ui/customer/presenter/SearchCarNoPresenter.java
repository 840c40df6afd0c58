/*
 * Searches customers by plate or phone and hands the result to other screens through EventBus
 * instead of the view; BaseView is only the type parameter and no view method is called. A 200
 * reply posts the data as "searchCarNoSuccess", a 401 logs the user out, code 1020 is ignored, and
 * other codes show the server message.
 */
package com.talbeto.project.ui.customer.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class SearchCarNoPresenter extends BasePresenter<BaseView> {

    /**
     * Holds the fully qualified class name.
     */
    public static final String TAG = SearchCarNoPresenter.class.getName();
    public SearchCarNoPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 搜索结果
     */
    public void searchCarNo(final String carNoOrPhone) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<String, Object>();
        // One input string fills the carNoOrPhone field whether it holds a plate or a phone
        // number.
        params.put("carNoOrPhone", carNoOrPhone);
        ApiRetrofit.getInstance().searchCarNo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBaseResponse -> {
                    int resultCode = mBaseResponse.getCode();
                    mContext.hideWaitingDialog();

                    if (resultCode == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("searchCarNoSuccess",mBaseResponse.getData()));
                    } else if (resultCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (resultCode != AppConst.CODE_1020) {
                        UIUtils.showToast(mBaseResponse.getMessage());
                    }

                }, this::mError);
    }

}
