/*
 * Loads all workers, splits them into on-job and off-job lists, and shows one of the two in a
 * shared recycler depending on the status string; it also moves a worker to another garage and
 * reloads. getWorkersList carries the status through to setData, which uses it to pick the list
 * and the adapter. changeUserGid passes the same status on, so the same tab is redrawn after a
 * transfer. Requests show a waiting dialog, run on io and deliver on the main thread, then branch
 * on 200, 401 (logout) or any other code (toast).
 */
package com.talbeto.project.ui.boss.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.boss.adapter.OnJobStatus1Adapter;
import com.talbeto.project.ui.boss.adapter.OnJobStatus2Adapter;
import com.talbeto.project.ui.boss.view.OnJobStatusView;
import com.talbeto.project.ui.response.GetWorkersListResponse;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class OnJobStatusPresenter extends BasePresenter<OnJobStatusView> {
    /**
     * Workers whose isOnJob is true, rebuilt on each load.
     */
    public List<GetWorkersListResponse.DataBean> data1 = new ArrayList<>();
    /**
     * Workers whose isOnJob is false, rebuilt on each load.
     */
    public List<GetWorkersListResponse.DataBean> data2 = new ArrayList<>();

    public OnJobStatusPresenter(MBaseActivity context) {
        super(context);
    }

    public void getWorkersList(final String status) {

        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        Map<String, Object> map = new HashMap<>();
        map.put("gid", UserCache.getGid());
        ApiRetrofit.getInstance().getWorkersList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getWorkersListResponse -> {
                    int code = getWorkersListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(getWorkersListResponse, status);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(getWorkersListResponse.getMessage());
                    }
                }, this::mError);
    }

    private void setData(GetWorkersListResponse response, String status) {
        // Clearing both lists first keeps the counts right when the list is reloaded after a
        // transfer.
        data1.clear();
        data2.clear();
        List<GetWorkersListResponse.DataBean> data = response.getData();
        // Example: workers A on the job, B off and C on give data1 = [A, C] and data2 = [B].
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                boolean onJob = data.get(i).isOnJob();
                if (onJob) {
                    data1.add(data.get(i));
                } else {
                    data2.add(data.get(i));
                }
            }
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            // Only the exact string "1" selects the on-job list with adapter1; any other status
            // selects the off-job list with adapter2. The chosen adapter is set on the recycler
            // each time, so switching status swaps adapters on the same view.
            if (status.equals("1")) {
                OnJobStatus1Adapter mAdapter = getView().getAdapter1();
                getView().getRecyclerView().setAdapter(mAdapter);
                mAdapter.setData(data1);
                // The server list can be non-empty while the chosen half is empty, so the empty
                // layout is checked again for each half.
                if (data1.size() == 0) {
                    getView().getRecyclerView().setVisibility(View.GONE);
                    getView().getLlEmpty().setVisibility(View.VISIBLE);
                }
            } else {
                OnJobStatus2Adapter mAdapter = getView().getAdapter2();
                getView().getRecyclerView().setAdapter(mAdapter);
                mAdapter.setData(data2);
                if (data2.size() == 0) {
                    getView().getRecyclerView().setVisibility(View.GONE);
                    getView().getLlEmpty().setVisibility(View.VISIBLE);
                }
            }

        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }

    /**
     * id is the worker and toGid the destination; the request body carries both under those keys.
     */
    public void changeUserGid(final String status, int id, int toGid) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);//员工id
        map.put("toGid", toGid);

        ApiRetrofit.getInstance().changeUserGid(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getWorkersListResponse -> {
                    int code = getWorkersListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        ToastUtils.showOnceToast("调动成功");
                        // Fetches again with the caller's status and redraws the same half after
                        // the transfer.
                        getWorkersList(status);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(getWorkersListResponse.getMessage());
                    }
                }, this::mError);
    }
}
