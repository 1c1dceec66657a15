/*
 * Shows a paged, pull-to-refresh list of receivable rebates for one status tab. Nothing loads
 * until lazyLoad runs. It resolves the status type, wraps the adapter in a LoadMoreAdapter and
 * requests page 1. Refresh and load-more both go through the presenter, which answers in showList.
 * page and dataList are shared by these paths, and showList uses page to decide whether to replace
 * the rows or append to them.
 */
package com.veldevia.b2b.ui.me.mybill.rebatereceivable;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.RebateReceivableListBean;
import com.veldevia.b2b.databinding.FragmentRebateReceivableBinding;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.LazyFragment;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

public class RebateReceivableFragment extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener,
        RebateReceivableContract.View2, LoadMoreAdapter.LoadMoreListener {
    private FragmentRebateReceivableBinding binding;
    /**
     * The next page to request. loadData resets it to 1, and showList advances it after a full
     * page.
     */
    private int page = 1;
    private int type;
    /**
     * The adapter holds this same list, so showList edits it in place and then notifies the
     * wrapper.
     */
    private List<RebateReceivableListBean.DataListBean> dataList = new ArrayList<>();
    private RebateReceivableAdapter adapter;
    private LoadMoreAdapter loadMoreAdapter;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRebateReceivableBinding.inflate(inflater);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void showList(RebateReceivableListBean data, boolean refresh) {
        if (data != null) {
            List<RebateReceivableListBean.DataListBean> dataListBeanList = data.getDataList();
            if (dataListBeanList != null) {
                // A swipe refresh passes refresh as false to keep the loading dialog hidden.
                // loadData has already reset page to 1, though, so the old rows are still cleared.
                if (refresh || page == 1) {
                    dataList.clear();
                }
                dataList.addAll(dataListBeanList);
                loadMoreAdapter.notifyDataSetChanged();
                binding.srl.setRefreshing(false);
                // 10 must match the page size passed in loadData and onLoadMore. A shorter page ends
                // paging. A full last page costs one extra request that returns fewer items.
                if (dataListBeanList.size() < 10) {
                    loadMoreAdapter.setLoadMoreEnabled(false);
                } else {
                    // page advances only after a full page, so the next onLoadMore asks for the
                    // following page.
                    page++;
                    loadMoreAdapter.setLoadMoreEnabled(true);
                }
            }
        }
    }

    /**
     * Always restarts from page 1 with a page size of 10. refresh only controls the loading dialog
     * and the clearing in showList.
     */
    protected void loadData(boolean refresh) {
        page = 1;
        ((RebateReceivableContract.Presenter) presenter).loadList(10, page, refresh, type);
    }
    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        // Stops the swipe spinner on errors too, because showList is not called in that case.
        if (binding.srl != null && binding.srl.isRefreshing()) {
            binding.srl.setRefreshing(false);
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
        return createReceivablePresenter();
    }

    protected RebateReceivableContract.Presenter createReceivablePresenter() {
        return new RebateReceivablePresenter();
    }

    @Override
    public void lazyLoad() {
        // Without a type argument the tab queries status 1. RebatePagerAdapter always sets this
        // argument to the fragment's position.
        type = getArguments().getInt("type", 1);
        // the first tab queries status 2
        if(type==0){
            type=2;
        }
        // showList relies on loadMoreAdapter, which exists only once this method has run.
        adapter = new RebateReceivableAdapter(context, dataList,type);
        loadMoreAdapter = new LoadMoreAdapter<>(adapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        loadMoreAdapter.setLoadMoreListener(this);
        binding.rv.setAdapter(loadMoreAdapter);
        binding.srl.setOnRefreshListener(this);
        //一进来就通知刷新数据加载数据
        loadData(true);
    }

    @Override
    protected View getRootView() {
        return null;
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        //加载更多就是不让加载框影响showlist为false
        ((RebateReceivableContract.Presenter) presenter).loadList(10, page, false,type);
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }
}
