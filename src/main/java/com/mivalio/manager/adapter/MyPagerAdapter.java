/*
 * Serves a fixed list of fragments to a ViewPager, with one tab title each. Position i returns
 * list element i and title i.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

    private String[] tabTitles;
    private List<Fragment> mViewPagerFragmentList;

    public MyPagerAdapter(FragmentManager fm, String[] tabTitles, List<Fragment> list) {
        super(fm);
        this.tabTitles = tabTitles;
        mViewPagerFragmentList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mViewPagerFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so the fragment list must hold at least as many
        // entries, or getItem throws IndexOutOfBoundsException.
        return tabTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
