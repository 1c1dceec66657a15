/*
 * Shows one merchant's bedding amounts and two bill tabs for that merchant. The merchant arrives
 * as a Serializable extra from the overview screen, and initListeners fills the three amount
 * fields from it and builds the pager and the tab strip. selectedTab follows every page selection
 * and is reapplied with setCurrentItem at the end of initListeners. This screen has no presenter;
 * each tab's fragment loads its own list.
 */
package com.veldevia.b2b.ui.me.mybedding;

import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ActivityMyBeddingBillBinding;
import com.veldevia.b2b.databinding.IncludeBillTabPageBinding;
import com.veldevia.b2b.bean.BeddingSupplierListBean;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.utils.SystemUtils;

/**
 * 项目名称： B2B
 * 类描述： 我的铺底账单
 */
public class MyBeddingBillActivity extends BaseSwipeBackActivity {

    private ActivityMyBeddingBillBinding binding;
    private IncludeBillTabPageBinding includeBillTab;
    private BeddingBillPagerAdapter pagerAdapter;
    private BeddingSupplierListBean.DataListBean merchant;
    /**
     * Position of the visible tab, kept current by the page listener registered in initData.
     */
    private int selectedTab = 0; // 当前选中tab

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_bedding_bill);

        includeBillTab = binding.includeBillTab;
        // With only two tabs, a limit of 2 keeps both fragments' views in place when the user
        // switches between them.
        includeBillTab.vpBillList.setOffscreenPageLimit(2); // 确保选项卡的位置, 不被自动销毁
    }

    @Override
    protected void initData() {
        includeBillTab.vpBillList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initListeners() {
        merchant = (BeddingSupplierListBean.DataListBean) getIntent().getSerializableExtra("Merchant");
        // Without a merchant extra, the amount fields are left untouched and the pager gets no
        // adapter, so no tabs appear.
        if (null != merchant) {
            binding.beddingAmount.setText(SystemUtils.formatAmount(merchant.getBeddingTotal()));
            binding.beddingUsedAmount.setText(SystemUtils.formatAmount(merchant.getUseTotal()));
            binding.beddingRemainAmount.setText(SystemUtils.formatAmount(merchant.getBalanceTotal()));
            pagerAdapter = new BeddingBillPagerAdapter(getSupportFragmentManager(), merchant.getMerchantId());
            includeBillTab.vpBillList.setAdapter(pagerAdapter);
            includeBillTab.tlTab.setupWithViewPager(includeBillTab.vpBillList);
        }
        // Reapplies the remembered tab once the pager and its adapter are in place.
        includeBillTab.vpBillList.setCurrentItem(selectedTab);
    }

    @Override
    public String getTitleText() {
        return "我的账单";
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
