/*
 * Registers a new member, loads the membership grades for a picker, and fetches a car's details by
 * plate number. The constructor starts the grade load at once. The load fills vipList with the
 * grade objects and appends their names to vipStrList in the same order, so position i in the
 * names matches position i in vipList. getCarDetails does not touch the view; it posts the result
 * on EventBus for any subscriber.
 */
package com.talbeto.project.ui.boss.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.AllVipListResponse;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class RegiestVipPresenter extends BasePresenter<BaseView> {
    public static final String TAG = RegiestVipPresenter.class.getName();
    /**
     * Null until the grade request succeeds, so callers of getVipList must allow for null.
     */
    public List<AllVipListResponse.DataBean> vipList;
    /**
     * Grade names, appended in vipList's order.
     */
    public List<String> vipStrList = new ArrayList<>();

    public RegiestVipPresenter(MBaseActivity context) {
        super(context);
        getAllVipList();
    }

    /**
     * 添加会员
     */
    public void addVip(String json) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        // The full JSON body is logged under this class's name before it is sent.
        LogUtils.d(TAG, "addVip: " + json);
        ApiRetrofit.getInstance().addMember(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    // Success closes the activity; every other code, 401 included, only shows the
                    // server message.
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        mContext.finish();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * 查询所有会员等级
     */
    public void getAllVipList() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getAllVipList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        vipList = response.getData();
                        // A null list leaves vipStrList as it was.
                        if (vipList != null) {
                            for (int i = 0; i < vipList.size(); i++) {
                                vipStrList.add(vipList.get(i).getGradeName());
                            }
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public List<AllVipListResponse.DataBean> getVipList() {
        return vipList;
    }

    public List<String> getVipStrList() {
        return vipStrList;
    }

    public void getCarDetails(String carNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("carNo", carNo);
        // Codes other than 200 and 401 are dropped without any message.
        ApiRetrofit.getInstance().getDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The event tag getCarDetailSuccess carries the response data to EventBus
                        // subscribers.
                        EventBus.getDefault().post(new SuccessEven("getCarDetailSuccess", response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }
                }, this::mError);
    }
}
