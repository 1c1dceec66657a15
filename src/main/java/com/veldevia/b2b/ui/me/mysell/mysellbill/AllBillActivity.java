/*
 * Shows every bill of one merchant as an expandable list grouped by year, with each child a
 * monthly bill. initListeners reads the merchant id and asks the presenter to load the bills. The
 * result comes back through showBills, which appends to the list the adapter already holds,
 * refreshes the adapter and expands every group.
 */
package com.veldevia.b2b.ui.me.mysell.mysellbill;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AllBillBean;
import com.veldevia.b2b.databinding.ActivityAllBillBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 所有账单 Activity
 */
public class AllBillActivity extends BaseSwipeBackActivity implements AllBillContract.View {
    private ActivityAllBillBinding binding;
    private AllBillAdapter adapter;
    /**
     * Shared by reference with AllBillAdapter, so filling this list and then notifying the adapter
     * is how new rows appear.
     */
    private List<AllBillBean> bills = new ArrayList<>();
    private String merchantId;


    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_bill);
        adapter = new AllBillAdapter(this, bills);
        binding.elvMonthList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        // Read from the "merchantId" extra, which is the key MyBillActivity puts in the bundle it
        // opens this screen with.
        merchantId = getIntent().getStringExtra("merchantId");
        ((AllBillContract.Presenter) presenter).loadBills(merchantId);
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected AllBillContract.Presenter newPresenter() {
        return new AllBillPresenter();
    }

    @Override
    public void showBills(List<AllBillBean> bills) {
        // A null or empty result leaves the list and its expansion unchanged. Groups are expanded
        // only after notifying the adapter, so the list already reports the new group count.
        if (bills != null && bills.size() > 0) {
            this.bills.addAll(bills);
            adapter.notifyDataSetChanged();

            // 默认展开所有组
            for (int i = 0; i < this.bills.size(); i++) {
                binding.elvMonthList.expandGroup(i);
            }
        }
    }

    @Override
    public String getTitleText() {
        return "全部账单";
    }
}
