/*
 * Feeds a ViewPager from a list of fragments in the order addFragment was called, with getItem and
 * getCount reading straight from that list. Nothing notifies the pager of later additions, so all
 * fragments must be added before the adapter is set.
 */
package com.veldevia.b2b;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    List<Fragment> fragments = new ArrayList<>();


    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "test";
    }
}
