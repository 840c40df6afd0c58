/*
 * Supplies a ViewPager with a set of fragments and their tab titles, both replaced together by
 * setData. The two lists are read by the same index, so the title list must be at least as long as
 * the fragment list; the page count comes from the fragments alone.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talbeto.project.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerFragAdapter extends FragmentPagerAdapter {

    public List<BaseFragment> mFragments = new ArrayList<>(3);
    public List<String> mTitle = new ArrayList<>(3);

    public void setData(List<BaseFragment> fragments, List<String> title) {
        this.mFragments = fragments;
        mTitle = title;
        notifyDataSetChanged();
    }

    public ViewPagerFragAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }


}
