/*
 * Lists the repayment records of one bill, with the repayment total in the header. The detail id
 * and title come from the starting intent. initListeners uses them to request the total and page
 * 1, and the load-more wrapper requests later pages. showList appends each page and compares the
 * returned row count with pageSize to decide whether loading continues. Tapping a row opens the
 * bill detail screen for that repayment.
 */
package com.veldevia.b2b.ui.me.mybill.sell;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.SellBillListBinding;
import com.veldevia.b2b.bean.SellBillListBean;
import com.veldevia.b2b.ui.me.mybill.billdetail.BillDetailActivity;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import android.support.v7.widget.DividerItemDecoration;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 帐单列表
 */

public class SellBillListActivity extends BaseSwipeBackActivity implements SellBillContract.SellBillView {

    private SellBillListBinding binding;
    private BaseRecyclerAdapter<SellBillListBean.DataListBean> adapter;
    private LoadMoreAdapter loadMoreAdapter;
    private String detailId;
    /**
     * Next page to request, starting at 1. It advances only when a full page arrives.
     */
    private int currentPage = 1;
    /**
     * Sent to the server, and also used in showList as the threshold for a full page.
     */
    private int pageSize = 20;
    private String title;

    private List<SellBillListBean.DataListBean> dataList = new ArrayList<>();

    @Override
    protected void initViews() {
        setStatusBarColor(getResources().getColor(R.color.shallowColorPrimary));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sell_bill_list);
        int dividerColor = Color.parseColor("#E5E5E5");
        ColorDrawable colorDrawable = new ColorDrawable(dividerColor);
        // Rows are separated by a vertical-list divider drawn with the colour drawable built
        // above.
        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        divider.setDrawable(colorDrawable);
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new BaseRecyclerAdapter<SellBillListBean.DataListBean>(this, R.layout.item_sell_bill_list, dataList) {
            @Override
            protected void convert(BaseViewHolder holder, final SellBillListBean.DataListBean dataBean, int position) {
                holder.setText(R.id.tv_date, dataBean.getCreateDate())
                        .setText(R.id.tv_repayment_amount, dataBean.getAmount());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // formKey 71, together with the row's repayment number as detailIdKey,
                        // tells the detail screen which record to show. The receivable list uses
                        // formKey 121 or 122 with a detail id instead.
                        bundle.putInt("formKey", 71);
                        bundle.putString("detailIdKey", dataBean.getRepaymentNo());
                        openActivityWithBundle(BillDetailActivity.class, bundle);
                    }
                });
            }
        };
        loadMoreAdapter = new LoadMoreAdapter<>(adapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((SellBillContract.SellBillPresenter) presenter).fetchRepaymentList(currentPage, pageSize, detailId, false);
            }
        });
        binding.recyclerView.setAdapter(loadMoreAdapter);

    }

    @Override
    public void showRepayment(String repayment) {
        binding.tvAmount.setText(SystemUtils.formatAmount(repayment));
    }

    @Override
    public void showList(List<SellBillListBean.DataListBean> list) {
        if (list != null) {
            // Rows are always appended, so each page adds to what earlier pages loaded.
            dataList.addAll(list);
            loadMoreAdapter.notifyDataSetChanged();
            // With pageSize 20, a page of 20 rows moves to the next page and keeps loading on,
            // while a page of 7 rows ends loading. If the last page holds exactly 20 rows, one
            // more request is made, and its shorter reply turns loading off.
            if (list.size() < pageSize) {
                //加载完成
                loadMoreAdapter.setLoadMoreEnabled(false);
            } else {
                currentPage++;
                loadMoreAdapter.setLoadMoreEnabled(true);
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        // The toolbar gets the same lighter primary colour as the status bar set in initViews.
        toolbar.setBackgroundColor(getResources().getColor(R.color.shallowColorPrimary));
        Intent intent = getIntent();
        // Both requests run only when an intent exists. A missing detailIdKey extra yields null,
        // which is still sent as detailId.
        if (intent != null) {
            detailId = intent.getStringExtra("detailIdKey");
            title = intent.getStringExtra("titleKey");
            setTitleText(title);
            ((SellBillContract.SellBillPresenter) presenter).fetchRepayment(detailId);
            ((SellBillContract.SellBillPresenter) presenter).fetchRepaymentList(currentPage, pageSize, detailId, true);
        }
    }

    @Override
    public boolean isDividerVisible() {
        return false;
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Presenter creation goes through this protected method, so a subclass can supply another
     * implementation.
     */
    protected SellBillContract.SellBillPresenter newPresenter() {
        return new SellBillPresenterImpl();
    }
}
