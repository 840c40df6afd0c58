/*
 * Builds the list of groups a user can pick by fetching all stations and merging them with the
 * groups the caller already holds. getAllStationList takes the caller's current GroupDutyListBean
 * entries and requests the station list. On code 200 it passes both to setData; 401 logs out and
 * other codes toast the message. setData rebuilds jobsList and GroupNameList from scratch and
 * pushes jobsList to the view's SelectGroupAdapter, and getData then exposes it.
 */
package com.talbeto.project.ui.boss.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.JobsBean;
import com.talbeto.project.ui.boss.adapter.SelectGroupAdapter;
import com.talbeto.project.ui.boss.view.GroupView;
import com.talbeto.project.ui.response.AllStationListResponse;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class GroupPresenter extends BasePresenter<GroupView> {
    /**
     * Merged result handed to the adapter: the caller's entries come first, then one new entry for
     * each station not already present.
     */
    public List<JobsBean.GroupDutyListBean> jobsList = new ArrayList<>();
    /**
     * Group ids taken from the caller's entries, used only to skip stations that are already in
     * jobsList.
     */
    public List<Integer> GroupNameList = new ArrayList<>();

    public GroupPresenter(MBaseActivity context) {
        super(context);
    }

    public void getAllStationList(List<JobsBean.GroupDutyListBean> data) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getAllStationList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allStationListResponse -> {
                    int code = allStationListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(allStationListResponse,data);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(allStationListResponse.getMessage());
                    }
                }, this::mError);
    }

    private void setData(AllStationListResponse response, List<JobsBean.GroupDutyListBean> data1) {
        // Both lists are cleared so repeated loads do not stack entries left from earlier calls.
        jobsList.clear();
        GroupNameList.clear();

        List<AllStationListResponse.DataBean> data = response.getData();

        if (data1 != null && data1.size() > 0) {
            for (int i = 0; i < data1.size(); i++) {
                GroupNameList.add(data1.get(i).getGroupId());
            }
            jobsList.addAll(data1);
            // Example: caller entries with group ids 3 and 5, plus stations with ids 1, 3, 5 and
            // 7, give a jobsList of the two caller entries followed by new entries for stations 1
            // and 7.
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    AllStationListResponse.DataBean dataBean = data.get(i);
                    JobsBean.GroupDutyListBean jobs = new JobsBean.GroupDutyListBean();
                    jobs.setGroupName(dataBean.getGroupName());
                    jobs.setGroupId(dataBean.getId());
                    // Station-derived entries carry an empty duty name, while the caller's entries
                    // keep their own.
                    jobs.setDutyName("");
                    if (!GroupNameList.contains(jobs.getGroupId())){
                        jobsList.add(jobs);
                    }
                }
                SelectGroupAdapter mAdapter = getView().getAdapter();
                mAdapter.setData(jobsList);
            } else {
                // With no stations the adapter is not updated, even though jobsList already holds
                // the caller's entries; the recycler is simply hidden.
                getView().getRecyclerView().setVisibility(View.GONE);
            }
        } else {
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    AllStationListResponse.DataBean dataBean = data.get(i);
                    JobsBean.GroupDutyListBean jobs = new JobsBean.GroupDutyListBean();
                    jobs.setGroupName(dataBean.getGroupName());
                    jobs.setGroupId(dataBean.getId());
                    jobs.setDutyName("");
                    jobsList.add(jobs);
                }
                SelectGroupAdapter mAdapter = getView().getAdapter();
                mAdapter.setData(jobsList);
            } else {
                getView().getRecyclerView().setVisibility(View.GONE);
            }
        }
    }

    public List<JobsBean.GroupDutyListBean> getData() {
        return jobsList;
    }
}
