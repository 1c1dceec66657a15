/*
 * Lists the buyer's bills grouped by year in an expandable list, with every group expanded.
 * initViews creates the adapter over the bills field, initData asks the presenter to load, and the
 * presenter calls showBills with the result. The adapter reads the same list instance, so data
 * must be added to that list in place and not assigned to a new list.
 */
package com.veldevia.b2b.ui.me.mybill.accountdetail;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AccountAllBillBean;
import com.veldevia.b2b.databinding.ActivityAllBillBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

public class AccountAllBillActivity extends BaseSwipeBackActivity implements AccountAllBillContract.BillViewContract {

    private ActivityAllBillBinding binding;
    private List<AccountAllBillBean> bills = new ArrayList<>();
    private AccountAllBillAdapter adapter;

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * This is protected, so a subclass can override it to supply a different presenter;
     * createPresenter only forwards to it.
     */
    protected AccountAllBillContract.BillPresenterContract newPresenter() {
        return new AccountAllBillPresenter();
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_bill);
        adapter = new AccountAllBillAdapter(this,bills);
        binding.elvMonthList.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        ((AccountAllBillContract.BillPresenterContract) presenter).loadBills();
    }

    @Override
    public String getTitleText() {
        return "全部账单";
    }

    @Override
    public void showBills(List<AccountAllBillBean> bills) {
        // A null or empty result leaves the screen unchanged. Otherwise rows are appended to the
        // list, and nothing is cleared first.
        if (bills != null && bills.size()>0) {
            this.bills.addAll(bills);
            adapter.notifyDataSetChanged();
            // Groups are expanded only after notifyDataSetChanged, so the list already knows every
            // group index; each year therefore opens showing its months.
            for (int i = 0; i < this.bills.size(); i++) {
                binding.elvMonthList.expandGroup(i);
            }
        }
    }
}
