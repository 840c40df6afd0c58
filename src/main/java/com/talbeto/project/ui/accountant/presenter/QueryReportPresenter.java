/*
 * Loads the station list for the report query screen as soon as the presenter is created. On
 * success it builds mStationBeanList with a "全部" entry first, followed by one StationResponse bean
 * copied from each station in the response. The view reads the list through getStationBeanList.
 */
package com.talbeto.project.ui.accountant.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.accountant.view.QueryReportView;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.AllStationListResponse;
import com.talbeto.project.ui.response.StationResponse;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 *
 * 会计板块-->查询报表
 */
public class QueryReportPresenter extends BasePresenter<QueryReportView> {

    public List<StationResponse.DataBean> mStationBeanList = new ArrayList<>();

    public QueryReportPresenter(MBaseActivity context){
        super(context);
        // The request starts in the constructor, so the list fills in asynchronously and is empty
        // until the response arrives.
        getAllStationList();
    }


    /**
     * 获取所有站点
     */
    public void getAllStationList() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        ApiRetrofit.getInstance().getAllStationList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        List<AllStationListResponse.DataBean> data = response.getData();
                        // A null data list leaves the station list as it was, and a 401 logs out;
                        // unlike the other presenters, there is no separate branch for 1020, so it
                        // is toasted.
                        if (data != null) {
                            // The first entry, with id 0 and the user's cached gid, stands for all
                            // stations, so the chosen entries start from index 1.
                            StationResponse.DataBean bean = new StationResponse.DataBean();
                            bean.setId(0);
                            bean.setGid(UserCache.getGid());
                            bean.setGroupName("全部");
                            bean.setGroupNumber("");
                            bean.setIsvalid(1);
                            mStationBeanList.add(bean);
                            // Each successful call adds its entries to the existing list.
                            for (int i = 0; i < data.size(); i++) {
                                AllStationListResponse.DataBean dataBean = data.get(i);
                                StationResponse.DataBean bean1 = new StationResponse.DataBean();
                                bean1.setId(dataBean.getId());
                                bean1.setGid(dataBean.getGid());
                                bean1.setGroupName(dataBean.getGroupName());
                                bean1.setGroupNumber(dataBean.getGroupNumber());
                                bean1.setIsvalid(dataBean.getIsvalid());
                                mStationBeanList.add(bean1);
                            }
                        }

                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public List<StationResponse.DataBean> getStationBeanList() {
        return mStationBeanList;
    }

}
