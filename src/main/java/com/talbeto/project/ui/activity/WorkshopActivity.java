/*
 * Shows two task lists as swipeable pages, a group task fragment and a personal task fragment, in
 * a CustomViewPager linked to a TabLayout, with a toolbar button that opens a web page for the
 * logged-in user. createPresenter, provideContentViewId and initView override BaseActivity, and
 * initView needs mTabLayout and mVpContent bound before it runs. The fragment list and the title
 * list are filled in parallel and read by the same index in the pager adapter, so their order and
 * length must match.
 */
package com.talbeto.project.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.adapter.CommonFragmentPagerAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.fragmnet.GroupTaskFragment;
import com.talbeto.project.ui.fragmnet.PersonalTaskFragment;
import com.talbeto.project.ui.presenter.WorkshopPresenter;
import com.talbeto.project.ui.view.WorkshopView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工界面
 */
public class WorkshopActivity extends BaseActivity<WorkshopView, WorkshopPresenter> implements WorkshopView {

    public static final String TAG = WorkshopActivity.class.getName();

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.vpContent)
    public CustomViewPager mVpContent;
    /**
     * Index 0 is the group task page and index 1 the personal task page; the position in this list
     * is both the pager position and the tab index.
     */
    public List<BaseFragment> mFragmentList = new ArrayList<>(2);
    public CommonFragmentPagerAdapter mPagerAdapter;
    public GroupTaskFragment fragment1;
    public PersonalTaskFragment fragment2;
    /**
     * Titles line up with mFragmentList by index; getPageTitle calls mTitle.get(position), so a
     * shorter list would throw IndexOutOfBoundsException.
     */
    public List<String> mTitle;

    @Override
    public WorkshopPresenter createPresenter() {
        // The presenter receives this activity as its WorkshopView.
        return new WorkshopPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_workshop;
    }

    @Override
    public void initView() {
        // The base initView runs first; mIbToolbarMore is not declared in this class and comes
        // from the base activity.
        super.initView();
        setToolbarTitle("透明车间");
        mIbToolbarMore.setVisibility(View.VISIBLE);
        mIbToolbarMore.setBackground(getResources().getDrawable(R.drawable.ic_ing));
        // The URL is built on each tap, so the gid and kid use the UserCache values at tap time
        // rather than those from when the screen opened.
        mIbToolbarMore.setOnClickListener(v -> {

            WebActivity.nativeTo(WorkshopActivity.this, "", ApiRetrofit.getInstance().getServerGarageUrl() +
                    "#/constructions/car_wash?gid=" + UserCache.getGid() + "&kid=" + UserCache.getId());
        });
        fragment1 = new GroupTaskFragment();
        fragment2 = new PersonalTaskFragment();
        mFragmentList.add(fragment1);
        mFragmentList.add(fragment2);
        mTitle = new ArrayList<>();
        mTitle.add("部门任务");
        mTitle.add("施工员任务");
        // This adapter is set first and kept in mPagerAdapter, but the setAdapter call further
        // down replaces it on the pager.
        mPagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mVpContent.setAdapter(mPagerAdapter);
        mVpContent.setCurrentItem(0, true);
        // Swipes move the tab indicator, and the tab listener below moves the pager on a tap, so
        // tabs and pages stay in step both ways.
        mVpContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mVpContent.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Replaces the earlier adapter with one over the same mFragmentList that also supplies
        // titles, which the tabs need for their labels.
        mVpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        });
        // setupWithViewPager rebuilds the tabs from the adapter set just above, giving two tabs
        // labelled from mTitle; it must follow that setAdapter call to pick up those titles.
        mTabLayout.setupWithViewPager(mVpContent);
    }
}
