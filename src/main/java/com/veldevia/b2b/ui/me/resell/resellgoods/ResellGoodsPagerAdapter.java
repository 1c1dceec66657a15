/*
 * Supplies the pages of the resell goods screen: position 0 is a ResellGoodsFragment and any other
 * position is a ResellGoodsListFragment. Each page is created once on first request and then
 * reused from a two-slot cache. The page count and tab titles come from the titles list, which
 * must therefore hold at most two entries.
 */
package com.veldevia.b2b.ui.me.resell.resellgoods;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 甩卖商品页面Pager适配器
 **/

public class ResellGoodsPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments = new Fragment[2];
    private List<String> titles;

    public ResellGoodsPagerAdapter(FragmentManager fm, List<String> titles1) {
        super(fm);
        titles = titles1;
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments[position];
        if (fragment == null) {
            Bundle bundle = new Bundle();
            // Every page is told to load as soon as its views are ready.
            bundle.putBoolean("isLoading", true);
            if (position == 0) {
                fragments[position] = new ResellGoodsFragment();
                fragment = fragments[position];
                fragment.setArguments(bundle);
            } else {
                fragments[position] = new ResellGoodsListFragment();
                fragment = fragments[position];
                fragment.setArguments(bundle);
            }

        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
