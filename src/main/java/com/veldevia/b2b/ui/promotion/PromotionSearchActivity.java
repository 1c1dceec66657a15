/*
 * Lists the goods of one promotion with a keyword search, three sort modes and paged loading, and
 * lets each item be added to the cart. initData reads the promotion's terms from the Intent, shows
 * how far the cart subtotal is from the threshold, and makes the first load. Every later load goes
 * through loadGoods, which resets page to 1 on refresh and passes the keyword, page, sortType and
 * a page size of 20 to the presenter. showGoods replaces or appends the list, advances page and
 * turns load-more on or off from totalPages. sortType and priceOrder are shared by the sort
 * buttons and by every later load, including pull-to-refresh and load-more.
 */
package com.veldevia.b2b.ui.promotion;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.b2b.databinding.ActivityPromotionSearchBinding;
import com.veldevia.b2b.ui.shopcar.ShopCarActivity;
import com.veldevia.b2b.ui.sort.SortGoodsAdapter;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of a 满减 promotion. Started from the goods detail and the cart with endDate, promotionId,
 * amount, subAmount, itemAllAmount (what the cart already holds of it) and, from the detail,
 * goCar.
 */
public class PromotionSearchActivity extends BaseSwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener, PromotionSearchContract.PromotionSearchView {

    private ActivityPromotionSearchBinding binding;
    private String promotionId;
    private boolean goCar;
    /**
     * Next page to request, starting at 1. showGoods increments it after each answer, and
     * loadGoods resets it on refresh.
     */
    private int page = 1;
    /**
     * Sent as the presenter's condition. The rank button sets "1", the sales button sets "2", and
     * the price toggle sets "3" (descending) or "4" (ascending).
     */
    private String sortType = "1";
    /**
     * Holds "none", "asc" or "desc". Only the price toggle reads it, to decide the next direction.
     */
    private String priceOrder = "none";
    /**
     * Backs goodsAdapter directly, so it is cleared and appended in place rather than replaced.
     */
    private List<SortGoodsData.DataListBean> goodsList = new ArrayList<>();
    private SortGoodsAdapter goodsAdapter;
    private LoadMoreAdapter loadMoreAdapter;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promotion_search);
        goodsAdapter = new SortGoodsAdapter(activityContext, R.layout.item_sortgoods, goodsList);
        // The loading footer wraps goodsAdapter, so change notifications go to loadMoreAdapter.
        loadMoreAdapter = new LoadMoreAdapter<>(goodsAdapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        binding.rv.setLayoutManager(new LinearLayoutManager(activityContext));
        binding.rv.setAdapter(loadMoreAdapter);
    }

    @Override
    protected void initListeners() {
        binding.srl.setOnRefreshListener(this);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search always restarts at page 1 with the loading dialog, using whatever is in
                // the search box.
                loadGoods(true, true);
            }
        });
        binding.tvRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing rank resets the price arrow and priceOrder, so the next tap on price
                // starts ascending.
                binding.ivPrice.setImageResource(R.mipmap.pinpai_def);
                binding.tvSales.setEnabled(true);
                binding.tvRank.setEnabled(false);
                priceOrder = "none";
                sortType = "1";
                loadGoods(true, true);
            }
        });
        binding.tvSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing sales resets the price state in the same way.
                binding.ivPrice.setImageResource(R.mipmap.pinpai_def);
                binding.tvSales.setEnabled(false);
                binding.tvRank.setEnabled(true);
                priceOrder = "none";
                sortType = "2";
                loadGoods(true, true);
            }
        });
        binding.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvSales.setEnabled(true);
                binding.tvRank.setEnabled(true);
                // From "none" or "desc", a tap sorts ascending ("4"). From "asc", it sorts
                // descending ("3").
                if ("asc".equals(priceOrder)) {
                    priceOrder = "desc";
                    sortType = "3";
                    binding.ivPrice.setImageResource(R.mipmap.price_down);
                } else {
                    priceOrder = "asc";
                    sortType = "4";
                    binding.ivPrice.setImageResource(R.mipmap.price_up);
                }
                loadGoods(true, true);
            }
        });
        binding.tvGoCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the cart this screen was opened on top of it, so closing returns there.
                if (goCar) {
                    openActivity(ShopCarActivity.class);
                }
                finish();
            }
        });
        goodsAdapter.setAddCartListener(new SortGoodsAdapter.OnAddCartListener() {
            @Override
            public void onAddCartClick(SortGoodsData.DataListBean data) {
                ((PromotionSearchContract.PromotionSearchPresenterContract) presenter).addToCart(data.getId());
            }
        });
        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more keeps page as the last showGoods advanced it, and shows no dialog.
                loadGoods(false, false);
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        promotionId = intent.getStringExtra("promotionId");
        goCar = intent.getBooleanExtra("goCar", false);
        // amount is the threshold and subAmount the reduction. Both read as 0 when the extra is
        // missing.
        double amount = intent.getDoubleExtra("amount", 0);
        double subAmount = intent.getDoubleExtra("subAmount", 0);
        // The goods detail passes 0 as an int, which reads as the default here.
        double itemAllAmount = intent.getDoubleExtra("itemAllAmount", 0);

        binding.tvTip.setText("以下商品满" + amount + "元减" + subAmount + "元");
        binding.tvEndDate.setText("活动截止:" + intent.getStringExtra("endDate"));
        binding.tvSubtotal.setText("小计:¥" + itemAllAmount);
        // Reaching the threshold exactly counts as met. For example, amount 100 with itemAllAmount
        // 60 shows "再买" followed by the difference 40 as CalcUtils.subtract2 formats it.
        if (itemAllAmount >= amount) {
            binding.tvPreferential.setText("已满" + amount + "元,可减" + subAmount + "元");
        } else {
            binding.tvPreferential.setText("再买" + CalcUtils.subtract2(amount, itemAllAmount) + "元可减" + subAmount + "元");
        }
        // The label matches what the button's listener does: either open the cart and close this
        // screen, or only close it.
        binding.tvGoCar.setText(goCar ? "去购物车" : "返回购物车");
        loadGoods(true, true);
    }

    private void loadGoods(boolean refresh, boolean showDialog) {
        if (refresh) {
            page = 1;
        }
        // The keyword is trimmed, and an empty box still sends an empty keyword.
        String keyword = binding.searchEditText.getText().toString().trim();
        ((PromotionSearchContract.PromotionSearchPresenterContract) presenter).loadGoods(promotionId, keyword, page, 20, sortType, refresh, showDialog);
    }

    @Override
    public void showGoods(SortGoodsData data, boolean isRefresh) {
        List<SortGoodsData.DataListBean> dataList = data.getDataList();
        // A null list leaves everything as it was, including page and a running refresh spinner.
        if (dataList == null) {
            return;
        }
        // An empty first page shows the empty state. An empty later page only dismisses the
        // loading view.
        if (dataList.size() <= 0 && isRefresh) {
            showEmptyState(R.mipmap.search_nogoods, "没有搜索到商品");
        } else {
            dismissLoading();
        }
        // This check runs before page++. For example, with totalPages 3 after page 3 is loaded, 3
        // > 3 is false and load-more stops.
        loadMoreAdapter.setLoadMoreEnabled(data.getTotalPages() > page);
        if (isRefresh) {
            goodsList.clear();
        }
        goodsList.addAll(dataList);
        // page now names the next page to request.
        page++;
        if (binding.srl.isRefreshing()) {
            binding.srl.setRefreshing(false);
        }
        loadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError() {
        // Keeps the list visible and stops the spinner. page is untouched, so the next load asks
        // for the same page again.
        binding.srl.setVisibility(View.VISIBLE);
        binding.srl.setRefreshing(false);
    }

    @Override
    public void showAddSuccess() {
        showToast("加入购物车成功");
    }

    @Override
    public void onRefresh() {
        loadGoods(true, false);
    }

    @Override
    protected View getLoadingTarget() {
        // The base activity draws its loading and empty states over the refresh layout.
        return binding.srl;
    }

    @Override
    protected Presenter createPresenter() {
        return new PromotionSearchPresenter();
    }
}
