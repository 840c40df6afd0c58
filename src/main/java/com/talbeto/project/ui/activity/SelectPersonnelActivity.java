/*
 * Lets the user choose workers from groups for a job and returns them as dispatch entries.
 * initView reads the current dispatch list ("data"), the group id ("gid") and the group name from
 * the intent and asks the presenter to load workers. Unchecking a worker in the adapter clears its
 * flag in the presenter's list and drops it from mList and workerBean; tapping a worker opens
 * TaskListActivity for that worker. The OK button, wired in initListener, turns the adapter's
 * selected workers into new dispatch entries and returns them along with the "assign to all"
 * checkbox state.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.SelectWorkersAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.ServiceInfoBean;
import com.talbeto.project.ui.bean.WorkerBean;
import com.talbeto.project.ui.presenter.SelectPersonnelPresenter;
import com.talbeto.project.ui.view.SelectPersonnelView;
import com.talbeto.project.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

//选择施工员
public class SelectPersonnelActivity extends BaseActivity<SelectPersonnelView, SelectPersonnelPresenter> implements SelectPersonnelView {
    public static final String TAG = SelectPersonnelActivity.class.getName();

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_ok)
    public TextView mTvOk;
    @BindView(R.id.mCbAll)
    public CheckBox mCbAll;
    public SelectWorkersAdapter mWorkersAdapter;
    //已经选中的施工人员
    public List<WorkerBean.GroupListBean.ChildListBean> mList = new ArrayList<>();
    /**
     * Starts as the dispatch list passed in and is rebuilt from the selection when OK is pressed;
     * the presenter receives this same list object.
     */
    public List<ServiceInfoBean.OrderItemsBean.OrderDispatchListBean> workerBean = new ArrayList<>();
    /**
     * Group ids of selected and previously dispatched workers; being a set, each group id is held
     * once.
     */
    public Set<Integer> groupIdList = new HashSet<Integer>();

    @Override
    public SelectPersonnelPresenter createPresenter() {
        return new SelectPersonnelPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_select_personnel;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("选择施工员");
        List<ServiceInfoBean.OrderItemsBean.OrderDispatchListBean> dataBean = (List<ServiceInfoBean.OrderItemsBean.OrderDispatchListBean>) getIntent().getSerializableExtra("data");
        // gid falls back to 0 when the caller does not pass it.
        int gid = getIntent().getIntExtra("gid", 0);
        String groupName = getIntent().getStringExtra("groupName");

        // A null extra keeps the empty list, so the presenter and the callbacks never get null.
        if (dataBean != null) {
            workerBean = dataBean;
        }

        // A missing groupName shows up as the text "null" through string concatenation.
        mCbAll.setText("指派给所有" + groupName + "项目");

        mPresenter.getPersonnelList(workerBean, gid);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mWorkersAdapter = new SelectWorkersAdapter(this);
        mRecyclerView.setAdapter(mWorkersAdapter);

        mWorkersAdapter.setCheckCancelListener(new SelectWorkersAdapter.CheckCancelListener() {
            @Override
            public void onCheckCancelClick(int groupId, int workerId) {  //groupId分组  workerId员工
                LogUtils.d("groupId  :  " + groupId + "    workerId  :  " + workerId);
                // An entry is matched by both groupId and workerId; every match in the presenter's
                // list is unchecked and removed from mList.
                List<WorkerBean.GroupListBean.ChildListBean> listBeans = mPresenter.WorkerBeanList();
                // The workerBean cleanup below runs only when the presenter's list is non-empty.
                if (listBeans != null && listBeans.size() > 0) {
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (listBeans.get(i).getGroupId() == groupId && listBeans.get(i).getWorkerId() == workerId) {
                            listBeans.get(i).setCheck(false);
                            mList.remove(listBeans.get(i));
                        }
                    }

                    // Removing the same pair from workerBean keeps an unchecked worker's group out
                    // of groupIdList when OK is pressed.
                    for (int i = 0; i < workerBean.size(); i++) {
                        if (workerBean.get(i).getGroupId() == groupId && workerBean.get(i).getWorkerId() == workerId) {
                            workerBean.get(i).setCheck(false);
                            workerBean.remove(workerBean.get(i));
                        }
                    }
                }


            }
        });


        mWorkersAdapter.setItemOnClickListener(new SelectWorkersAdapter.ItemOnClickListener() {
            @Override
            public void ClickListener(int groupId, int workerId) {
                // Each entry matching the groupId and workerId pair starts TaskListActivity with
                // that worker bean under "databean".
                List<WorkerBean.GroupListBean.ChildListBean> listBeans = mPresenter.WorkerBeanList();
                if (listBeans != null && listBeans.size() > 0) {
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (listBeans.get(i).getGroupId() == groupId && listBeans.get(i).getWorkerId() == workerId) {
                            Intent intent = new Intent(SelectPersonnelActivity.this, TaskListActivity.class);
                            intent.putExtra("databean", listBeans.get(i));
                            startActivity(intent);
                        }

                    }
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        //选择确定按钮
        mTvOk.setOnClickListener(view -> {

            // The set is a field, so it is cleared to drop ids from an earlier press.
            groupIdList.clear();
            //选中的员工列表
            mList = mWorkersAdapter.getSelectList();
            for (int i = 0; i < mList.size(); i++) {
                groupIdList.add(mList.get(i).getGroupId());
            }

            // Groups of earlier dispatch entries are added before workerBean is cleared, e.g.
            // selected workers in groups 1 and 2 plus an earlier entry in group 3 give a set of
            // three ids.
            for (int i = 0; i < workerBean.size(); i++) {
                groupIdList.add(workerBean.get(i).getGroupId());
            }

            LogUtils.d(" groupIdList.size()  :  " + groupIdList.size());
            // The old entries are dropped, so the result holds only the workers selected now.
            workerBean.clear();
            for (int i = 0; i < mList.size(); i++) {
                WorkerBean.GroupListBean.ChildListBean dataBean = mList.get(i);
                ServiceInfoBean.OrderItemsBean.OrderDispatchListBean bean = new ServiceInfoBean.OrderItemsBean.OrderDispatchListBean();
                bean.setWorkerId(dataBean.getWorkerId());
                bean.setWorkerName(dataBean.getWorkerName());
                bean.setGroupId(dataBean.getGroupId());
                // The worker's type becomes the job type and each new entry is marked checked.
                bean.setJobType(dataBean.getType());
                bean.setCheck(true);
                workerBean.add(bean);
            }
            LogUtils.d("workerBean.size()  :  " + workerBean.size());

            Intent intent = new Intent();

            intent.putExtra("data", (Serializable) workerBean);

            // isAll carries whether the "assign to all" checkbox is ticked.
            intent.putExtra("isAll", mCbAll.isChecked());

            setResult(RESULT_OK, intent);
            finish();  //结束当前的Activity

        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public SelectWorkersAdapter getAdapter() {
        return mWorkersAdapter;
    }


}
