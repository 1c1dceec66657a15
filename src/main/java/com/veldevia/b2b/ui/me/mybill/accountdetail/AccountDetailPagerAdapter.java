/*
 * Builds a three-tab pager for one month's account detail, titled All, Spending and Income, where
 * each tab is an AccountDetailFragment given the month and its tab index as arguments.
 */
package com.veldevia.b2b.ui.me.mybill.accountdetail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.veldevia.base.base.BaseFragment;

public class AccountDetailPagerAdapter extends FragmentPagerAdapter {
    /**
     * Holds the tab fragments already created, indexed by tab position; its length of 3 must match
     * the number of titles.
     */
    private BaseFragment[] fragments = new BaseFragment[3];
    private String[] titles;
    private String month;
    public AccountDetailPagerAdapter(FragmentManager fm, String month) {
        super(fm);
        titles = new String[]{"全部", "支出", "收入"};
        this.month = month;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        if(fragments[position] == null) {
            AccountDetailFragment accountDetailFragment = new AccountDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("month", month);
            // The tab index also serves as the list type the presenter expects: 0 all, 1 spending,
            // 2 income.
            bundle.putInt("type", position);
            accountDetailFragment.setArguments(bundle);
            fragments[position] = accountDetailFragment;
        }
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
