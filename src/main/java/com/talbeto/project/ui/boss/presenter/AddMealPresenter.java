/*
 * Loads the station list for the cached user's gid as soon as the presenter is built, then sends
 * meal create and update requests whose body is a ready-made JSON string. The station list lives
 * in a public field that stays null until the first successful reply, so anything reading it
 * through getStationList must allow for null. Both meal calls post a SuccessEven tagged
 * AddMealsuccess and finish the activity on CODE_200; requests run on the IO scheduler, replies
 * are handled on the main thread, and stream errors go to the inherited mError handler.
 */
package com.talbeto.project.ui.boss.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.boss.view.AddMealView;
import com.talbeto.project.ui.response.StationAppointmentResponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class AddMealPresenter extends BasePresenter<AddMealView> {

    /**
     * The full class name is used, so log lines carry the package as well.
     */
    public static final String TAG = AddMealPresenter.class.getName();
    public List<StationAppointmentResponse.DataBean> mStationList;

    public AddMealPresenter(MBaseActivity context) {
        super(context);
        // The fetch starts during construction; its reply only uses the activity and mStationList,
        // never getView().
        getStation();
    }

    //岗位
    public void getStation() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        // The gid is read from UserCache at request time, not passed in by the caller.
        map.put("gid", UserCache.getGid());

        ApiRetrofit.getInstance().getStationList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // A failed reply leaves mStationList as it was, which is null if no load
                        // has succeeded yet.
                        mStationList = response.getData();


                    } else {
                        UIUtils.showToast(response.getMessage());

                    }

                }, this::mError);

    }

    public List<StationAppointmentResponse.DataBean> getStationList() {
        return mStationList;
    }

    public void addMeal(String json) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        LogUtils.d(TAG, "addMeal: " + json);
        ApiRetrofit.getInstance().addMeal(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        // Add and update post the same tag, so a subscriber reacts identically to
                        // either; the event is sent before finish().
                        EventBus.getDefault().post(new SuccessEven("AddMealsuccess"));
                        mContext.finish();
                    } else {
                        UIUtils.showToast(response.getMessage());

                    }

                }, this::mError);

    }

    public void updateMeal(String json) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        LogUtils.d(TAG, "updateMeal: " + json);
        ApiRetrofit.getInstance().updateMeal(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        EventBus.getDefault().post(new SuccessEven("AddMealsuccess"));
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();

                    } else if (code == AppConst.CODE_1020) {


                    } else {
                        UIUtils.showToast(response.getMessage());

                    }

                }, this::mError);

    }


}
