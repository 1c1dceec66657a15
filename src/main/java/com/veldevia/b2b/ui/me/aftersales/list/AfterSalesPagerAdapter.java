/*
 * Supplies the after-sales pager's fragments and tab titles. The page count and titles come from
 * the list the activity passes in. Position 0 creates an AfterSalesListFragment with type 0, and
 * any other position creates an AfterSalesListFragment2 with type 2.
 */
package com.veldevia.b2b.ui.me.aftersales.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.veldevia.base.base.LazyFragment;

import java.util.List;

public class AfterSalesPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;

    public AfterSalesPagerAdapter(FragmentManager fragmentManager, List<String> titles) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
        // each call builds a fresh instance with its arguments.
        LazyFragment fragment ;
        if(position == 0){
            fragment = new AfterSalesListFragment();
            Bundle bundle =new Bundle();
            bundle.putInt("type",position);
            fragment.setArguments(bundle);
        }else{
            fragment = new AfterSalesListFragment2();
            Bundle bundle =new Bundle();
            bundle.putInt("type",2);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
