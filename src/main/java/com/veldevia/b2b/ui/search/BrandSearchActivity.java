/*
 * Lists one brand's goods with rank, sales and price sorting, a drawer for source and price
 * filters, paging and add-to-cart. handleExtras stores the brand before getTitleText and initData
 * use it, and without a brand initData toasts an error and loads nothing. Every load goes through
 * loadGoods, which resets pageIndex to 1 on refresh. It sends the brand id, source, sortType and
 * price, with two other arguments left as empty strings. The screen opens the drawer itself, and
 * the drawer's choices come back as an event with code 10010. showProducts replaces or appends
 * each page and advances pageIndex.
 */
package com.veldevia.b2b.ui.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BrandListBean;
import com.veldevia.b2b.bean.ScreenEvenBusData;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.b2b.databinding.ActivityBrandSearchBinding;
import com.veldevia.b2b.ui.sort.SortGoodsAdapter;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.event.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of one brand, opened from the brand lists with the brand under "BrandBeanKey". Sorting,
 * the price/source drawer (SearchFilterFragment in brand mode), paging and add-to-cart work as in
 * SearchActivity.
 */
public class BrandSearchActivity extends BaseSwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener, SearchContract.SearchView {

    private ActivityBrandSearchBinding binding;
    private BrandListBean.BrandBean brand;
    /**
     * Next page to request. showProducts increments it, and loadGoods resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Also serves as the load-more test: a page shorter than this ends paging.
     */
    private int pageSize = 20;
    private String sortType = "1";
    /**
     * Drawer filters, empty when unset. Both are sent with every load.
     */
    private String source = "";
    private String price = "";
    /**
     * Holds "none", "asc" or "desc", and only the price toggle reads it.
     */
    private String priceSortState = "none";
    private List<SortGoodsData.DataListBean> goodsList = new ArrayList<>();
    private SortGoodsAdapter goodsAdapter;
    private LoadMoreAdapter loadMoreAdapter;
    private SearchFilterFragment filterFragment;

    private void loadGoods(boolean isRefresh, boolean showLoading) {
        if (isRefresh) {
            pageIndex = 1;
        }
        ((SearchContract.SearchPresenter) presenter).loadProducts("", pageIndex, pageSize, isRefresh, showLoading,
                brand.getId(), source, sortType, "", price);
    }

    @Override
    protected void handleExtras(Bundle extras) {
        // A missing extra leaves brand null, which getTitleText and initData both handle.
        brand = (BrandListBean.BrandBean) extras.getSerializable("BrandBeanKey");
    }

    @Override
    public String getTitleText() {
        // The title falls back to an empty string when no brand was passed.
        return brand != null ? brand.getValue() : "";
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brand_search);
        // Locked closed so that swiping cannot open the drawer. Only the screen button opens it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        filterFragment = new SearchFilterFragment();
        // The filter fragment is placed in the drawer once, and the same instance is refreshed
        // each time the drawer opens.
        getSupportFragmentManager().beginTransaction().replace(R.id.drawer_content, filterFragment).commit();

        goodsAdapter = new SortGoodsAdapter(activityContext, R.layout.item_sortgoods, goodsList);
        loadMoreAdapter = new LoadMoreAdapter<>(goodsAdapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        binding.recyclerView.setAdapter(loadMoreAdapter);
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(this);
        goodsAdapter.setAddCartListener(new SortGoodsAdapter.OnAddCartListener() {
            @Override
            public void onAddCartClick(SortGoodsData.DataListBean goods) {
                ((SearchContract.SearchPresenter) presenter).addToCart(goods.getId());
            }
        });
        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more continues from pageIndex as the last showProducts advanced it, without
                // a dialog.
                loadGoods(false, false);
            }
        });
        binding.rankText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing rank resets the price arrow and priceSortState, so the next tap on
                // price starts ascending.
                binding.priceIcon.setImageResource(R.mipmap.pinpai_def);
                binding.salesText.setEnabled(true);
                binding.rankText.setEnabled(false);
                priceSortState = "none";
                sortType = "1";
                loadGoods(true, true);
            }
        });
        binding.salesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing sales resets the price state in the same way.
                binding.priceIcon.setImageResource(R.mipmap.pinpai_def);
                binding.salesText.setEnabled(false);
                binding.rankText.setEnabled(true);
                priceSortState = "none";
                sortType = "2";
                loadGoods(true, true);
            }
        });
        binding.priceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.salesText.setEnabled(true);
                binding.rankText.setEnabled(true);
                // From none or descending the next tap sorts ascending ("4"), from ascending it
                // sorts descending ("3").
                if ("asc".equals(priceSortState)) {
                    priceSortState = "desc";
                    sortType = "3";
                    binding.priceIcon.setImageResource(R.mipmap.price_down);
                } else {
                    priceSortState = "asc";
                    sortType = "4";
                    binding.priceIcon.setImageResource(R.mipmap.price_up);
                }
                loadGoods(true, true);
            }
        });
        binding.screenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each time before the drawer opens, the fragment gets the current source and
                // refreshPrice runs.
                filterFragment.setSourceKeyword(source);
                filterFragment.refreshPrice();
                binding.drawerLayout.openDrawer(binding.drawerContent);
            }
        });
    }

    @Override
    protected void initData() {
        // loadGoods reads brand.getId(), so nothing is loaded without a brand.
        if (brand == null) {
            showToast(getString(R.string.pay_choose_system_error));
            return;
        }
        loadGoods(true, true);
    }

    @Override
    public void showProducts(SortGoodsData result, boolean isRefresh) {
        List<SortGoodsData.DataListBean> list = result.getDataList();
        if (list == null) {
            return;
        }
        // An empty first page shows the empty state. An empty later page only dismisses the
        // loading view.
        if (list.size() <= 0 && isRefresh) {
            showEmptyState(R.mipmap.search_nogoods, "没有搜索到商品");
        } else {
            dismissLoading();
        }
        // Paging stops on a short page. With pageSize 20, a page of 19 turns load-more off. A full
        // last page of 20 keeps it on, and the next request comes back with 0 items, which turns
        // it off.
        loadMoreAdapter.setLoadMoreEnabled(list.size() >= pageSize);
        if (isRefresh) {
            goodsList.clear();
        }
        goodsList.addAll(list);
        loadMoreAdapter.notifyDataSetChanged();
        // pageIndex now names the next page to request.
        pageIndex++;
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void handleEvent(Result event) {
        // The drawer's confirm: only source and price apply, the brand stays the one opened.
        if (event.getCode() == 10010) {
            // Code 10010 carries a ScreenEvenBusData with the chosen source and price.
            ScreenEvenBusData data = (ScreenEvenBusData) event.getData();
            source = data.getSource();
            price = data.getPrice();
            // The filter label is highlighted while either filter is set, and shown in the light
            // colour when both are empty.
            binding.screenText.setTextColor(getResources().getColor(
                    TextUtils.isEmpty(source) && TextUtils.isEmpty(price) ? R.color.text_light_color : R.color.colorPrimary));
            binding.drawerLayout.closeDrawer(binding.drawerContent);
            loadGoods(true, true);
        }
    }

    @Override
    public void showAddSuccess() {
        showToast("加入购物车成功");
    }

    @Override
    public void showLoadError() {
        // Keeps the list visible and stops the spinner. pageIndex is unchanged, so the next load
        // asks for the same page again.
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        loadGoods(true, false);
    }

    @Override
    public void finish() {
        // A finish while the drawer is open only closes the drawer, and the next finish leaves the
        // screen. With binding not yet set, it finishes normally.
        if (binding != null && binding.drawerLayout.isDrawerOpen(binding.drawerContent)) {
            binding.drawerLayout.closeDrawer(binding.drawerContent);
        } else {
            super.finish();
        }
    }

    @Override
    protected View getLoadingTarget() {
        return binding.refreshLayout;
    }

    @Override
    protected Presenter createPresenter() {
        // Loads go through SearchContract.SearchPresenter.loadProducts on a SearchPresenterImpl.
        return new SearchPresenterImpl();
    }

    @Override
    protected boolean needEventBus() {
        // Lets handleEvent receive the drawer's 10010 event.
        return true;
    }
}
