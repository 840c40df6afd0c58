/*
 * Home-tab fragment with the same twelve-position tile grid as MainTab1_0, except that position 11
 * opens MemberMealActivity instead of a token-bearing web page. initView creates the empty tile
 * list, the adapter and a four-column grid, and routes taps by adapter position to screens opened
 * through the hosting MainActivity. It registers on no event bus and offers no statistics pop-up.
 * Both the presenter and every tile tap cast getActivity() to MainActivity, so the fragment works
 * only inside that activity.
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
 * b端用户
 */
public class MainTab1_2 extends BaseFragment<MainTab1View, MainTab1Presenter> implements MainTab1View{

    /**
     * Logging tag holding the fully qualified class name.
     */
    public static final String TAG = MainTab1_2.class.getName();

    @BindView(R.id.ll_bg)
    public View mllBg;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public MainTab1Adapter mAdapter;
    /**
     * Created empty in initView right before the adapter is built from it.
     */
    public List<MainTab1Bean> mDataList;


    @BindView(R.id.mBanner)
    public Banner mBanner;


    @Override
    public MainTab1Presenter createPresenter() {
        // The cast throws ClassCastException under any host other than MainActivity.
        return new MainTab1Presenter((MainActivity) getActivity());
    }


    @Override
    public TextView getTvCompanyName() {
        // Returns null, so no company-name TextView is exposed through the view interface.
        return null;
    }

    @Override
    public TextView getIvRedDot() {
        // Returns null for the red-dot getter too.
        return null;
    }

    @Override
    public Banner getBanner() {
        // The only view getter in this class that returns a bound widget.
        return mBanner;
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        // Layout specific to this variant.
        return R.layout.main_tab1_2;
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Four tiles per row, so twelve tiles fill three rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Creating the list first gives the adapter a non-null list when it is constructed.
        mDataList = new ArrayList<>();
        mAdapter = new MainTab1Adapter(getContext(), mDataList);
        mAdapter.setOnClickListener(new MainTab1Adapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(int position) {
                // Case numbers are adapter positions and must match the order of entries in
                // mDataList; any position above 11 does nothing.
                switch (position) {
                    case 0:
                        //新增工单
                        ((MainActivity) getActivity()).jumpToActivity(WorkOrderActivity.class);
                        break;
                    case 1:
                        //配件预订
                        ((MainActivity) getActivity()).jumpToActivity(PartActivity.class);
                        break;
                    case 2:
                        //施工任务
                        ((MainActivity) getActivity()).jumpToActivity(WorkshopActivity.class);
                        break;
                    case 3:
                        //客户管理
                        ((MainActivity) getActivity()).jumpToActivity(CustomerActivity.class);
                        break;

                    case 4:
                        //成交会员
                        ((MainActivity) getActivity()).jumpToActivity(DealMembersActivity.class);
                        break;
                    case 5:
                        //收款报表
                        ((MainActivity) getActivity()).jumpToActivity(CashierReportActivity.class);
                        break;
                    case 6:
                        //项目统计
                        ((MainActivity) getActivity()).jumpToActivity(ProjectReportActivity.class);
                        break;
                    case 7:
                        //客户对账
                        ((MainActivity) getActivity()).jumpToActivity(UserStatementActivity.class);
                        break;
                    case 8:
                        //收款记录
                        ((MainActivity) getActivity()).jumpToActivity(MoneyRecordActivity.class);
                        break;
                    case 9:
                        //钱包管理
                        ((MainActivity) getActivity()).jumpToActivity(CreditActivity.class);
                        break;
                    case 10:
                        //我的记账
                        ((MainActivity) getActivity()).jumpToActivity(AccountBookActivity.class);
                        break;
                    // This case is where the fragment differs from MainTab1_0, which opens a web
                    // page at the same position.
                    case 11:
                        //礼包
                        ((MainActivity) getActivity()).jumpToActivity(MemberMealActivity.class);
                        break;
                }
            }

            // Empty, so URL clicks from the adapter have no effect.
            @Override
            public void OnClickListener(String url) {

            }
        });
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void initListener() {
        // Only delegates to the base class.
        super.initListener();
    }

    @Override
    public void onResume() {
        // Only delegates to the base class.
        super.onResume();
    }


}
