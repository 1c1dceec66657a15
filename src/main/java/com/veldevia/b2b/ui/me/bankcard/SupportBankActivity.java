/*
 * Shows the paged list of supported banks with pull-to-refresh and load-more. A refresh resets
 * pageNo to 1 before loadBankList requests a page. appendBankList then replaces or extends
 * bankList, stops the refresh spinner, and uses the page size to decide whether another page may
 * follow. initListeners builds the adapter and its LoadMoreAdapter wrapper; initData attaches
 * listeners to both, so it needs the wrapper to exist first.
 */
package com.veldevia.b2b.ui.me.bankcard;

import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.SupportBankBinding;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.SupportBankBaen;
import com.veldevia.b2b.net.BaseCallback;
import com.veldevia.b2b.ui.registeredandlogin.LoginPresenter;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 支持的银行卡列表
 */

public class SupportBankActivity extends BaseSwipeBackActivity{

    private List<SupportBankBaen.DataListBean> bankList = new ArrayList<>();
    private BaseRecyclerAdapter<SupportBankBaen.DataListBean> adapter;
    private SupportBankBinding binding;
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and advances only after a
     * full page arrives.
     */
    private int pageNo = 1;
    private int pageSize =20;
    private LoadMoreAdapter wrapperAdapter;

    protected LoginPresenter createPresenter() {
        return null;
    }

    protected Presenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected void initViews() {
     binding = DataBindingUtil.setContentView(this,R.layout.activity_supportbank);



    }

    @Override
    protected void initData() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadBankList(true);
            }
        });
        // wrapperAdapter is created in initListeners, so this line needs that method to have run
        // already.
        wrapperAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadBankList(false);
            }
        });
    }

    @Override
    protected void initListeners() {
        binding.swipeRefresh.autoRefresh();
        // The inner adapter only maps bank name and content text. The RecyclerView shows the
        // LoadMoreAdapter wrapper around it, which is why data changes are notified on the
        // wrapper.
        adapter = new BaseRecyclerAdapter<SupportBankBaen.DataListBean>(this,R.layout.item_supportbanklist,bankList) {
            @Override
            protected void convert(BaseViewHolder holder, SupportBankBaen.DataListBean item, final int position) {
                holder.setText(R.id.tv_bankname,item.getBankName());
                holder.setText(R.id.tv_tip,item.getContent());
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        wrapperAdapter = new LoadMoreAdapter(adapter);
        wrapperAdapter.setLoadingLayout(R.layout.default_loading);
        binding.recyclerView.setAdapter(wrapperAdapter);
    }

    @Override
    public String getTitleText() {
        return "支持银行卡";
    }
    /**
     * 数据追加到adapter列表
     */
    private void appendBankList(List<SupportBankBaen.DataListBean> list, boolean isRefresh){
        if(list != null){
            if (isRefresh) {
                bankList.clear();
            }
            bankList.addAll(list);
            wrapperAdapter.notifyDataSetChanged();
            if(binding.swipeRefresh.isRefreshing()){
                binding.swipeRefresh.setRefreshing(false);
            }
            // A page shorter than pageSize is treated as the last one. With pageSize 20, a first
            // refresh returning 20 items moves pageNo to 2 and keeps load-more on. A following
            // load-more returning 7 items appends them, leaves pageNo at 2 and turns load-more
            // off.
            if(list.size() < pageSize){
                wrapperAdapter.setLoadMoreEnabled(false);
            }else{
                pageNo ++;
                wrapperAdapter.setLoadMoreEnabled(true);
            }
        }
    }
    //加载银行卡信息
    public void loadBankList(final boolean isRefresh){
        // A load-more call reuses the current pageNo, which appendBankList already advanced after
        // the previous full page.
        if(isRefresh){
            pageNo = 1;
        }

        OkGo.<Model<SupportBankBaen>>get("https://mapi.shop.example/buyer/banklimit/list")
                .tag(this)
                .params("pageNo",pageNo)
                .params("pageSize",pageSize)
                .execute(new BaseCallback<Model<SupportBankBaen>>() {
                    @Override
                    public void onSuccess(Response<Model<SupportBankBaen>> responseInfo) {
                        // A reply without a data object is ignored, so the list keeps its earlier
                        // contents.
                        if(responseInfo.body().data != null){
                            appendBankList((responseInfo.body().data).getDataList(), isRefresh);
                        }
                    }
                    @Override
                    public void onError(Call call, int code, String message) {
                        super.onError(call, code, message);
                        showToast(message);
                        // The spinner is also stopped on error, so a failed pull-to-refresh does
                        // not keep spinning.
                        if(binding.swipeRefresh.isRefreshing()){
                            binding.swipeRefresh.setRefreshing(false);
                        }
                    }

                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
