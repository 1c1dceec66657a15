/*
 * Supplies one ResellOrderListFragment per tab title and caches each in an array, so a position
 * always returns the same instance, with its status set once in its arguments.
 */
package com.veldevia.b2b.ui.me.resell.resellorder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ResellOrderPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    private List<String> titles;
    /**
     * The cache has five slots, so the title count returned by getCount must not exceed five.
     */
    private ResellOrderListFragment[] fragments = new ResellOrderListFragment[5];


    public ResellOrderPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.fragmentManager = fm;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {

        if (fragments[position] == null) {
            ResellOrderListFragment fragment = new ResellOrderListFragment();
            Bundle bundle = new Bundle();
            // Tab positions 0 to 3 map directly to statuses 0 to 3, while position 4 maps to
            // status 5, so no tab requests status 4.
            bundle.putInt("status", position == 4 ? position + 1 : position);
            fragment.setArguments(bundle);
            fragments[position] = fragment;
        }

        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
