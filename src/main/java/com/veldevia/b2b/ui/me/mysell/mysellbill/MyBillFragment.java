/*
 * Shows one paged list of a monthly bill (purchases, repayments or returns) inside
 * MyBillPagerAdapter's pager. The arguments give the merchant id, list type and month. lazyLoad
 * fetches the first page with refresh set, and the load-more footer fetches later pages.
 * showBillList merges each page into the shared list, toggles the empty label and decides whether
 * more pages remain by advancing page.
 */
package com.veldevia.b2b.ui.me.mysell.mysellbill;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.MyBillBean;
import com.veldevia.b2b.bean.MyBillListBean;
import com.veldevia.b2b.databinding.FragmentMyBillBinding;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.LazyFragment;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.event.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单明细 fragment
 */
public class MyBillFragment extends LazyFragment implements MyBillContract.View {
    /**
     * Set from the "type" argument, which is the pager position; it selects both the request in
     * MyBillPresenter and the row style in BillListAdapter.
     */
    private int type = 0;
    /**
     * Default month key, replaced by the "month" argument when arguments are present.
     */
    private String month = "201710";
    private String merchantId = "";
    /**
     * Next page to request, counting from 1; it advances only in showBillList when more pages
     * remain.
     */
    private int page = 1;
    private BaseRecyclerAdapter<MyBillListBean.DataListBean> adapter;
    private LoadMoreAdapter loadMoreAdapter;
    private FragmentMyBillBinding binding;
    private boolean needRefresh;
    /**
     * Shared with BillListAdapter; changes are announced through the wrapping LoadMoreAdapter.
     */
    private List<MyBillListBean.DataListBean> dataList = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle argument = getArguments();
        if (argument != null) {
            // Here the "Merchant" argument holds the merchant id string, not a merchant object.
            merchantId = argument.getString("Merchant");
            type = argument.getInt("type");
            month = argument.getString("month");
        }

        binding = FragmentMyBillBinding.inflate(inflater, container, false);
        binding.rvBill.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BillListAdapter(context, R.layout.item_my_bill, dataList, type);
        // Wraps the list adapter to add a loading footer. Its listener requests the current page
        // value without refresh, so the results are appended.
        loadMoreAdapter = new LoadMoreAdapter<>(adapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((MyBillContract.Presenter) presenter).loadBillList(type, merchantId, month, page, 10, false);
            }
        });
        binding.rvBill.setAdapter(loadMoreAdapter);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onFirstInvisible() {
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void lazyLoad() {
        // Restarts paging: refresh true makes showBillList clear the list before adding page 1.
        page = 1;
        ((MyBillContract.Presenter) presenter).loadBillList(type, merchantId, month, page, 10, true);
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected MyBillContract.Presenter newPresenter() {
        return new MyBillPresenter();
    }

    @Override
    public void showBillList(int type, MyBillListBean bill, boolean refresh) {
        // A null result changes nothing, leaving page and the load-more state as they were.
        if (bill != null) {
            if (refresh) {
                dataList.clear();
            }
            dataList.addAll(bill.getDataList());
            loadMoreAdapter.notifyDataSetChanged();

            if (dataList.size() == 0) {
                binding.tvNull.setVisibility(View.VISIBLE);
            } else {
                binding.tvNull.setVisibility(View.GONE);
            }

            // Paging example with 3 total pages: the first reply sees page 1, moves to page 2 and
            // turns load-more on. The reply for page 3 turns load-more off, and page stays at 3.
            if (bill.getTotalPages() <= page) {
                loadMoreAdapter.setLoadMoreEnabled(false);
            } else {
                page += 1;
                loadMoreAdapter.setLoadMoreEnabled(true);
            }

        }
    }

    @Override
    public void showBill(MyBillBean bill) {
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected void handleEvent(Result result) {
        if (result.getCode() == 10002) {
            needRefresh = true;
        }
    }
}
