/*
 * Hosts the supplier screen: a tab layout over a view pager whose two pages are
 * SupplierListFragment instances built by SupplierPagerAdapter, one per title. The "status" intent
 * extra picks which tab is selected when the screen opens.
 */
package com.veldevia.b2b.ui.me.supplier;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ActivitySupplierBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SupplierActivity extends BaseSwipeBackActivity {
    private ActivitySupplierBinding binding;
    private SupplierPagerAdapter pagerAdapter;
    /**
     * Tab titles in page order. The pager adapter passes each title's index to its page as the
     * list "type", so reordering these changes which list each tab loads.
     */
    private List<String> titles = new ArrayList<>(Arrays.asList("购买过的供货商","合约供货商"));


    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplier);
        // With only two pages, a limit of 2 keeps both list fragments alive while switching tabs.
        binding.vpSupplier.setOffscreenPageLimit(2);
        pagerAdapter = new SupplierPagerAdapter(getSupportFragmentManager(),titles);
        binding.vpSupplier.setAdapter(pagerAdapter);
        binding.tlStatus.setupWithViewPager(binding.vpSupplier);
        binding.tlStatus.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // A missing extra defaults to 0, the first tab. This relies on binding having been set in
        // initViews.
        int status = getIntent().getIntExtra("status",0);
        binding.vpSupplier.setCurrentItem(status);
    }

    @Override
    public String getTitleText() {
        return "我的供货商";
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }
}
