/*
 * Lists fund-flow records, choosing the query and the toolbar title from intent extras. initView
 * installs the adapter first and then calls one of two presenter loaders. The getters expose the
 * adapter, the list and the empty view through FeeRecordView.
 */
package com.talbeto.project.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.FeeRecordAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.FeeRecordPresenter;
import com.talbeto.project.ui.view.FeeRecordView;
import com.talbeto.project.util.LogUtils;

public class FeeRecordActivity extends BaseActivity<FeeRecordView, FeeRecordPresenter> implements FeeRecordView {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    public FeeRecordAdapter mAdapter;
    public static final String TAG = FeeRecordActivity.class.getName();

    @Override
    public FeeRecordPresenter createPresenter() {
        return new FeeRecordPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_fee_record;
    }

    @Override
    public void initView() {
        super.initView();
        // Absent int extras default to 0, so a bare intent takes the from == 0, type == 0 path.
        // Absent string extras are null, and a null feeName is joined into the title as the text
        // null.
        int from = getIntent().getIntExtra("from", 0);
        int feeType = getIntent().getIntExtra("feeType", 0);
        int payType = getIntent().getIntExtra("payType", 0);
        int type = getIntent().getIntExtra("type", 0);
        String feeName = getIntent().getStringExtra("feeName");
        String starTime = getIntent().getStringExtra("starTime");
        String endTime = getIntent().getStringExtra("endTime");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FeeRecordAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // When from is 0, records are queried by feeType and date range. A type of 0 sends an
        // empty name filter, and any other type sends feeName. Example: from 0, type 1 and feeName
        // "Rent" give the title "Rent" plus the flow suffix and a query filtered by "Rent".
        if (from == 0) {
            setToolbarTitle(feeName + "流水");
            if (type == 0) {
                mPresenter.getAllFundRecordListList(feeType, starTime, endTime, "");
            } else {
                mPresenter.getAllFundRecordListList(feeType, starTime, endTime, feeName);
            }
        } else {
            // Any other from queries by payType and passes type through. A type of 0 gets the
            // income title, and every other value gets the expense title.
            if (type == 0) {  //收入
                setToolbarTitle(feeName + "收入流水");
            } else {
                setToolbarTitle(feeName + "支出流水");
            }
            mPresenter.getAllPageByPayTypeList(payType, type, starTime, endTime);
        }


    }

    @Override
    public FeeRecordAdapter getAdapter() {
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
