/*
 * Shows the buyer's bedding overview: overall amounts, a merchant count and a scrolling list of
 * merchants, each with a button that opens that merchant's bill screen. initViews builds the list
 * inside a LoadMoreAdapter, initData makes load-more request the current page, and initListeners
 * starts the totals request and the first-page request. showMerchants appends each page and moves
 * page forward until totalPages is reached. An event with code 10002 only marks the data stale,
 * and the reload happens on the next onResume.
 */
package com.veldevia.b2b.ui.me.mybedding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ActivityMyBeddingBinding;
import com.veldevia.b2b.bean.BeddingBean;
import com.veldevia.b2b.bean.BeddingSupplierListBean;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.event.Result;
import com.veldevia.base.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目名称： B2B
 * 类描述： 我的铺底
 */
public class MyBeddingActivity extends BaseSwipeBackActivity implements BeddingContract.BeddingView {

    private ActivityMyBeddingBinding binding;

    /**
     * Wraps the row adapter built in initViews; every notify and every load-more toggle goes
     * through this wrapper.
     */
    private LoadMoreAdapter adapter;

    /**
     * Page to request next: starts at 1, is advanced in showMerchants and is reset to 1 before a
     * refresh.
     */
    private int page = 1;

    private List<BeddingSupplierListBean.DataListBean> supplierList = new ArrayList<>();

    /**
     * 是否需要刷新
     */
    private boolean needRefresh = false;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_bedding);
        // This local adapter hides the field of the same name, so only the wrapper is kept. It
        // reads supplierList directly, which is why the list is filled in place.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<BeddingSupplierListBean.DataListBean>(this, R.layout.item_mysell_supplier_info, supplierList) {

            @Override
            protected void convert(BaseViewHolder holder, final BeddingSupplierListBean.DataListBean dataItem, int position) {
                holder.setText(R.id.arrears_sum, "剩余金额");
                holder.setText(R.id.tv_supplier_name, dataItem.getMerchantCode());
                holder.setText(R.id.tv_arrears_sum, dataItem.getUseTotal() + "");

                holder.setOnClickListener(R.id.tv_check_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Passes the whole row as a Serializable extra, and MyBeddingBillActivity
                        // reads it back under the same key.
                        bundle.putSerializable("Merchant", dataItem);
                        openActivityWithBundle(MyBeddingBillActivity.class, bundle);
                    }
                });
            }
        };
        this.adapter = new LoadMoreAdapter<>(adapter);
        this.adapter.setLoadingLayout(R.layout.default_loading);
        binding.supplierList.setLayoutManager(new LinearLayoutManager(this));
        binding.supplierList.setAdapter(this.adapter);
    }

    @Override
    public void showTotal(BeddingBean bean) {
        binding.beddingAmount.setText(SystemUtils.formatAmount(bean.getBeddingTotal() + ""));
        binding.beddingUsed.setText(Html.fromHtml("已使用铺底总金额: <font color='#FF5600'>" + bean.getBeddingAmount() + "</font>"));
        binding.supplierTotalCount.setText(bean.getMerchantCount() + "");
        // A zero count turns load-more off even if the list request has not answered yet. A later
        // showMerchants turns it back on only when more pages remain.
        if (bean.getMerchantCount() == 0) {
            adapter.setLoadMoreEnabled(false);
        }
    }

    @Override
    public void showMerchants(BeddingSupplierListBean bean) {
        if (null != bean) {
            // Page 1 means a fresh load, at start or after a refresh, so the old rows are dropped
            // before the new ones are added.
            if (page == 1) {
                supplierList.clear();
            }
            List<BeddingSupplierListBean.DataListBean> temp = bean.getDataList();
            if (null != temp) {
                supplierList.addAll(temp);
                adapter.notifyDataSetChanged();
                // This is the same paging rule as the bill tabs. With totalPages 2, the first
                // response moves page to 2, and on the second response 2 <= 2 ends load-more.
                if (bean.getTotalPages() <= page) {
                    // 没有更多数据了
                    adapter.setLoadMoreEnabled(false);
                } else {
                    page++;
                    adapter.setLoadMoreEnabled(true);
                }
            }
        }
    }

    @Override
    protected void handleEvent(Result result) {
        // Only code 10002 marks the data stale; every other event code is ignored here.
        if (result.getCode() == 10002) {
            needRefresh = true;
        }
    }

    @Override
    protected void initData() {
        adapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((BeddingContract.BeddingPresenter) presenter).loadMerchants(page, 10);
            }
        });
    }

    @Override
    protected void initListeners() {
        ((BeddingContract.BeddingPresenter) presenter).loadTotal();
        ((BeddingContract.BeddingPresenter) presenter).loadMerchants(page, 10);
    }

    @Override
    public String getTitleText() {
        return "我的铺底";
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected BeddingPresenterImpl newPresenter() {
        return new BeddingPresenterImpl();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the totals and the merchant list from the first page, then clears the
        // flag so each event triggers one reload.
        if (needRefresh) {
            // Resetting page before the reload makes showMerchants drop the old rows when the
            // first page comes back.
            page = 1;
            initListeners();
            needRefresh = false;
        }
    }
}
