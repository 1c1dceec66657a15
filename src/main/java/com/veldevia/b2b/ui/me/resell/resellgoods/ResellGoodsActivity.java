/*
 * Hosts the two resale tabs in a ViewPager linked to a tab layout, with its own title bar. Back
 * finishes the activity. The search icon opens a SearchPopup and sends its keywords to the first
 * tab's fragment. The page listener hides the icon on the other tab.
 */
package com.veldevia.b2b.ui.me.resell.resellgoods;

import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ResellGoodsBinding;
import com.veldevia.b2b.widgets.SearchPopup;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 甩卖商品: tab 0 lists the goods that can be resold (searchable), tab 1 the goods already on
 * sale.
 **/

public class ResellGoodsActivity extends BaseSwipeBackActivity {

    private ResellGoodsBinding binding;
    private ResellGoodsPagerAdapter pagerAdapter;
    private SearchPopup popupMenu;
    /**
     * The list order sets the tab index: position 0 is the searchable tab that the search listener
     * casts.
     */
    private List<String> tabTitles = new ArrayList<>(Arrays.asList("可甩卖商品", "甩卖中"));

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resellgoods);
        pagerAdapter = new ResellGoodsPagerAdapter(getSupportFragmentManager(), tabTitles);
        binding.vpOrder.setAdapter(pagerAdapter);
        // The tab layout takes its tabs and titles from the pager adapter.
        binding.tlStatus.setupWithViewPager(binding.vpOrder);
    }

    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is made on every tap; the field keeps only the most recent one.
                popupMenu = new SearchPopup();
                popupMenu.show(ResellGoodsActivity.this, binding.llTitle);
                popupMenu.setSearchListener(new SearchPopup.SearchListener() {
                    @Override
                    public void onSearch(String keyWords) {
                        ((ResellGoodsFragment) pagerAdapter.getItem(0)).searchGoods(keyWords, true);
                    }

                    @Override
                    public void onScan() {
                        // Resale goods are found by name only.
                    }
                });
            }
        });
        binding.vpOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the first tab can be searched.
                binding.ivRight.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initData() {
        // The title is set here on the layout's own title view, not through getTitleText.
        binding.tvTitle.setText("甩卖商品");
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the last popup when the activity is destroyed.
        popupMenu = null;
    }
}
