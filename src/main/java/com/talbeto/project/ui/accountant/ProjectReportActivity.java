/*
 * Shows a department report for a date range. Each load records the range and asks
 * ProjectReportPresenter for both the group report and the paint summary. The range is chosen by
 * radio buttons for a single day, the current month, TimeSet.getMonthFirstDayByMonth(0) to
 * TimeSet.getDate(), or a custom range from QueryReportActivity. Day and month modes also get
 * previous/next buttons that step from the stored start time. The paint summary returns through an
 * EventBus event handled here, while the view getters expose the rest of the screen.
 */
package com.talbeto.project.ui.accountant;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.accountant.adapter.ProjectReportAdapter;
import com.talbeto.project.ui.accountant.presenter.ProjectReportPresenter;
import com.talbeto.project.ui.accountant.view.ProjectReportView;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.response.PaintSumResponse;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.widget.PieView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectReportActivity extends BaseActivity<ProjectReportView, ProjectReportPresenter> implements ProjectReportView {
    public static final String TAG = ProjectReportActivity.class.getName();

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * 24 * 3600 * 1000 = 86,400,000 ms, which still fits in an int before widening to long.
     */
    public static final long ONE_DAY = 24 * 3600 * 1000;
    /**
     * The 31L makes the product long: 31 * 86,400,000 = 2,678,400,000, which would overflow int's
     * limit of 2,147,483,647.
     */
    public static final long ONE_MONTH = 31L * 24 * 3600 * 1000;

    @BindView(R.id.mTvFilterDate)
    public TextView mTvFilterDate;
    @BindView(R.id.mRbFilterToday)
    public RadioButton mRbFilterToday;
    @BindView(R.id.mRbFilterMonth)
    public RadioButton mRbFilterMonth;
    @BindView(R.id.mRbFilterYear)
    public RadioButton mRbFilterYear;
    @BindView(R.id.mRbCustom)
    public RadioButton mRbCustom;
    @BindView(R.id.mTvCounts)
    public TextView mTvCounts;
    @BindView(R.id.mTvOutAmout)
    public TextView mTvOutAmout;
    @BindView(R.id.mTvPreDay)
    public TextView mTvPreDay;
    @BindView(R.id.mTvNextDay)
    public TextView mTvNextDay;
    @BindView(R.id.mTvTotalAmout)
    public TextView mTvTotalAmout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.pieView)
    public PieView mPieView;
    @BindView(R.id.ll_data)
    public LinearLayout mLlData;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.mTvUnCounts)
    public TextView mTvUnCounts;
    @BindView(R.id.mTvInventoryAmount)
    public TextView mTvInventoryAmount;

    public ProjectReportAdapter mAdapter;

    //筛选类型   0：今天，1:本月，2:全年，3:自定义
    public int mSelectType = 0;
    /**
     * The range of the last load, also used in the inventory page address.
     */
    public String mStrStartTime, mStrEndTime;
    //开始时间
    public long mStartTime = 0;

    @Override
    public ProjectReportPresenter createPresenter() {
        return new ProjectReportPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_project_report;
    }

    @Override
    public void initView() {
        super.initView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setToolbarTitle("部门报表");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProjectReportAdapter(this);
        mRecyclerView.setAdapter(mAdapter);


        // The first load covers one day, matching the default mSelectType of 0.
        loadData(TimeSet.getDate(), TimeSet.getDate());
    }


    /**
     * Each filter button loads its range and then sets the mode, so mSelectType changes only after
     * the requests are sent. The custom button only opens the query screen, and its range arrives
     * in onActivityResult.
     */
    @OnClick({R.id.mRbFilterToday, R.id.mRbFilterMonth, R.id.mRbFilterYear, R.id.mRbCustom, R.id.mTvPreDay, R.id.mTvNextDay,R.id.mTvInventoryAmount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mRbFilterToday://今日
                loadData(TimeSet.getDate(), TimeSet.getDate());
                setPreAndNextDayView(0);
                break;
            case R.id.mRbFilterMonth://本月
                loadData(TimeSet.getCurrentMonthFirstDay(), TimeSet.getCurrentMonthLastDay());
                setPreAndNextDayView(1);
                break;
            case R.id.mRbFilterYear://全年
                loadData(TimeSet.getMonthFirstDayByMonth(0), TimeSet.getDate());
                setPreAndNextDayView(2);
                break;
            case R.id.mRbCustom://自定义
                Intent intent = new Intent(ProjectReportActivity.this, QueryReportActivity.class);
                startActivityForResult(intent, 1);
                setPreAndNextDayView(3);
                break;
            case R.id.mTvPreDay://前一天，前一个月
                loadPreOrNextData(false);
                break;
            case R.id.mTvNextDay: //后一天，后一个月
                loadPreOrNextData(true);
                break;
            case R.id.mTvInventoryAmount:
                // Opens the inventory value web page for the cached group id and the current
                // range, then closes this report.
                WebActivity.nativeTo(this, "", "https://customer.autoservice.example/inventory_value/?" + "gid=" + UserCache.getGid() + "&startTime=" + mStrStartTime + "&endTime=" + mStrEndTime);
                finish();
                break;
        }
    }

    /**
     * Records the mode and shows the step buttons only for day (0) and month (1), with matching
     * labels; modes 2 and 3 hide them.
     */
    private void setPreAndNextDayView(int type) {
        mSelectType = type;
        if (type == 0) {
            mTvPreDay.setText("前一天");
            mTvPreDay.setVisibility(View.VISIBLE);
            mTvNextDay.setText("后一天");
            mTvNextDay.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            mTvPreDay.setText("前一月");
            mTvPreDay.setVisibility(View.VISIBLE);
            mTvNextDay.setText("后一月");
            mTvNextDay.setVisibility(View.VISIBLE);
        } else {
            mTvPreDay.setVisibility(View.GONE);
            mTvNextDay.setVisibility(View.GONE);
        }
    }

    /**
     * Steps the range by one day or one month from mStartTime; other modes do nothing. In month
     * mode mStartTime is the first of a month. Adding ONE_MONTH lands inside the following month,
     * and subtracting ONE_DAY lands on the last day of the previous month. TimeSet then derives
     * the new first and last days from that instant.
     */
    private void loadPreOrNextData(boolean isNext) {
        if (mSelectType == 0) {
            if (isNext) {
                // Day mode loads a single day, so start and end are the same string.
                String startTime = TimeSet.getDate(DATE_FORMAT, mStartTime + ONE_DAY);
                loadData(startTime, startTime);
            } else {
                String startTime = TimeSet.getDate(DATE_FORMAT, mStartTime - ONE_DAY);
                loadData(startTime, startTime);
            }
        }

        if (mSelectType == 1) {
            if (isNext) {
                String startTime = TimeSet.getMonthFirstDayByMonth(mStartTime + ONE_MONTH);
                String endTime = TimeSet.getMonthLastDayByMonth(mStartTime + ONE_MONTH);
                loadData(startTime, endTime);
            } else {
                String startTime = TimeSet.getMonthFirstDayByMonth(mStartTime - ONE_DAY);
                String endTime = TimeSet.getMonthLastDayByMonth(mStartTime - ONE_DAY);
                loadData(startTime, endTime);
            }
        }
    }


    /**
     * Stores the range as strings and the start as parsed milliseconds, then fires both presenter
     * requests. The step buttons and the inventory page read these fields.
     */
    private void loadData(String starTime, String endTime) {
        mStrStartTime = starTime;
        mStrEndTime = endTime;
        mStartTime = TimeSet.strToDateLong(starTime, DATE_FORMAT);
        mPresenter.getGroupReport(starTime, endTime);
        mPresenter.getPaintSum(starTime, endTime);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy() so no summary event reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        String status = event.getStatus();
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "getPaintSumSuccess":
                PaintSumResponse.DataBean paintSum= (PaintSumResponse.DataBean) event.getData();
                // A null summary leaves the previous counts on screen.
                if (paintSum != null) {
                    mTvCounts.setText("进场台次: " + paintSum.getJoinCounts());
                    mTvUnCounts.setText("未查台次: " + paintSum.getUnCheck());
                    // The part total is shown on the same view that opens the inventory page when
                    // clicked.
                    mTvInventoryAmount.setText(FormatUtils.doubleToString(paintSum.getPartTotal()));
                }
                break;
        }
    }


    /**
     * These getters expose the views the ProjectReportView interface requires.
     */
    @Override
    public PieView getPieView() {
        return mPieView;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public ProjectReportAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public LinearLayout getLlData() {
        return mLlData;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public TextView getTvFilterDate() {
        return mTvFilterDate;
    }

    @Override
    public TextView getTvOutAmout() {
        return mTvOutAmout;
    }

    @Override
    public TextView getTvTotalAmout() {
        return mTvTotalAmout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A custom range for request code 1 is loaded directly. mSelectType stays at 3, so the
        // step buttons remain hidden.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                String startTime = data.getStringExtra("startTime");
                String endTime = data.getStringExtra("endTime");
                loadData(startTime, endTime);
            }
        }
    }
}
