/*
 * Loads the construction list from the server and sorts the entries whose type is 0 into three
 * public lists by status, then posts getConstructionListSuccess over EventBus so listeners can
 * read the lists through the getters. A successful status update fetches the whole list again, so
 * the lists always come from a fresh server reply. checkHasOtherWork asks whether an order has
 * further work and answers with one of two events. Each request runs on the io scheduler and
 * delivers on the main thread; code 401 calls LoginOut on the activity and other non-200 codes
 * show the server message as a toast.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.ConstructionListResponse;
import com.talbeto.project.ui.view.MainTab1_4View;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 主页--施工
 */
public class MainTab1_4Presenter extends BasePresenter<MainTab1_4View> {

    /**
     * These three lists are shared state that setData clears and refills in place, so anything
     * holding these same references sees the new contents after each refresh without being handed
     * new lists.
     */
    public List<ConstructionListResponse.DataBean> mStatus1Data = new ArrayList<>();
    public List<ConstructionListResponse.DataBean> mStatus2Data = new ArrayList<>();
    public List<ConstructionListResponse.DataBean> mStatus3Data = new ArrayList<>();

    public MainTab1_4Presenter(MBaseActivity context) {
        super(context);
    }

    public void getConstructionList() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        ApiRetrofit.getInstance().getConstructionList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            int code = response.getCode();
                            // The waiting dialog is hidden on every server reply before the code
                            // is checked; stream errors go to mError instead.
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                List<ConstructionListResponse.DataBean> data = response.getData();
                                setData(data);
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else {
                                UIUtils.showToast(response.getMessage());
                            }
                        }

                        , this::mError);
    }

    /**
     * Clearing first means a null or empty reply leaves all three lists empty, and the event is
     * posted in every case, so listeners redraw even then. Example: entries (type 0, status "0"),
     * (type 0, status "2"), (type 1, status "0") and (type 0, status "1") give list sizes 1, 1 and
     * 0; the type 1 entry and the status "1" entry are dropped.
     */
    private void setData(List<ConstructionListResponse.DataBean> data) {
        mStatus1Data.clear();
        mStatus2Data.clear();
        mStatus3Data.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                ConstructionListResponse.DataBean bean = data.get(i);
                //0 操作 1查看
                if (bean.getType() == 0) {
                    // Status is compared as a string with the literal first, so a null status
                    // matches nothing and the entry is skipped.
                    if ("0".equals(bean.getStatus())) {
                        mStatus1Data.add(bean);
                    } else if ("2".equals(bean.getStatus())) {
                        mStatus2Data.add(bean);
                    } else if ("3".equals(bean.getStatus())) {
                        mStatus3Data.add(bean);
                    }
                }
            }
        }
        EventBus.getDefault().post(new SuccessEven("getConstructionListSuccess"));
    }

    public List<ConstructionListResponse.DataBean> getmStatus1Data() {
        return mStatus1Data;
    }


    public List<ConstructionListResponse.DataBean> getmStatus2Data() {
        return mStatus2Data;
    }


    public List<ConstructionListResponse.DataBean> getmStatus3Data() {
        return mStatus3Data;
    }


    /**
     * The caller builds the map and it is sent unchanged. No waiting dialog is shown for the
     * update itself; on 200 the list is reloaded through getConstructionList, which shows its own
     * dialog and posts the list event again, so the view refreshes by the same path as the first
     * load.
     */
    public void updateItemStatus(Map<String, Object> map) {
        LogUtils.d("updateItemStatus: " + map.toString());
        ApiRetrofit.getInstance().updateItemStatus(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            int code = response.getCode();
                            if (code == AppConst.CODE_200) {
                                getConstructionList();
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else {
                                UIUtils.showToast(response.getMessage());
                            }
                        }

                        , this::mError);
    }

    /**
     * Sends the order's oid and the given type. On 200, response.isData() picks between
     * moreWorkSuccess and onceWorkSuccess, and both events carry the same dataBean and type back,
     * so the listener can act on the item it asked about.
     */
    public void checkHasOtherWork(ConstructionListResponse.DataBean dataBean, int type) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("oid", dataBean.getOid());
        map.put("type", type);
        ApiRetrofit.getInstance().checkHasOtherWork(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            int code = response.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                if (response.isData()) {
                                    //有其他工作是多个
                                    EventBus.getDefault().post(new SuccessEven("moreWorkSuccess", dataBean, type));
                                } else {
                                    //有其他工作是一个
                                    EventBus.getDefault().post(new SuccessEven("onceWorkSuccess", dataBean, type));
                                }
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else {
                                UIUtils.showToast(response.getMessage());
                            }
                        }

                        , this::mError);
    }
}
