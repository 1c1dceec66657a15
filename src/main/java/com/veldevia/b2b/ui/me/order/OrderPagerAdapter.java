/*
 * Supplies the order tabs, creating each OrderListFragment once per position and giving it a
 * status type in its arguments.
 */
package com.veldevia.b2b.ui.me.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Description:订单页面ViewPager适配器
 */

public class OrderPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    /**
     * Cache indexed by tab position so getItem returns the same instance each time; titles must
     * hold at most five entries, or getItem throws ArrayIndexOutOfBoundsException.
     */
    private OrderListFragment[] pageFragments = new OrderListFragment[5];

    public OrderPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (pageFragments[position] == null) {
            OrderListFragment fragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            // Position 4 maps to type 5, so the tabs request types 0, 1, 2, 3 and 5; type 4 is not
            // used by this adapter.
            if (position == 4){
                bundle.putInt("type", position + 1);
            }else {
                bundle.putInt("type", position);
            }
            fragment.setArguments(bundle);
            pageFragments[position] = fragment;
        }
        return pageFragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
