/*
 * Builds a home tab with a banner and a four-column grid of twelve menu entries, each of which
 * opens a screen through the hosting MainActivity. initView pairs a name array and an icon array
 * into MainTab1Bean items and hands the list to MainTab1Adapter. It also registers a click
 * listener that maps each grid position to an activity class. createPresenter and every click cast
 * the host to MainActivity, so this fragment only works inside that activity. The presenter
 * reaches the bound banner through the MainTab1View methods at the end of the class.
 */
package com.talbeto.project.ui.main;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ms.banner.Banner;
import com.talbeto.project.R;
import com.talbeto.project.ui.accountant.CashierReportActivity;
import com.talbeto.project.ui.accountant.MoneyRecordActivity;
import com.talbeto.project.ui.accountant.ProjectReportActivity;
import com.talbeto.project.ui.activity.WorkshopActivity;
import com.talbeto.project.ui.adapter.MainTab1Adapter;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.bean.MainTab1Bean;
import com.talbeto.project.ui.boss.MemberMealActivity;
import com.talbeto.project.ui.customer.AccountBookActivity;
import com.talbeto.project.ui.customer.DealMembersActivity;
import com.talbeto.project.ui.customer.statement.UserStatementActivity;
import com.talbeto.project.ui.presenter.MainTab1Presenter;
import com.talbeto.project.ui.view.MainTab1View;
import com.talbeto.project.ui.welcome.CreditActivity;
import com.talbeto.project.ui.welcome.CustomerActivity;
import com.talbeto.project.ui.welcome.PartActivity;
import com.talbeto.project.ui.welcome.WorkOrderActivity;
import com.talbeto.project.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Only getBanner returns a bound view; the other two MainTab1View getters return null, so callers
 * through that interface get no view from this tab.
 */
public class MainTab1_5 extends BaseFragment<MainTab1View, MainTab1Presenter> implements MainTab1View {
    public static final String TAG = MainTab1_5.class.getName();
    @BindView(R.id.mBanner)
    public Banner mBanner;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_bg)
    public View mllBg;
    public List<MainTab1Bean> mDataList;
    public MainTab1Adapter mAdapter;

    @Override
    public MainTab1Presenter createPresenter() {
        // The host is cast to MainActivity; attaching this fragment to any other activity throws
        // ClassCastException here.
        return new MainTab1Presenter((MainActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.main_tab1_2;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // 1.设置一个网格布局的布局管理器，4列
        mRecyclerView.setLayoutManager(
                new GridLayoutManager(getContext(), 4));
        // 2. 设置适配器
        mDataList = new ArrayList<>();
        // 十二项，顺序同下面点击的 position
        String[] names = {"工单管理", "配件管理", "车间管理", "客户管理", "成交客户", "收银汇总",
                "项目汇总", "客户结算", "财务记账", "挂账管理", "手工记账", "会员设置"};
        // Icons pair with names by index, so both arrays must stay the same length and order; the
        // loop runs over names.length, so a shorter icon array would throw
        // ArrayIndexOutOfBoundsException.
        int[] icons = {R.drawable.ic_menu_11, R.drawable.ic_menu_21, R.drawable.ic_menu_12, R.drawable.ic_menu_51,
                R.drawable.ic_menu_41, R.drawable.ic_menu_31, R.drawable.ic_menu_32, R.drawable.ic_menu_42,
                R.drawable.ic_menu_33, R.drawable.ic_menu_34, R.drawable.ic_menu_35, R.drawable.ic_menu_43};
        for (int i = 0; i < names.length; i++) {
            // Each bean's first argument is its index as a string, for example "0" for the first
            // entry, and the list order is the grid order.
            mDataList.add(new MainTab1Bean(String.valueOf(i), icons[i], names[i], true));
        }
        mAdapter = new MainTab1Adapter(getContext(),mDataList);
        mAdapter.setOnClickListener(new MainTab1Adapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(String position) {
            }

            // The position is the grid index from the adapter, which matches the array index
            // above, so reordering the arrays requires reordering these cases. Twelve items in
            // four columns fill three rows; positions outside 0 to 11 match no case and do
            // nothing.
            @Override
            public void OnClickListener(int position) {
                switch (position){
                    case 0:
                        ((MainActivity) getActivity()).jumpToActivity(WorkOrderActivity.class);
                        break;
                    case 1:
                        //配件管理
                        ((MainActivity) getActivity()).jumpToActivity(PartActivity.class);
                        break;
                    case 2:
                        //车间管理
                        ((MainActivity) getActivity()).jumpToActivity(WorkshopActivity.class);
                        break;
                    case 3:
                        //客户管理
                        ((MainActivity) getActivity()).jumpToActivity(CustomerActivity.class);
                        break;
                    case 4:
                        //成交客户
                        ((MainActivity) getActivity()).jumpToActivity(DealMembersActivity.class);
                        break;
                    case 5:
                        //收银汇总
                        ((MainActivity) getActivity()).jumpToActivity(CashierReportActivity.class);
                        break;
                    case 6:
                        //项目汇总
                        ((MainActivity) getActivity()).jumpToActivity(ProjectReportActivity.class);
                        break;
                    case 7:
                        //客户结算
                        ((MainActivity) getActivity()).jumpToActivity(UserStatementActivity.class);
                        break;
                    case 8:
                        //财务记账
                        ((MainActivity) getActivity()).jumpToActivity(MoneyRecordActivity.class);
                        break;
                    case 9:
                        //挂账管理
                        ((MainActivity) getActivity()).jumpToActivity(CreditActivity.class);
                        break;
                    case 10:
                        //Debnty Book
                        ((MainActivity) getActivity()).jumpToActivity(AccountBookActivity.class);
                        break;
                    case 11:
                        //Membership
                        ((MainActivity) getActivity()).jumpToActivity(MemberMealActivity.class);
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Banner getBanner() {
        return mBanner;
    }

    @Override
    public TextView getIvRedDot() {
        return null;
    }

    @Override
    public TextView getTvCompanyName() {
        return null;
    }
}
