/*
 * Home-tab fragment that hosts two child pages, MainTab1_3_1 and MainTab1_3_2, under a tab bar.
 * initView fills a title list and a fragment list in matching order, adds one tab per title, and
 * connects a FragmentPagerAdapter over the child fragment manager to the pager. It also registers
 * on the default EventBus, so a "gotoEmployeeWorkPage" status switches the pager back to the first
 * page. onDestroy unregisters it.
 */
package com.talbeto.project.ui.main;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.widget.CustomViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 老板用户
 */
public class MainTab1_3 extends BaseFragment<BaseView, BasePresenter<BaseView>> implements BaseView {

    public static final String TAG = MainTab1_3.class.getName();



    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.vpContent)
    public CustomViewPager mVpContent;

    /**
     * Parallel to mTitle: index i of each list describes the same page. The adapter takes its
     * count from this list and its titles from mTitle, so the two must stay the same length.
     */
    public List<Fragment> mFragment;
    public FragmentPagerAdapter mPagerAdapter;

    public List<String> mTitle;


    @Override
    public BasePresenter createPresenter() {
        // Built from the host cast to MainActivity, so the fragment works only inside that
        // activity.
        return new BasePresenter<>((MainActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.main_tab1_3;
    }



    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        LogUtils.d(TAG, "initView: ");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mFragment = new ArrayList<>();
        mTitle = new ArrayList<>();



        // The order of these adds sets the page indexes; index 0 is the page the event handler
        // returns to.
        mTitle.add("施工任务");
        mTitle.add("员工分红");

        mFragment.add(new MainTab1_3_1());
        mFragment.add(new MainTab1_3_2());



        for (int i = 0; i < mTitle.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitle.get(i)));
        }

        // Uses the child fragment manager so the pages are nested under this fragment rather than
        // the activity.
        mPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        };
        mVpContent.setAdapter(mPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels shown come from
        // getPageTitle and therefore from mTitle.
        mTabLayout.setupWithViewPager(mVpContent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        String status = event.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        // A null status becomes "null" and matches no case; any status other than
        // "gotoEmployeeWorkPage" is ignored.
        switch (status) {
            //回到员工工作页面
            case "gotoEmployeeWorkPage":
                // Index 0 is MainTab1_3_1, the first fragment added in initView.
                mVpContent.setCurrentItem(0);
                break;

        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed fragment.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
