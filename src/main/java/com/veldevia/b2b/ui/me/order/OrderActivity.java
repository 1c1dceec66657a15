/*
 * Hosts the order screen as tabbed OrderListFragment pages, one per status title, and refreshes
 * chosen pages on request. Both the launch intent and a relaunch intent pick the tab from the
 * status extra and refresh every index listed in statusarray.
 */
package com.veldevia.b2b.ui.me.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ActivityOrderBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.event.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderActivity extends BaseSwipeBackActivity {

    /**
     * Tab order defines the indexes used by the status extra, statusarray and getFragment; index 0
     * is the first title.
     */
    private List<String> tabTitles = new ArrayList<>(Arrays.asList("全部", "待付款", "待发货", "待收货", "已完成"));
    private OrderPagerAdapter pagerAdapter;
    private ActivityOrderBinding binding;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        // With five pages, a limit of 4 keeps all of them retained whichever tab is shown.
        binding.vpOrder.setOffscreenPageLimit(4);
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), tabTitles);
        binding.vpOrder.setAdapter(pagerAdapter);
        binding.tlStatus.setupWithViewPager(binding.vpOrder);
    }

    @Override
    protected void handleEvent(Result result) {
        // event 10011 refreshes the first two order tabs
        if (result.getCode() == 10011) {
            getFragment(0).refresh();
            getFragment(1).refresh();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // A missing status extra defaults to tab 0.
        int i = getIntent().getIntExtra("status", 0);
        binding.vpOrder.setCurrentItem(i);
        // Each listed value is a tab index; for example, {1, 2} refreshes the second and third
        // pages.
        int[] intarray = getIntent().getIntArrayExtra("statusarray");
        if (intarray != null && intarray.length > 0) {
            for (int temp : intarray) {
                getFragment(temp).refresh();
            }
        }
    }

    @Override
    public String getTitleText() {
        return getString(R.string.order_title);
    }

    @Override
    public boolean isDividerVisible() {
        return false;
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected Presenter createPresenter() {
        // No presenter; this activity only hosts the fragments.
        return null;
    }

    public OrderListFragment getFragment(int i) {
        return (OrderListFragment) pagerAdapter.getItem(i);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // setIntent comes first so that the getIntent call below reads this new intent's
            // statusarray.
            setIntent(intent);
            int i = intent.getIntExtra("status", 0);
            binding.vpOrder.setCurrentItem(i);
            int[] intarray = getIntent().getIntArrayExtra("statusarray");
            if (intarray != null && intarray.length > 0) {
                for (int temp : intarray) {
                    getFragment(temp).refresh();
                }
            }
        }
    }
}
