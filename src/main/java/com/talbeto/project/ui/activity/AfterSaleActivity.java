/*
 * Presents an order's return and after-sale flow as two tabbed pages: an application page and an
 * in-progress page. It reuses the manual-account presenter, view interface and layout for its tabs
 * and pager. initView reads the order bean from the "dataBean" extra and titles the screen with
 * the bean's plate number. It then hands the same bean to both fragments before wiring the pager
 * to the tabs.
 */
package com.talbeto.project.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.fragmnet.AfterSaleApplyFragment;
import com.talbeto.project.ui.fragmnet.AfterSaleProcessFragment;
import com.talbeto.project.ui.presenter.AddManualAccountPresenter;
import com.talbeto.project.ui.response.PurOrderListResponse;
import com.talbeto.project.ui.view.AddManualAccountView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表的退换件/售后
 */
public class AfterSaleActivity extends BaseActivity<AddManualAccountView, AddManualAccountPresenter>
        implements AddManualAccountView {

    public static final String TAG = AfterSaleActivity.class.getName();
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.vpContent)
    public CustomViewPager mVpContent;
    public List<Fragment> mFragment;
    /**
     * Kept index-aligned with mFragment: the title at index i labels the page at index i.
     */
    public List<String> mTitle;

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
        // The launcher must put a PurOrderListResponse.DataBean under "dataBean"; its car number
        // is read right away for the title.
        PurOrderListResponse.DataBean dataBean = (PurOrderListResponse.DataBean) getIntent().getSerializableExtra("dataBean");
        setToolbarTitle(dataBean.getCarNo() + "退换/售后");
        mFragment = new ArrayList<>();
        mTitle = new ArrayList<>();
        mTitle.add("售后申请");
        mTitle.add(" 处理中 ");
        for (int i = 0; i < mTitle.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitle.get(i)));
        }
        AfterSaleApplyFragment fragmentApply = new AfterSaleApplyFragment();
        AfterSaleProcessFragment fragmentProcess = new AfterSaleProcessFragment();
        Bundle bundle = new Bundle();
        // One Bundle object is given to both fragments, so they share the same arguments instance
        // and the same bean reference.
        bundle.putSerializable("dataBean", dataBean);
        fragmentApply.setArguments(bundle);
        fragmentProcess.setArguments(bundle);
        mFragment.add(fragmentApply);
        mFragment.add(fragmentProcess);
        // The adapter is created inline and kept in no field; pages are read back from mFragment
        // by position.
        mVpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        });
        mTabLayout.setupWithViewPager(mVpContent);
    }
}
