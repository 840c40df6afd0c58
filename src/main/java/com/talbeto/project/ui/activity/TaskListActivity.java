/*
 * Shows one worker's construction tasks grouped by car number. initView reads the worker bean from
 * the "databean" extra, uses the worker's name for the title and passes the bean to setData.
 * setData copies four fields of each task into a new TaskListBean child and groups the children by
 * car number in workerBeanMap. It then gives the map to the adapter and flattens it into
 * totalList. A worker with no tasks gets the empty view instead of the list.
 */
package com.talbeto.project.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.TaskListAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.bean.TaskListBean;
import com.talbeto.project.ui.bean.WorkerBean;
import com.talbeto.project.util.LogUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 员工应做任务
 */
public class TaskListActivity extends BaseActivity {
    public static final String TAG = TaskListActivity.class.getName();

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    public TaskListAdapter mAdapter;

    /**
     * LinkedHashMap keeps insertion order, so groups appear in the order their car number is first
     * seen.
     */
    public LinkedHashMap<String,ArrayList<TaskListBean.GroupListBean.ChildListBean>> workerBeanMap =
            new LinkedHashMap<>();

    public List<TaskListBean.GroupListBean.ChildListBean> totalList = new ArrayList<>();

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_task_list;
    }

    @Override
    public void initView() {
        super.initView();
        // If the extra is missing, response is null and the next line throws.
        WorkerBean.GroupListBean.ChildListBean response
                = (WorkerBean.GroupListBean.ChildListBean) getIntent().getSerializableExtra("databean");
        String name = response.getWorkerName();
        setToolbarTitle(name+"  施工任务");
        mAdapter = new TaskListAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        setData(response);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    private void setData(WorkerBean.GroupListBean.ChildListBean response) {
        List<WorkerBean.GroupListBean.ChildListBean.TaskInfoListBean> listResponses
                = response.getTaskInfoList();
        if (listResponses.size()>0){
            for (int i = 0; i < listResponses.size(); i++) {
                    // Tasks without a car number are dropped from the map. If every task lacks
                    // one, the map stays empty but the empty view is not shown.
                    if (listResponses.get(i).getCarNo()!=null) {
                        // Example: car numbers A, B, A produce A holding the first and third tasks
                        // and B holding the second, with A first.
                        if (workerBeanMap.containsKey(listResponses.get(i).getCarNo())){
                            ArrayList<TaskListBean.GroupListBean.ChildListBean> childBeans = workerBeanMap.get(listResponses.get(i).getCarNo());
                            TaskListBean.GroupListBean.ChildListBean bean = new TaskListBean.GroupListBean.ChildListBean();
                            bean.setCarNo(listResponses.get(i).getCarNo());
                            bean.setCreatedDate(listResponses.get(i).getCreatedDate());
                            bean.setJobType(listResponses.get(i).getJobType());
                            bean.setItemName(listResponses.get(i).getItemName());
                            childBeans.add(bean);
                        }else {
                            ArrayList<TaskListBean.GroupListBean.ChildListBean> childBeans = new ArrayList<>();
                            TaskListBean.GroupListBean.ChildListBean bean = new TaskListBean.GroupListBean.ChildListBean();
                            bean.setCarNo(listResponses.get(i).getCarNo());
                            bean.setCreatedDate(listResponses.get(i).getCreatedDate());
                            bean.setJobType(listResponses.get(i).getJobType());
                            bean.setItemName(listResponses.get(i).getItemName());
                            childBeans.add(bean);
                            workerBeanMap.put(listResponses.get(i).getCarNo(), childBeans);
                        }
                    }
                }
                mAdapter.setList(workerBeanMap);
                // Called for its side effect of rebuilding totalList; the returned list is not
                // used here.
                WorkerBeanList();
        }else {
            mRecyclerView.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        }
    }
    public List<TaskListBean.GroupListBean.ChildListBean> WorkerBeanList() {
        //把workerBeanMap 转换成 WorkerBeans
        totalList.clear();
        for (String key : workerBeanMap.keySet()) {
            // A group is appended unless totalList already contains every one of its items, judged
            // by the beans' equals.
            if (!totalList.containsAll(workerBeanMap.get(key))) {
                totalList.addAll(workerBeanMap.get(key));
            }
        }
        LogUtils.d("WorkerBeanList  :  "+totalList.size());
        return totalList;
    }
}
