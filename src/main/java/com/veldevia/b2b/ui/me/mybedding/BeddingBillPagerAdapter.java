/*
 * Supplies the two tabs of a merchant's bill screen, one BeddingBillFragment per title. Fragments
 * are created on first request and cached by position, so later getItem calls return the same
 * instance with the same arguments.
 */
package com.veldevia.b2b.ui.me.mybedding;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 项目名称： B2B
 * 类描述： 铺底账单PagerAdapter
 */
public class BeddingBillPagerAdapter extends FragmentPagerAdapter {

    private String[] titles = new String[]{"消费明细", "退货记录"};
    private BeddingBillFragment[] fragments = new BeddingBillFragment[2];
    private String merchantId;

    public BeddingBillPagerAdapter(FragmentManager fm, String merchantId) {
        super(fm);
        this.merchantId = merchantId;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments[position] == null) {
            BeddingBillFragment fragment = new BeddingBillFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Merchant", merchantId);
            // The position doubles as the bill type, so tab 0 requests type 0 and tab 1 requests
            // type 1 from the presenter's two endpoints.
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
