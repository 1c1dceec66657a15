/*
 * Shows a paged list of products that can be returned, inside the after-sales pager. lazyLoad
 * reads the login and the type argument, wraps AfterSalesAdapter in a LoadMoreAdapter, and wires
 * pull-to-refresh and load-more to loadData. The presenter answers through showList or
 * showMessage. page is shared state: refresh and loadData(true) reset it to 1, and each successful
 * showList advances it, so the next load-more asks for the following page.
 */
package com.veldevia.b2b.ui.me.aftersales.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AfterSalesData;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.databinding.FragmentSupplierBinding;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.LazyFragment;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesListFragment extends LazyFragment implements AfterSalesListContract.View2 {

    /**
     * The next page to request, counted from 1.
     */
    private int page = 1;
    private int type;
    /**
     * A page with fewer items than this is taken as the last one.
     */
    private int pageSize = 20;
    private EshopLogin login;
    private AfterSalesAdapter adapter;
    private LoadMoreAdapter wrapAdapter;
    /**
     * The adapter shows this list directly; showList clears or extends it and then notifies the
     * wrapper.
     */
    private List<AfterSalesData.DataListBean> dataList = new ArrayList<>();
    private FragmentSupplierBinding binding;
    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSupplierBinding.inflate(inflater, container, false);
        binding.rlvSupplier.setLayoutManager(new LinearLayoutManager(context));
        return binding.getRoot();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected View getRootView() {
        return binding.rlvSupplier;
    }
    @Override
    public void lazyLoad() {
        login = App.getInfo();
        type = getArguments().getInt("type");
        adapter = new AfterSalesAdapter(context,dataList);
        wrapAdapter = new LoadMoreAdapter(adapter);
        wrapAdapter.setLoadingLayout(R.layout.default_loading);
        binding.swipeRefresh.autoRefresh();
        wrapAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(false);
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        binding.rlvSupplier.setAdapter(wrapAdapter);
    }
    public void refresh(){
        page = 1;
        loadData(true);
    }

    @Override
    public void showList(AfterSalesData afterSalesData,boolean refresh) {
        // Responses that arrive before lazyLoad has built the wrapper, or that carry null data,
        // are dropped.
        if(afterSalesData != null && wrapAdapter != null){
            if(refresh){
                dataList.clear();
            }
            // page advances on every successful response, including refreshes, so after refreshing
            // page 1 it becomes 2. A short page turns load-more off: 13 items against a pageSize
            // of 20 disables it, while exactly 20 keeps it on.
            page++;
            if (afterSalesData.getDataList().size() < pageSize) {
                wrapAdapter.setLoadMoreEnabled(false);
         }else{
                wrapAdapter.setLoadMoreEnabled(true);
            }
            dataList.addAll(afterSalesData.getDataList());
            wrapAdapter.notifyDataSetChanged();
            binding.swipeRefresh.setRefreshing(false);
        }
    }
    public void loadData(boolean refresh){
        if(refresh)
            page = 1;
        // Nothing is requested until a presenter exists and a user is logged in. type is forwarded
        // as the presenter's status argument.
        if(presenter != null && login != null){
            ((AfterSalesListContract.Presenter) presenter).loadList(login.getBuyerId(),login.getAccountId(),type,page,pageSize,refresh);
        }
    }
    @Override
    public void showMessage(String msg) {
        // On error the refresh spinner stops and load-more is disabled. The footer stays off until
        // a later full-size page re-enables it.
        super.showMessage(msg);
        binding.swipeRefresh.setRefreshing(false);
        wrapAdapter.setLoadMoreEnabled(false);
        wrapAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVisible() {
        // Each time the page becomes visible, the list reloads from page 1.
        loadData(true);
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

    protected AfterSalesListContract.Presenter newPresenter(){
        return new AfterSalesListPresenter();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
