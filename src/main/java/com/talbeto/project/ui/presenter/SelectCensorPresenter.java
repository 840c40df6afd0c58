/*
 * Loads the staff list for the current user's group and shows it for picking a reviewer, with the
 * worker matching checkUserId pre-checked. The group id comes from UserCache, and the reply is
 * handled on the main thread. setData keeps the raw list in data and copies each worker id only
 * once into shoWdata, which the adapter displays and getData returns. Code 1020 is ignored
 * silently, 401 logs out and other codes show the server message.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.adapter.SelectCensorAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.PersonnelListResponse;
import com.talbeto.project.ui.view.SelectCensorView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class SelectCensorPresenter extends BasePresenter<SelectCensorView> {

    /**
     * Raw server list, which may contain the same worker id more than once.
     */
    public List<PersonnelListResponse.DataBean> data;
    /**
     * Rows handed to the adapter; workerIdList records which worker ids are already in it.
     */
    public List<PersonnelListResponse.DataBean> shoWdata = new ArrayList<>();
    public List<Integer> workerIdList = new ArrayList<Integer>();

    public SelectCensorPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void getPersonnelList(final int checkUserId) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("gid", UserCache.getGid());
        ApiRetrofit.getInstance().getPersonnelList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(personnelListResponse -> {
                    int code = personnelListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(personnelListResponse, checkUserId);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {
                        // 不提示
                    } else {
                        UIUtils.showToast(personnelListResponse.getMessage());
                    }
                }, this::mError);
    }

    private void setData(PersonnelListResponse response, int checkUserId) {
        data = response.getData();
        if (data.size() > 0) {
            SelectCensorAdapter mAdapter = getView().getAdapter();
            for (int i = 0; i < data.size(); i++) {
                // The check flag is set on the raw entry before the duplicate test, so it only
                // shows if that same entry is the one kept.
                if (data.get(i).getWorkerId() == checkUserId) {
                    data.get(i).setCheck(true);
                }
                //优化数据
                if (!workerIdList.contains(data.get(i).getWorkerId())) {
                    workerIdList.add(data.get(i).getWorkerId());
                    shoWdata.add(data.get(i));
                }
            }
            mAdapter.setData(shoWdata);
        } else {
            // An empty list hides the recycler view instead of passing an empty list to the
            // adapter.
            getView().getRecyclerView().setVisibility(View.GONE);
        }
    }

    public List<PersonnelListResponse.DataBean> getData() {
        return shoWdata;
    }
}
