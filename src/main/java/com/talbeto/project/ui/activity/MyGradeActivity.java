/*
 * Shows the user's performance figures for a date range: total income, basic salary, commission,
 * other income and a detail list. The activity keeps only the current range in startDate and
 * endDate and asks MyGradePresenter to load it; the presenter fills the screen through the
 * MyGradeView getters. The range is set to today on start, to today or the month so far by the
 * radio buttons, or to dates returned from QueryReportActivity. Tapping the commission or other
 * row switches the detail type: it first changes which column headers are visible, then asks the
 * presenter to refresh.
 */
package com.talbeto.project.ui.activity;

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
import com.talbeto.project.ui.accountant.QueryReportActivity;
import com.talbeto.project.ui.adapter.MyGradeAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.MyGradePresenter;
import com.talbeto.project.ui.view.MyGradeView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;

public class MyGradeActivity extends BaseActivity<MyGradeView, MyGradePresenter> implements MyGradeView {

    public static final String TAG = MyGradeActivity.class.getName();
    @BindView(R.id.mTvTagDate)
    public TextView mTvTagDate;
    @BindView(R.id.mTvTagCarNum)
    public TextView mTvTagCarNum;
    @BindView(R.id.mTvTagReason)
    public TextView mTvTagReason;
    @BindView(R.id.mTvTagType)
    public TextView mTvTagType;
    @BindView(R.id.mTvTagPrice)
    public TextView mTvTagPrice;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.mRbFilterToday)
    public RadioButton mRbFilterToday;
    @BindView(R.id.mRbFilterMonth)
    public RadioButton mRbFilterMonth;
    @BindView(R.id.mRbCustom)
    public RadioButton mRbCustom;
    @BindView(R.id.mTvFilterDate)
    public TextView mTvFilterDate;
    @BindView(R.id.mTvTotalIncome)
    public TextView mTvTotalIncome;
    @BindView(R.id.mTvBasicSalary)
    public TextView mTvBasicSalary;
    @BindView(R.id.mLlBasicSalary)
    public LinearLayout mLlBasicSalary;
    @BindView(R.id.mTvCommission)
    public TextView mTvCommission;
    @BindView(R.id.mLlCommission)
    public LinearLayout mLlCommission;
    @BindView(R.id.mTvOther)
    public TextView mTvOther;
    @BindView(R.id.mLlOther)
    public LinearLayout mLlOther;
    @BindView(R.id.mTvTypeName)
    public TextView mTvTypeName;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    /**
     * Created in initView and handed to the presenter through getAdapter.
     */
    public MyGradeAdapter mAdapter;
    /**
     * Tags the custom-date request so onActivityResult reacts only to its own reply.
     */
    public int REQUESTCODE_CUSTOM = 1;
    /**
     * Bounds of the range last sent to getMyPerformance; both come from TimeSet or from the
     * custom-date reply.
     */
    public String startDate;
    public String endDate;

    @Override
    public MyGradePresenter createPresenter() {
        return new MyGradePresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_my_grade;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("我的绩效");

        mAdapter = new MyGradeAdapter(this);
        // The list needs a layout manager to draw its rows; a linear one gives one row per entry.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        //默认查询当天
        startDate = TimeSet.getDate();
        endDate = TimeSet.getDate();
        mPresenter.getMyPerformance(startDate, endDate);
    }

    @OnClick({R.id.mRbFilterToday, R.id.mRbFilterMonth, R.id.mRbCustom, R.id.mLlCommission, R.id.mLlOther})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //查询当天
            case R.id.mRbFilterToday:
                startDate = TimeSet.getDate();
                endDate = TimeSet.getDate();
                mPresenter.getMyPerformance(startDate, endDate);
                break;
            //查询当月
            case R.id.mRbFilterMonth:
                // The month range runs from the first day of the month up to today, not to the
                // month's end.
                startDate = TimeSet.getCurrentMonthFirstDay();
                endDate = TimeSet.getDate();
                mPresenter.getMyPerformance(startDate, endDate);
                break;
            //自定义日期查询
            case R.id.mRbCustom:
                Intent intent = new Intent(this, QueryReportActivity.class);
                // No query is made here; the new range arrives later in onActivityResult.
                startActivityForResult(intent, REQUESTCODE_CUSTOM);
                break;
            case R.id.mLlCommission:
                // These two rows change only the detail type; the date range stays as it is.
                updateView(MyGradePresenter.TYPE_COMMISSION);
                break;
            case R.id.mLlOther:
                updateView(MyGradePresenter.TYPE_OTHER);
                break;
        }
    }

    /**
     * 提成明细、其他明细更新
     *
     * @param type 类型，提成明细或其他明细
     */
    private void updateView(int type) {
        // Any type other than TYPE_COMMISSION is treated as other. Commission details show the car
        // number and type headers and hide the reason header; other details do the reverse. The
        // date and price headers are left alone.
        if (type == MyGradePresenter.TYPE_COMMISSION) {
            mTvTypeName.setText("提成明细");
            mTvTagCarNum.setVisibility(View.VISIBLE);
            mTvTagType.setVisibility(View.VISIBLE);
            mTvTagReason.setVisibility(View.GONE);
        } else {
            mTvTypeName.setText("其他明细");
            mTvTagCarNum.setVisibility(View.GONE);
            mTvTagType.setVisibility(View.GONE);
            mTvTagReason.setVisibility(View.VISIBLE);
        }
        mPresenter.updateData(type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass. A cancelled picker or an empty reply keeps the previous
        // range and makes no request.
        if (requestCode == REQUESTCODE_CUSTOM && resultCode == RESULT_OK && null != data) {
            //自定义选择日期后，更新数据
            startDate = data.getStringExtra("startTime");
            endDate = data.getStringExtra("endTime");
            mPresenter.getMyPerformance(startDate, endDate);
        }
    }

    /**
     * These getters expose the widgets the presenter fills through MyGradeView.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public MyGradeAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public TextView getTvTotalIncome() {
        return mTvTotalIncome;
    }

    @Override
    public TextView getTvBasicSalary() {
        return mTvBasicSalary;
    }

    @Override
    public TextView getTvCommission() {
        return mTvCommission;
    }

    @Override
    public TextView getTvOther() {
        return mTvOther;
    }

    @Override
    public TextView getTvFilterDate() {
        return mTvFilterDate;
    }
}
