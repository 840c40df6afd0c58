/*
 * Creates and edits work shifts through the API from a parameter map built by the caller. Each
 * call shows a waiting dialog, runs the request on the IO scheduler and handles the reply on the
 * main thread. On CODE_200 it posts a SuccessEven tagged AddWorkTimesuccess, shows a toast and
 * finishes the activity; other codes show the server's message, and stream errors go to the
 * inherited mError handler.
 */
package com.talbeto.project.ui.boss.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.boss.view.AddWorkTimeView;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class AddWorkTimePresenter extends BasePresenter<AddWorkTimeView> {


    public AddWorkTimePresenter(MBaseActivity context) {
        super(context);

    }


    //添加班次
    public void addWorkTime(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().addWorkTime(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // Posted before finish(); creating and editing a shift share this tag, so
                        // subscribers see no difference between them.
                        EventBus.getDefault().post(new SuccessEven("AddWorkTimesuccess"));
                        ToastUtils.showToast(mContext, "添加成功");

                        mContext.finish();
                    } else {
                        // Any non-200 code, including 401, only shows the server's message and
                        // keeps the form open.
                        UIUtils.showToast(response.getMessage());
                    }

                }, this::mError);
    }


    //编辑班次
    public void updateWorkTime(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().updateWorkTime(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("AddWorkTimesuccess"));
                        // The only difference from the add path besides the endpoint is this toast
                        // text.
                        ToastUtils.showToast(mContext, "修改成功");

                        mContext.finish();

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }

                }, this::mError);
    }


}
