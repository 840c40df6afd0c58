/*
 * Home-tab fragment with a six-position shortcut grid: positions 0 to 5 open work-order, parts,
 * workshop, customer, deal-member and account-book screens through the hosting MainActivity.
 * initView sets a four-column grid, builds the adapter from mDataList and routes taps by adapter
 * position. Unlike MainTab1_0, it registers on no event bus and has no statistics pop-up.
 */
package com.talbeto.project.ui.main;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ms.banner.Banner;
import com.talbeto.project.R;
import com.talbeto.project.ui.activity.WorkshopActivity;
import com.talbeto.project.ui.adapter.MainTab1Adapter;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.bean.MainTab1Bean;
import com.talbeto.project.ui.customer.AccountBookActivity;
import com.talbeto.project.ui.customer.DealMembersActivity;
import com.talbeto.project.ui.presenter.MainTab1Presenter;
import com.talbeto.project.ui.view.MainTab1View;
import com.talbeto.project.ui.welcome.CustomerActivity;
import com.talbeto.project.ui.welcome.PartActivity;
import com.talbeto.project.ui.welcome.WorkOrderActivity;
import com.talbeto.project.util.LogUtils;

import java.util.List;

/**
 * 仅支持工单支持独立店
 */
public class MainTab1_1 extends BaseFragment<MainTab1View, MainTab1Presenter> implements MainTab1View {

    /**
     * Logging tag holding the fully qualified class name.
     */
    public static final String TAG = MainTab1_1.class.getName();

    @BindView(R.id.ll_bg)
    public View mllBg;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public MainTab1Adapter mAdapter;
    public List<MainTab1Bean> mDataList;


    @BindView(R.id.mBanner)
    public Banner mBanner;


    @Override
    public MainTab1Presenter createPresenter() {
        // Casting to MainActivity ties this fragment to that host, and the tile taps below repeat
        // the cast.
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
        return mBanner;
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        // Uses its own layout, main_tab1_1, rather than the one used by MainTab1_0.
        return R.layout.main_tab1_1;
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Four tiles per row, so six tiles take two rows with two empty cells.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new MainTab1Adapter(getContext(), mDataList);
        mAdapter.setOnClickListener(new MainTab1Adapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(int position) {
                // Positions 0 to 4 open the same screens as in MainTab1_0, but position 5 opens
                // AccountBookActivity, which is position 10 there. This switch has to follow this
                // fragment's own tile order, and positions above 5 do nothing.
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
                        //我的记账
                        ((MainActivity) getActivity()).jumpToActivity(AccountBookActivity.class);
                        break;
                }
            }

            // Empty, so URL clicks reported by the adapter are ignored.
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
