/*
 * Shows a staff list as two swipeable tabs, each backed by its own OnJobFragment. initView reads
 * the "from" intent extra, builds one fragment per title with a "type" argument of "1" or "2" plus
 * that extra, and then hands the fragments and titles to a pager adapter that the tab strip is
 * linked to. The toolbar's extra button opens AddWorkersActivity.
 */
package com.talbeto.project.ui.boss;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.boss.fragment.OnJobFragment;
import com.talbeto.project.ui.boss.presenter.WorkersManagerPresenter;
import com.talbeto.project.ui.boss.view.WorkersManagerView;
import com.talbeto.project.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkersManagerActivity extends BaseActivity<WorkersManagerView, WorkersManagerPresenter> implements WorkersManagerView {
    public static final String TAG = WorkersManagerActivity.class.getName();

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;

    @BindView(R.id.viewpager)
    public ViewPager mVpContent;
    /**
     * Titles and fragments are kept in parallel lists: the title at index i names the page whose
     * fragment is at index i of mFragment, and the adapter reads both by position.
     */
    public List<String> mTitle = new ArrayList<>();
    public List<Fragment> mFragment = new ArrayList<>();
    /**
     * Reassigned on each loop pass, so after initView it refers to the last fragment built, which
     * is the second tab's.
     */
    public OnJobFragment fragment;
    /**
     * Value of the "from" extra. It stays null if the intent lacks that extra, and it is copied
     * into every fragment's arguments.
     */
    public String  assets;

    @Override
    public WorkersManagerPresenter createPresenter() {
        return new WorkersManagerPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_workers_manager;
    }

    @Override
    public void initView() {
        super.initView();
        mIbToolbarMore.setVisibility(View.VISIBLE);
        mIbToolbarMore.setBackgroundResource(R.drawable.add3_img);
        setToolbarTitle("员工列表");
        // The extra must be read before the loop below, since each fragment's bundle is filled
        // from assets when the fragment is created.
        Intent intent=getIntent();
        if (intent!=null) {
            assets = intent.getStringExtra("from");
        }
        mTitle.add("在职");
        mTitle.add("离职");
        for (int i = 0; i < mTitle.size(); i++) {
            // 为TabLayout添加tab名称
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitle.get(i)));
            fragment = new OnJobFragment();
            Bundle bundle = new Bundle();
            // The type is the 1-based tab index as a string: the first title gives "1" and the
            // second gives "2".
            bundle.putString("type", "" + (i+1));
            bundle.putString("from",assets);

            fragment.setArguments(bundle);
            mFragment.add(fragment);
        }
        // The adapter must be set before setupWithViewPager is called below, because linking
        // rebuilds the tabs from the adapter's getPageTitle values.
        mVpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }

            /**
             * ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
             */
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        });

        // TabLayout指示器添加文本
        mTabLayout.setupWithViewPager(mVpContent);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        super.initListener();

        mIbToolbarMore.setOnClickListener(v -> jumpToActivity(AddWorkersActivity.class));

    }
}
