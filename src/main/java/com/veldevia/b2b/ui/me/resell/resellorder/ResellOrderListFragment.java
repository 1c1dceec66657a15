/*
 * Shows one tab of resell orders, filtered by a status read from the fragment arguments, with
 * pull-to-refresh and paging of 20 orders per page. Setup waits for lazyLoad, which builds the row
 * adapter, wraps it in a LoadMoreAdapter, and wires refresh and load-more to loadOrders. Requests
 * go through ResellOrderListPresenter, which calls back into showOrderList on success or
 * showMessage on error. The orders list backs the adapter, and page tracks the next page to
 * request.
 */
package com.veldevia.b2b.ui.me.resell.resellorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ResellOrderList;
import com.veldevia.b2b.databinding.FragmentOrderBinding;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.LazyFragment;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

public class ResellOrderListFragment extends LazyFragment implements ResellOrderContract.ResellOrderListView {


    private FragmentOrderBinding binding;
    /**
     * The tab filter from the arguments. 0 means no filter.
     */
    private int status;
    /**
     * The next page to request. refresh resets it to 1, and each successful response advances it
     * by one.
     */
    private int page = 1;
    private int pageSize = 20;
    private ResellOrderAdapter adapter;
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * The backing list handed to the adapter. It is cleared and filled here and redrawn through
     * loadMoreAdapter.
     */
    List<ResellOrderList.DataListBean> orders = new ArrayList<>();

    @Nullable
    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderBinding.inflate(inflater, container, false);
        binding.rlvOrder.setLayoutManager(new LinearLayoutManager(context));
        return binding.getRoot();
    }

    @Override
    protected View getRootView() {
        return binding.rlvOrder;
    }

    @Override
    protected void initViews() {
    }


    @Override
    public void showOrderList(ResellOrderList dataBean, boolean isRefresh) {
        // A response that arrives before lazyLoad has created loadMoreAdapter is ignored.
        if (dataBean != null && loadMoreAdapter != null) {
            // The empty state shows only when a refresh returns no orders. An empty later page
            // just dismisses loading.
            if (dataBean.getDataList().size() <= 0 && isRefresh) {
                showEmptyState(R.mipmap.noorder, "亲,你还没有订单哦~");
            } else {
                dismissLoading();
            }

            // A refresh replaces the rows, while a load-more appends to them.
            if (isRefresh) {
                orders.clear();
            }
            page++;
            // A short page means there is no more data. With pageSize 20, a page of 20 orders
            // keeps load-more on, and a page of 7 turns it off.
            if (dataBean.getDataList().size() < pageSize) {
                loadMoreAdapter.setLoadMoreEnabled(false);
            } else {
                loadMoreAdapter.setLoadMoreEnabled(true);
            }
            orders.addAll(dataBean.getDataList());
            loadMoreAdapter.notifyDataSetChanged();
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    public void loadOrders(boolean isRefresh) {
        // Status 0 is sent as an empty string, so the presenter applies no confirm filter. Other
        // statuses are sent as decimal text, so 5 becomes "5".
        if (this.status == 0) {
            if (presenter != null)
                ((ResellOrderListPresenter) presenter).loadOrders(App.getInfo().getAccountId(), App.getInfo().getBuyerId(), "", page, pageSize, isRefresh);
        } else {
            if (presenter != null)
                ((ResellOrderListPresenter) presenter).loadOrders(App.getInfo().getAccountId(), App.getInfo().getBuyerId(), this.status + "", page, pageSize, isRefresh);
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        binding.swipeRefresh.setRefreshing(false);
        // After an error, load-more stays off until a later response returns a full page.
        loadMoreAdapter.setLoadMoreEnabled(false);
        loadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onFirstInvisible() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    protected Presenter createPresenter() {
        return newListPresenter();
    }

    public void refresh() {
        // Resetting the page makes the request fetch page 1, and isRefresh true makes
        // showOrderList clear the old rows first.
        page = 1;
        loadOrders(true);
    }

    protected ResellOrderListPresenter newListPresenter() {
        return new ResellOrderListPresenter();
    }

    @Override
    public void lazyLoad() {
        // The filter is read here, on first lazy load. ResellOrderPagerAdapter sets it in the
        // arguments.
        status = getArguments().getInt("status");
        adapter = new ResellOrderAdapter(context, orders);
        adapter.setOnOrderActionListener(new ResellOrderAdapter.OnOrderActionListener() {
            @Override
            public void onPrimaryClick(View view, int position, int status, String orderId) {

            }

            @Override
            public void onSecondaryClick(View view, int position, int status, String orderId) {
                // Only status 2 reacts to the second button, by showing a toast that includes the
                // row position. Primary taps do nothing.
                if (status == 2) {
                    showToast("收货" + position);
                }
            }
        });
        loadMoreAdapter = new LoadMoreAdapter<>(adapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        binding.swipeRefresh.autoRefresh();
        // Load-more requests the current page without clearing the rows.
        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadOrders(false);
            }
        });
        // Pull-to-refresh restarts the list from page 1.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        binding.rlvOrder.setAdapter(loadMoreAdapter);
    }
}
