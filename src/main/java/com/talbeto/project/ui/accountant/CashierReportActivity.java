/*
 * Runs the business report screen. It keeps a date range and an income/expense type, requests a
 * report from CashierReportPresenter for them and turns taps on the two bar charts into
 * navigation. The date filters and the custom range returned by QueryReportActivity rewrite
 * mStarTime and mEndTime and re-request; the project income and expense buttons change mType and
 * re-request; the three mode buttons only restyle and call updateTypeChart. Bar taps read the
 * presenter's cached lists, and the getters let the presenter draw the charts and toggle the data
 * and empty views.
 */
package com.talbeto.project.ui.accountant;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.talbeto.project.R;
import com.talbeto.project.ui.accountant.presenter.CashierReportPresenter;
import com.talbeto.project.ui.accountant.view.CashierReportView;
import com.talbeto.project.ui.activity.FeeRecordActivity;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.CashierReportBean;
import com.talbeto.project.ui.welcome.CreditActivity;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashierReportActivity extends BaseActivity<CashierReportView, CashierReportPresenter> implements CashierReportView {

    public static final String TAG = CashierReportActivity.class.getName();
    @BindView(R.id.mRgFilter)
    public RadioGroup mRgFilter;

    @BindView(R.id.mRbFilterToday)
    public RadioButton mRbFilterToday;

    @BindView(R.id.mRbFilterMonth)
    public RadioButton mRbFilterMonth;

    @BindView(R.id.mRbCustom)
    public RadioButton mRbCustom;

    @BindView(R.id.mBtProjectIncome)
    public Button mBtProjectIncome;

    @BindView(R.id.mBtProjectExpend)
    public Button mBtProjectExpend;

    @BindView(R.id.mBcProject)
    public BarChart mBcProject;
    @BindView(R.id.mBcMode)
    public BarChart mBcMode;

    @BindView(R.id.mBtModeIncome)
    public Button mBtModeIncome;

    @BindView(R.id.mBtModeExpend)
    public Button mBtModeExpend;

    @BindView(R.id.mBtModeResidue)
    public Button mBtModeResidue;
    @BindView(R.id.mLlDataView)
    public LinearLayout mLlDataView;
    @BindView(R.id.ll_empty)
    public LinearLayout mLlEmpty;
    @BindView(R.id.mTvFilterDate)
    public TextView mTvFilterDate;
    @BindView(R.id.mBtProjectDetail)
    public Button mBtProjectDetail;
    @BindView(R.id.tv_total)
    public TextView mTvTotal;
    @BindView(R.id.mScrollView)
    public ScrollView mScrollView;
    public String mStarTime;
    public String mEndTime;
    /**
     * Sent both inside the request map and as a separate argument of getRevenueReport. In this
     * class only the project income and expense buttons change it, and it keeps its value when the
     * date range changes.
     */
    public int mType = 0;  //营业类型 0收入，1支出

    @Override
    public CashierReportPresenter createPresenter() {
        return new CashierReportPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_cashier_report;
    }

    @Override
    public void initView() {
        super.initView();

        setToolbarTitle("营业报表");

        // Both ends start at today's date, so the first report covers a single day. The income tab
        // and mode 0 are then styled to match the initial mType of 0.
        mStarTime = TimeSet.getDate();
        mEndTime = TimeSet.getDate();
        getRevenueReport();
        updataProjectTagStyle(true);
        updataModeTagStyle(0);
        //点击图表
        mBcProject.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                List<CashierReportBean> reportBean = mPresenter.getReportBean();
                // Bars are matched to list entries by treating x as a 1-based index: a bar at x =
                // 3.0 gives position 2, the third CashierReportBean. The check below ignores taps
                // when the presenter has no list or the position falls outside it.
                int position = ((int) e.getX()) - 1;
                if (reportBean != null && position >= 0 && position < reportBean.size()) {
                    String feeName = reportBean.get(position).getProjectName();
                    // getFeeType() returns a string that must parse as a decimal integer, because
                    // it goes through Integer.parseInt below and a non-numeric value throws
                    // NumberFormatException.
                    String feeType = reportBean.get(position).getFeeType();
                    // An entry named "挂账" after trimming opens CreditActivity. Every other entry
                    // opens FeeRecordActivity with from = 0 and the entry's name, type and current
                    // range.
                    if (feeName.trim().equals("挂账")) {
                        jumpToActivity(CreditActivity.class);
                    } else {
                        Intent intent = new Intent(CashierReportActivity.this, FeeRecordActivity.class);
                        intent.putExtra("from", 0);
                        intent.putExtra("feeName", feeName);
                        // FeeRecordActivity reads feeType as an int (as the web page hands it in)
                        intent.putExtra("feeType", Integer.parseInt(feeType));
                        // The range goes out under "starTime" and "endTime", the same keys this
                        // screen uses in its own request map.
                        intent.putExtra("starTime", mStarTime);
                        intent.putExtra("endTime", mEndTime);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        mBcMode.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                List<CashierReportBean> reportBean = mPresenter.getPayWayBean();
                // Uses the same 1-based mapping as the project chart. Here the position itself is
                // sent as "payType", so payType is the zero-based place of the tapped bar in the
                // presenter's pay way list.
                int position = (int) e.getX() - 1;
                if (reportBean != null && position >= 0 && position < reportBean.size()) {
                    String feeName = reportBean.get(position).getName();
                    // When the presenter's select type is 2, a tap opens nothing. Otherwise
                    // FeeRecordActivity opens with from = 1, the pay way name, its position and
                    // the select type.
                    if (mPresenter.getSelectType() != 2) {
                        Intent intent = new Intent(CashierReportActivity.this, FeeRecordActivity.class);
                        intent.putExtra("from", 1);
                        intent.putExtra("feeName", feeName);
                        intent.putExtra("payType", position);
                        intent.putExtra("type", mPresenter.getSelectType());
                        intent.putExtra("starTime", mStarTime);
                        intent.putExtra("endTime", mEndTime);
                        startActivity(intent);
                    }

                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Refreshes the shown range first, then sends starTime, endTime and type to the presenter,
     * with mType also passed as a separate argument.
     */
    private void getRevenueReport() {
        mTvFilterDate.setText("(" + mStarTime + " 至 " + mEndTime + ")");
        Map<String, Object> params = new HashMap<>();
        params.put("starTime", mStarTime);
        params.put("endTime", mEndTime);
        params.put("type", mType);
        mPresenter.getRevenueReport(params, mType);
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with data to the custom range request reloads the report. A
        // cancelled or empty return keeps the previous range and report.
        if (requestCode == REQUESTCODE_CUSTOM) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    mStarTime = data.getStringExtra("startTime");
                    mEndTime = data.getStringExtra("endTime");
                    getRevenueReport();
                }
            }
        }

    }

    /**
     * Request code that ties the QueryReportActivity result back to this screen in
     * onActivityResult.
     */
    public int REQUESTCODE_CUSTOM = 1000;

    @OnClick({R.id.mBtModeResidue, R.id.mBtModeExpend, R.id.mBtModeIncome, R.id.mBtProjectDetail, R.id.mBtProjectExpend, R.id.mBtProjectIncome, R.id.mRbCustom, R.id.mRbFilterMonth, R.id.mRbFilterToday})
    public void onViewClicked(View view) {
        // Each date filter re-requests with the current mType, and each project button re-requests
        // with the current range, so the two choices combine. For example, picking 本月 and then
        // 项目支出 asks for expenses from the first day of this month to today.
        switch (view.getId()) {
            case R.id.mRbFilterToday:
                //今天
                mStarTime = TimeSet.getDate();
                mEndTime = TimeSet.getDate();
                getRevenueReport();
                break;
            case R.id.mRbFilterMonth:
                //本月
                mStarTime = TimeSet.getCurrentMonthFirstDay();
                mEndTime = TimeSet.getDate();
                getRevenueReport();
                break;
            case R.id.mRbCustom:
                //自定义时间
                Intent intent = new Intent(CashierReportActivity.this, QueryReportActivity.class);
                // The custom range is not applied here; it arrives later through onActivityResult.
                startActivityForResult(intent, REQUESTCODE_CUSTOM);
                break;
            case R.id.mBtProjectIncome:
                //项目收入
                mType = 0;
                getRevenueReport();
                updataProjectTagStyle(true);
                break;
            case R.id.mBtProjectExpend:
                //项目支出
                mType = 1;
                getRevenueReport();
                updataProjectTagStyle(false);
                break;
            case R.id.mBtProjectDetail:
                // Opens the itemized list for the current range, under the "startTime" and
                // "endTime" keys that CashierDetailListActivity reads.
                Intent detailIntent = new Intent(this, CashierDetailListActivity.class);
                detailIntent.putExtra("startTime", mStarTime);
                detailIntent.putExtra("endTime", mEndTime);
                startActivity(detailIntent);
                break;
            case R.id.mBtModeIncome:
                //收入方式
                updataModeTagStyle(0);
                break;
            case R.id.mBtModeExpend:
                //支出方式
                updataModeTagStyle(1);
                break;
            case R.id.mBtModeResidue:
                //收支相抵方式
                updataModeTagStyle(2);
                break;
        }
    }

    /**
     * 更新项目图表上方标签样式
     */
    private void updataProjectTagStyle(boolean isIncome) {
        //收入
        mBtProjectIncome.setBackgroundResource(isIncome ? R.drawable.shape_3d40de_bg : R.drawable.shape_00000000_bg);
        // Together with the background line above, the chosen project tab gets white text on a
        // filled shape and the other tab black text on a transparent one.
        mBtProjectIncome.setTextColor(isIncome ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));

        //支出
        mBtProjectExpend.setBackgroundResource(isIncome ? R.drawable.shape_00000000_bg : R.drawable.shape_f66464_bg);
        mBtProjectExpend.setTextColor(isIncome ? getResources().getColor(R.color.black) : getResources().getColor(R.color.white));
    }

    /**
     * 更新收支标签的样式
     * 0收入，1支出，2收支相抵
     */
    private void updataModeTagStyle(int type) {
        //收入方式
        mBtModeIncome.setBackgroundResource(type == 0 ? R.drawable.shape_3d40de_bg : R.drawable.shape_00000000_bg);
        // One mode button is highlighted per call: 0 uses the 3d40de shape, 1 the f66464 shape and
        // 2 the 009771 shape. Any other value leaves all three transparent with black text.
        mBtModeIncome.setTextColor(type == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
        //支出方式
        mBtModeExpend.setBackgroundResource(type == 1 ? R.drawable.shape_f66464_bg : R.drawable.shape_00000000_bg);
        mBtModeExpend.setTextColor(type == 1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
        //收支相抵方式
        mBtModeResidue.setBackgroundResource(type == 2 ? R.drawable.shape_009771_bg : R.drawable.shape_00000000_bg);
        mBtModeResidue.setTextColor(type == 2 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
        // Restyling and the chart update sit in one method, so the highlighted button and the mode
        // given to the presenter are set together, including the mode 0 call from initView.
        mPresenter.updateTypeChart(type);
    }

    @Override
    public Button getBtProjectIncome() {
        return mBtProjectIncome;
    }

    @Override
    public Button getBtProjectExpend() {
        return mBtProjectExpend;
    }

    @Override
    public BarChart getBcProject() {
        return mBcProject;
    }

    @Override
    public BarChart getBcMode() {
        return mBcMode;
    }

    @Override
    public LinearLayout getLlDataView() {
        return mLlDataView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public TextView getTvTotal() {
        return mTvTotal;
    }
}
