/*
 * Saves and loads the commission percentages of an order for a CommissionSettingView.
 * addOrderPercentage serialises the given bean with Gson, sends it to the API and closes the
 * activity on success. getOrderPercentage fetches the percentages for a source id and type and
 * stores them in mPercentagesBeanList. It then posts a SuccessEven on the default EventBus, so a
 * subscriber can read the data through getPercentagesBeanList once the event arrives.
 */
package com.talbeto.project.ui.welcome.presenter;

import com.google.gson.Gson;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.OrderPercentageBean;
import com.talbeto.project.ui.welcome.view.CommissionSettingView;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CommissonSettingPresenter extends BasePresenter<CommissionSettingView> {
    /**
     * This list is null until the first successful load, and each success replaces the whole list.
     */
    public List<OrderPercentageBean.PercentagesBean> mPercentagesBeanList;

    public CommissonSettingPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void addOrderPercentage(OrderPercentageBean orderPercentageBean) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        // The whole bean, including its nested percentage list, is turned into one JSON string and
        // sent to the API as that string.
        Gson gson = new Gson();
        String json = gson.toJson(orderPercentageBean);
        ApiRetrofit.getInstance().addOrderPercentage(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    int code = baseResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // Success only closes the screen; no toast or event is raised here.
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if ( code == AppConst.CODE_1020) {

                    }else{
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, this::mError);
    }

    public void getOrderPercentage(int id, int type) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", id);
        map.put("sourceType", type);
        ApiRetrofit.getInstance().getOrderPercentage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderPercentageResponse -> {
                    int code = orderPercentageResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The list is stored before the event is posted, so a subscriber that
                        // calls getPercentagesBeanList on the event sees the new data. If these
                        // two lines were swapped, the subscriber would read the old or null list.
                        mPercentagesBeanList = orderPercentageResponse.getData();
                        EventBus.getDefault().post(new SuccessEven("initOrderPercentageSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if ( code == AppConst.CODE_1020) {

                    }else{
                        UIUtils.showToast(orderPercentageResponse.getMessage());
                    }
                }, this::mError);
    }

    public List<OrderPercentageBean.PercentagesBean> getPercentagesBeanList() {
        return mPercentagesBeanList;
    }
}
