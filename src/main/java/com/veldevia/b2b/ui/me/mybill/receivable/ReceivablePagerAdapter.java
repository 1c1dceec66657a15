/*
 * Supplies the two receivable tabs, creating each list fragment once and passing its position as
 * the list type.
 */
package com.veldevia.b2b.ui.me.mybill.receivable;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ReceivablePagerAdapter extends FragmentPagerAdapter {

    /**
     * Cached instances, one per tab, so repeated getItem calls for a position return the same
     * fragment.
     */
    private ReceivableListFragment[] fragments = new ReceivableListFragment[2];

    private String[] titles = new String[]{
            "未出账",
            "已出账"};

    public ReceivablePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {

        if (fragments[position] == null) {
            ReceivableListFragment fragment = new ReceivableListFragment();
            Bundle bundle = new Bundle();
            // Position 0 becomes type 0 (unbilled) and position 1 becomes type 1 (billed),
            // matching the order of the titles.
            bundle.putInt("type", position);
            fragment.setArguments(bundle);
            fragments[position] = fragment;
        }
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
