/*
 * Hosts a two-tab package list, each tab a fragment in a swipeable pager with its tab strip linked
 * to it. initView creates both fragments, the pager adapter and the tab link, but gives the
 * adapter no pages. initData then fills the adapter through setTablayout. setTablayout uses the
 * adapter and fragments made in initView, so initView has to run first.
 */
package com.talbeto.project.ui.customer.statement;

import android.support.design.widget.TabLayout;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.ViewPagerFragAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.customer.presenter.PackageListPresenter;
import com.talbeto.project.ui.customer.view.PackageListView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能备注：套餐列表
 */
public class PackageListActivity extends BaseActivity<PackageListView, PackageListPresenter> {
    public static final String TAG = PackageListActivity.class.getName();
    @BindView(R.id.mTabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.mCustomViewPager)
    public CustomViewPager mCustomViewPager;
    /**
     * Parallel lists: the title at index i labels the fragment at index i, so both must be filled
     * in the same order.
     */
    public List<BaseFragment> mFragmentList = new ArrayList<>(2);
    public List<String> mTitle = new ArrayList<>(2);
    public ViewPagerFragAdapter mPagerAdapter;
    public SoleFragment mSaleFragment;
    public SoldOutFragment mSoldOutFragment;

    @Override
    public PackageListPresenter createPresenter() {
        return new PackageListPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_package_list;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("套餐列表");
        // Keeping up to two pages off screen means that, with only two tabs, neither fragment is
        // torn down when the user swipes between them.
        mCustomViewPager.setOffscreenPageLimit(2);
        mSaleFragment = new SoleFragment();
        mSoldOutFragment = new SoldOutFragment();
        mTabLayout.setupWithViewPager(mCustomViewPager);
        mPagerAdapter = new ViewPagerFragAdapter(getSupportFragmentManager());
        mCustomViewPager.setAdapter(mPagerAdapter);
        mCustomViewPager.setCurrentItem(0, true);
        mCustomViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
    }

    @Override
    public void initData() {
        super.initData();
        setTablayout();
    }

    /**
     * tablayout填充数据
     */
    private void setTablayout() {
        // Clearing first keeps a repeated call from appending a second copy of each page and
        // title.
        mFragmentList.clear();
        mTitle.clear();
        mFragmentList.add(mSaleFragment);
        mFragmentList.add(mSoldOutFragment);
        // The order matches mFragmentList: tab 0 "在售" goes with mSaleFragment and tab 1 "已下架" with
        // mSoldOutFragment.
        mTitle.add("在售");
        mTitle.add("已下架");
        mPagerAdapter.setData(mFragmentList, mTitle);
    }
}
