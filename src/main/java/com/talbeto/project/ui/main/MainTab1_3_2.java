/*
 * Shows one employee's figures for a chosen month and a set of customer reminder counts, with
 * arrows that step the month back and forward. On setup the fragment registers with the default
 * EventBus, sets the picker to the current month, and asks the presenter for the month report and
 * the work counts. Results arrive as SuccessEven posts, which onSuccessEven matches by status
 * string and copies into the text views. Taps on the rows open customer or SMS screens with a
 * numeric "type" extra, open a web page, or post an event. The subscription is dropped in
 * onDestroy.
 */
package com.talbeto.project.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.SMSActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.presenter.MainTab1_3_2Presenter;
import com.talbeto.project.ui.response.EmployeeMonthReportResponse;
import com.talbeto.project.ui.response.EmployeeWorkCountResponse;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.ui.welcome.CustomerActivity;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Calendar;

public class MainTab1_3_2 extends BaseFragment<BaseView, MainTab1_3_2Presenter> implements BaseView {

    /**
     * Fully qualified class name, used as the log tag in provideContentViewId and onSuccessEven.
     */
    public final static String TAG = MainTab1_3_2.class.getName();

    /**
     * Fields are public and non-final because the binding class assigns them directly and sets
     * them back to null on unbind.
     */
    @BindView(R.id.mIvDateLeft)
    public ImageView mIvDateLeft;
    @BindView(R.id.mTvDate)
    public TextView mTvDate;
    @BindView(R.id.mIvDateRight)
    public ImageView mIvDateRight;
    @BindView(R.id.mTvMonthBonus)
    public TextView mTvMonthBonus; // 本月奖金
    @BindView(R.id.mTvTargetPerformance)
    public TextView mTvTargetPerformance; // 目标业绩
    @BindView(R.id.mTvMonthPerformance)
    public TextView mTvMonthPerformance; // 本月业绩
    @BindView(R.id.mTvGoodRating)
    public TextView mTvGoodRating; // 好评
    @BindView(R.id.mTvMediumRating)
    public TextView mTvMediumRating; // 中评
    @BindView(R.id.mTvPoorRating)
    public TextView mTvPoorRating; // 差评

    /**
     * Each count row pairs a TextView filled from the work-count result with a RelativeLayout
     * whose tap goes to onViewClicked.
     */
    @BindView(R.id.mTvUserNums)
    public TextView mTvUserNums; // 所有客户数量
    @BindView(R.id.mRlUserNums)
    public RelativeLayout mRlUserNums;

    @BindView(R.id.mTvLostUserNums)
    public TextView mTvLostUserNums; // 流失客户数量
    @BindView(R.id.mRlLostUserNums)
    public RelativeLayout mRlLostUserNums;

    @BindView(R.id.mTvPotentialPorject)
    public TextView mTvPotentialPorject; // 潜在项目
    @BindView(R.id.mRlPotentialPorject)
    public RelativeLayout mRlPotentialPorject;

    @BindView(R.id.mTvPendingProject)
    public TextView mTvPendingProject; // 待办项目
    @BindView(R.id.mRlPendingProject)
    public RelativeLayout mRlPendingProject;

    @BindView(R.id.mTvBirthdayReminder)
    public TextView mTvBirthdayReminder;
    @BindView(R.id.mRlBirthdayReminder)
    public RelativeLayout mRlBirthdayReminder;

    @BindView(R.id.mTvMaintainExpire)
    public TextView mTvMaintainExpire;
    @BindView(R.id.mRlMaintainExpire)
    public RelativeLayout mRlMaintainExpire;

    @BindView(R.id.mTvInsuranceExpire)
    public TextView mTvInsuranceExpire;
    @BindView(R.id.mRlInsuranceExpire)
    public RelativeLayout mRlInsuranceExpire;

    @BindView(R.id.mTvAnnualExpire)
    public TextView mTvAnnualExpire;
    @BindView(R.id.mRlAnnualExpire)
    public RelativeLayout mRlAnnualExpire;

    @BindView(R.id.mTvComboExpire)
    public TextView mTvComboExpire;
    @BindView(R.id.mRlComboExpire)
    public RelativeLayout mRlComboExpire;

    @BindView(R.id.mTvValueCard)
    public TextView mTvValueCard;
    @BindView(R.id.mRlValueCard)
    public RelativeLayout mRlValueCard;

    @BindView(R.id.mTvVipExpire)
    public TextView mTvVipExpire;
    @BindView(R.id.mRlVipExpire)
    public RelativeLayout mRlVipExpire;

    /**
     * Selected year and a month kept in 1..12; every change goes through setDate so the label and
     * the report request stay in step.
     */
    public int mSelectYear;
    public int mSelectMonth;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public MainTab1_3_2() {

    }

    @Override
    public MainTab1_3_2Presenter createPresenter() {
        // The hosting activity is cast to MainActivity, so attaching this fragment to any other
        // activity makes this cast throw ClassCastException.
        return new MainTab1_3_2Presenter((MainActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.main_tab1_3_2;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // EventBus rejects a second register of the same subscriber, so the check keeps a repeated
        // initView on the same instance from throwing.
        if (EventBus.getDefault().isRegistered(MainTab1_3_2.this) == false) {
            EventBus.getDefault().register(MainTab1_3_2.this);
        }
        Calendar c = Calendar.getInstance();
        mSelectYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March reads as 2 and is stored as 3.
        mSelectMonth = c.get(Calendar.MONTH) + 1;
        // setDate also requests the month report; the work counts on the next line do not depend
        // on the selected month and are requested only here, not on month changes.
        setDate();
        mPresenter.getEmployeeWorkCount();
    }

    /**
     * Label is year, 年, two-digit month, 月: year Y with month 3 gives "Y年03月", month 11 gives
     * "Y年11月". The report request only starts loading; the views change later, when the success
     * event arrives.
     */
    private void setDate() {
        if (mSelectMonth < 10) {
            mTvDate.setText(mSelectYear + "年0" + mSelectMonth + "月");
        } else {
            mTvDate.setText(mSelectYear + "年" + mSelectMonth + "月");
        }
        mPresenter.getEmployeeMonthReport(mSelectYear, mSelectMonth);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    /**
     * One handler for all thirteen listed ids; the binding class attaches a listener to each view
     * that forwards the view here, and the switch picks the action by its id.
     */
    @OnClick({R.id.mIvDateLeft, R.id.mIvDateRight, R.id.mRlUserNums, R.id.mRlLostUserNums
            , R.id.mRlPotentialPorject, R.id.mRlPendingProject, R.id.mRlBirthdayReminder
            , R.id.mRlMaintainExpire, R.id.mRlInsuranceExpire, R.id.mRlAnnualExpire
            , R.id.mRlComboExpire, R.id.mRlValueCard, R.id.mRlVipExpire})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.mIvDateLeft:
                // Stepping back from January wraps to December of the previous year, e.g. (Y, 1)
                // becomes (Y-1, 12); there is no lower limit on the year.
                if (mSelectMonth == 1) {
                    mSelectMonth = 12;
                    mSelectYear--;
                } else {
                    mSelectMonth--;
                }
                setDate();
                break;
            case R.id.mIvDateRight:
                // Stepping forward from December wraps to January of the next year, e.g. (Y, 12)
                // becomes (Y+1, 1).
                if (mSelectMonth == 12) {
                    mSelectMonth = 1;
                    mSelectYear++;
                } else {
                    mSelectMonth++;
                }
                setDate();
                break;
            case R.id.mRlUserNums:
                intent = new Intent(getActivity(), CustomerActivity.class);
                // The all-customers row sends type 1 and the lost-customers row sends type 2;
                // CustomerActivity reads the meaning of the value.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.mRlLostUserNums:
                intent = new Intent(getActivity(), CustomerActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.mRlPotentialPorject:
                // Builds the page address from the server base, the "potential" path, type=0 and
                // the group id currently held in UserCache.
                String url = ApiRetrofit.getInstance().getServerUrl() + "potential?type=0&gid=" + UserCache.getGid();
                WebActivity.nativeTo(getActivity(), "", url);
                break;
            case R.id.mRlPendingProject:
                // Opens no screen; this fragment's own onSuccessEven matches neither of its cases
                // for this status, so the post has no effect here.
                EventBus.getDefault().post(new SuccessEven("gotoEmployeeWorkPage"));
                break;
            case R.id.mRlBirthdayReminder:
                // Each SMS row sends its own type: birthday 3, maintain 2, insurance 0, annual 1,
                // combo 4, value card 5, VIP 6. A changed value must still match what SMSActivity
                // reads.
                intent = new Intent(getActivity(), SMSActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.mRlMaintainExpire:
                intent = new Intent(getActivity(), SMSActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.mRlInsuranceExpire:
                intent = new Intent(getActivity(), SMSActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.mRlAnnualExpire:
                intent = new Intent(getActivity(), SMSActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.mRlComboExpire:
                intent = new Intent(getActivity(), SMSActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.mRlValueCard:
                intent = new Intent(getActivity(), SMSActivity.class);
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
            case R.id.mRlVipExpire:
                intent = new Intent(getActivity(), SMSActivity.class);
                intent.putExtra("type", 6);
                startActivity(intent);
                break;
        }
    }

    /**
     * Delivered on the main thread because it writes views. Every SuccessEven on the default bus
     * reaches it while registered; statuses other than the two below fall through with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // Concatenating with "" turns a null status into "null", so the string switch never throws
        // a NullPointerException on it.
        String status = "" + event.getStatus();
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "getEmployeeMonthReportSuccess":
                // The cast relies on the poster attaching this DataBean type for this status; a
                // different payload throws ClassCastException. A null payload returns early and
                // leaves the previous figures shown.
                EmployeeMonthReportResponse.DataBean dataBean = (EmployeeMonthReportResponse.DataBean) event.getData();
                if (dataBean == null) {
                    return;
                }
                // Money amounts go through FormatUtils.doubleToString; the three rating counts
                // become strings by appending "".
                mTvMonthBonus.setText(FormatUtils.doubleToString(dataBean.getRedAmount()));
                mTvTargetPerformance.setText(FormatUtils.doubleToString(dataBean.getTargetAmount()));
                mTvMonthPerformance.setText(FormatUtils.doubleToString(dataBean.getAchievement()));
                mTvGoodRating.setText(dataBean.getGoodCounts() + "");
                mTvMediumRating.setText(dataBean.getMiddleCounts() + "");
                mTvPoorRating.setText(dataBean.getBadCounts() + "");
                break;
            case "getEmployeeWorkCountSuccess":
                EmployeeWorkCountResponse.DataBean dataBean1 = (EmployeeWorkCountResponse.DataBean) event.getData();
                if (dataBean1 == null) {
                    return;
                }
                // Fills all eleven count views from one result object, one getter per row.
                mTvUserNums.setText(dataBean1.getBelongCusCounts() + "");
                mTvLostUserNums.setText(dataBean1.getLossCusCounts() + "");
                mTvPotentialPorject.setText(dataBean1.getLatenCounts() + "");
                mTvPendingProject.setText(dataBean1.getItemCounts() + "");
                mTvBirthdayReminder.setText(dataBean1.getBirthdayCounts() + "");
                mTvMaintainExpire.setText(dataBean1.getMaintainCusCounts() + "");
                mTvInsuranceExpire.setText(dataBean1.getInsuranceCusCounts() + "");
                mTvAnnualExpire.setText(dataBean1.getYearCusCounts() + "");
                mTvComboExpire.setText(dataBean1.getComboCusCounts() + "");
                mTvValueCard.setText(dataBean1.getBalanceCusCounts() + "");
                mTvVipExpire.setText(dataBean1.getMemberCusCounts() + "");
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The check mirrors the conditional register in initView, and unregistering before super
        // stops further events from reaching a fragment that is being destroyed.
        if (EventBus.getDefault().isRegistered(MainTab1_3_2.this)) {
            EventBus.getDefault().unregister(MainTab1_3_2.this);
        }
        super.onDestroy();
    }
}
