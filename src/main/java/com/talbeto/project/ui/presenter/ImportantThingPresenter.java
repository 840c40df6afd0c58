/*
 * Requests an employee's monthly report and the workers' work counts, and submits a user
 * application with a count and a date. Both queries post their data on the default EventBus under
 * a SuccessEven tag instead of calling the view, which is typed only as BaseView. Every non-200,
 * non-401 code, including 1020, is toasted with the server message, and 401 logs out.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class ImportantThingPresenter extends BasePresenter<BaseView> {
    public ImportantThingPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void getEmployeeMonthReport(int year,int month){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        // The month is zero-padded to two digits: month 3 gives "-03" and month 11 gives "-11";
        // the year is written unchanged.
        if (month<10){
            map.put("time", year+"-0"+month);
        }else {
            map.put("time", year+"-"+month);
        }
        ApiRetrofit.getInstance().getEmployeeMonthReport(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("getEmployeeMonthReportSuccess",response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * No waiting dialog is opened or hidden here, so this call can run alongside the report
     * request without closing its dialog.
     */
    public void getWorkerWorkCount() {
        ApiRetrofit.getInstance().getEmployeeWorkCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        // The counts reach the screen only through this event tag.
                        EventBus.getDefault().post(new SuccessEven("getWorkerWorkCountSuccess",response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public void callbackUserApply(int counts, String date) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("counts", counts);
        map.put("date", date);
        // Garage and employee ids are read from UserCache, so the login data must already be
        // cached.
        map.put("gid", UserCache.getGid());
        map.put("eid", UserCache.getId());
        ApiRetrofit.getInstance().callbackUserApply(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The dialog is hidden before the code is checked, so every reply path closes
                    // it.
                    mContext.hideWaitingDialog();
                    int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        // Success is toasted through ToastUtils with the activity context rather
                        // than UIUtils.
                        ToastUtils.showToast(mContext,"申请成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }else {
                            UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }
}
