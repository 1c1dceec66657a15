/*
 * Shows one tab of a merchant's bedding bills as a list that grows as the user scrolls. createView
 * reads the merchant id and bill type from the arguments and wraps a BeddingBillAdapter in a
 * LoadMoreAdapter. initViews must run after createView, because it attaches the load-more listener
 * to that wrapper. lazyLoad requests page 1 and asks for the list to be cleared, while each
 * load-more callback requests the current page without clearing. showBills appends the returned
 * rows, switches the empty-state text, and then either advances page or turns load-more off.
 */
package com.veldevia.b2b.ui.me.mybedding;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.FragmentMyBillBinding;
import com.veldevia.b2b.bean.BeddingBillBean;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.LazyFragment;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

public class BeddingBillFragment extends LazyFragment implements BeddingBillContract.BillView {

    private FragmentMyBillBinding binding;
    private BaseRecyclerAdapter<BeddingBillBean.DataListBean> adapter;
    private LoadMoreAdapter loadMoreAdapter;

    /**
     * Stays -1 when no arguments arrive; the pager adapter passes the tab position, 0 or 1.
     */
    private int type = -1;
    private String merchantId = "";
    /**
     * Next page to request: reset to 1 by lazyLoad and advanced only after a response reports more
     * pages.
     */
    private int page = 1;

    /**
     * The row adapter holds this same list, so it is changed in place and never reassigned.
     */
    private List<BeddingBillBean.DataListBean> billList = new ArrayList<>();

    @Override
    protected void initViews() {
        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((BeddingBillContract.BillPresenter) presenter).loadBills(type, merchantId, page, 10, false);
            }
        });
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            merchantId = bundle.getString("Merchant");
            type = bundle.getInt("type");
        }
        binding = FragmentMyBillBinding.inflate(inflater, container, false);
        binding.rvBill.setLayoutManager(new LinearLayoutManager(context));
        // type must already be read from the arguments here, because the row adapter copies it at
        // construction.
        adapter = new BeddingBillAdapter(context, R.layout.item_my_bill, billList, type);
        loadMoreAdapter = new LoadMoreAdapter<>(adapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        binding.rvBill.setAdapter(loadMoreAdapter);
        return binding.getRoot();
    }

    @Override
    public void showBills(int type, BeddingBillBean bean, boolean needClear) {
        if (null != bean) {
            if (needClear) {
                billList.clear();
            }
            List<BeddingBillBean.DataListBean> temp = bean.getDataList();
            if (null != temp) {
                billList.addAll(temp);
                loadMoreAdapter.notifyDataSetChanged();
                // Checked after appending, so an empty first page shows the empty text while an
                // empty later page keeps the earlier rows visible.
                if (billList.size() == 0) {
                    binding.tvNull.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNull.setVisibility(View.GONE);
                }
                // With 3 total pages, page becomes 2 after page 1 arrives and 3 after page 2
                // arrives. After page 3 the test 3 <= 3 holds, so load-more stops.
                if (bean.getTotalPages() <= page) {
                    // 没有更多数据了
                    loadMoreAdapter.setLoadMoreEnabled(false);
                } else {
                    page++;
                    loadMoreAdapter.setLoadMoreEnabled(true);
                }
            }
        }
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

    protected BeddingBillContract.BillPresenter newPresenter() {
        return new BeddingBillPresenterImpl();
    }

    @Override
    public void lazyLoad() {
        // Starting again at page 1 with clearing makes a reload replace the rows instead of adding
        // a second copy of the first page.
        page = 1;
        ((BeddingBillContract.BillPresenter) presenter).loadBills(type, merchantId, page, 10, true);
    }
}
