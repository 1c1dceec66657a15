/*
 * Shows the buyer's frequently bought products as a paged, pull-to-refresh list and lets each row
 * add its product to the cart. initViews builds the binding and wraps OftenBuyAdapter in a
 * LoadMoreAdapter over the shared dataList. initData uses those objects to wire refresh, load-more
 * and add-to-cart to the presenter. The presenter answers through showList, which appends or
 * replaces rows and moves page forward, or through showMessage, which stops the refresh spinner.
 */
package com.veldevia.b2b.ui.me.oftenbuy;

import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.OftenBuyBean;
import com.veldevia.b2b.databinding.ActivityRebateReceivableBinding;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

public class OftenBuyActivity extends BaseSwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener, OftenBuyContract.OftenBuyView, LoadMoreAdapter.LoadMoreListener {

    private ActivityRebateReceivableBinding binding;
    private OftenBuyAdapter adapter;
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Next page to request: reset to 1 on refresh, and raised by showList only while more pages
     * remain.
     */
    private int page = 1;
    /**
     * Same list given to OftenBuyAdapter; showList clears and fills it, then notifies
     * loadMoreAdapter.
     */
    private List<OftenBuyBean.DataListBean> dataList = new ArrayList<>();

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rebate_receivable);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OftenBuyAdapter(activityContext, R.layout.item_often_buy, dataList);
        loadMoreAdapter = new LoadMoreAdapter<>(adapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        binding.rv.setAdapter(loadMoreAdapter);
    }

    @Override
    public void showList(OftenBuyBean oftenBuyBean, boolean isRefresh) {
        // A null result empties the list only on refresh, and leaves page and the load-more state
        // as they were.
        if (oftenBuyBean == null) {
            if (isRefresh) {
                this.dataList.clear();
                loadMoreAdapter.notifyDataSetChanged();
            }
            binding.srl.setRefreshing(false);
            return;
        }
        List<OftenBuyBean.DataListBean> dataList = oftenBuyBean.getDataList();
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (isRefresh) {
            this.dataList.clear();
        }
        this.dataList.addAll(dataList);
        loadMoreAdapter.notifyDataSetChanged();
        if (binding.srl.isRefreshing()) {
            binding.srl.setRefreshing(false);
        }
        // Example: with 3 total pages, the responses for pages 1 and 2 raise page to 2 and then 3
        // and keep load-more on; the response for page 3 finds 3 <= 3 and turns it off.
        if (oftenBuyBean.getTotalPages() <= page) {
            loadMoreAdapter.setLoadMoreEnabled(false);
        } else {
            page++;
            loadMoreAdapter.setLoadMoreEnabled(true);
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        if (binding.srl != null && binding.srl.isRefreshing()) {
            binding.srl.setRefreshing(false);
        }
    }

    @Override
    protected void initData() {
        binding.srl.setOnRefreshListener(this);
        loadMoreAdapter.setLoadMoreListener(this);
        adapter.setListener(new OftenBuyAdapter.OnAddClickListener() {
            @Override
            public void onAddClick(OftenBuyBean.DataListBean dataBean) {
                ((OftenBuyContract.OftenBuyPresenter) presenter).addToCart(dataBean.getProductId());
            }
        });
    }

    @Override
    protected void initListeners() {
        // Restarting from page 1 with isRefresh true makes showList clear the old rows; onRefresh
        // reuses this method for pull-to-refresh.
        page = 1;
        ((OftenBuyContract.OftenBuyPresenter) presenter).loadList(page, 10, true);
    }

    @Override
    public String getTitleText() {
        return "常购清单";
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected OftenBuyContract.OftenBuyPresenter newPresenter() {
        return new OftenBuyPresenterImpl();
    }


    @Override
    public void onLoadMore() {
        ((OftenBuyContract.OftenBuyPresenter) presenter).loadList(page, 10, false);
    }

    @Override
    public void onRefresh() {
        initListeners();
    }
}
