/*
 * Supplies the supplier screen's pages, one SupplierListFragment per title, creating each on first
 * request and caching it by position.
 */
package com.veldevia.b2b.ui.me.supplier;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class SupplierPagerAdapter extends FragmentPagerAdapter {
    /**
     * Only two slots exist while getCount follows titles, so titles must have at most two entries.
     */
    private SupplierListFragment fragments[] = new SupplierListFragment[2];
    private List<String> titles;

    public SupplierPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments[position] == null) {
            SupplierListFragment fragment = new SupplierListFragment();
            Bundle bundle = new Bundle();
            // The position becomes the fragment's "type" argument, which SupplierPresenter uses to
            // choose the endpoint.
            bundle.putInt("type",position);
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
