/*
 * Builds the home tab's menu of grouped feature buttons, filtered by the cached user role, and
 * sends each button id either to a native screen through MainActivity or to a web page opened in
 * WebActivity. Each onResume rebuilds the six groups through creatGroupBean and isShow, hands the
 * shared mDataGroupList to MainTab1GroupAdapter, and asks MainTab1Presenter for the task and
 * activity lists. Results and notifications arrive as SuccessEven events on the main thread; they
 * turn menu badges on or fill the three counter text views. The fragment registers with EventBus
 * in initView and unregisters in onDestroy, so events are handled only between those two calls.
 * Three quick tiles open SMS or web screens, and a ranking page opens at most once per stored
 * period.
 */
package com.talbeto.project.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ms.banner.Banner;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.accountant.MoneyRecordActivity;
import com.talbeto.project.ui.accountant.ProjectReportActivity;
import com.talbeto.project.ui.accountant.RankingListActivity;
import com.talbeto.project.ui.activity.DeliveryPartActivity;
import com.talbeto.project.ui.activity.ImportantThingActivity;
import com.talbeto.project.ui.activity.PartOrderActivity;
import com.talbeto.project.ui.activity.SMSActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.activity.WorkshopActivity;
import com.talbeto.project.ui.adapter.MainTab1GroupAdapter;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.bean.MainTab1Bean;
import com.talbeto.project.ui.bean.MainTab1GroupBean;
import com.talbeto.project.ui.boss.MemberMealActivity;
import com.talbeto.project.ui.customer.AccountBookActivity;
import com.talbeto.project.ui.customer.DealMembersActivity;
import com.talbeto.project.ui.customer.statement.UserStatementActivity;
import com.talbeto.project.ui.presenter.MainTab1Presenter;
import com.talbeto.project.ui.response.EmployeeMonthReportResponse;
import com.talbeto.project.ui.response.EmployeeWorkCountResponse;
import com.talbeto.project.ui.view.MainTab1View;
import com.talbeto.project.ui.welcome.CreditActivity;
import com.talbeto.project.ui.welcome.CustomerActivity;
import com.talbeto.project.ui.welcome.PaintManagementActivity;
import com.talbeto.project.ui.welcome.PartActivity;
import com.talbeto.project.ui.welcome.WorkOrderActivity;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.SPUtils;
import com.talbeto.project.util.TimeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the fragment and the MainTab1View that its presenter calls back into, so the view
 * contract methods at the end are part of the presenter's interface.
 */
public class MainTab1_11 extends BaseFragment<MainTab1View, MainTab1Presenter> implements MainTab1View {

    public static final String TAG = MainTab1_11.class.getName();

    /**
     * Fields marked with BindView are set by ButterKnife when the layout is bound; they are null
     * before that, so initView and the click handlers depend on binding having already run.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mBanner)
    public Banner mBanner;
    @BindView(R.id.mTvMaintainance)
    public TextView mTvMaintainance;
    @BindView(R.id.mTvInsurance)
    public TextView mTvInsurance;
    @BindView(R.id.mTvTask)
    public TextView mTvTask;
    @BindView(R.id.mLlMaintainance)
    public LinearLayout mLlMaintainance;
    @BindView(R.id.mLlInsurance)
    public LinearLayout mLlInsurance;
    @BindView(R.id.mLlTask)
    public LinearLayout mLlTask;
    @BindView(R.id.mLlRanking)
    public LinearLayout mLlRanking;
    @BindView(R.id.mLlRemind)
    public LinearLayout mLlRemind;
    @BindView(R.id.mIvRemind)
    public ImageView mIvRemind;
    @BindView(R.id.ll_bg)
    public View mllBg;

    /**
     * Holds only groups that have at least one visible item. The same list object is given to the
     * adapter in initView, cleared and refilled by initData, and edited in place by clearRed and
     * onSuccessEven before each setDataList call.
     */
    public List<MainTab1GroupBean> mDataGroupList = new ArrayList<>();
    /**
     * Group names are shown as headers and also act as lookup keys: clearRed and onSuccessEven
     * find a group by comparing its name with these strings, so changing a value changes which
     * group those searches match.
     */
    public final static String TYPE_TAG_01 = "接车单";
    public final static String TYPE_TAG_02 = "客户";
    public final static String TYPE_TAG_03 = "配件";
    public final static String TYPE_TAG_04 = "财务";
    public final static String TYPE_TAG_05 = "会员";
    public final static String TYPE_TAG_06 = "拓客";

    /**
     * Created in initView and refilled by initData from onResume, so initView must have run before
     * the first resume rebuild.
     */
    public MainTab1GroupAdapter mAdapter;

    @Override
    public MainTab1Presenter createPresenter() {
        // The cast requires this fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here and in every jumpToActivity call below.
        return new MainTab1Presenter((MainActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        // The returned layout id is the one whose views the BindView fields refer to.
        return R.layout.main_tab1_0;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The guard is needed because EventBus throws if the same subscriber registers twice,
        // which could happen if the view is created again while the fragment instance lives on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter starts with the still empty shared list; rows appear only after initData
        // fills it on resume.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MainTab1GroupAdapter(getContext(), mDataGroupList);
        // An id is the group number followed by the item position as built in creatGroupBean, with
        // 4a to 4c continuing after 49; an id with no matching case falls to default and does
        // nothing. Every branch either opens a native screen with MainActivity.jumpToActivity or
        // builds a URL and opens WebActivity with an empty title.
        mAdapter.setOnClickListener(new MainTab1GroupAdapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(String id) {
                LogUtils.d(TAG, "OnClickListener: id: " + id);
                switch (id) {
                    case "11":
                        ((MainActivity) getActivity()).jumpToActivity(WorkOrderActivity.class);
                        break;
                    case "12":
                        ((MainActivity) getActivity()).jumpToActivity(WorkshopActivity.class);
                        break;
                    // The server-relative pages join the base URL from ApiRetrofit.getServerUrl
                    // with a page path and, here, the cached gid as the query.
                    case "13": //项目统计
                        StringBuilder urlStringBuilder = new StringBuilder();
                        urlStringBuilder.append(ApiRetrofit.getInstance().getServerUrl())
                                .append("project_statistics?gid=").append(UserCache.getGid());
                        LogUtils.d(TAG, "onSuccessEven: url: " + urlStringBuilder.toString());
                        WebActivity.nativeTo(getActivity(), "", urlStringBuilder.toString());
                        break;
                    case "14": //潜在项目
                        String url32 = ApiRetrofit.getInstance().getServerUrl() + "potential?type=0&gid=" + UserCache.getGid();
                        WebActivity.nativeTo(getActivity(), "", url32);
                        break;
                    case "15": //自拍照管理
                        String url22 = ApiRetrofit.getInstance().getServerUrl() + "car_wash/index.html?gid=" + UserCache.getGid();
                        WebActivity.nativeTo(getActivity(), "", url22);
                        break;
                    case "16": // 坎喷管理
                        String url33 = ApiRetrofit.getInstance().getServerUrl() + "Sheet_metal/?gid=" + UserCache.getGid();
                        WebActivity.nativeTo(getActivity(), "", url33);
                        break;
                    case "17": // 预约占位
                        String url34 = ApiRetrofit.getInstance().getServerUrl() + "make_set.html?gid=" + UserCache.getGid();
                        WebActivity.nativeTo(getActivity(), "", url34);
                        break;
                    case "18": // 调漆管理
                        ((MainActivity) getActivity()).jumpToActivity(PaintManagementActivity.class);
                        break;
                    case "21":
                        ((MainActivity) getActivity()).jumpToActivity(CustomerActivity.class);
                        break;
                    // Items 22 to 25 pass the cached token in the query instead of the gid.
                    case "22":
                        StringBuilder urlStringBuilder22 = new StringBuilder();
                        urlStringBuilder22.append(ApiRetrofit.getInstance().getServerUrl()).append("model_audit.html")
                                .append("?token=").append(UserCache.getToken());
                        LogUtils.d(TAG, "onSuccessEven: url: " + urlStringBuilder22.toString());
                        WebActivity.nativeTo(getActivity(), "", urlStringBuilder22.toString());
                        // Opening the plate audit page clears item 22's badge in the group named
                        // with the same text as TYPE_TAG_02; that badge is turned on by the
                        // NOTIFICATION_AUDIT event.
                        clearRed("客户","22");
                        break;
                    case "23":
                        StringBuilder urlStringBuilder23 = new StringBuilder();
                        urlStringBuilder23.append(ApiRetrofit.getInstance().getServerUrl()).append("quanbu_order.html")
                                .append("?token=").append(UserCache.getToken());
                        LogUtils.d(TAG, "onSuccessEven: url: " + urlStringBuilder23.toString());
                        WebActivity.nativeTo(getActivity(), "", urlStringBuilder23.toString());
                        break;
                    case "24": //奖品管理
                        StringBuilder urlStringBuilder24 = new StringBuilder();
                        urlStringBuilder24.append(ApiRetrofit.getInstance().getServerUrl()).append("prize_list.html")
                                .append("?token=").append(UserCache.getToken());
                        LogUtils.d(TAG, "onSuccessEven: url: " + urlStringBuilder24.toString());
                        WebActivity.nativeTo(getActivity(), "", urlStringBuilder24.toString());
                        break;
                    case "25": //预约管理
                        StringBuilder urlStringBuilder25 = new StringBuilder();
                        urlStringBuilder25.append(ApiRetrofit.getInstance().getServerUrl()).append("make_list.html")
                                .append("?token=").append(UserCache.getToken());
                        LogUtils.d(TAG, "onSuccessEven: url: " + urlStringBuilder25.toString());
                        WebActivity.nativeTo(getActivity(), "", urlStringBuilder25.toString());
                        // Same pattern as item 22: clears the badge that NOTIFICATION_SCHEDULE
                        // turns on for item 25.
                        clearRed("客户","25");
                        break;
                    case "26": //重要事项管理
                        ((MainActivity) getActivity()).jumpToActivity(ImportantThingActivity.class);
                        break;
                    case "27": //保险管理
                        // This item uses a fixed host rather than getServerUrl, so changing the
                        // configured server does not move it.
                        String url = "https://crm.example/insurance/?gid=" + UserCache.getGid();
                        WebActivity.nativeTo(getActivity(), "",url);
                        break;
                    case "31":
                        ((MainActivity) getActivity()).jumpToActivity(PartActivity.class);
                        break;
                    case "32":
                        ((MainActivity) getActivity()).jumpToActivity(PartOrderActivity.class);
                        break;
                    case "33":
                        ((MainActivity) getActivity()).jumpToActivity(DeliveryPartActivity.class);
                        break;
                    // No gid or token is appended for this page.
                    case "41":
                        StringBuilder urlStringBuilder41 = new StringBuilder();
                        urlStringBuilder41.append(ApiRetrofit.getInstance().getServerUrl())
                                .append("operating_statement");
                        LogUtils.d(TAG, "onSuccessEven: url: " + urlStringBuilder41.toString());
                        WebActivity.nativeTo(getActivity(), "", urlStringBuilder41.toString());
                        break;
                    case "42":
                        ((MainActivity) getActivity()).jumpToActivity(ProjectReportActivity.class);
                        break;
                    case "43":
                        ((MainActivity) getActivity()).jumpToActivity(MoneyRecordActivity.class);
                        break;
                    case "44":
                        ((MainActivity) getActivity()).jumpToActivity(CreditActivity.class);
                        break;
                    case "45":
                        ((MainActivity) getActivity()).jumpToActivity(AccountBookActivity.class);
                        break;
                    case "46":
                        ((MainActivity) getActivity()).jumpToActivity(RankingListActivity.class);
                        break;
                    case "47":
                        StringBuilder urlStringBuilder47 = new StringBuilder();
                        urlStringBuilder47.append(ApiRetrofit.getInstance().getServerUrl())
                                .append("spare_king/my_king.html")
                                .append("?gid=").append(UserCache.getGid())
                                .append("&boss=");
                        // The boss flag is 0 when the role text contains the character 0 and 1
                        // otherwise; for example role "0" gives boss=0 and role "2" gives boss=1.
                        if (UserCache.getCurrentRole().contains("0")) {
                            urlStringBuilder47.append(0);
                        }else {
                            urlStringBuilder47.append(1);
                        }
                        LogUtils.d(TAG, "onSuccessEven: url: " + urlStringBuilder47.toString());
                        WebActivity.nativeTo(getActivity(), "", urlStringBuilder47.toString());
                        break;
                    case "48":
                        // Items 48, 49 and 4a to 4c, like 27, build their URLs on a fixed host
                        // with only the gid as a parameter.
                        String url_48 = "https://crm.example/operating_statement/collect.html?gid=" + UserCache.getGid();
                        WebActivity.nativeTo(getActivity(), "", url_48);
                        break;
                    case "49":
                        String url49 = "https://crm.example/operating_statement/summary.html?gid=" + UserCache.getGid();
                        WebActivity.nativeTo(getActivity(),"",url49);
                        break;
                    case "4a":
                        String url4a = "https://crm.example/operating_statement/accrued/?gid="+UserCache.getGid();
                        WebActivity.nativeTo(getActivity(),"",url4a);
                        break;
                    case "4b":
                        String url4b = "https://crm.example/operating_statement/profits/?gid="+UserCache.getGid();
                        WebActivity.nativeTo(getActivity(),"",url4b);
                        break;
                    case "4c":
                        String url4c = "https://crm.example/operating_statement/procurement.html?gid="+UserCache.getGid();
                        WebActivity.nativeTo(getActivity(),"",url4c);
                        break;
                    case "51":
                        ((MainActivity) getActivity()).jumpToActivity(DealMembersActivity.class);
                        break;
                    case "52":
                        ((MainActivity) getActivity()).jumpToActivity(UserStatementActivity.class);
                        break;
                    case "53":
                        ((MainActivity) getActivity()).jumpToActivity(MemberMealActivity.class);
                        break;
                    case "61": //裂变引流
                        StringBuilder urlStringBuilder61 = new StringBuilder();
                        // This page gets no gid or token parameter.
                        urlStringBuilder61.append(ApiRetrofit.getInstance().getServerUrl() + "matching/verification_list.html");
                        LogUtils.d(TAG, "onSuccessEven: url: " + urlStringBuilder61.toString());
                        WebActivity.nativeTo(getActivity(), "", urlStringBuilder61.toString());
                        break;
                    case "62": //引荐分红
                        String url62 = ApiRetrofit.getInstance().getServerUrl() + "introduce_bonuses?gid=" + UserCache.getGid();
                        WebActivity.nativeTo(getActivity(), "", url62);
                        break;
                    case "63": //员工分红
                        String url63 = ApiRetrofit.getInstance().getServerUrl() + "staff_bonuses?gid=" + UserCache.getGid();
                        WebActivity.nativeTo(getActivity(), "", url63);
                        break;
                    case "64": //合伙人
                        // Item 64 goes to a different fixed host, with the gid and two fixed flags
                        // in the query.
                        String url64 = "https://mall.example/My_list?ljisok=true&denglu=app&gid=" + UserCache.getGid();
                        WebActivity.nativeTo(getActivity(), "", url64);
                        break;
                    default:
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // The ranking row opens the same page that onFragmentVisibleChange may open automatically,
        // without touching the stored period.
        mLlRanking.setOnClickListener(v -> showRanking());

        // Starts the presenter's receive call and then plays the remind animation; the cast only
        // works if R.drawable.play is an animation drawable, otherwise it throws
        // ClassCastException.
        mLlRemind.setOnClickListener(v -> {
            mPresenter.callReceive();
            mIvRemind.setImageResource(R.drawable.play);
            AnimationDrawable ad = (AnimationDrawable) mIvRemind.getDrawable();
            ad.start();
        });
    }

    /**
     * ButterKnife routes taps on the three quick tiles here, one case per bound view id.
     */
    @OnClick({R.id.mLlMaintainance, R.id.mLlInsurance, R.id.mLlTask})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.mLlMaintainance:
                Intent intent1 = new Intent(getActivity(), SMSActivity.class);
                // SMSActivity reads the type extra; the maintenance tile passes 2 and the
                // insurance tile passes 0.
                intent1.putExtra("type", 2);
                startActivity(intent1);
                break;
            case R.id.mLlInsurance:
                Intent intent2 = new Intent(getActivity(), SMSActivity.class);
                intent2.putExtra("type", 0);
                startActivity(intent2);
                break;
            case R.id.mLlTask:

                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so one is added to get the calendar month from 1
                // to 12.
                int month = calendar.get(Calendar.MONTH) + 1;

                String dateYearMonth = year + "-" + month;
                // Pads single-digit months so the date always has two month digits: month 3
                // becomes "-03", while month 11 stays "-11".
                if (month < 10) {
                    dateYearMonth = year + "-0" + month;
                }

                int gid1 = UserCache.getGid();
                String str2 = "&date=" + dateYearMonth;
                String str3 = "&eid=" + UserCache.getCustomerId();
                String str4 = "&name=" + Uri.encode(UserCache.getRealName());
                // The date and employee id are appended as plain text; the real name is URL
                // encoded.
                String s = "http://crm.example/Visit_order/details.html?gid=" + gid1 + str2 + str3 + str4;

                WebActivity.nativeTo(getActivity(), "", s);
                break;
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Work is done only when the tab becomes visible; hiding it changes nothing.
        if (!isVisible){
        	return;
        }
        String date = TimeSet.getDate();
        int periodByToday = TimeSet.getPeriodByToday();
        String period = date + "-" + periodByToday;

        // The stored key joins TimeSet.getDate and the period number, so the ranking page opens at
        // most once for each distinct key.
        String stringPeriod = SPUtils.getInstance(getActivity()).getString("show_ranking", "");
        // A period of 0 or less never triggers the page. The key is saved before showRanking, so
        // later visibility changes with the same key skip the page, while a new date or period
        // opens it again.
        if (periodByToday > 0 && !period.equals(stringPeriod)) {
            SPUtils.getInstance(getActivity()).putString("show_ranking", period);
            showRanking();
        }
    }

    private void showRanking() {
        StringBuilder urlStringBuilder = new StringBuilder();
        // The ranking URL uses a fixed host with only the cached gid, independent of getServerUrl.
        urlStringBuilder.append("http://crm.example/my_results/")
                .append("?gid=").append(UserCache.getGid());
        LogUtils.d(TAG, "onSuccessEven: url: " + urlStringBuilder.toString());
        WebActivity.nativeTo(getActivity(), "", urlStringBuilder.toString());
    }

    private void initData() {
        // Clearing first keeps repeated resumes from adding duplicate groups, and the role is read
        // again on each rebuild so a role change shows up on the next resume.
        mDataGroupList.clear();
        // The values 1 to 6 match the six cases in creatGroupBean; a group whose items are all
        // hidden is left out, so the list can hold fewer than six groups.
        for (int i = 1; i <= 6; i++) {
            MainTab1GroupBean groupBean = creatGroupBean(i);
            if (groupBean.isShow()) {
                mDataGroupList.add(groupBean);
            }
        }
        // Passes the same list object the adapter was built with, so this call serves mainly to
        // refresh the adapter.
        mAdapter.setDataList(mDataGroupList);
    }

    /**
     * Creates a fresh group each time, so any badge counts or flags from earlier events are lost
     * when initData rebuilds. A type outside 1 to 6 yields an unnamed group with no items, which
     * is marked hidden.
     */
    private MainTab1GroupBean creatGroupBean(int type) {
        MainTab1GroupBean group = new MainTab1GroupBean();
        // Read once per group, so every item in the group is checked against the same role value.
        String curRole = UserCache.getCurrentRole();
        switch (type) {
            case 1:
                group.setName(TYPE_TAG_01);

                // Each item carries the role set it is visible to, tested by isShow; "0124" makes
                // an item visible to roles 0, 1, 2 and 4.
                group.getList().add(new MainTab1Bean("11", R.drawable.ic_menu_11,
                        "工单管理", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("12", R.drawable.ic_menu_12,
                        "透明车间", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("13", R.drawable.ic_menu_13,
                        "项目统计", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("14", R.drawable.ic_menu_14,
                        "潜在项目", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("15", R.drawable.ic_menu_15,
                        "自拍照管理", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("16", R.drawable.ic_menu_16,
                        "坎喷管理", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("17", R.drawable.ic_menu_17,
                        "预约占位", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("18", R.drawable.ic_menu_18,
                        "调漆管理", isShow("0124", curRole)));
                break;
            case 2:
                group.setName(TYPE_TAG_02);
                group.getList().add(new MainTab1Bean("21", R.drawable.ic_menu_51,
                        "客户管理", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("22", R.drawable.ic_menu_52,
                        "车牌审核", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("23", R.drawable.ic_menu_53,
                        "在线服务", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("24", R.drawable.ic_menu_55,
                        "奖品管理", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("25", R.drawable.ic_menu_54,
                        "预约管理", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("26", R.drawable.ic_menu_56,
                        "重要事项", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("27", R.drawable.ic_menu_57,
                        "保险销售", isShow("0124", curRole)));
                break;
            case 3:
                group.setName(TYPE_TAG_03);
                group.getList().add(new MainTab1Bean("31", R.drawable.ic_menu_21,
                        "库存", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("32", R.drawable.ic_menu_22,
                        "订单", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("33", R.drawable.ic_menu_23,
                        "待退货", isShow("0124", curRole)));
                break;
            case 4:
                group.setName(TYPE_TAG_04);
                // Items 41 to 44 are limited to "02", so a user with role "1" sees the finance
                // group without them, starting at item 45.
                group.getList().add(new MainTab1Bean("41", R.drawable.ic_menu_31,
                        "营业报表", isShow("02", curRole)));
                group.getList().add(new MainTab1Bean("42", R.drawable.ic_menu_32,
                        "部门报表", isShow("02", curRole)));
                group.getList().add(new MainTab1Bean("43", R.drawable.ic_menu_33,
                        "资金流水", isShow("02", curRole)));
                group.getList().add(new MainTab1Bean("44", R.drawable.ic_menu_34,
                        "挂账管理", isShow("02", curRole)));
                group.getList().add(new MainTab1Bean("45", R.drawable.ic_menu_35,
                        "手工记账", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("46", R.drawable.ic_menu_36,
                        "业绩排行", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("47", R.drawable.ic_menu_37,
                        "备用金管理", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("48", R.drawable.ic_menu_38,
                        "营业汇总", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("49", R.drawable.ic_menu_39,
                        "收支汇总", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("4a", R.drawable.ic_menu_3a,
                        "应收应付", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("4b", R.drawable.ic_menu_3b,
                        "利润表", isShow("0124", curRole)));
                group.getList().add(new MainTab1Bean("4c", R.drawable.ic_menu_3c,
                        "采购管理", isShow("0124", curRole)));

                break;
            case 5:
                group.setName(TYPE_TAG_05);
                group.getList().add(new MainTab1Bean("51", R.drawable.ic_menu_41,
                        "会员办理", isShow("0124", curRole)));
                // Items 52 and 53 are limited to "02", so role "1" or "4" sees only item 51 in
                // this group.
                group.getList().add(new MainTab1Bean("52", R.drawable.ic_menu_42,
                        "会员报表", isShow("02", curRole)));
                group.getList().add(new MainTab1Bean("53", R.drawable.ic_menu_43,
                        "会员设置", isShow("02", curRole)));
                break;
            case 6:
                group.setName(TYPE_TAG_06);
                // Items 61 to 63 are visible only to role "0"; item 64 is wider, so this group
                // still appears for roles 1, 2 and 4.
                group.getList().add(new MainTab1Bean("61", R.drawable.ic_menu_61,
                        "裂变引流", isShow("0", curRole)));
                group.getList().add(new MainTab1Bean("62", R.drawable.ic_menu_62,
                        "引荐分红", isShow("0", curRole)));
                group.getList().add(new MainTab1Bean("63", R.drawable.ic_menu_63,
                        "员工分红", isShow("0", curRole)));
                group.getList().add(new MainTab1Bean("64", R.drawable.ic_menu_64,
                        "合伙人", isShow("0124", curRole)));

                break;
        }

        boolean isShow = false;
        //删除无权限的按对象
        for (int i = group.getList().size() - 1; i >= 0; i--) {

            if (group.getList().get(i).isShow()) {
                isShow = true;
            } else {
                group.getList().remove(i);
            }
        }
        // The group is shown if at least one item survived the filter; initData drops the rest.
        group.setShow(isShow);
        return group;
    }

    /**
     * Returns whether the role text is a substring of the allowed set; for example isShow("02",
     * "2") is true and isShow("02", "1") is false.
     */
    private boolean isShow(String s, String str) {
        return s.contains(str);
    }

    /**
     * Zeroes the count and hides the badge of one item, found by group name and item id. Nothing
     * changes if that group or item was filtered out for the current role, but the adapter is
     * still refreshed.
     */
    private void clearRed(String currentType, String id) {
        for (int i = 0; i < mDataGroupList.size(); i++) {
            MainTab1GroupBean mainTab1GroupBean = mDataGroupList.get(i);
            String type = mainTab1GroupBean.getName();
            if (currentType.equals(type)) {
                List<MainTab1Bean> list = mainTab1GroupBean.getList();
                for (int j = 0; j < list.size(); j++) {
                    MainTab1Bean bean = list.get(j);
                    if (bean.getId().equals(id)) {
                        mDataGroupList.get(i).getList().get(j).setCount(0);
                        mDataGroupList.get(i).getList().get(j).setShowCount(false);
                        // Only the inner loop stops here; the outer loop still checks the
                        // remaining groups, though names are expected to be distinct.
                        break;
                    }

                }
            }
        }
        mAdapter.setDataList(mDataGroupList);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, "onResume: ");
        // Rebuilding here resets badges set by earlier notification events, since creatGroupBean
        // makes new item objects.
        initData();
        mPresenter.getTaskTimeList();
        mPresenter.getActivityList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven successEven) {
        String status = successEven.getStatus();
        // Concatenating with an empty string turns a null status into the text "null", so the
        // equals checks below cannot throw NullPointerException.
        status = "" + status;
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        // Schedule and audit notifications reset the count to zero but turn the badge on, the
        // reverse of clearRed. They search only the group named TYPE_TAG_02.
        if (status.equals("NOTIFICATION_SCHEDULE")) {

            for (int i = 0; i < mDataGroupList.size(); i++) {
                MainTab1GroupBean mainTab1GroupBean = mDataGroupList.get(i);
                String type = mainTab1GroupBean.getName();
                if (TYPE_TAG_02.equals(type)) {
                    List<MainTab1Bean> list = mainTab1GroupBean.getList();
                    for (int j = 0; j < list.size(); j++) {
                        MainTab1Bean bean = list.get(j);
                        if (bean.getId().equals("25")) {
                            mDataGroupList.get(i).getList().get(j).setCount(0);
                            mDataGroupList.get(i).getList().get(j).setShowCount(true);
                            break;
                        }

                    }
                }
            }
            mAdapter.setDataList(mDataGroupList);
        }
        if (status.equals("NOTIFICATION_AUDIT")) {
            for (int i = 0; i < mDataGroupList.size(); i++) {
                MainTab1GroupBean mainTab1GroupBean = mDataGroupList.get(i);
                String type = mainTab1GroupBean.getName();
                if (TYPE_TAG_02.equals(type)) {
                    List<MainTab1Bean> list = mainTab1GroupBean.getList();
                    for (int j = 0; j < list.size(); j++) {
                        MainTab1Bean bean = list.get(j);
                        if (bean.getId().equals("22")) {
                            mDataGroupList.get(i).getList().get(j).setCount(0);
                            mDataGroupList.get(i).getList().get(j).setShowCount(true);
                            break;
                        }
                    }
                }
            }
            mAdapter.setDataList(mDataGroupList);
        }
        // After a shop change, the presenter reloads activities, reminders, the monthly report and
        // work counts; the latter two feed the counter text views below.
        if (status.equals("ChangeShopSuccess")) {
            mPresenter.getActivityList();
            mPresenter.getRemindList();
            mPresenter.getEmployeeMonthReport();
            mPresenter.getWorkerWorkCount();
        }
        if (status.equals("getWorkerWorkCountSuccess")) {
            // The event's data must be this type when the status matches, or the cast throws
            // ClassCastException; a null payload leaves the counters unchanged.
            EmployeeWorkCountResponse.DataBean dataBean = (EmployeeWorkCountResponse.DataBean) successEven.getData();
            if (dataBean != null) {
                // Concatenating with an empty string makes the argument text, so setText shows the
                // value instead of treating it as a resource id if the getter returns an int.
                mTvMaintainance.setText(dataBean.getMaintainCusCounts() + "");
                mTvInsurance.setText(dataBean.getInsuranceCusCounts() + "");
            }
        }
        if (status.equals("getEmployeeMonthReportSuccess")) {
            EmployeeMonthReportResponse.DataBean dataBean = (EmployeeMonthReportResponse.DataBean) successEven.getData();
            if (dataBean != null) {
                // Only the task counter is set from the monthly report; the other two tiles come
                // from the work count event.
                mTvTask.setText(dataBean.getOrderCall() + "");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops event delivery to a fragment being torn down;
        // the isRegistered check matches the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public TextView getTvCompanyName() {
        // This tab has no company name view, so the view contract gets null here.
        return null;
    }

    @Override
    public TextView getIvRedDot() {
        // No red dot view is bound in this tab, so null is returned.
        return null;
    }

    @Override
    public Banner getBanner() {
        // Exposes the bound banner to the view contract; it is null until ButterKnife binding has
        // run.
        return mBanner;
    }
}
