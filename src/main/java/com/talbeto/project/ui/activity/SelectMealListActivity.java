/*
 * Shows a list of meal packages for multiple selection and returns the chosen ones to the caller.
 * initView sets up the list and adapter and asks the presenter to load the packages; the presenter
 * can reach both through getRecyclerView and getAdapter. The submit button collects every item
 * whose selected flag is set and returns them as the "data" extra with RESULT_OK.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.SelectMealListPresenter;
import com.talbeto.project.ui.response.AllMealListResponse;
import com.talbeto.project.ui.view.SelectMealListView;
import com.talbeto.project.ui.welcome.adapter.SelectMealListAdapter;
import com.talbeto.project.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectMealListActivity extends BaseActivity<SelectMealListView, SelectMealListPresenter> implements SelectMealListView {
    public  final static String TAG = SelectMealListActivity.class.getName();

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public SelectMealListAdapter mAdapter;
    @BindView(R.id.mBtSubmit)
    public Button mBtSubmit;

    @Override
    public SelectMealListPresenter createPresenter() {
        return new SelectMealListPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_meal_list;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("套餐列表");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectMealListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // Called after the adapter is created, since getAdapter returns mAdapter and would
        // otherwise give null.
        mPresenter.getMealList();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public SelectMealListAdapter getAdapter() {
        return mAdapter;
    }

    @OnClick(R.id.mBtSubmit)
    public void onViewClicked() {
        // Reads the adapter's own list, so the selected flags held by its items decide what is
        // returned; with nothing selected an empty list still goes back with RESULT_OK.
        List<AllMealListResponse.DataBean> dataBeans = mAdapter.getmData();


        List<AllMealListResponse.DataBean> selectesList = new ArrayList<AllMealListResponse.DataBean>();
        for (int i = 0; i < dataBeans.size(); i++) {
            AllMealListResponse.DataBean dataBean = dataBeans.get(i);
            if (dataBean.isSelected()){
                selectesList.add(dataBean);
            }
        }

        Intent intent = new Intent();
        // The ArrayList is cast to Serializable to pick that putExtra overload, so the caller has
        // to read it back with getSerializableExtra.
        intent.putExtra("data", (Serializable) selectesList);
        setResult(RESULT_OK,intent);
        finish();  //结束当前的Activity

    }
}
