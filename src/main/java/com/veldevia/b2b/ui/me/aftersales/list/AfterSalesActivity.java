/*
 * Hosts the after-sales screen: a ViewPager with two tabs, linked to the tab layout, whose
 * fragments come from AfterSalesPagerAdapter. The title-bar search icon opens a SearchPopup. From
 * it the user can launch the QR scanner with status 2, or open AfterSalesSearchActivity with the
 * typed keyword. The icon is visible only while the first tab is selected. When the activity
 * receives a new intent, that intent's status extra picks the tab to show.
 */
package com.veldevia.b2b.ui.me.aftersales.list;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ActivityAftersalesBinding;
import com.veldevia.b2b.ui.me.aftersales.search.AfterSalesSearchActivity;
import com.veldevia.b2b.ui.qrcode.QRCodeActivity;
import com.veldevia.b2b.widgets.SearchPopup;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AfterSalesActivity extends BaseSwipeBackActivity {

    private SearchPopup popupMenu;
    private AfterSalesPagerAdapter pagerAdapter;
    /**
     * These titles also fix the page count, because the pager adapter returns one page per entry.
     */
    private List<String> tabTitles = new ArrayList<>(Arrays.asList("可申请退货商品", "退货记录"));
    private ActivityAftersalesBinding binding;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aftersales);
        // With two pages and an offscreen limit of 2, both fragments stay alive once created
        // instead of being torn down when the user swipes away.
        binding.vpSupplier.setOffscreenPageLimit(2);
        pagerAdapter= new AfterSalesPagerAdapter(getSupportFragmentManager(), tabTitles);
        binding.vpSupplier.setAdapter(pagerAdapter);
        binding.tlStatus.setupWithViewPager(binding.vpSupplier);
    }

    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap. Its search listener is attached right after
                // it is shown.
                popupMenu = new SearchPopup();
                popupMenu.show(AfterSalesActivity.this, binding.llTitle);
                //搜索监听
                popupMenu.setSearchListener(new SearchPopup.SearchListener() {
                    @Override
                    public void onScan() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("status",2);
                        openActivityWithBundle(QRCodeActivity.class,bundle);
                    }

                    @Override
                    public void onSearch(String keyWord) {
                        Bundle bundle = new Bundle();
                        // The typed keyword is passed as the keyWord extra to the search screen.
                        bundle.putString("keyWord", keyWord);
                        openActivityWithBundle(AfterSalesSearchActivity.class,bundle);
                    }
                });
            }
        });
        binding.vpSupplier.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Only page 0 keeps the search icon; every other page hides it.
                if(position == 0)
                    binding.ivRight.setVisibility(View.VISIBLE);
                else
                    binding.ivRight.setVisibility(View.GONE);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    protected Presenter createPresenter() {
        // No presenter, because this screen only hosts the pages.
        return null;
    }

    @Override
    protected android.view.View getLoadingTarget() {
        return null;
    }

    @Override
    protected void initData() {
        binding.tvTitle.setText("售后服务");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(popupMenu != null){
            popupMenu = null;
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent!=null){
            // setIntent replaces the stored intent so that getIntent returns the new one. The
            // status extra defaults to 0, which selects the first tab; status 1 selects the
            // records tab.
            setIntent(intent);
            int status=getIntent().getIntExtra("status",0);
            binding.vpSupplier.setCurrentItem(status);
        }
    }

}
