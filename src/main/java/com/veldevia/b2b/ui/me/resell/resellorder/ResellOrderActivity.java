/*
 * Hosts the resell order lists in five status tabs backed by ResellOrderPagerAdapter. When a
 * running instance receives a new intent, it refreshes the list fragments at the tab indices
 * carried in the "statusarray" extra. The detail screen sends these indices after confirming or
 * shipping an order.
 */
package com.veldevia.b2b.ui.me.resell.resellorder;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ResellOrderBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 甩卖订单Activity
 **/

public class ResellOrderActivity extends BaseSwipeBackActivity {
    private List<String> tabTitles = new ArrayList<>(Arrays.asList("全部", "待确认","待发货", "已发货",
            "已完成"));
    private ResellOrderBinding binding;

    private ResellOrderPagerAdapter pagerAdapter;

    public ResellOrderListFragment getPageFragment(int position) {
       return (ResellOrderListFragment) pagerAdapter.getItem(position);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resellorder);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // With five tabs, allowing four off-screen pages keeps every created list alive while the
        // user switches tabs.
        binding.vpOrder.setOffscreenPageLimit(4);
        pagerAdapter = new ResellOrderPagerAdapter(getSupportFragmentManager(), tabTitles);
        binding.vpOrder.setAdapter(pagerAdapter);
        binding.tlStatus.setupWithViewPager(binding.vpOrder);


    }

    @Override
    public String getTitleText() {
        return getString(R.string.saleorder_title);
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent != null) {
            setIntent(intent);
            // Each entry is an index into tabTitles. Confirming sends 0, 1, 2 and shipping sends
            // 0, 2, 3, so the list that lost the order and the list that gained it both reload,
            // along with the "all" tab.
            int[] array = getIntent().getIntArrayExtra("statusarray");
            for(int i = 0; i < array.length; i++) {
                getPageFragment(array[i]).refresh();
            }
        }
    }
}
