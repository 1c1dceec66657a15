/*
 * One supplier list page, set up lazily when first shown. lazyLoad wraps SupplierAdapter in a
 * LoadMoreAdapter and wires pull-to-refresh and load-more to loadSuppliers, which asks
 * SupplierPresenter for a page. Results come back through showSuppliers, and failures through
 * showMessage or showEmptyState. All of these paths share the page counter and the items list.
 */
package com.veldevia.b2b.ui.me.supplier;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.SupplierData;
import com.veldevia.b2b.databinding.FragmentSupplierBinding;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.LazyFragment;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

public class SupplierListFragment extends LazyFragment implements SupplierContract.ListView2 {
    private FragmentSupplierBinding binding;
    private SupplierAdapter adapter;
    private LoadMoreAdapter wrapperAdapter;
    private int type ;
    private EshopLogin login;
    /**
     * Next page to request. It is reset to 1 on refresh and advanced after each successful
     * response.
     */
    private int page = 1;
    private int pageSize = 20;
    private List<SupplierData.DataItemsBean> items = new ArrayList<>();


    @Override
    protected View createView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState){
        binding = FragmentSupplierBinding.inflate(inflater,container,false);
        binding.rlvSupplier.setLayoutManager(new LinearLayoutManager(context));
        return binding.getRoot();
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void showSuppliers(SupplierData data, boolean refresh) {
        // Responses that arrive before lazyLoad has built the adapters are dropped.
        if(data == null || wrapperAdapter == null){
            return;
        }
        // An empty first page shows the empty state; an empty later page only ends the loading
        // state.
        if(data.getDataItems().size()<=0 && refresh){
            showEmptyState(R.mipmap.noorder,"亲,你还没有供货商哦~");
        }else{
            dismissLoading();
        }
        if (refresh) {
            items.clear();
        }
        // Advances even after a short page, but load more is then disabled, so that page number is
        // not requested.
        page ++;
        // Only a full page may have more after it: with pageSize 20, a response of 20 items keeps
        // load more on, and one of 7 turns it off.
        if(data.getDataItems().size() < pageSize){
            wrapperAdapter.setLoadMoreEnabled(false);
        }else{
            wrapperAdapter.setLoadMoreEnabled(true);
        }
        items.addAll(data.getDataItems());
        wrapperAdapter.notifyDataSetChanged();
        binding.swipeRefresh.setRefreshing(false);

    }

    /**
     * true restarts at page 1, and the response then replaces the list; false appends the next
     * page. No request is sent when there is no presenter.
     */
    public void loadSuppliers(boolean refresh){
        if(refresh){
            page = 1;
        }
        if(presenter != null){
            ((SupplierContract.ListPresenter) presenter).requestSuppliers(App.getInfo().getBuyerId(), type,page,pageSize,refresh);
        }
    }

    @Override
    public void showEmptyState(int code,String con){
        // Also stops the spinner and disables load more, so a later scroll does not send another
        // request.
        super.showEmptyState(code,con);
        binding.swipeRefresh.setRefreshing(false);
        wrapperAdapter.setLoadMoreEnabled(false);

    }

    @Override
    public void showMessage(String message) {
        // Error path: stops the spinner, disables load more and redraws so the loading footer
        // updates.
        super.showMessage(message);
        binding.swipeRefresh.setRefreshing(false);
        wrapperAdapter.setLoadMoreEnabled(false);
        wrapperAdapter.notifyDataSetChanged();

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
        return createListPresenter();
    }

    protected SupplierContract.ListPresenter createListPresenter() {
        return new SupplierPresenter();
    }

    @Override
    protected View getRootView() {
        return binding.rlvSupplier;
    }

    @Override
    public void lazyLoad() {
        login = App.getInfo();
        // Set by SupplierPagerAdapter: 0 and 1 select the two supplier endpoints in
        // SupplierPresenter.
        type = getArguments().getInt("type");
        // The adapter is built on the same items list that showSuppliers clears and fills.
        adapter = new SupplierAdapter(context,items);
        wrapperAdapter = new LoadMoreAdapter<>(adapter);
        wrapperAdapter.setLoadingLayout(R.layout.default_loading);
        binding.swipeRefresh.autoRefresh();
        wrapperAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadSuppliers(false);

            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();

            }
        });

        binding.rlvSupplier.setAdapter(wrapperAdapter);
    }

    public void refresh(){
        page = 1;
        loadSuppliers(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
