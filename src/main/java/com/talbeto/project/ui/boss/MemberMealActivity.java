/*
 * Shows two tabs, 套餐 backed by MealSetFragment and 会员卡 backed by VIPLevelFragment, in a swipeable
 * pager under the title "会员和套餐". initView fills the fragment list and the title list in matching
 * order. It then sets a pager adapter that reads both lists by position and links the tab bar to
 * the pager in both directions.
 */
package com.talbeto.project.ui.boss;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.CommonFragmentPagerAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.boss.fragment.MealSetFragment;
import com.talbeto.project.ui.boss.fragment.VIPLevelFragment;
import com.talbeto.project.ui.boss.presenter.MemberMealPresenter;
import com.talbeto.project.ui.boss.view.MemberMealView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员  套餐
 */
public class MemberMealActivity extends BaseActivity<MemberMealView, MemberMealPresenter> implements MemberMealView {
  public static final String TAG = MemberMealActivity.class.getName();
  @BindView(R.id.tab_layout)
  public TabLayout         mTabLayout;           // tab

  @BindView(R.id.vpContent)
  public CustomViewPager   mVpContent;
  
  /**
   * Index 0 is the meal fragment and index 1 the VIP fragment. mTitle must hold a title at each
   * index, because getPageTitle reads it by the same position.
   */
  public List<BaseFragment> mFragmentList = new ArrayList<>(2);
  public List<String>       mTitle;
  
  @Override
  public MemberMealPresenter createPresenter() {
    return new MemberMealPresenter(this);
  }
  
  @Override
  public int provideContentViewId() {
    LogUtils.d(TAG, "provideContentViewId: ");
    return R.layout.activity_member_meal;
  }
  
  @Override
  public void initView() {
    super.initView();
    setToolbarTitle("会员和套餐");
    // A limit of 2 keeps both pages alive whichever one is shown, so switching tabs does not
    // rebuild the other fragment's view.
    mVpContent.setOffscreenPageLimit(2);
    mFragmentList.add(new MealSetFragment());
    mFragmentList.add(new VIPLevelFragment());
    
    mTitle = new ArrayList<>();
    mTitle.add("套餐");
    mTitle.add("会员卡");

    mVpContent.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList));
    mVpContent.setCurrentItem(0, true);
    // Swiping the pager moves the tab indicator.
    mVpContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
    // getCount comes from mFragmentList, so only positions 0 and 1 exist, and each maps straight
    // to a fragment and a title.
    mVpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return mFragmentList.get(position);
      }
      
      @Override
      public int getCount()
      {
        return mFragmentList.size();
      }
      
      @Override
      public CharSequence getPageTitle(int position)
      {
        return mTitle.get(position);
      }
    });
    // Runs after the adapter is set, because the tabs are built from its page titles (套餐, then
    // 会员卡), and tapping a tab moves the pager.
    mTabLayout.setupWithViewPager(mVpContent);
  }
}
