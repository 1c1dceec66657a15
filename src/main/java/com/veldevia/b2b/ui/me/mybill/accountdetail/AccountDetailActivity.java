/*
 * Hosts paged account-detail lists in a tabbed ViewPager, optionally limited to one month.
 * initData reads the "month" extra, which AccountAllBillAdapter sets when a month is tapped.
 * Without a month, the choose-month text is shown and leads to AccountAllBillActivity; with a
 * month, that text is hidden. The month, or "" when absent, goes to AccountDetailPagerAdapter,
 * which builds the pages, and currentPosition follows the selected page through the listener added
 * in initListeners.
 */
package com.veldevia.b2b.ui.me.mybill.accountdetail;

import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.AccountDetailBinding;
import com.veldevia.b2b.databinding.IncludeBillTabPageBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

public class AccountDetailActivity extends BaseSwipeBackActivity {

    private AccountDetailBinding binding;
    private IncludeBillTabPageBinding pagerBinding;
    /**
     * Starts at 0 and changes only in onPageSelected, so the first tab is shown when initData
     * calls setCurrentItem.
     */
    private int currentPosition;
    private AccountDetailPagerAdapter pagerAdapter;
    private String month;


    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_detail);
        pagerBinding = binding.includeBillTab;
    }

    @Override
    protected void initListeners() {
        pagerBinding.vpBillList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected page is recorded; scroll progress and scroll state are
                // ignored.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tvChooseMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择月份跳转到全部账明页面
                openActivity(AccountAllBillActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        //传入月份时按指定月份显示
        String month = getIntent().getStringExtra("month");
        this.month = TextUtils.isEmpty(month) ? "" : month;
        // A null or empty extra means all months: the pages get a blank month and the user can
        // pick one from the all-bills screen.
        if (TextUtils.isEmpty(month)) {
            this.month = "";
            binding.tvChooseMonth.setVisibility(View.VISIBLE);
        } else {
            this.month = month;
            binding.tvChooseMonth.setVisibility(View.GONE);
        }

        // The month is fixed when the pager adapter is built, so a different month needs a new
        // instance of this activity.
        pagerAdapter = new AccountDetailPagerAdapter(getSupportFragmentManager(), this.month);
        pagerBinding.vpBillList.setAdapter(pagerAdapter);
        pagerBinding.tlTab.setupWithViewPager(pagerBinding.vpBillList);
        // Keeps up to two pages on each side of the current page alive, so moving between nearby
        // tabs does not recreate their fragments.
        pagerBinding.vpBillList.setOffscreenPageLimit(2);
        pagerBinding.vpBillList.setCurrentItem(currentPosition);
    }

    @Override
    public String getTitleText() {
        return "账户明细";
    }
}
