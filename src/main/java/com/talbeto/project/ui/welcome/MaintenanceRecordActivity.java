/*
 * Repair history screen for one car. The car number comes from the "carNo" intent extra. initView
 * sets up the list and adapter. initData reads the extra, puts it in the toolbar title and asks
 * the presenter's listRepairHistory for the matching records. The adapter, the list and the empty
 * view are exposed through the MaintenanceRecordView getters.
 */
package com.talbeto.project.ui.welcome;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.welcome.adapter.MaintenanceRecordAdapter;
import com.talbeto.project.ui.welcome.presenter.MaintenanceRecordPresenter;
import com.talbeto.project.ui.welcome.view.MaintenanceRecordView;
import com.talbeto.project.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class MaintenanceRecordActivity extends BaseActivity<MaintenanceRecordView, MaintenanceRecordPresenter> implements MaintenanceRecordView {

    public static final String TAG = MaintenanceRecordActivity.class.getName();

    public MaintenanceRecordAdapter mAdapter;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    @Override
    public MaintenanceRecordPresenter createPresenter() {
        return new MaintenanceRecordPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_maintenance_record;
    }

    @Override
    public void initView() {
        super.initView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MaintenanceRecordAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // If the extra is missing, carNo is null, so the title becomes "null维修记录" and the request
        // map carries a null carNo.
        final String carNo = getIntent().getStringExtra("carNo");
        setToolbarTitle(carNo + "维修记录");
        Map<String, Object> params = new HashMap<>();
        params.put("carNo", carNo);

        // Only one request is made per initData call; this screen has no refresh or paging.
        mPresenter.listRepairHistory(params);

    }

    @Override
    public MaintenanceRecordAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

}
