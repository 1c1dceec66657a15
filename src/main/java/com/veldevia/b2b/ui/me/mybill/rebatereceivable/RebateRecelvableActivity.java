/*
 * Hosts the receivable rebate tabs: a ViewPager fed by RebatePagerAdapter with one page per entry
 * in titles, and a tab strip linked to it. A dialog that explains receivable rebates opens from
 * the right-hand title text. The starting tab comes from the status extra.
 */
package com.veldevia.b2b.ui.me.mybill.rebatereceivable;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ActivitySupplierBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RebateRecelvableActivity extends BaseSwipeBackActivity {

    private ActivitySupplierBinding binding;
    private RebatePagerAdapter pagerAdapter;
    /**
     * A single title means a single tab, and that tab's fragment queries status 2.
     */
    private List<String> titles = new ArrayList<>(Arrays.asList("未支付"));
    private CommonDialog dialog;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplier);
        binding.vpSupplier.setOffscreenPageLimit(2);
        pagerAdapter = new RebatePagerAdapter(getSupportFragmentManager(), titles);
        binding.vpSupplier.setAdapter(pagerAdapter);
        binding.tlStatus.setupWithViewPager(binding.vpSupplier);
        dialog = new CommonDialog(this).setMessage(getString(R.string.rebate_receivable_explain)).setCancelText("我知道了");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Defaults to the first tab when there is no status extra.
        int status = getIntent().getIntExtra("status", 0);
        binding.vpSupplier.setCurrentItem(status);
    }

    @Override
    public String getTitleText() {
        return "返利应收";
    }

    @Override
    public String getRightText() {
        return "说明";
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
    public void onRightClick(View view) {
        // The dialog is built once in initViews and reused on each tap.
        if (dialog != null) {
            dialog.show();
        }
    }
}
