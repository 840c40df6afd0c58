/*
 * Loads the staff list for a gid from the server and turns each row into a selectable worker
 * entry. An entry is checked when its group id and worker id pair matches one of the
 * already-dispatched entries the caller passes in. getPersonnelList issues the request; on success
 * setData first records the dispatched pairs in workerIdList and groupIdList, which isDispatched
 * then consults. It then groups the converted rows by group name in workerBeanMap, hands the map
 * to the view's SelectWorkersAdapter, and flattens it into totalList through WorkerBeanList.
 * setData adds to these lists and the map without resetting them, so repeated loads on one
 * presenter keep earlier entries.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.adapter.SelectWorkersAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.ServiceInfoBean;
import com.talbeto.project.ui.bean.WorkerBean;
import com.talbeto.project.ui.response.PersonnelListResponse;
import com.talbeto.project.ui.view.SelectPersonnelView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SelectPersonnelPresenter extends BasePresenter<SelectPersonnelView> {
    /**
     * Raw rows from the last successful response; setData replaces it on each success and getData
     * exposes it.
     */
    public List<PersonnelListResponse.DataBean> data;
    /**
     * Worker ids of the already-dispatched entries, index-aligned with groupIdList: position k of
     * both lists describes one dispatched pair, which is how isDispatched reads them.
     */
    public ArrayList<Integer> workerIdList = new ArrayList<>();
    public ArrayList<Integer> groupIdList = new ArrayList<>();

    public LinkedHashMap<String, ArrayList<WorkerBean.GroupListBean.ChildListBean>> workerBeanMap = new LinkedHashMap<>();//key是工种分组名称
    /**
     * Flat list of every worker entry across all groups in map order, rebuilt by WorkerBeanList.
     */
    public List<WorkerBean.GroupListBean.ChildListBean> totalList = new ArrayList<>();


    public SelectPersonnelPresenter(MBaseActivity context) {
        super(context);
    }

    /**
     * Requests the staff list for gid behind a wait dialog; the request runs on the io scheduler
     * and the response is handled on the main thread, where the view can be touched. workerBean is
     * the current dispatch list, used only to decide which workers start checked.
     */
    public void getPersonnelList(final List<ServiceInfoBean.OrderItemsBean.OrderDispatchListBean> workerBean, int gid) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("gid", gid);
        Observable<PersonnelListResponse> observable = ApiRetrofit.getInstance().getPersonnelList(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PersonnelListResponse>() {
                    @Override
                    public void call(PersonnelListResponse response) {

                        int code = response.getCode();
                        // The dialog is hidden before branching so it closes whatever the code is;
                        // stream errors go to mError instead of this callback.
                        mContext.hideWaitingDialog();
                        if (code == AppConst.CODE_200) {
                            // setData needs the view (adapter and recycler view), so it runs only
                            // for a 200 response.
                            setData(response, workerBean);
                        } else if (code == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else if (code != AppConst.CODE_1020) {
                            UIUtils.showToast(response.getMessage());
                        }

                    }
                }, this::mError);
    }

    /**
     * Builds the grouped selection data. For each row with a non-null group name it copies the row
     * and its tasks into a new ChildListBean, marks it checked when isDispatched matches, and
     * appends it to the list for that group name. The list is created on first sight, so groups
     * keep the order in which their first row arrived. Example: rows (A, worker 1), (B, worker 2),
     * (A, worker 3) give the map A → [1, 3], B → [2].
     */
    private void setData(PersonnelListResponse response, List<ServiceInfoBean.OrderItemsBean.OrderDispatchListBean> workerBean) {

        //获取已选择的列表
        if (workerBean != null && workerBean.size() > 0) {
            for (int i = 0; i < workerBean.size(); i++) {
                // Both ids are appended at the same index so the two lists stay parallel.
                workerIdList.add(workerBean.get(i).getWorkerId());
                groupIdList.add(workerBean.get(i).getGroupId());
            }
        }


        data = response.getData();

        //设置分类标签然后设置对应数据
        if (data.size() > 0) {
            // Fetched once before the loop; the adapter receives the finished map only after every
            // row is processed.
            SelectWorkersAdapter mAdapter = getView().getAdapter();
            for (int i = 0; i < data.size(); i++) {
                // Rows without a group name are dropped, since they have no key to be grouped
                // under.
                if (data.get(i).getGroupName() != null) {
                    if (workerBeanMap.containsKey(data.get(i).getGroupName())) {//是否有此key值
                        ArrayList<WorkerBean.GroupListBean.ChildListBean> childList = workerBeanMap.get(data.get(i).getGroupName());
                        //true 为选择中的数据
                        if (isDispatched(data.get(i).getGroupId(), data.get(i).getWorkerId())) {
                            // Checked branch: the row is among the dispatched pairs, so the entry
                            // gets check true, and its tasks carry status and work start time as
                            // well.
                            WorkerBean.GroupListBean.ChildListBean childListBean = new WorkerBean.GroupListBean.ChildListBean();
                            childListBean.setGid(data.get(i).getGid());
                            childListBean.setGroupId(data.get(i).getGroupId());
                            childListBean.setGroupName(data.get(i).getGroupName());
                            childListBean.setWorkerId(data.get(i).getWorkerId());
                            childListBean.setWorkerName(data.get(i).getWorkerName());
                            childListBean.setType(data.get(i).getType());
                            childListBean.setTaskCount(data.get(i).getTaskCount());//任务数量

                            ArrayList<WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean> taskList = new ArrayList<>();

                            List<PersonnelListResponse.DataBean.TaskInfoListBean> taskInfoList = data.get(i).getTaskInfoList();
                            for (int j = 0; j < taskInfoList.size(); j++) {
                                WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean taskInfoListBean = new WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean();

                                taskInfoListBean.setCarNo(taskInfoList.get(j).getCarNo());//车牌号
                                taskInfoListBean.setCreatedDate(taskInfoList.get(j).getCreatedDate());//时间
                                taskInfoListBean.setItemName(taskInfoList.get(j).getItemName());//内容
                                taskInfoListBean.setJobType(taskInfoList.get(j).getJobType());//任务类型
                                taskInfoListBean.setStatus(taskInfoList.get(j).getStatus());//任务状态
                                taskInfoListBean.setWorkStartTime(taskInfoList.get(j).getWorkStartTime());
                                taskList.add(taskInfoListBean);

                            }
                            childListBean.setTaskInfoList(taskList);
                            childListBean.setCheck(true);
                            childList.add(childListBean);
                        } else {//false 未选中的数据

                            // Unchecked branch: like the checked one except check is false and
                            // each task copies only car number, created date, item name and job
                            // type, leaving status and work start time unset.
                            WorkerBean.GroupListBean.ChildListBean childListBean = new WorkerBean.GroupListBean.ChildListBean();
                            childListBean.setGid(data.get(i).getGid());
                            childListBean.setGroupId(data.get(i).getGroupId());
                            childListBean.setGroupName(data.get(i).getGroupName());
                            childListBean.setWorkerId(data.get(i).getWorkerId());
                            childListBean.setWorkerName(data.get(i).getWorkerName());
                            childListBean.setType(data.get(i).getType());

                            childListBean.setTaskCount(data.get(i).getTaskCount());//任务数量

                            ArrayList<WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean> taskList = new ArrayList<>();

                            List<PersonnelListResponse.DataBean.TaskInfoListBean> taskInfoList = data.get(i).getTaskInfoList();
                            for (int j = 0; j < taskInfoList.size(); j++) {
                                WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean taskInfoListBean = new WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean();

                                taskInfoListBean.setCarNo(taskInfoList.get(j).getCarNo());//车牌号
                                taskInfoListBean.setCreatedDate(taskInfoList.get(j).getCreatedDate());//时间
                                taskInfoListBean.setItemName(taskInfoList.get(j).getItemName());//内容
                                taskInfoListBean.setJobType(taskInfoList.get(j).getJobType());//任务类型

                                taskList.add(taskInfoListBean);

                            }
                            childListBean.setTaskInfoList(taskList);
                            childListBean.setCheck(false);
                            childList.add(childListBean);
                        }

                    } else {//无此key值

                        // First row of a new group name: a fresh list is built, filled with this
                        // one entry by the same checked or unchecked copy, and stored under the
                        // name at the end of this branch.
                        ArrayList<WorkerBean.GroupListBean.ChildListBean> childList = new ArrayList<>();
                        if (isDispatched(data.get(i).getGroupId(), data.get(i).getWorkerId())) {
                            WorkerBean.GroupListBean.ChildListBean childListBean = new WorkerBean.GroupListBean.ChildListBean();
                            childListBean.setGid(data.get(i).getGid());
                            childListBean.setGroupId(data.get(i).getGroupId());
                            childListBean.setGroupName(data.get(i).getGroupName());
                            childListBean.setWorkerId(data.get(i).getWorkerId());
                            childListBean.setWorkerName(data.get(i).getWorkerName());
                            childListBean.setType(data.get(i).getType());
                            childListBean.setTaskCount(data.get(i).getTaskCount());//任务数量

                            ArrayList<WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean> taskList = new ArrayList<>();

                            List<PersonnelListResponse.DataBean.TaskInfoListBean> taskInfoList = data.get(i).getTaskInfoList();
                            for (int j = 0; j < taskInfoList.size(); j++) {
                                WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean taskInfoListBean = new WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean();

                                taskInfoListBean.setCarNo(taskInfoList.get(j).getCarNo());//车牌号
                                taskInfoListBean.setCreatedDate(taskInfoList.get(j).getCreatedDate());//时间
                                taskInfoListBean.setItemName(taskInfoList.get(j).getItemName());//内容
                                taskInfoListBean.setJobType(taskInfoList.get(j).getJobType());//任务类型
                                taskInfoListBean.setStatus(taskInfoList.get(j).getStatus());//任务状态
                                taskInfoListBean.setWorkStartTime(taskInfoList.get(j).getWorkStartTime());
                                taskList.add(taskInfoListBean);

                            }
                            childListBean.setTaskInfoList(taskList);

                            childListBean.setCheck(true);

                            childList.add(childListBean);
                        } else {
                            WorkerBean.GroupListBean.ChildListBean childListBean = new WorkerBean.GroupListBean.ChildListBean();
                            childListBean.setGid(data.get(i).getGid());
                            childListBean.setGroupId(data.get(i).getGroupId());
                            childListBean.setGroupName(data.get(i).getGroupName());
                            childListBean.setWorkerId(data.get(i).getWorkerId());
                            childListBean.setWorkerName(data.get(i).getWorkerName());
                            childListBean.setType(data.get(i).getType());
                            childListBean.setTaskCount(data.get(i).getTaskCount());//任务数量

                            ArrayList<WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean> taskList = new ArrayList<>();

                            List<PersonnelListResponse.DataBean.TaskInfoListBean> taskInfoList = data.get(i).getTaskInfoList();
                            for (int j = 0; j < taskInfoList.size(); j++) {
                                WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean taskInfoListBean = new WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean();

                                taskInfoListBean.setCarNo(taskInfoList.get(j).getCarNo());//车牌号
                                taskInfoListBean.setCreatedDate(taskInfoList.get(j).getCreatedDate());//时间
                                taskInfoListBean.setItemName(taskInfoList.get(j).getItemName());//内容
                                taskInfoListBean.setJobType(taskInfoList.get(j).getJobType());//任务类型

                                taskList.add(taskInfoListBean);

                            }
                            childListBean.setTaskInfoList(taskList);
                            childListBean.setCheck(false);

                            childList.add(childListBean);
                        }
                        workerBeanMap.put(data.get(i).getGroupName(), childList);
                    }
                }
            }
            // Called once all rows are grouped; WorkerBeanList then refreshes totalList from the
            // same map.
            mAdapter.setList(workerBeanMap);
            WorkerBeanList();

        } else {
            // With no rows the list view is hidden, and neither the adapter nor totalList is
            // updated.
            getView().getRecyclerView().setVisibility(View.GONE);
        }
    }

    public List<PersonnelListResponse.DataBean> getData() {
        return data;
    }

    /**
     * True when some index k holds groupId in groupIdList and workerId in workerIdList; both must
     * match at the same k. Example: with dispatched pairs (3, 7) and (4, 9), a row with group 3
     * and worker 7 is checked, while group 3 and worker 9 is not. The Integer elements are unboxed
     * for the comparison, so values are compared, not objects.
     */
    private boolean isDispatched(int groupId, int workerId) {
        for (int k = 0; k < workerIdList.size(); k++) {
            if (groupIdList.get(k) == groupId && workerIdList.get(k) == workerId) {
                return true;
            }
        }
        return false;
    }

    //获取集合
    public List<WorkerBean.GroupListBean.ChildListBean> WorkerBeanList(){
        // Rebuilds the flat list from scratch in the map's insertion order. A group's list is
        // skipped when totalList already contains all of its entries under their equals method.
        totalList.clear();
        for(String key : workerBeanMap.keySet()){
            if(!totalList.containsAll(workerBeanMap.get(key)))
                totalList.addAll(workerBeanMap.get(key));
        }

        // Returns the field itself, so callers hold the list that the next call clears and
        // refills.
        return totalList;
    }
}
