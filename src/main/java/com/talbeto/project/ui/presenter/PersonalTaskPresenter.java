/*
 * Loads the garage's workers with their tasks and groups them by group name for an adapter that
 * shows one section per group. The reply reaches setData on the main thread. setData copies each
 * worker into a WorkerBean child and marks it checked when its group id is in groupIdList and its
 * worker id is in workerIdList. It then appends the child to workerBeanMap under its group name.
 * The adapter receives that map, and WorkerBeanList flattens it into totalList. groupIdList and
 * workerIdList have to be filled before the reply arrives for the checks to apply.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.adapter.PersonalTaskAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.WorkerBean;
import com.talbeto.project.ui.response.PersonnelListResponse;
import com.talbeto.project.ui.view.PersonalTaskView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 个人任务
 */

public class PersonalTaskPresenter extends BasePresenter<PersonalTaskView> {


    public PersonalTaskPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 个人任务列表
     */
    public void getPersonnelList() {
        // The waiting dialog is closed in the reply handler before the code is checked; a 1020
        // code closes it without any toast.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> param = new HashMap<>();
        param.put("gid", UserCache.getGid());
        // Runs the request on the IO scheduler and handles the reply on the main thread, where the
        // adapter and views may be touched.
        ApiRetrofit.getInstance().getPersonnelList(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(personnelListResponse -> {
                    int code = personnelListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // 数据获取成功
                        setData(personnelListResponse);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(personnelListResponse.getMessage());
                    }
                }, this::mError);
    }


    /**
     * Builds the grouped map from the reply. The four branches split on whether the group name is
     * already a key and whether the worker is checked.
     */
    private void setData(PersonnelListResponse response) {
        data = response.getData();
        // Only a non-empty reply rebuilds the adapter's map; an empty one hides the RecyclerView
        // and leaves the adapter and totalList as they were.
        if (data.size() > 0) {
            PersonalTaskAdapter mAdapter = getView().getAdapter();
            for (int i = 0; i < data.size(); i++) {
                // Workers without a group name are skipped, so they never appear in workerBeanMap
                // or totalList.
                if (data.get(i).getGroupName() != null) {
                    // workerBeanMap is never cleared here, so a second reply appends its workers
                    // to the groups already present from the first.
                    if (workerBeanMap.containsKey(data.get(i).getGroupName())) {
                        // The stored list is changed in place, so this branch needs no put back
                        // into the map.
                        ArrayList<WorkerBean.GroupListBean.ChildListBean> childListBeans = workerBeanMap.get(data.get(i).getGroupName());
                        // This branch is for a worker whose ids are in both lists, and the bean is
                        // marked checked. The checked branches also copy status and workStartTime
                        // into each task. The unchecked branches copy car number, creation date,
                        // item name and job type only.
                        if (groupIdList.contains(data.get(i).getGroupId()) && workerIdList.contains(data.get(i).getWorkerId())) {
                            WorkerBean.GroupListBean.ChildListBean childListBean = new WorkerBean.GroupListBean.ChildListBean();
                            childListBean.setGid(data.get(i).getGid());
                            childListBean.setGroupId(data.get(i).getGroupId());
                            childListBean.setGroupName(data.get(i).getGroupName());
                            childListBean.setWorkerId(data.get(i).getWorkerId());
                            childListBean.setWorkerName(data.get(i).getWorkerName());
                            childListBean.setType(data.get(i).getType());
                            childListBean.setTaskCount(data.get(i).getTaskCount());

                            ArrayList<WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean> taskInfoListBeans = new ArrayList<>();
                            List<PersonnelListResponse.DataBean.TaskInfoListBean> taskInfoList = data.get(i).getTaskInfoList();

                            // Makes one new task bean per server task, in the server's order, so
                            // the worker's task list holds copies rather than the reply's own
                            // objects.
                            for (int j = 0; j < taskInfoList.size(); j++) {
                                WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean taskInfoListBean1 = new WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean();
                                taskInfoListBean1.setCarNo(taskInfoList.get(j).getCarNo());
                                taskInfoListBean1.setCreatedDate(taskInfoList.get(j).getCreatedDate());
                                taskInfoListBean1.setItemName(taskInfoList.get(j).getItemName());
                                taskInfoListBean1.setJobType(taskInfoList.get(j).getJobType());
                                taskInfoListBean1.setStatus(taskInfoList.get(j).getStatus());
                                taskInfoListBean1.setWorkStartTime(taskInfoList.get(j).getWorkStartTime());
                                taskInfoListBeans.add(taskInfoListBean1);
                            }
                            childListBean.setTaskInfoList(taskInfoListBeans);
                            // The check flag is how the adapter learns that this worker matched
                            // both id lists.
                            childListBean.setCheck(true);
                            childListBeans.add(childListBean);
                        } else {
                            WorkerBean.GroupListBean.ChildListBean childListBean = new WorkerBean.GroupListBean.ChildListBean();
                            childListBean.setGid(data.get(i).getGid());
                            childListBean.setGroupId(data.get(i).getGroupId());
                            childListBean.setGroupName(data.get(i).getGroupName());
                            childListBean.setWorkerId(data.get(i).getWorkerId());
                            childListBean.setWorkerName(data.get(i).getWorkerName());
                            childListBean.setType(data.get(i).getType());
                            childListBean.setTaskCount(data.get(i).getTaskCount());

                            ArrayList<WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean> taskInfoListBeans = new ArrayList<>();
                            List<PersonnelListResponse.DataBean.TaskInfoListBean> taskInfoList = data.get(i).getTaskInfoList();

                            for (int j = 0; j < taskInfoList.size(); j++) {
                                WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean taskInfoListBean1 = new WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean();
                                taskInfoListBean1.setCarNo(taskInfoList.get(j).getCarNo());
                                taskInfoListBean1.setCreatedDate(taskInfoList.get(j).getCreatedDate());
                                taskInfoListBean1.setItemName(taskInfoList.get(j).getItemName());
                                taskInfoListBean1.setJobType(taskInfoList.get(j).getJobType());
                                taskInfoListBeans.add(taskInfoListBean1);
                            }
                            childListBean.setTaskInfoList(taskInfoListBeans);
                            childListBean.setCheck(false);
                            childListBeans.add(childListBean);
                        }
                    } else {
                        // A group name seen for the first time gets a fresh list, which is put
                        // into the map only after the worker has been added.
                        ArrayList<WorkerBean.GroupListBean.ChildListBean> childListBeans = new ArrayList<>();
                        // Worked example with groupIdList [3] and workerIdList [7]: worker 7 in
                        // group 3 is checked, while worker 8 in group 3 and worker 7 in group 4
                        // are not. The two ids are tested separately, each against its own list,
                        // not as a pair.
                        if (groupIdList.contains(data.get(i).getGroupId()) && workerIdList.contains(data.get(i).getWorkerId())) {
                            WorkerBean.GroupListBean.ChildListBean childListBean = new WorkerBean.GroupListBean.ChildListBean();
                            childListBean.setGid(data.get(i).getGid());
                            childListBean.setGroupId(data.get(i).getGroupId());
                            childListBean.setGroupName(data.get(i).getGroupName());
                            childListBean.setWorkerId(data.get(i).getWorkerId());
                            childListBean.setWorkerName(data.get(i).getWorkerName());
                            childListBean.setType(data.get(i).getType());
                            childListBean.setTaskCount(data.get(i).getTaskCount());

                            ArrayList<WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean> taskInfoListBeans = new ArrayList<>();
                            List<PersonnelListResponse.DataBean.TaskInfoListBean> taskInfoList = data.get(i).getTaskInfoList();

                            for (int j = 0; j < taskInfoList.size(); j++) {
                                WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean taskInfoListBean1 = new WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean();
                                taskInfoListBean1.setCarNo(taskInfoList.get(j).getCarNo());
                                taskInfoListBean1.setCreatedDate(taskInfoList.get(j).getCreatedDate());
                                taskInfoListBean1.setItemName(taskInfoList.get(j).getItemName());
                                taskInfoListBean1.setJobType(taskInfoList.get(j).getJobType());
                                taskInfoListBean1.setStatus(taskInfoList.get(j).getStatus());
                                taskInfoListBean1.setWorkStartTime(taskInfoList.get(j).getWorkStartTime());
                                taskInfoListBeans.add(taskInfoListBean1);
                            }
                            childListBean.setTaskInfoList(taskInfoListBeans);
                            childListBean.setCheck(true);
                            childListBeans.add(childListBean);
                        } else {
                            WorkerBean.GroupListBean.ChildListBean childListBean = new WorkerBean.GroupListBean.ChildListBean();
                            childListBean.setGid(data.get(i).getGid());
                            childListBean.setGroupId(data.get(i).getGroupId());
                            childListBean.setGroupName(data.get(i).getGroupName());
                            childListBean.setWorkerId(data.get(i).getWorkerId());
                            childListBean.setWorkerName(data.get(i).getWorkerName());
                            childListBean.setType(data.get(i).getType());
                            childListBean.setTaskCount(data.get(i).getTaskCount());

                            ArrayList<WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean> taskInfoListBeans = new ArrayList<>();
                            List<PersonnelListResponse.DataBean.TaskInfoListBean> taskInfoList = data.get(i).getTaskInfoList();

                            for (int j = 0; j < taskInfoList.size(); j++) {
                                WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean taskInfoListBean1 = new WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean();
                                taskInfoListBean1.setCarNo(taskInfoList.get(j).getCarNo());
                                taskInfoListBean1.setCreatedDate(taskInfoList.get(j).getCreatedDate());
                                taskInfoListBean1.setItemName(taskInfoList.get(j).getItemName());
                                taskInfoListBean1.setJobType(taskInfoList.get(j).getJobType());
                                taskInfoListBeans.add(taskInfoListBean1);
                            }
                            childListBean.setTaskInfoList(taskInfoListBeans);
                            childListBean.setCheck(false);
                            childListBeans.add(childListBean);
                        }
                        // Because workerBeanMap is a LinkedHashMap, groups keep the order in which
                        // their names first appear in the reply. For example, workers A in X, B in
                        // Y and C in X give X: [A, C] then Y: [B].
                        workerBeanMap.put(data.get(i).getGroupName(), childListBeans);
                    }
                }
            }

            // Runs only after every worker in the reply has been placed, and hands the adapter the
            // presenter's own map object.
            mAdapter.setList(workerBeanMap);

            // Called for its side effect of rebuilding totalList from the finished map; the
            // returned list is not used here.
            WorkerBeanList();
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
        }
    }

    /**
     * The raw worker list from the last reply; it stays null until a 200 reply has been handled.
     */
    public List<PersonnelListResponse.DataBean> data;

    public List<PersonnelListResponse.DataBean> getData() {
        return data;
    }


    //服务中的工人班组ID容器
    public ArrayList<Integer> workerIdList = new ArrayList<>();
    /**
     * Both id lists start empty and are public. Whatever they hold when setData runs decides which
     * workers are marked checked, and changing them afterwards does not re-mark the beans already
     * built.
     */
    public ArrayList<Integer> groupIdList = new ArrayList<>();

    // 班组分组容器
    public LinkedHashMap<String, ArrayList<WorkerBean.GroupListBean.ChildListBean>> workerBeanMap = new LinkedHashMap<>();

    //工人全部列表
    public List<WorkerBean.GroupListBean.ChildListBean> totalList = new ArrayList<>();

    /**
     * Flattens workerBeanMap into totalList in group order and returns that same list object, so
     * callers see it change on the next rebuild. With X: [A, C] and Y: [B] the result is [A, C,
     * B].
     */
    public List<WorkerBean.GroupListBean.ChildListBean> WorkerBeanList() {
        // Cleared first so each rebuild starts from nothing rather than appending to the previous
        // result.
        totalList.clear();
        for (String keys : workerBeanMap.keySet()) {
            // A group's list is skipped only when every one of its entries is already in
            // totalList, judged by the beans' equals. A group with even one new entry is added
            // whole.
            if (!totalList.containsAll(workerBeanMap.get(keys)))
                totalList.addAll(workerBeanMap.get(keys));
        }
        LogUtils.d("WorkerBeanList  :  " + totalList.size());
        return totalList;
    }

}
