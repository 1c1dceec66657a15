/*
 * Searches one merchant's goods by keyword, with the same rank, sales and price sort toggles as
 * the store screen and results paged through a LoadMoreAdapter. initViews creates the binding and
 * adapters that initData then wires; initListeners reads merchantId and calls autoRefresh on the
 * swipe layout. Each request goes through loadGoods, which reads the keyword from the edit text
 * and sends the shared page, sort and filter fields; results return to showGoods. Events with code
 * 10010 supply source and price filters and restart the search.
 */
package com.veldevia.b2b.ui.store;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ScreenEvenBusData;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.b2b.databinding.ActivityStoreSearchBinding;
import com.veldevia.b2b.ui.sort.SortGoodsAdapter;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.event.Result;

import java.util.ArrayList;
import java.util.List;

public class StoreSearchActivity extends BaseSwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener, GoodsListContract.GoodsListViewContract {

    private int page = 1;
    private String merchantId;
    /**
     * Not reassigned anywhere in this class, so every request sends an empty sort field.
     */
    private String sortField = "";
    private String source = "";
    /**
     * Null until a 10010 event supplies it, and sent as is with each request.
     */
    private String price;
    private List<SortGoodsData.DataListBean> goodsList = new ArrayList<>();
    private SortGoodsAdapter goodsAdapter;
    private ActivityStoreSearchBinding binding;
    private String sortType = "1";
    /**
     * Cycles none → asc → desc → asc through the price handler; rank and sales clicks leave it
     * unchanged.
     */
    private String priceOrder = "none";
    private LoadMoreAdapter loadMoreAdapter;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_search);

        goodsAdapter = new SortGoodsAdapter(activityContext, R.layout.item_sortgoods, goodsList);
        loadMoreAdapter = new LoadMoreAdapter<>(goodsAdapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        binding.rvList.setLayoutManager(new LinearLayoutManager(activityContext));
        binding.rvList.setAdapter(loadMoreAdapter);
    }

    @Override
    protected View getLoadingTarget() {
        return binding.swipeRefresh;
    }

    @Override
    public void showGoods(SortGoodsData data, boolean isRefresh) {
        List<SortGoodsData.DataListBean> dataList = data.getDataList();
        if (dataList != null) {
            // An empty first page shows the empty-search state; otherwise the base loading view is
            // dismissed.
            if (dataList.size() <= 0 && isRefresh) {
                showEmptyState(R.mipmap.search_nogoods, "没有搜索到商品");
            } else {
                dismissLoading();
            }
            // Compared before page is advanced, so it checks the page just received: with
            // totalPages 3, page 3 turns load-more off and page 2 keeps it on.
            if (data.getTotalPages() <= page) {
                loadMoreAdapter.setLoadMoreEnabled(false);
            } else {
                loadMoreAdapter.setLoadMoreEnabled(true);
            }

            if (isRefresh) {
                goodsList.clear();
                if (dataList.size() > 0) {
                    binding.rvList.scrollToPosition(0);
                }
            }
            goodsList.addAll(dataList);
            // Advances the page for the next load-more request; a refresh has already reset it to
            // 1.
            page++;

            if (binding.swipeRefresh.isRefreshing()) {
                binding.swipeRefresh.setRefreshing(false);
            }

            loadMoreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void handleEvent(Result event) {
        if (event.getCode() == 10010) {
            // 处理事件
            ScreenEvenBusData data = (ScreenEvenBusData) event.getData();
            // The event payload is cast to ScreenEvenBusData, and its filters apply from page 1 of
            // the new search.
            source = data.getSource();
            price = data.getPrice();

            loadGoods(true, true);
        }
    }

    public boolean isTouchOutside(View view, MotionEvent event) {
        // Anything other than an EditText, including a null focus, counts as inside, so the
        // keyboard is left alone.
        if ((view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // The comparisons are strict, so a touch exactly on the edge counts as outside; a
            // field at left 40 with width 600 treats x 41 to 639 as inside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    @Override
    protected void initData() {
        binding.swipeRefresh.setOnRefreshListener(this);

        // The add button goes straight to the presenter, and showAddSuccess reports the result
        // with a toast.
        goodsAdapter.setAddCartListener(new SortGoodsAdapter.OnAddCartListener() {

            @Override
            public void onAddCartClick(SortGoodsData.DataListBean data) {
                ((GoodsListContract.GoodsListPresenterContract) presenter).addToCart(data.getId());
            }
        });

        binding.tvRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivPrice.setImageResource(R.mipmap.pinpai_def);
                binding.tvSales.setEnabled(true);
                binding.tvRank.setEnabled(false);
                sortType = "1";
                loadGoods(true, true);
            }
        });

        binding.tvSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivPrice.setImageResource(R.mipmap.pinpai_def);
                binding.tvSales.setEnabled(false);
                binding.tvRank.setEnabled(true);
                sortType = "2";
                loadGoods(true, true);
            }
        });

        binding.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvSales.setEnabled(true);
                binding.tvRank.setEnabled(true);
                switch (priceOrder) {
                    case "none":
                        priceOrder = "asc";
                        sortType = "4";
                        binding.ivPrice.setImageResource(R.mipmap.price_up);
                        break;
                    case "asc":
                        priceOrder = "desc";
                        sortType = "3";
                        binding.ivPrice.setImageResource(R.mipmap.price_down);
                        break;
                    case "desc":
                        priceOrder = "asc";
                        sortType = "4";
                        binding.ivPrice.setImageResource(R.mipmap.price_up);
                        break;
                }
                // Each sort change reloads from page 1 with the loading dialog.
                loadGoods(true, true);
            }
        });

        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadGoods(false,false);
            }
        });

        // Tapping the search text starts a fresh search with the current keyword and filters.
        binding.searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGoods(true, true);
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        if (intent != null) {
            merchantId = intent.getStringExtra("merchantId");
        }

        binding.swipeRefresh.autoRefresh();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each press, a touch outside the focused field hides the keyboard before normal
        // dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (isTouchOutside(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && v != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }

            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Protected factory so a subclass can supply a different presenter.
     */
    protected GoodsListContract.GoodsListPresenterContract newPresenter(){
        return new GoodsListPresenter();
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    public void showAddSuccess() {
        showToast("加入购物车成功");
    }

    @Override
    public void showLoadError() {
        // Makes the list area visible again and stops the spinner so the user can pull to retry.
        binding.swipeRefresh.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setRefreshing(false);
    }

    private void loadGoods(boolean refresh, boolean showDialog) {
        if (refresh) {
            page = 1;
        }

        // The keyword is trimmed and read on every call, so load-more pages use whatever text is
        // in the box at that moment.
        String keyword = binding.searchEditText.getText().toString().trim();

        ((GoodsListContract.GoodsListPresenterContract) presenter).loadGoodsList(keyword, page, 20, refresh, showDialog,sortField, source, sortType, "", price, merchantId);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Pull-to-refresh reloads page 1 without the loading dialog; the spinner is stopped by
        // showGoods or showLoadError.
        loadGoods(true, false);
    }
}
