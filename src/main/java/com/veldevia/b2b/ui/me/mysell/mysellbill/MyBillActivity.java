/*
 * Shows one merchant's bill for the current calendar month: a summary of amounts from the
 * presenter and a three-tab pager of purchase, repayment and return lists. initListeners builds
 * the month key, reads the merchant from the "Merchant" extra, requests the monthly summary and
 * sets up the pager; showBill then fills the summary fields. An event with code 10002 marks the
 * screen for a rebuild, and onResume reruns initListeners on tab 1. Two buttons open the repayment
 * records and the all-bills list for the same merchant.
 */
package com.veldevia.b2b.ui.me.mysell.mysellbill;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.MyBillBean;
import com.veldevia.b2b.bean.MyBillListBean;
import com.veldevia.b2b.bean.SupplierListBean;
import com.veldevia.b2b.databinding.ActivityMyBillBinding;
import com.veldevia.b2b.databinding.IncludeBillTabPageBinding;
import com.veldevia.b2b.ui.me.mysell.repayment.RepaymentActivity;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.event.Result;
import com.veldevia.base.utils.SystemUtils;

import java.util.Calendar;

/**
 * @desc 我的账单 Activity
 */
public class MyBillActivity extends BaseSwipeBackActivity implements View.OnClickListener, MyBillContract.View {
    private ActivityMyBillBinding binding;
    private IncludeBillTabPageBinding pagerBinding;
    private SupplierListBean.SupplierBean merchant;
    private Calendar calendar;
    private MyBillPagerAdapter pagerAdapter;
    /**
     * Set by handleEvent and cleared in onResume once the rebuild has run.
     */
    private boolean needRefresh;
    /**
     * Tracked by the page listener so that a rebuild in initListeners returns to the same tab.
     */
    private int currentPage = 0;


    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_bill);
        pagerBinding = binding.includeBillTab;
        // Keeps both neighbouring tabs alive, so with three tabs none of them is torn down while
        // swiping.
        pagerBinding.vpBillList.setOffscreenPageLimit(2);
    }

    @Override
    protected void initData() {
        binding.tvRepayment.setOnClickListener(this);
        binding.tvChooseMonth.setOnClickListener(this);
        pagerBinding.vpBillList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initListeners() {
        // Calendar.MONTH is zero-based, hence the +1. Months below 10 are zero-padded so that year
        // + formatMonth has six characters for a four-digit year; for example, month 3 becomes
        // "03" and month 11 stays "11".
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String formatMonth = null;

        if (month < 10) {
            formatMonth = "0" + month;
        } else {
            formatMonth = month + "";
        }

        // Without a merchant, neither the summary request nor the pager is set up, and only the
        // current item is set.
        merchant = (SupplierListBean.SupplierBean) getIntent().getSerializableExtra("Merchant");

        if (merchant != null) {
            // The calendar label gets the unpadded month, while the request key uses the padded
            // one.
            binding.tvCalendar.setText(getString(R.string.mybill_bill_calendar, year, month));
            binding.tvTotalSellAmount.setText(merchant.getSellTotal());
            ((MyBillContract.Presenter) presenter).loadCurrentMonth(merchant.getMerchantId(), year + formatMonth);

            // 设置 ViewPager
            pagerAdapter = new MyBillPagerAdapter(getSupportFragmentManager(), merchant.getMerchantId(), year + formatMonth);
            // Each tab fragment receives the merchant id and the padded month key through
            // MyBillPagerAdapter.
            pagerBinding.vpBillList.setAdapter(pagerAdapter);
            pagerBinding.tlTab.setupWithViewPager(pagerBinding.vpBillList);
        }

        // Runs even without a merchant. After the 10002 event, currentPage is 1, so this selects
        // the repayment tab.
        pagerBinding.vpBillList.setCurrentItem(currentPage);
    }

    @Override
    public String getTitleText() {
        return "我的账单";
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected MyBillContract.Presenter newPresenter() {
        return new MyBillPresenter();
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected void handleEvent(Result result) {
        // Only code 10002 is acted on; it schedules a rebuild for the next onResume and selects
        // tab 1.
        if (result.getCode() == 10002) {
            needRefresh = true;
            currentPage = 1;
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons forward the merchant id under "merchantId" and require that the merchant
        // extra was present.
        Bundle bundle = null;
        switch (v.getId()) {
            // 还款记录
            case R.id.tv_repayment:
                bundle = new Bundle();
                bundle.putString("merchantId", merchant.getMerchantId());
                openActivityWithBundle(RepaymentActivity.class, bundle);
                break;

            // 选择月
            case R.id.tv_choose_month:
                bundle = new Bundle();
                bundle.putString("merchantId", merchant.getMerchantId());
                openActivityWithBundle(AllBillActivity.class, bundle);
                break;

        }
    }

    /**
     * Left empty because this screen only requests the monthly summary; the lists are loaded by
     * the tab fragments' own presenters.
     */
    @Override
    public void showBillList(int type, MyBillListBean bill, boolean refresh) {

    }

    @Override
    public void showBill(MyBillBean bill) {
        binding.tvPrevNotReturnAmount.setText(bill.getTotal());
        binding.tvCurrentBillAmount.setText(bill.getCurrentUse());
        binding.tvCurrentReturnAmount.setText(bill.getRepayment());
        binding.tvCurrentNotReturnAmount.setText(bill.getBalance());

        // 待还款金额
        binding.tvNeedRepaymentLabel.setText(SystemUtils.formatAmount(bill.getBalance()));
        // Both values arrive as strings and are parsed to double. The remaining credit is the
        // merchant's sell total less this month's outstanding balance, computed by
        // CalcUtils.subtract2.
        double sellTotal = Double.parseDouble(merchant.getSellTotal());
        double balance = Double.parseDouble(bill.getBalance());
        // 剩余赊销额度
        binding.tvRemainSellLimit.setText("" + CalcUtils.subtract2(sellTotal, balance));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after the rebuild so that later resumes do not reload again.
        if (needRefresh) {
            initListeners();
            needRefresh = false;
        }
    }
}
