/*
 * Serves a list of fragments to a ViewPager through FragmentPagerAdapter, page n being the
 * fragment at index n. The list is kept by reference, and a null list yields zero pages.
 */
package com.talbeto.project.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the given list, in list order.
 */
public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<? extends Fragment> mFragmentList;

    public CommonFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
