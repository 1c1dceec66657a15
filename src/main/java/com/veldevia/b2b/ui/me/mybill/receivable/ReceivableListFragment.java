/*
 * Shows one tab of receivables, unbilled or billed, as a paged list. The tab type comes from the
 * fragment arguments. lazyLoad requests page 1, and scrolling to the end requests the next page
 * through the load-more wrapper. Each page arrives in showList, which appends it, toggles the
 * empty placeholder and decides whether another page may be loaded. The shared page counter
 * advances only after a page has arrived.
 */
package com.veldevia.b2b.ui.me.mybill.receivable;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.FragmentMyBillBinding;
import com.veldevia.b2b.bean.ReceivableListBean;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.LazyFragment;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 已出账和未出账Fragment
 */

public class ReceivableListFragment extends LazyFragment implements ReceivableContract.ReceivableView {
    private FragmentMyBillBinding binding;
    private BaseRecyclerAdapter<ReceivableListBean.DataListBean> adapter;
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * 0 for unbilled and 1 for billed, passed straight to the presenter as the status filter.
     */
    private int type = 0;
    /**
     * Next page number to request. It is 1-based, reset by lazyLoad and advanced by showList.
     */
    private int page = 1;
    private List<ReceivableListBean.DataListBean> dataList = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        binding = FragmentMyBillBinding.inflate(inflater, container, false);
        binding.rvBill.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ReceivableAdapter(context, R.layout.item_unsettle_order, dataList, type);
        // The load-more wrapper is the adapter set on the RecyclerView, so change notifications go
        // through it rather than through the inner adapter.
        loadMoreAdapter = new LoadMoreAdapter<>(adapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((ReceivableContract.ReceivablePresenter) presenter).fetchReceivableList(type, page, 10, false);
            }
        });
        binding.rvBill.setAdapter(loadMoreAdapter);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void showList(ReceivableListBean bean, boolean first) {
        if (bean != null) {
            dataList.addAll(bean.getDataList());
            loadMoreAdapter.notifyDataSetChanged();
            // The placeholder depends on the whole accumulated list, so it stays hidden once any
            // page has brought rows.
            if (dataList.size() == 0) {
                binding.tvNull.setVisibility(View.VISIBLE);
            } else {
                binding.tvNull.setVisibility(View.GONE);
            }
            // With totalPages 3: after page 1 arrives, page becomes 2 and loading stays on. After
            // page 3 arrives, 3 > 3 fails and loading is turned off.
            if (bean.getTotalPages() > page) {
                page++;
                loadMoreAdapter.setLoadMoreEnabled(true);
            } else {
                loadMoreAdapter.setLoadMoreEnabled(false);
            }
        }
    }

    @Override
    public void showTotal(String receivableTotal) {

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
        return newPresenter();
    }

    protected ReceivableContract.ReceivablePresenter newPresenter() {
        return new ReceivablePresenterImpl();
    }

    @Override
    public void lazyLoad() {
        // Starts from page 1 with a page size of 10 and first set to true, which the presenter
        // passes on to its loading dialog.
        page = 1;
        ((ReceivableContract.ReceivablePresenter) presenter).fetchReceivableList(type, page, 10, true);
    }


}
