/*
 * Shows paged after-sales search results for a keyword and search type read from the launching
 * intent. Each resume, pull-to-refresh and load-more calls loadData, which resets page to 1 on a
 * refresh. It asks the presenter only when the keyword is non-empty and a login exists.
 * showResults clears or appends rows, advances page, and turns load-more off once a reply holds
 * fewer rows than pageSize; showMessage stops both indicators.
 */
package com.veldevia.b2b.ui.me.aftersales.search;

import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AfterSalesData;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.databinding.ActivityAftersearchBinding;
import com.veldevia.b2b.ui.me.aftersales.list.AfterSalesAdapter;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后搜索结果
 */

public class AfterSalesSearchActivity extends BaseSwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener, AfterSalesSearchContract.SearchView {
    private ActivityAftersearchBinding binding;
    private AfterSalesAdapter listAdapter;
    private LoadMoreAdapter adapter;
    /**
     * status is the search type from the intent, defaulting to 1; page is the next page to
     * request.
     */
    private int page = 1, pageSize = 20, status;
    private List<AfterSalesData.DataListBean> list = new ArrayList<>();
    private EshopLogin login;
    private String keyWord;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    private void loadData(String keyWord, boolean isRefresh) {
        if (isRefresh) page = 1;
        if (!TextUtils.isEmpty(keyWord) && login != null) {
            ((AfterSalesSearchContract.SearchPresenter) presenter).loadSearchResults(keyWord, login.getBuyerId(), login.getAccountId(), status, page, pageSize, isRefresh);
        }
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aftersearch);
    }

    protected AfterSalesSearchContract.SearchPresenter newPresenter() {
        return new SearchPresenterImpl();
    }

    @Override
    protected void initData() {
        // Needs binding from initViews. The activity itself becomes the refresh listener, and
        // initListeners may later replace it with one that performs the same reload.
        binding.srl.setOnRefreshListener(this);
    }

    @Override
    public void showResults(AfterSalesData data, boolean refresh) {
        if (data != null && adapter != null) {
            if (refresh) list.clear();
            // page advances on every reply, even an empty one.
            page++;
            //如果返回数量少于每页数量，则说明数据已经全部返回
            if (data.getDataList().size() < pageSize) {
                // Example: 7 rows with a pageSize of 20 turn load-more off.
                adapter.setLoadMoreEnabled(false);
            } else {
                adapter.setLoadMoreEnabled(true);
            }
            list.addAll(data.getDataList());
            adapter.notifyDataSetChanged();
            binding.srl.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        binding.srl.setRefreshing(false);
        adapter.setLoadMoreEnabled(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initListeners() {
        login = App.getInfo();
        keyWord = getIntent().getStringExtra("keyWord");
        // Example: status 1 searches by product name and 2 searches by barcode, as
        // SearchPresenterImpl sends them.
        status = getIntent().getIntExtra("status", 1);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new AfterSalesAdapter(this, list);
        // The row adapter is wrapped by a LoadMoreAdapter, which holds the loading layout and the
        // load-more callback. This wrapper is what the RecyclerView receives and what gets
        // notified.
        adapter = new LoadMoreAdapter<>(listAdapter);
        adapter.setLoadingLayout(R.layout.default_loading);
        adapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(keyWord, false);
            }
        });
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(keyWord, true);
            }
        });
        binding.rv.setAdapter(adapter);
    }

    @Override
    public String getTitleText() {
        return "搜索结果";
    }

    @Override
    public void onRefresh() {
        loadData(keyWord, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so returning from another screen refreshes the
        // results.
        loadData(keyWord, true);
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }
}
