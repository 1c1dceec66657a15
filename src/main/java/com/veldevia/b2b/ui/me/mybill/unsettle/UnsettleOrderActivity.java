/*
 * Shows a paged list of unsettled orders and their total in a swipe-back screen. The list adapter
 * is wrapped in a load-more adapter. initListeners builds both, then requests page 1 and the
 * total. Each scroll to the end asks the presenter for the page held in pageNo. The presenter
 * calls back showOrders and showTotal, and showOrders appends rows and decides whether another
 * page may be loaded. Tapping a row opens the resale order detail screen with that order's id.
 */
package com.veldevia.b2b.ui.me.mybill.unsettle;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.UnsettleOrderData;
import com.veldevia.b2b.databinding.UnsettleOrderBinding;
import com.veldevia.b2b.ui.me.resell.resellorder.ResellOrderDetailActivity;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

public class UnsettleOrderActivity extends BaseSwipeBackActivity implements View.OnClickListener, UnsettleContract.View2 {

    /**
     * Set in initViews; initListeners and initData both read it, so they must run after initViews.
     */
    private UnsettleOrderBinding binding;
    /**
     * Backing list handed to the adapter; showOrders appends to it in place, so the adapter sees
     * new rows without being rebuilt.
     */
    private List<UnsettleOrderData.DataListBean> orders = new ArrayList<>();
    private BaseRecyclerAdapter<UnsettleOrderData.DataListBean> adapter;

    /**
     * Next page to request, counted from 1; showOrders advances it only after a full page of 10
     * arrives.
     */
    private int pageNo = 1;
    private LoadMoreAdapter wrapperAdapter;

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected void initViews() {
        setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unsettle_order);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListeners() {
        // Each row prints the order code, creation time, order amount and amount to pay, each
        // behind a fixed label, and hides the tv_two field.
        adapter = new BaseRecyclerAdapter<UnsettleOrderData.DataListBean>(this, R.layout.item_unsettle_order, orders) {
            @Override
            protected void convert(BaseViewHolder holder, final UnsettleOrderData.DataListBean item, int position) {
                holder.setText(R.id.tv_order_no, "订单号 " + item.getOrderCode())
                        .setText(R.id.tv_one, "下单时间: "+item.getCreateDate())
                        .setText(R.id.tv_three, "订单金额: " + item.getTotalAmount())
                        .setText(R.id.tv_four, "实付金额: " + item.getNeedPayAmount())
                        .setVisible(R.id.tv_two, false);

                // The listener is set on every bind and replaces the one from the row's previous
                // item, so a recycled row opens the order it now shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle extras = new Bundle();
                        extras.putString("orderId", item.getOrderId());
                        openActivityWithBundle(ResellOrderDetailActivity.class, extras);
                    }
                });
            }
        };

        // The RecyclerView holds this wrapper, and showOrders notifies the wrapper rather than the
        // inner adapter.
        this.wrapperAdapter = new LoadMoreAdapter(this.adapter);
        this.wrapperAdapter.setLoadingLayout(R.layout.default_loading);
        // Later pages pass reset false, and the page size 10 matches the last-page test in
        // showOrders.
        this.wrapperAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((UnsettleContract.Presenter) presenter).loadPage(pageNo, 10, false);
            }
        });
        binding.recyclerView.setAdapter(this.wrapperAdapter);

        // Runs only after wrapperAdapter exists, because the response lands in showOrders, which
        // uses it.
        loadFirstPage();
    }

    @Override
    protected Presenter createPresenter() {
        return buildPresenter();
    }

    /**
     * createPresenter returns this, and the casts to UnsettleContract.Presenter in this class rely
     * on the result implementing that interface.
     */
    protected UnsettleContract.Presenter buildPresenter() {
        return new UnsettlePresenter();
    }

    @Override
    public void showOrders(UnsettleOrderData data, boolean reset) {
        // A null body changes nothing and leaves load-more as it was.
        if (data != null) {
            orders.addAll(data.getDataList());
            wrapperAdapter.notifyDataSetChanged();
            // A page shorter than the page size is the last one
            if (data.getDataList().size() < 10) {
                wrapperAdapter.setLoadMoreEnabled(false);
            } else {
                // Example: page 1 returns 10 rows, so pageNo becomes 2 and the next load asks for
                // page 2; if that returns 4 rows, loading stops with pageNo still 2. A final page
                // of exactly 10 rows enables one more request, which then comes back short.
                pageNo++;
                wrapperAdapter.setLoadMoreEnabled(true);
            }
        }
    }

    @Override
    public void showTotal(String total) {
        // The presenter has already turned the total into text, and it replaces whatever was shown
        // before.
        binding.unsettlementTotalText.setText(total);
    }

    @Override
    protected void initData() {
        // Clicks on the back image go to onClick below.
        binding.backImage.setOnClickListener(this);
    }

    /**
     * Sets pageNo back to 1 before the request so the first page is asked for, and fetches the
     * total alongside it.
     */
    public void loadFirstPage() {
        pageNo = 1;
        ((UnsettleContract.Presenter) presenter).loadPage(pageNo, 10, true);
        ((UnsettleContract.Presenter) presenter).loadTotal();
    }

    @Override
    public void onClick(View v) {
        // Only a view with id iv_back finishes the screen; any other id is ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
