/*
 * Shows a paged list of after-sales records, built on the first lazy load and filled through the
 * presenter. Pull-to-refresh restarts at page 1 with 20 rows, and load-more asks for the next
 * page. Whenever the fragment becomes visible, it reloads the rows already shown in one enlarged
 * request, then resumes 20-row paging where it stopped. page, pageSize, lastPage and isRetrying
 * carry this state between callbacks, and a confirmed cancel ends in a full refresh.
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
import com.veldevia.b2b.bean.AfterSalesRecordData;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.databinding.FragmentOrderBinding;
import com.veldevia.b2b.ui.me.aftersales.detail.AfterSalesDetailActivity;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.LazyFragment;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持SwipeFresh + RecyclerView + LoadMore
 */

public class AfterSalesListFragment2 extends LazyFragment implements AfterSalesListContract2.AfterSalesListView {
    private FragmentOrderBinding binding;
    /**
     * page is the next page to request, starting at 1. lastPage remembers where paging stood
     * before a visibility reload. pageSize is normally 20 but grows during that reload.
     */
    private int page = 1, pageSize = 20, lastPage;
    private List<AfterSalesRecordData.DataListBean> list = new ArrayList<>();
    private EshopLogin login;
    private AfterSalesRecordAdapter adapter;
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Set by a visibility reload and cleared by the next load-more, refresh, cancel success or
     * error; while it is set, onLoadMore first restores page and pageSize.
     */
    private boolean isRetrying = false;
    private CommonDialog dialog;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderBinding.inflate(inflater, container, false);
        binding.rlvOrder.setLayoutManager(new LinearLayoutManager(context));
        return binding.getRoot();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected AfterSalesListContract2.AfterSalesListPresenter newPresenter() {
        return new AfterSalesListPresenterImpl();
    }

    @Override
    public void lazyLoad() {
        // login is read here, and loadData sends nothing while it is null.
        login = App.getInfo();
        adapter = new AfterSalesRecordAdapter(context, list);
        adapter.setListener(new AfterSalesRecordAdapter.ActionListener() {
            @Override
            public void onCancelClick(View view, int position, int status, final String id) {
                dialog = new CommonDialog(context).setShowTitle(false).setMessage("是否取消售后")
                        .setCancelText("取消").setOkText("确认").setCancelListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).setOkListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        // With no login the dialog just closes and no request is sent.
                        if (login != null) {
                            ((AfterSalesListContract2.AfterSalesListPresenter) presenter).cancelAfterSales(login.getAccountId(), login.getBuyerId(), id);
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void onDetailClick(View view, int position, int status, String id, String name, String img) {
                // Passes the record's id as backId, together with name, img and status.
                Bundle b = new Bundle();
                b.putString("backId", id);
                b.putString("name", name);
                b.putString("img", img);
                b.putInt("status", status);
                openActivityWithBundle(AfterSalesDetailActivity.class, b);
            }
        });
        loadMoreAdapter = new LoadMoreAdapter<>(adapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        binding.swipeRefresh.autoRefresh();
        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                //重试时从上次的页码继续加载，并恢复每页数量
                if (isRetrying) {
                    // Example: after a visibility reload that covered pages 1 to 3, lastPage is 3,
                    // so paging continues at page 4 with 20 rows.
                    page = lastPage + 1;
                    pageSize = 20;
                    isRetrying = false;
                }
                loadData(false);
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A manual refresh drops any retry state so that the next load-more uses the
                // counters refresh() sets.
                isRetrying = false;
                refresh();
            }
        });
        binding.rlvOrder.setAdapter(loadMoreAdapter);
    }

    @Override
    public void onFirstInvisible() {

    }

    @Override
    public void onVisible() {
        //可见后发生的动作，例如网络数据请求，要记录当前的page，否则刷新时直接取pageSize条数
        if (!isRetrying) {
            // Example: with three pages of 20 loaded, page is 4, so lastPage becomes 3 and
            // pageSize becomes 3 * 20 = 60, reloading all 60 rows as one page 1. Leaving the
            // counters alone while isRetrying is already set keeps lastPage from being overwritten
            // by the reload's own page count.
            lastPage = page;
            if (page > 1) {
                lastPage = lastPage - 1;
                pageSize = lastPage * pageSize;
            } else {
                pageSize = 20;
            }
        }
        // Marks the reload so the next onLoadMore jumps back to lastPage + 1.
        isRetrying = true;
        page = 1;
        loadData(true);
    }

    public void loadData(boolean isRefresh) {
        // No request is made until both the presenter and the login exist, and the cnum argument
        // is always empty.
        if (presenter != null && login != null) {
            ((AfterSalesListContract2.AfterSalesListPresenter) presenter).loadList(login.getAccountId(), login.getBuyerId(), "", page, pageSize, isRefresh);
        }
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void showList(AfterSalesRecordData list, boolean isRefresh) {
        if (list != null && loadMoreAdapter != null) {
            // A refresh replaces the rows; otherwise the new page is appended.
            if (isRefresh) this.list.clear();
            // page advances only when rows came back, so an empty reply leaves the next request at
            // the same page.
            if (list.getDataList().size() != 0) {
                page++;
            }
            //如果接口返回数据量小于预期数量，则提示没有更多数据
            if (list.getDataList().size() < pageSize) {
                // Example: 13 rows against a pageSize of 20 turn load-more off, while exactly 20
                // keep it on.
                loadMoreAdapter.setLoadMoreEnabled(false);
            } else {
                loadMoreAdapter.setLoadMoreEnabled(true);
            }
            this.list.addAll(list.getDataList());
            loadMoreAdapter.notifyDataSetChanged();
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    protected View getRootView() {
        return binding.rlvOrder;
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        //加载失败或网络问题，停止刷新控件、停止加载更多
        isRetrying = false;
        binding.swipeRefresh.setRefreshing(false);
        loadMoreAdapter.setLoadMoreEnabled(false);
        loadMoreAdapter.notifyDataSetChanged();
    }

    public void refresh() {
        // Resets paging to a single 20-row page 1 and replaces the list; used by pull-to-refresh
        // and after a cancel.
        page = 1;
        pageSize = 20;
        loadData(true);
    }

    @Override
    public void onCancelSuccess() {
        isRetrying = false;
        refresh();
        showToast("取消成功");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog exists only after a cancel was tapped, hence the null check.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
    }
}
