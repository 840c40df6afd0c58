/*
 * Sends a new or edited price-set entry to the server from a map of request fields that the caller
 * builds. Both calls run on the IO scheduler and handle the reply on the main thread. On code 200
 * they post the same "AddPricesuccess" SuccessEven on EventBus, show a toast and finish the
 * activity, so the event is sent before this screen closes. A 401 logs the user out, and any other
 * code shows the server's message with the screen left open.
 */
package com.talbeto.project.ui.setting.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.setting.view.SetPriceView;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class SetPricePresenter extends BasePresenter<SetPriceView> {

    public SetPricePresenter(MBaseActivity context) {
        super(context);
    }

    /**
     * param is handed to the API unchanged; this presenter adds no fields of its own.
     */
    public void addPriceSet(Map<String, Object> param) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .addPriceSet(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    int code = data.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("AddPricesuccess"));
                        ToastUtils.showToast(mContext, "添加成功");
                        // Finishing only on success keeps the screen open after a failure, with
                        // its input still in place.
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(data.getMessage());
                    }
                }, this::mError);
    }

    /**
     * The flow is the same as addPriceSet except for the endpoint and the toast text.
     */
    public void updatePriceSte(Map<String, Object> param) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .updatePriceSte(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    int code = data.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // This uses the same event name as addPriceSet, so a subscriber that
                        // handles "AddPricesuccess" reacts to edits as well as additions.
                        EventBus.getDefault().post(new SuccessEven("AddPricesuccess"));
                        ToastUtils.showToast(mContext, "操作成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(data.getMessage());
                    }
                }, this::mError);
    }
}
