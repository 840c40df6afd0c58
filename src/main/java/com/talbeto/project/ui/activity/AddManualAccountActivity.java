/*
 * Hosts manual bookkeeping entry as tabbed fragments in a pager. initView reads the launch extras.
 * It then builds either a single expense page pre-filled with an order's data, or an income page
 * and an expense page, and wires the pager adapter to the tab layout. mFragment and mTitle are
 * built together, so each index names one page. Activity results are passed on to whichever page
 * is selected, so a fragment that started another screen gets its answer.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.ExpensesFragment;
import com.talbeto.project.ui.IncomeFragment;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.AddManualAccountPresenter;
import com.talbeto.project.ui.view.AddManualAccountView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class AddManualAccountActivity extends BaseActivity<AddManualAccountView, AddManualAccountPresenter>
    implements AddManualAccountView {

  public static final String TAG = AddManualAccountActivity.class.getName();

  @BindView(R.id.tab_layout)
  public TabLayout mTabLayout;
  @BindView(R.id.vpContent)
  public CustomViewPager mVpContent;
  /**
   * Parallel to mTitle: the fragment at index i is the page titled mTitle.get(i), and getItem and
   * getPageTitle rely on this pairing.
   */
  public List<Fragment> mFragment;
  public List<String>   mTitle;

  public FragmentPagerAdapter mPagerAdapter;

  public boolean isOtherPay = false;//是否是添加其他支出
  public String  carNo;//车牌号
  public String  billNumber;
  /**
   * Read from the "oid" extra; it is 0 when the extra is absent.
   */
  public int     oid;//订单id

  @Override
  public AddManualAccountPresenter createPresenter() {
    return new AddManualAccountPresenter(this);
  }

  @Override
  public int provideContentViewId() {
    LogUtils.d(TAG, "provideContentViewId: ");
    return R.layout.activity_add_manual_account;
  }

  @Override
  public void initView() {
    super.initView();

    isOtherPay = getIntent().getBooleanExtra("isOtherPay", false);
    carNo = getIntent().getStringExtra("carNo");
    billNumber = getIntent().getStringExtra("billNumber");
    oid = getIntent().getIntExtra("oid", 0);
    if (isOtherPay) {
      setToolbarTitle("添加" + carNo + "其他支出");
    } else {
      setToolbarTitle("手工记账");
    }
    mFragment = new ArrayList<>();
    mTitle = new ArrayList<>();
    if (isOtherPay) {
      mTitle.add("支出");
      ExpensesFragment expensesFragment = new ExpensesFragment();
      // Only the other-expense path passes the order id, plate number, flag and bill number into
      // the fragment; the two-page path uses fragments created without data.
      expensesFragment.setData(oid,carNo,isOtherPay,billNumber);
      mFragment.add(expensesFragment);
    } else {
      mTitle.add("收入");
      mTitle.add("支出");
      mFragment.add(new IncomeFragment());
      mFragment.add(new ExpensesFragment());
    }
    for (int i = 0; i < mTitle.size(); i++) {
      mTabLayout.addTab(mTabLayout.newTab().setText(mTitle.get(i)));
    }
    mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        // Returns the held instance rather than creating a new one, so onActivityResult below
        // reaches the same fragment object that sits in the list.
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
    mTabLayout.setupWithViewPager(mVpContent);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    int currentItem = mTabLayout.getSelectedTabPosition();

    // Example: in two-page mode with the expense tab selected the position is 1, so the
    // ExpensesFragment receives the result; in other-expense mode position 0 is the only page.
    Fragment fragment = mPagerAdapter.getItem(currentItem);
    fragment.onActivityResult(requestCode, resultCode, data);
  }
}
