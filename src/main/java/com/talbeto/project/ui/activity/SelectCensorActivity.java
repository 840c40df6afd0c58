/*
 * Shows a personnel list for choosing a quality inspector and returns the choice to the calling
 * screen. The presenter loads the list using the checkUserId extra and holds it; the adapter only
 * displays it. A row click marks that entry checked and every other entry unchecked, and the OK
 * button copies the checked entries into the activity result.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.SelectCensorAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.SelectCensorPresenter;
import com.talbeto.project.ui.response.PersonnelListResponse;
import com.talbeto.project.ui.view.SelectCensorView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectCensorActivity extends BaseActivity<SelectCensorView, SelectCensorPresenter> implements SelectCensorView {

    public static final String TAG = SelectCensorActivity.class.getName();

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.tv_ok)
    public TextView mTvOk;

    public SelectCensorAdapter mAdapter;

    /**
     * Entries found checked at the last OK tap; rebuilt from scratch on each tap.
     */
    public List<PersonnelListResponse.DataBean> workerBean = new ArrayList<>();
    /**
     * Last list read from the presenter; it is re-read on every row click and OK tap rather than
     * kept between them.
     */
    public List<PersonnelListResponse.DataBean> data = new ArrayList<>();

    @Override
    public SelectCensorPresenter createPresenter() {
        return new SelectCensorPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_select_censor;
    }


    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("选择质检员");

        // A missing extra gives 0, which is passed to the presenter unchanged.
        int checkUserId = getIntent().getIntExtra("checkUserId",0);
        mPresenter.getPersonnelList(checkUserId);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectCensorAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // 单选：只勾选被点击的人员
        mAdapter.setOnClickListener(new SelectCensorAdapter.ItemOnClickListener() {
            @Override
            public void setOnClickListener(int position) {
                data = mPresenter.getData();
                if (data!=null&&data.size()>0){
                    // Example: with four people and a click at position 2, index 2 becomes checked
                    // and indexes 0, 1 and 3 unchecked, so this click leaves exactly one entry
                    // checked; an empty or null list is left untouched.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position){
                            data.get(i).setCheck(true);
                        }else {
                            data.get(i).setCheck(false);
                        }
                    }
                    mAdapter.setData(data);
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mTvOk.setOnClickListener(v -> {
            // Cleared first, so repeated taps do not add the same person twice.
            workerBean.clear();
            data = mPresenter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isCheck()){
                    workerBean.add(data.get(i));

                }
            }
            // With nothing checked, the screen stays open and only a toast is shown.
            if (workerBean.size()==0){
                ToastUtils.showToast(this,"你还未选择任何人");
            }else {
                Intent intent = new Intent();
                // The cast works because workerBean is an ArrayList; the caller receives the list
                // under the data key with RESULT_OK.
                intent.putExtra("data", (Serializable) workerBean);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public SelectCensorAdapter getAdapter() {
        return mAdapter;
    }
}
