/*
 * Supplies the three MyBillFragment tabs of a monthly bill, creating each on first request and
 * caching it by position. Each fragment is given the merchant id, the month key and its position
 * as the list type. This keeps the titles, request endpoint and row style aligned by index.
 */
package com.veldevia.b2b.ui.me.mysell.mysellbill;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * @desc 我的账单 Adapter
 */
public class MyBillPagerAdapter extends FragmentPagerAdapter {
    /**
     * One slot per title; the same position indexes both arrays.
     */
    private MyBillFragment[] fragments = new MyBillFragment[3];
    private String merchantId;
    private String month;
    private String[] titles = new String[]{
            "消费明细",
            "还款记录",
            "退货记录"
    };

    public MyBillPagerAdapter(FragmentManager manager, String merchantId, String month) {
        super(manager);
        this.merchantId = merchantId;
        this.month = month;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Created lazily; later calls for the same position return the cached fragment.
        if (fragments[position] == null) {
            MyBillFragment fragment = new MyBillFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Merchant", merchantId);
            bundle.putInt("type", position);
            bundle.putString("month", month);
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
