/*
 * Shows an employee's dashboard of customer counts and a selectable month's performance report,
 * and routes each tile tap to a list, SMS or web page. Data arrives asynchronously: the presenter
 * is asked for the work counts once and for the month report on every month change, and the
 * answers come back as SuccessEven messages on the EventBus, told apart by their status string.
 * The selected year and month are shared state that drive the header label, the report request and
 * every date-scoped navigation. initView must register on the bus before the first requests so
 * their replies are not missed, and onDestroy unregisters.
 */
package com.talbeto.project.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.ImportantThingPresenter;
import com.talbeto.project.ui.response.EmployeeMonthReportResponse;
import com.talbeto.project.ui.response.EmployeeWorkCountResponse;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.ui.welcome.CustomerActivity;
import com.talbeto.project.ui.welcome.HistoryWorkOrderActivity;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own BaseView and gets its presenter from createPresenter; the presenter reports
 * results through the EventBus rather than through view callbacks.
 */
public class ImportantThingActivity extends BaseActivity<BaseView, ImportantThingPresenter> implements BaseView {

    public static final String TAG = ImportantThingActivity.class.getName();


    @BindView(R.id.mTvMediumRating)
    public TextView mTvMediumRating;
    @BindView(R.id.mTvPoorRating)
    public TextView mTvPoorRating;
    @BindView(R.id.mTvNoRating)
    public TextView mTvNoRating;
    @BindView(R.id.mTvUserNums)
    public TextView mTvUserNums;
    @BindView(R.id.mRlUserNums)
    public RelativeLayout mRlUserNums;
    @BindView(R.id.mTvLostUserNums)
    public TextView mTvLostUserNums;
    @BindView(R.id.mRlLostUserNums)
    public RelativeLayout mRlLostUserNums;
    @BindView(R.id.mTvPotentialPorject)
    public TextView mTvPotentialPorject;
    @BindView(R.id.mRlPotentialPorject)
    public RelativeLayout mRlPotentialPorject;
    @BindView(R.id.mTvPendingProject)
    public TextView mTvPendingProject;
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
    @BindView(R.id.mTvNewUserNums)
    public TextView mTvNewUserNums;
    @BindView(R.id.mRlNewUserNums)
    public RelativeLayout mRlNewUserNums;
    @BindView(R.id.mRlCallBack)
    public RelativeLayout mRlCallBack;
    @BindView(R.id.mTvBonusPrice)
    public TextView mTvBonusPrice;
    @BindView(R.id.mTvBonusCounts)
    public TextView mTvBonusCounts;
    @BindView(R.id.mTvTargetPerformance)
    public TextView mTvTargetPerformance;
    @BindView(R.id.mTvMonthPerformance)
    public TextView mTvMonthPerformance;

    @BindView(R.id.mTvCompletionRate)
    public TextView mTvCompletionRate;

    @BindView(R.id.mTvOrderTaskCount)
    public TextView mTvOrderTaskCount;
    @BindView(R.id.mTvOrderFinishCount)
    public TextView mTvOrderFinishCount;

    @BindView(R.id.mTvLoseCompletionRate)
    public TextView mTvLoseCompletionRate;
    @BindView(R.id.mTvLoseTaskCount)
    public TextView mTvLoseTaskCount;
    @BindView(R.id.mTvLoseFinishCount)
    public TextView mTvLoseFinishCount;
    @BindView(R.id.mIvDateLeft)
    public ImageView mIvDateLeft;
    @BindView(R.id.mTvDate)
    public TextView mTvDate;
    @BindView(R.id.mIvDateRight)
    public ImageView mIvDateRight;
    @BindView(R.id.mTvGoodRating)
    public TextView mTvGoodRating;
    /**
     * Selected year of the month report; changed only by the date arrows.
     */
    public int mSelectYear;
    /**
     * Selected month, 1-based (1 to 12), unlike Calendar.MONTH; the arrow handlers keep it in that
     * range by wrapping into the adjacent year.
     */
    public int mSelectMonth;
    @BindView(R.id.mTvApply)
    public TextView mTvApply;

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_important_thing;
    }

    @Override
    public void initView() {
        // The base initView runs first and precedes the mPresenter calls below.
        super.initView();
        // The isRegistered guard matters because EventBus throws if the same subscriber is
        // registered twice; registration precedes the requests so their replies reach
        // onSuccessEven.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setToolbarTitle("重要事项");
        Calendar instance = Calendar.getInstance();
        mSelectYear = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-based mSelectMonth used
        // everywhere else.
        mSelectMonth = instance.get(Calendar.MONTH) + 1;
        // The work counts are requested only here, so they do not change when the user moves
        // between months.
        mPresenter.getWorkerWorkCount();
        setDate();
    }

    /**
     * Pads single-digit months with a leading zero in the header (year Y, month 3 shows as Y年03月)
     * and requests that month's report; the reply updates the report widgets via onSuccessEven.
     */
    private void setDate() {
        if (mSelectMonth >= 10) {
            mTvDate.setText(mSelectYear + "年" + mSelectMonth + "月");
        } else {
            mTvDate.setText(mSelectYear + "年0" + mSelectMonth + "月");
        }
        mPresenter.getEmployeeMonthReport(mSelectYear, mSelectMonth);
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the bus from delivering events to a destroyed activity whose views
        // are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        LogUtils.d(TAG, "onDestroy: ");
        super.onDestroy();
    }

    @Override
    public ImportantThingPresenter createPresenter() {
        return new ImportantThingPresenter(this);
    }

    /**
     * Runs on the main thread so the TextViews can be updated directly; any status other than the
     * two success cases, such as gotoEmployeeWorkPage posted by this screen, falls through the
     * switch and is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven successEven) {
        // Appending an empty string turns a null status into "null", so the String switch below
        // cannot throw on a null value.
        String status = successEven.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "getWorkerWorkCountSuccess":
                Object data = successEven.getData();
                if (data != null) {
                    // The cast relies on the sender pairing this status with an
                    // EmployeeWorkCountResponse.DataBean payload; any other type would throw
                    // ClassCastException.
                    EmployeeWorkCountResponse.DataBean bean = (EmployeeWorkCountResponse.DataBean) data;
                    mTvUserNums.setText(bean.getBelongCusCounts() + "");
                    mTvLostUserNums.setText(bean.getLossCusCounts() + "");
                    mTvPotentialPorject.setText(bean.getLatenCounts() + "");
                    mTvPendingProject.setText(bean.getItemCounts() + "");
                    mTvBirthdayReminder.setText(bean.getBirthdayCounts() + "");
                    mTvMaintainExpire.setText(bean.getMaintainCusCounts() + "");
                    mTvInsuranceExpire.setText(bean.getInsuranceCusCounts() + "");
                    mTvAnnualExpire.setText(bean.getYearCusCounts() + "");
                    mTvComboExpire.setText(bean.getComboCusCounts() + "");
                    mTvValueCard.setText(bean.getBalanceCusCounts() + "");
                    mTvVipExpire.setText(bean.getMemberCusCounts() + "");
                    mTvNewUserNums.setText(bean.getNewCounts() + "");
                }
                break;
            case "getEmployeeMonthReportSuccess":
                Object employeeMonthReport = successEven.getData();
                if (employeeMonthReport != null) {
                    // Same pairing rule as above, for the month report payload.
                    EmployeeMonthReportResponse.DataBean data1 = (EmployeeMonthReportResponse.DataBean) employeeMonthReport;
                    mTvBonusPrice.setText(FormatUtils.doubleToString(data1.getRedAmount()));
                    mTvBonusCounts.setText(data1.getRedCounts() + "");
                    mTvTargetPerformance.setText(FormatUtils.doubleToString(data1.getTargetAmount()));
                    mTvMonthPerformance.setText(FormatUtils.doubleToString(data1.getAchievement()));
                    mTvGoodRating.setText(data1.getGoodCounts() + "");
                    mTvMediumRating.setText(data1.getMiddleCounts() + "");
                    mTvPoorRating.setText(data1.getBadCounts() + "");
                    mTvNoRating.setText(data1.getUnCounts() + "");

                    // With no call tasks the rate is shown as 100% rather than dividing by zero.
                    if (data1.getOrderCall() == 0) {
                        mTvCompletionRate.setText("100%");
                    } else {
                        // Multiplying before dividing keeps integer precision; the result
                        // truncates, so 2 finished of 3 tasks gives 200 / 3 = 66, shown as 66%.
                        int result = data1.getEdOrderCall() * 100 / data1.getOrderCall();//完成率
                        mTvCompletionRate.setText(FormatUtils.doubleToString(result) + "%");
                    }
                    mTvOrderTaskCount.setText(data1.getOrderCall() + "");//任务数量
                    mTvOrderFinishCount.setText(data1.getEdOrderCall() + "");//完成数量

                    // Same zero-task rule and truncating percentage as the order calls, applied to
                    // the lost-customer calls.
                    if (data1.getLossCall() == 0) {
                        mTvLoseCompletionRate.setText("100%");
                    } else {
                        int result = data1.getEdLossCall() * 100 / data1.getLossCall();//完成率
                        mTvLoseCompletionRate.setText(FormatUtils.doubleToString(result) + "%");
                    }
                    mTvLoseTaskCount.setText(data1.getLossCall() + "");//任务数量
                    mTvLoseFinishCount.setText(data1.getEdLossCall() + "");//完成数量
                }
                break;
        }
    }

    /**
     * One handler for every tappable tile, arrow and count; each case either opens another screen,
     * posts an event, shows a dialog or moves the selected month.
     */
    @OnClick({R.id.mRlUserNums, R.id.mRlLostUserNums, R.id.mRlPotentialPorject, R.id.mRlPendingProject, R.id.mRlBirthdayReminder, R.id.mRlMaintainExpire, R.id.mRlAnnualExpire, R.id.mRlInsuranceExpire, R.id.mRlComboExpire, R.id.mRlValueCard, R.id.mRlVipExpire, R.id.mRlNewUserNums, R.id.mIvDateLeft, R.id.mIvDateRight, R.id.mRlCallBack, R.id.mTvBonusCounts, R.id.mTvGoodRating, R.id.mTvMediumRating, R.id.mTvPoorRating, R.id.mTvNoRating, R.id.mTvApply, R.id.mRlLoseUserCallback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mRlLoseUserCallback:
                //跳转到失去用户回访
                String time = "";
                // Builds a year-month string zero-padded to two digits, so year Y and month 7 give
                // Y-07; the same rule is repeated in the other date-scoped cases.
                if (mSelectMonth >= 10) {
                    time = mSelectYear + "-" + mSelectMonth;
                } else {
                    time = mSelectYear + "-0" + mSelectMonth;
                }
                // A role string containing the character 0 opens the group-wide visit page; any
                // other role opens the detail page, which is also scoped to the current user's id.
                if (UserCache.getCurrentRole().contains("0")) {
                    WebActivity.nativeTo(ImportantThingActivity.this, "", "http://customer.workshop.example/Visit_customers/?gid=" + UserCache.getGid() + "&date=" + time);
                } else {
                    WebActivity.nativeTo(ImportantThingActivity.this, "", "http://customer.workshop.example/Visit_customers/details.html?gid=" + UserCache.getGid() + "&date=" + time + "&eis=" + UserCache.getId());
                }

                break;
            case R.id.mTvApply:
                //回访客户申请
                showLoseCustomerDialog();
                break;
            case R.id.mRlCallBack:
                //跳转到回访记录
                String date = "";
                if (mSelectMonth >= 10) {
                    date = mSelectYear + "-" + mSelectMonth;
                } else {
                    date = mSelectYear + "-0" + mSelectMonth;
                }
                // The visit record page is scoped to the group, the selected month, the customer
                // id and the real name from UserCache.
                String url = "http://customer.workshop.example/Visit_order/details.html?gid=" + UserCache.getGid() + "&date=" + date + "&eid=" + UserCache.getCustomerId() + "&name=" + UserCache.getRealName();
                WebActivity.nativeTo(ImportantThingActivity.this, "", url);
                break;
            // The four rating counts share chickRatingToJump, differing only in the level type
            // passed: 0 good, 1 medium, 2 poor, -1 unrated.
            case R.id.mTvMediumRating:
                //中评
                chickRatingToJump(1);
                break;
            case R.id.mTvPoorRating:
                //差评
                chickRatingToJump(2);
                break;
            case R.id.mTvNoRating:
                //未评价
                chickRatingToJump(-1);
                break;
            case R.id.mTvGoodRating:
                //好评
                chickRatingToJump(0);
                break;
            case R.id.mTvBonusCounts:
                //跳转红包页面
                Map<String, Object> params1 = new HashMap<>();
                params1.put("status", 17);
                params1.put("sort", 0);
                if (mSelectMonth >= 10) {
                    params1.put("leaveStartDate", mSelectYear + "-" + mSelectMonth);
                    params1.put("leaveEndDate", mSelectYear + "-" + mSelectMonth);
                } else {
                    params1.put("leaveStartDate", mSelectYear + "-0" + mSelectMonth);
                    params1.put("leaveEndDate", mSelectYear + "-0" + mSelectMonth);
                }
                Intent bonusIntent = new Intent(this, HistoryWorkOrderActivity.class);
                bonusIntent.putExtra("data", (Serializable) params1);
                bonusIntent.putExtra("from", "ImportantThingActivity");
                startActivity(bonusIntent);
                break;
            case R.id.mRlNewUserNums:
                //跳转员工/工单记录列表
                Map<String, Object> params = new HashMap<>();
                params.put("status", 18);
                params.put("sort", 0);
                if (mSelectMonth >= 10) {
                    params.put("leaveStartDate", mSelectYear + "-" + mSelectMonth);
                    params.put("leaveEndDate", mSelectYear + "-" + mSelectMonth);
                } else {
                    params.put("leaveStartDate", mSelectYear + "-0" + mSelectMonth);
                    params.put("leaveEndDate", mSelectYear + "-0" + mSelectMonth);
                }
                Intent intent = new Intent(this, HistoryWorkOrderActivity.class);
                intent.putExtra("data", (Serializable) params);
                intent.putExtra("from", "ImportantThingActivity");
                startActivity(intent);
                break;
            case R.id.mRlVipExpire:
                //VIP到期
                Intent vipIntent = new Intent(this, SMSActivity.class);
                vipIntent.putExtra("type", 6);
                startActivity(vipIntent);
                break;
            case R.id.mRlValueCard:
                //储值卡余额过低
                Intent valueCardIntent = new Intent(this, SMSActivity.class);
                valueCardIntent.putExtra("type", 5);
                startActivity(valueCardIntent);
                break;
            case R.id.mRlComboExpire:
                //套餐卡过期提醒
                Intent comboIntent = new Intent(this, SMSActivity.class);
                comboIntent.putExtra("type", 4);
                startActivity(comboIntent);
                break;
            case R.id.mRlInsuranceExpire:
                //保险到期提醒
                Intent insuranceIntent = new Intent(this, SMSActivity.class);
                insuranceIntent.putExtra("type", 0);
                startActivity(insuranceIntent);
                break;
            case R.id.mRlAnnualExpire:
                //年审到期提醒
                Intent annualReviewIntent = new Intent(this, SMSActivity.class);
                annualReviewIntent.putExtra("type", 1);
                startActivity(annualReviewIntent);
                break;
            case R.id.mRlMaintainExpire:
                //保养到期提醒
                Intent intent1 = new Intent(this, SMSActivity.class);
                intent1.putExtra("type", 2);
                startActivity(intent1);
                break;
            case R.id.mRlBirthdayReminder:
                //生日提醒
                Intent intent2 = new Intent(this, SMSActivity.class);
                intent2.putExtra("type", 3);
                startActivity(intent2);
                break;
            case R.id.mRlPendingProject:
                //待交车项目
                EventBus.getDefault().post(new SuccessEven("gotoEmployeeWorkPage"));
                break;
            case R.id.mRlPotentialPorject:
                //跳转到潜在项目
                WebActivity.nativeTo(ImportantThingActivity.this, "", ApiRetrofit.getInstance().getServerUrl() +
                        "potential?type=0&gid=" + UserCache.getGid());
                break;
            case R.id.mRlUserNums:
                //跳转到客户列表
                Intent proprietaryCustomerIntent = new Intent(this, CustomerActivity.class);
                // Both customer tiles open CustomerActivity; type 1 shows the user's own customers
                // and type 2 the lost ones.
                proprietaryCustomerIntent.putExtra("type", 1);
                startActivity(proprietaryCustomerIntent);
                break;
            case R.id.mRlLostUserNums:
                //跳转到流失用户
                Intent lostUserIntent = new Intent(this, CustomerActivity.class);
                lostUserIntent.putExtra("type", 2);
                startActivity(lostUserIntent);
                break;
            case R.id.mIvDateLeft:
                // Going back from January wraps to December of the previous year; setDate then
                // refreshes the label and refetches the report.
                if (mSelectMonth == 1) {
                    mSelectMonth = 12;
                    mSelectYear--;
                } else {
                    mSelectMonth--;
                }
                setDate();
                break;
            case R.id.mIvDateRight:
                // Going forward from December wraps to January of the next year; no upper bound
                // stops the user from selecting future months.
                if (mSelectMonth == 12) {
                    mSelectMonth = 1;
                    mSelectYear++;
                } else {
                    mSelectMonth++;
                }
                setDate();
                break;

        }
    }

    /**
     * Builds a one-off dialog from a custom layout; the listeners capture the local dialog, so
     * each call creates an independent dialog.
     */
    private void showLoseCustomerDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.lose_customer_dialog_layout, null);
        ImageView mIvCloseDialog = view.findViewById(R.id.mIvCloseDialog);
        EditText mEtTotalCount = view.findViewById(R.id.mEtTotalCount);
        Button mBtnYes = view.findViewById(R.id.mBtnYes);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();

        mIvCloseDialog.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        mBtnYes.setOnClickListener(v -> {
            // The input is trimmed, so input of only spaces is treated as empty and rejected with
            // a toast.
            String trim = mEtTotalCount.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                UIUtils.showToast("请输入数量");
                return;
            }
            // A value that fails to parse, for example one too large for an int, leaves count at 0
            // and is rejected by the check below.
            int count = 0;
            try {
                count = Integer.parseInt(trim);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (count == 0) {
                UIUtils.showToast("请输入大于0的数量");
                return;
            }
            String time = "";
            if (mSelectMonth >= 10) {
                time = mSelectYear + "-" + mSelectMonth;
            } else {
                // The request is scoped to the currently selected month, not the current calendar
                // month.
                time = mSelectYear + "-0" + mSelectMonth;
            }
            mPresenter.callbackUserApply(count, time);
            // The dialog closes right after the request is issued, before any reply arrives; empty
            // or zero input keeps it open.
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Opens the work order history for one rating level across the whole selected month, using
     * day-precision bounds from the two helpers below rather than the year-month strings used
     * elsewhere.
     */
    private void chickRatingToJump(int type) {
        Map<String, Object> params1 = new HashMap<>();
        params1.put("status", -1);
        params1.put("levelType", type);
        params1.put("sort", 0);
        params1.put("leaveStartDate", getMonthFirstDayByMonth(mSelectYear, mSelectMonth));
        params1.put("leaveEndDate", getMonthLastDayByMonth(mSelectYear, mSelectMonth));
        Intent intent = new Intent(this, HistoryWorkOrderActivity.class);
        intent.putExtra("data", (Serializable) params1);
        intent.putExtra("from", "ImportantThingActivity");
        startActivity(intent);
    }

    /**
     * Returns the first day of the given 1-based month as yyyy-MM-dd, subtracting 1 for Calendar's
     * 0-based MONTH; month 2 of year Y gives Y-02-01. The day is taken from
     * getMinimum(DAY_OF_MONTH), which is 1 for the Gregorian calendar.
     */
    public String getMonthFirstDayByMonth(int year, int month) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Seeding with the current time only fills the unset fields; the year, month and day are
        // all overwritten before formatting.
        calendar.setTime(new Date());
        calendar.set(Calendar.YEAR, year);
        // 设置月份
        calendar.set(Calendar.MONTH, month - 1);
        // 获取某月最小天数
        int firstDay = calendar.getMinimum(Calendar.DAY_OF_MONTH);
        // 设置日历中月份的最小天数
        calendar.set(Calendar.DAY_OF_MONTH, firstDay);
        calendar.add(Calendar.MONTH, 0);

        return sdf.format(calendar.getTime());
    }

    /**
     * Returns the last day of the given 1-based month as yyyy-MM-dd. Passing the 1-based month
     * straight to the 0-based MONTH field selects the following month, and day 0 makes the lenient
     * calendar step back to the last day of the month before, which is the one requested. Month 2
     * of a leap year yields the 29th. Month 12 sets MONTH to 12, which rolls into January of the
     * next year, and day 0 steps back to the 31st of December.
     */
    public String getMonthLastDayByMonth(int year, int month) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.YEAR, year);
        // 设置月份
        calendar.set(Calendar.MONTH, month);
        // 设置日历中月份的最大天数
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        calendar.add(Calendar.MONTH, 0);
        return sdf.format(calendar.getTime());
    }
}
