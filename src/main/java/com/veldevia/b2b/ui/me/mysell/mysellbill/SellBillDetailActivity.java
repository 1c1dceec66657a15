/*
 * Shows the detail of one monthly bill picked in the all-bills list: its total, repaid and unpaid
 * amounts, plus the same three-tab pager as MyBillActivity for that month. The summary data comes
 * from the "billDetailKey" serializable extra set by AllBillAdapter, so the screen has no
 * presenter of its own. The tab fragments still load their lists through their own presenters.
 */
package com.veldevia.b2b.ui.me.mysell.mysellbill;

import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AllBillBean;
import com.veldevia.b2b.databinding.IncludeBillTabPageBinding;
import com.veldevia.b2b.databinding.SellBillDetailBinding;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

/**
 * 账单详情
 */
public class SellBillDetailActivity extends BaseSwipeBackActivity {
    private SellBillDetailBinding binding;
    private IncludeBillTabPageBinding pagerBinding;
    private AllBillBean.MonthBillsBean bill;
    private MyBillPagerAdapter pagerAdapter;
    /**
     * Updated by the page listener and used when initListeners sets the current tab.
     */
    private int currentPage = 0;


    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sell_bill_detail);
        pagerBinding = binding.includeBillTabPage;
        // Keeps both neighbouring tabs alive, so all three fragments stay created while swiping.
        pagerBinding.vpBillList.setOffscreenPageLimit(2);
    }

    @Override
    protected void initData() {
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
        bill = (AllBillBean.MonthBillsBean) getIntent().getSerializableExtra("billDetailKey");
        // 更新数据
        if (bill != null) {
            // The first four characters of getDateStr() are used as the year in the title,
            // together with getMonth().
            setTitleText(getString(R.string.bill_detail_title, bill.getDateStr().substring(0, 4), bill.getMonth()));
            binding.tvBillAmount.setText("" + bill.getSellTotal());
            binding.tvRepaymentAmount.setText("" + bill.getRepaymentTotal());
            // The unpaid amount is the sell total minus the repayment total, computed by
            // CalcUtils.subtract2.
            binding.tvUnrepaymentAmount.setText("" + CalcUtils.subtract2(bill.getSellTotal(), bill.getRepaymentTotal()));

            // 设置 ViewPager
            pagerAdapter = new MyBillPagerAdapter(getSupportFragmentManager(), bill.getMerchantId(), bill.getDateStr());
            // The month key given to the tabs is the bill's full date string, not one built from
            // the current calendar.
            pagerBinding.vpBillList.setAdapter(pagerAdapter);
            pagerBinding.tlTab.setupWithViewPager(pagerBinding.vpBillList);
        }

        pagerBinding.vpBillList.setCurrentItem(currentPage);
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

}
