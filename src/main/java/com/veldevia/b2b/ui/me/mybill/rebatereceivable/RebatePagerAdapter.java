/*
 * Supplies one RebateReceivableFragment per title to a ViewPager, giving each one its position as
 * the type argument.
 */
package com.veldevia.b2b.ui.me.mybill.rebatereceivable;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 返利应收的fragment
 */

public class RebatePagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    /**
     * Caches up to two fragments, so repeated getItem calls for the same position return the same
     * instance.
     */
    private RebateReceivableFragment [] fragments=new RebateReceivableFragment[2];

    public RebatePagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        if(fragments[position]==null){
            RebateReceivableFragment fragment=new RebateReceivableFragment();
            Bundle bundle=new Bundle();
            // The position becomes the type argument, and the fragment turns 0 into status 2
            // before it queries.
            bundle.putInt("type",position);
            fragment.setArguments(bundle);
            fragments[position]=fragment;
        }
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
