/*
 * Shows a chain-store performance ranking for a selectable date range. Each radio button sets a
 * type code and a start/end date, and all of them except the custom one request the ranking at
 * once through the presenter. The custom button opens QueryReportActivity, and its dates come back
 * through onActivityResult. Results arrive as an EventBus SuccessEven on the main thread, which
 * sets the title and either fills the adapter or shows the empty layout. EventBus registration
 * happens in initView and is undone in onDestroy.
 */
package com.talbeto.project.ui.accountant;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.accountant.adapter.RankingListAdapter;
import com.talbeto.project.ui.accountant.presenter.RankingListPresenter;
import com.talbeto.project.ui.accountant.view.RankingListView;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.response.RankingListResponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankingListActivity extends BaseActivity<RankingListView, RankingListPresenter> implements RankingListView {

    public static final String TAG = RankingListActivity.class.getName();
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.mRbFilterToday)
    public RadioButton mRbFilterToday;
    @BindView(R.id.mRbFilterYesterday)
    public RadioButton mRbFilterYesterday;
    @BindView(R.id.mRbFilterMonth)
    public RadioButton mRbFilterMonth;
    @BindView(R.id.mRbFilterLastMonth)
    public RadioButton mRbFilterLastMonth;
    @BindView(R.id.mRbCustom)
    public RadioButton mRbCustom;
    @BindView(R.id.mTvFilterDate)
    public TextView mTvFilterDate;
    @BindView(R.id.mRgFilter)
    public RadioGroup mRgFilter;

    @BindView(R.id.ll_empty)
    public LinearLayout mLlEmpty;

    public RankingListAdapter mAdapter;
    /**
     * This request code is matched in onActivityResult so that only the custom date picker's
     * result changes the range.
     */
    public int REQUESTCODE_CUSTOM = 1000;
    public String mStarTime;
    public String mEndTime;
    /**
     * The type is sent with every request: 0 today, 1 yesterday, 2 this month so far, 3 last
     * month, 4 custom, as set in onViewClicked.
     */
    public int type = 0;

    @Override
    public RankingListPresenter createPresenter() {
        return new RankingListPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_ranking_list;
    }

    @Override
    public void initView() {
        super.initView();

        // Registering before the first request means the success event for that request has a
        // subscriber.
        EventBus.getDefault().register(this);

        setToolbarTitle("连锁店业绩排名");

        // The initial range is today to today, which matches the default type of 0.
        mStarTime = TimeSet.getDate();
        mEndTime = TimeSet.getDate();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RankingListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        getRevenueReport();
    }


    private void getRevenueReport() {
        // The date label is updated before the request is sent, so it shows the requested range
        // even while the reply is pending.
        mTvFilterDate.setText("(" + mStarTime + " 至 " + mEndTime + ")");
        Map<String, Object> paramList = new HashMap<>();
        paramList.put("startDate", mStarTime);
        paramList.put("endDate", mEndTime);
        paramList.put("type", type);
        LogUtils.d(TAG, "getRevenueReport: map: "+paramList);
        mPresenter.getRankingList(paramList);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the custom picker, with data attached, changes the dates and
        // triggers a new request; anything else keeps the previous range.
        if (requestCode == REQUESTCODE_CUSTOM && resultCode == RESULT_OK) {
            if (data != null) {
                mStarTime = data.getStringExtra("startTime");
                mEndTime = data.getStringExtra("endTime");
                getRevenueReport();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        String status = event.getStatus();
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        // Other SuccessEven statuses are ignored by this screen.
        if (status.equals("getRankingListSuccess")) {
            RankingListResponse.DataBean dataBean = (RankingListResponse.DataBean) event.getData();
            //刷新数据
            if (dataBean != null) {
                // The response's name is prefixed to the default title, e.g. a name "X" gives
                // "X连锁店业绩排名".
                setToolbarTitle(dataBean.getName() + "连锁店业绩排名");
                List<RankingListResponse.DataBean.InComeBean> inCome = dataBean.getInCome();

                // Both visibilities are set in each branch, so a non-empty result after an empty
                // one brings the list back and hides the empty layout.
                if (inCome != null && inCome.size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mLlEmpty.setVisibility(View.GONE);
                    mAdapter.setData(inCome);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    mLlEmpty.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.mRbFilterToday, R.id.mRbFilterYesterday, R.id.mRbFilterMonth, R.id.mRbFilterLastMonth, R.id.mRbCustom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mRbFilterToday:
                type = 0;
                mStarTime = TimeSet.getDate();
                mEndTime = TimeSet.getDate();
                getRevenueReport();
                break;
            case R.id.mRbFilterYesterday:
                type = 1;
                // Yesterday is the current time minus 86,400,000 ms (24*60*60*1000), formatted as
                // yyyy-MM-dd; start and end are the same day, and the product fits in an int.
                mStarTime = TimeSet.getDate("yyyy-MM-dd", System.currentTimeMillis() - (24 * 60 * 60 * 1000));
                mEndTime = TimeSet.getDate("yyyy-MM-dd", System.currentTimeMillis() - (24 * 60 * 60 * 1000));
                getRevenueReport();
                break;
            case R.id.mRbFilterMonth:
                type = 2;
                // This month runs from its first day up to today, not to the month's end.
                mStarTime = TimeSet.getCurrentMonthFirstDay();
                mEndTime = TimeSet.getDate();
                getRevenueReport();
                break;
            case R.id.mRbFilterLastMonth:
                type = 3;
                // Last month covers its whole span, from its first day to its last.
                mStarTime = TimeSet.getMonthFirstDayOflastMonth();
                mEndTime = TimeSet.getMonthLastDayOfLastMonth();
                getRevenueReport();
                break;
            case R.id.mRbCustom:
                // No request is made here; the new range and the request both come from
                // onActivityResult once the picker returns.
                type = 4;
                Intent intent = new Intent(this, com.talbeto.project.ui.accountant.QueryReportActivity.class);
                startActivityForResult(intent, REQUESTCODE_CUSTOM);
                break;
        }
    }

    /**
     * These three accessors satisfy RankingListView, exposing the adapter, the list and the empty
     * layout to holders of that interface.
     */
    @Override
    public RankingListAdapter getAdapter() {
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
