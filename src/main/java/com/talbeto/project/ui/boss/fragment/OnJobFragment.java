/*
 * Lists workers for one status, given by the "type" argument, and lets the user open, pick or
 * regroup a worker. initView builds two adapters whose listeners share the same tap behaviour,
 * with the first also offering a modify action, and asks the presenter for the list. The presenter
 * reaches the adapters, RecyclerView and empty view through the getters. A non-null "from"
 * argument puts the screen in picker mode, where tapping a worker returns it to the caller instead
 * of opening its details. The modify action opens ShareWorkerInfoActivity for result code 2 and
 * remembers the worker id in mUserId, so onActivityResult can move that worker to the chosen
 * group.
 */
package com.talbeto.project.ui.boss.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.boss.AddWorkersActivity;
import com.talbeto.project.ui.boss.ShareWorkerInfoActivity;
import com.talbeto.project.ui.boss.WorkersManagerActivity;
import com.talbeto.project.ui.boss.adapter.OnJobStatus1Adapter;
import com.talbeto.project.ui.boss.adapter.OnJobStatus2Adapter;
import com.talbeto.project.ui.boss.presenter.OnJobStatusPresenter;
import com.talbeto.project.ui.boss.view.OnJobStatusView;
import com.talbeto.project.ui.response.GetWorkersListResponse;
import com.talbeto.project.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 在职 Fragment
 */
public class OnJobFragment extends BaseFragment<OnJobStatusView, OnJobStatusPresenter> implements OnJobStatusView {
    public static final String TAG = OnJobFragment.class.getName();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    public OnJobStatus1Adapter mAdapter1;
    public OnJobStatus2Adapter mAdapter2;
    /**
     * Worker status taken from the "type" argument; each list reload and group change sends it to
     * the presenter.
     */
    public String type = "";
    /**
     * Id of the worker whose group is being changed; -1 means none was chosen, and the group
     * change is then skipped.
     */
    public int mUserId = -1;

    @Override
    public OnJobStatusPresenter createPresenter() {
        // The host must be a WorkersManagerActivity, otherwise this cast throws.
        return new OnJobStatusPresenter((WorkersManagerActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_onjob_status;
    }

    @Override
    public void onDestroyView() {
        LogUtils.d(TAG, "onDestroyView: ");
        // Paired with the guarded register in initView, so events reach only a fragment whose view
        // exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        LogUtils.d(TAG, "initView: ");
        // Guarded so that running initView again on the same instance does not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter1 = new OnJobStatus1Adapter(getContext());
        mAdapter2 = new OnJobStatus2Adapter(getContext());
        // The arguments bundle must be set with "type"; a missing bundle throws here.
        type = getArguments().getString("type");
        // Captured by both click listeners below: null means normal mode, and any value means
        // picker mode.
        String assets = getArguments().getString("from");
        mPresenter.getWorkersList(type);
        mAdapter1.setItemOnclickListener(new OnJobStatus1Adapter.ItemOnclickListener() {
            @Override
            public void ItemOnclickListener(GetWorkersListResponse.DataBean bean) {
                if (assets != null) { //用于做客选择职工返回
                    Intent intent = new Intent();
                    intent.putExtra("databean", bean);
                    // Picker mode hands the chosen worker back as the "databean" extra and closes
                    // the host activity.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    Intent intent = new Intent(getContext(), AddWorkersActivity.class);
                    intent.putExtra("databean", bean);
                    startActivity(intent);
                }
            }

            @Override
            public void onModify(GetWorkersListResponse.DataBean bean) {
                Intent intent = new Intent(getContext(), ShareWorkerInfoActivity.class);
                // The group id is sent as a string, and isSingle asks for a single choice.
                intent.putExtra("allGid", "" + bean.getGid());
                intent.putExtra("isSingle", true);
                mUserId = bean.getId();
                startActivityForResult(intent, 2);
            }
        });
        mAdapter2.setItemOnclickListener(new OnJobStatus2Adapter.ItemOnclickListener() {
            @Override
            public void ItemOnclickListener(GetWorkersListResponse.DataBean bean) {
                if (assets != null) { //用于做客选择职工返回
                    Intent intent = new Intent();
                    intent.putExtra("databean", bean);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    Intent intent = new Intent(getContext(), AddWorkersActivity.class);
                    intent.putExtra("databean", bean);
                    startActivity(intent);
                }
            }
        });
        mPresenter.getWorkersList(type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // Concatenating with "" turns a null status into "null", so the comparison below cannot
        // throw.
        String status = event.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        if (status.equals("WorkersStatus")) {
            mPresenter.getWorkersList(type);
        }
    }

    @Override
    public OnJobStatus1Adapter getAdapter1() {
        return mAdapter1;
    }

    @Override
    public OnJobStatus2Adapter getAdapter2() {
        return mAdapter2;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) { //修改班组回调
            if (resultCode == Activity.RESULT_OK) {
                // An absent extra reads as 0 and is still sent; only -1, meaning no group was
                // chosen, stops the change.
                int allGid = data.getIntExtra("allGid", 0);
                if (allGid == -1) { //未选择班组不用修改
                    return;
                }
                if (mUserId != -1) { //修改用户班组
                    mPresenter.changeUserGid(type, mUserId, allGid);
                }
            }
        }
    }
}
