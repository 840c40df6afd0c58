/*
 * Member report screen showing a card count, two balances, and income and expense figures with a
 * pie chart each. The presenter fetches the report and writes into the views it gets from the
 * getters. initData loads filter code 1, and the three filter buttons reload with codes 0, 1 and
 * 2. The custom button opens QueryReportActivity, and the range it returns is loaded through the
 * two-string overload in onActivityResult. The more-detail link opens PackageListActivity.
 */
package com.talbeto.project.ui.customer.statement;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.talbeto.project.R;
import com.talbeto.project.ui.accountant.QueryReportActivity;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.customer.presenter.UserStatementPresenter;
import com.talbeto.project.ui.customer.view.UserStatementView;
import com.talbeto.project.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能备注：会员统计
 */
public class UserStatementActivity extends BaseActivity<UserStatementView, UserStatementPresenter> implements UserStatementView {
    public static final String TAG = UserStatementActivity.class.getName();
    @BindView(R.id.mTvCardCount)
    public TextView mTvCardCount;
    @BindView(R.id.mTvDepositBalance)
    public TextView mTvDepositBalance;
    @BindView(R.id.mTvMeteringBalance)
    public TextView mTvMeteringBalance;
    @BindView(R.id.mTvUserIncome)
    public TextView mTvUserIncome;
    @BindView(R.id.mIncomePieChart)
    public PieChart mIncomePieChart;
    @BindView(R.id.mTvIncomeSavings)
    public TextView mTvIncomeSavings;
    @BindView(R.id.mTvIncomeCount)
    public TextView mTvIncomeCount;
    @BindView(R.id.mTvUserExpend)
    public TextView mTvUserExpend;
    @BindView(R.id.mExpendPieChart)
    public PieChart mExpendPieChart;
    @BindView(R.id.mTvExpendSavings)
    public TextView mTvExpendSavings;
    @BindView(R.id.mTvExpendCount)
    public TextView mTvExpendCount;
    @BindView(R.id.mRlIncome)
    public RelativeLayout mRlIncome;
    @BindView(R.id.mRlExpend)
    public RelativeLayout mRlExpend;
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
    @BindView(R.id.mTvMoreDetail)
    public TextView mTvMoreDetail;
    /**
     * Request code that pairs the custom-range launch with its result check; both places read this
     * field, so they match as long as it is not reassigned between launch and result.
     */
    public int REQUESTCODE_CUSTOM = 1000;

    @Override
    public UserStatementPresenter createPresenter() {
        return new UserStatementPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_user_statement;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("会员报表");

    }

    @Override
    public void initData() {
        super.initData();
        // The first load uses filter code 1, the month report, before any button is tapped.
        mPresenter.getMemberReportList(1);
    }

    /**
     * ButterKnife routes taps on all five ids to this method, and the switch tells them apart by
     * view id.
     */
    @OnClick({R.id.mRbFilterToday, R.id.mRbFilterMonth, R.id.mRbFilterYear, R.id.mRbCustom, R.id.mTvMoreDetail})
    public void onViewClicked(View view) {
        // filter type: 0 = today, 1 = month, 2 = year
        switch (view.getId()) {
            case R.id.mRbFilterToday:
                mPresenter.getMemberReportList(0);
                break;
            case R.id.mRbFilterMonth:
                mPresenter.getMemberReportList(1);
                break;
            case R.id.mRbFilterYear:
                mPresenter.getMemberReportList(2);
                break;
            case R.id.mRbCustom:
                Intent intent = new Intent(this, QueryReportActivity.class);
                // Nothing loads here; the report refreshes only when QueryReportActivity returns
                // RESULT_OK with non-null data.
                startActivityForResult(intent, REQUESTCODE_CUSTOM);
                break;
            case R.id.mTvMoreDetail:
                // Opened with a plain intent and no extras, so the package list does not receive
                // the current filter.
                startActivity(new Intent(this, PackageListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public TextView getTvCardCount() {
        return mTvCardCount;
    }

    @Override
    public TextView getTvDepositBalance() {
        return mTvDepositBalance;
    }

    @Override
    public TextView getMeteringBalance() {
        return mTvMeteringBalance;
    }

    @Override
    public TextView getTvUserIncome() {
        return mTvUserIncome;
    }

    @Override
    public PieChart getIncomePieChart() {
        return mIncomePieChart;
    }

    @Override
    public TextView getTvIncomeSavings() {
        return mTvIncomeSavings;
    }

    @Override
    public TextView getTvIncomeCount() {
        return mTvIncomeCount;
    }

    @Override
    public TextView getTvUserExpend() {
        return mTvUserExpend;
    }

    @Override
    public PieChart getExpendPieChart() {
        return mExpendPieChart;
    }

    @Override
    public TextView getTvExpendSavings() {
        return mTvExpendSavings;
    }

    @Override
    public TextView getTvExpendCount() {
        return mTvExpendCount;
    }

    @Override
    public RelativeLayout getRlIncome() {
        return mRlIncome;
    }

    @Override
    public RelativeLayout getRlExpend() {
        return mRlExpend;
    }

    @Override
    public TextView getTvFilterDate() {
        return mTvFilterDate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result leaves the report showing its previous filter.
        if (requestCode == REQUESTCODE_CUSTOM && resultCode == RESULT_OK) {
            if (data != null) {
                // A missing extra comes back as null and is passed to the presenter as is.
                String starTime = data.getStringExtra("startTime");
                String endTime = data.getStringExtra("endTime");
                Map<String, Object> map = new HashMap<>();
                map.put("starTime", starTime);
                map.put("endTime", endTime);
                // Uses the overload that takes start and end strings instead of a filter code, so
                // the range from QueryReportActivity replaces the today, month or year selection.
                mPresenter.getMemberReportList(starTime, endTime);
            }
        }
    }
}
