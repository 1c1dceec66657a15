/*
 * Shows the user's sales summary and a paged list of suppliers, each with a link to its bill.
 * initViews builds the supplier adapter inside a load-more wrapper, and initData attaches the
 * load-more listener. initListeners requests the summary and page 1. Results come back through
 * showSellSummary and showSupplierList, which fill the shared supplierList and advance pageNo. An
 * EventBus result with code 10002 marks the screen stale, and the next onResume reruns the
 * first-page load.
 */
package com.veldevia.b2b.ui.me.mysell;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.MySellBean;
import com.veldevia.b2b.bean.SupplierListBean;
import com.veldevia.b2b.databinding.ActivityMySellBinding;
import com.veldevia.b2b.ui.me.mysell.mysellbill.MyBillActivity;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.event.Result;
import com.veldevia.base.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class MySellActivity extends BaseSwipeBackActivity implements MySellContract.View2 {
    private ActivityMySellBinding binding;
    /**
     * Next page to request. When a response arrives while it is still 1, showSupplierList clears
     * the list; it advances pageNo while more pages remain.
     */
    private int pageNo = 1;
    private List<SupplierListBean.SupplierBean> supplierList = new ArrayList<>();
    private LoadMoreAdapter wrapperAdapter;
    /**
     * Set by handleEvent and consumed once by onResume, so several events before one resume cause
     * a single reload.
     */
    private boolean needRefresh = false;
    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_sell);
        // Rows show the merchant code in the tv_supplier_name field and the use total, as text, in
        // tv_arrears_sum.
        BaseRecyclerAdapter<SupplierListBean.SupplierBean> adapter = new BaseRecyclerAdapter<SupplierListBean.SupplierBean>(this,R.layout.item_mysell_supplier_info,supplierList) {
            @Override
            protected void convert(BaseViewHolder holder, final SupplierListBean.SupplierBean item, int position) {
                holder.setText(R.id.tv_supplier_name,item.getMerchantCode());
                holder.setText(R.id.tv_arrears_sum,""+item.getUseTotal());
                // The detail link passes the whole SupplierBean as a Serializable extra under the
                // key Merchant to MyBillActivity.
                holder.setOnClickListener(R.id.tv_check_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Merchant",item);
                        openActivityWithBundle(MyBillActivity.class,bundle);
                    }
                });

            }
        };
        // The wrapper, not the inner adapter, is set on the RecyclerView and is the one later
        // notified of changes.
        wrapperAdapter = new LoadMoreAdapter<>(adapter);
        wrapperAdapter.setLoadingLayout(R.layout.default_loading);
        binding.rvSupplierList.setLayoutManager(new LinearLayoutManager(MySellActivity.this));
        binding.rvSupplierList.setAdapter(wrapperAdapter);
    }

    @Override
    public void showSellSummary(MySellBean mySellBean) {
        if(mySellBean!=null){
            // The sales total goes through SystemUtils.formatAmount, while the arrears value is
            // inserted as the argument of the mysell_sell_arrears string resource.
            binding.tvSellAmount.setText(SystemUtils.formatAmount(mySellBean.getSellTotal() + ""));
            binding.tvSellArrears.setText(getString(R.string.mysell_sell_arrears,mySellBean.getSellAmount()+""));
            binding.tvSupplierTotalCount.setText(mySellBean.getMerchantCount()+"");
            // With no merchants, paging is switched off. This method and showSupplierList each set
            // the flag, so whichever response arrives last decides it.
            if(mySellBean.getMerchantCount()==0){
                wrapperAdapter.setLoadMoreEnabled(false);
            }
        }
    }

    @Override
    public void showSupplierList(SupplierListBean supplierListBean) {
        if (supplierListBean!=null){
            // While pageNo is still 1 the response is a first page, so it replaces the rows
            // instead of adding to them; this keeps the reload from onResume free of duplicate
            // entries.
            if (this.pageNo == 1) {
                supplierList.clear();
            }
            supplierList.addAll(supplierListBean.getDataList());
            wrapperAdapter.notifyDataSetChanged();
            // Example: with 3 total pages, the responses at pageNo 1 and 2 raise it to 2 and then
            // 3 and keep paging on. The response at pageNo 3 meets 3 <= 3 and stops. A total of 0
            // pages stops at once.
            if(supplierListBean.getTotalPages()<=this.pageNo){
                wrapperAdapter.setLoadMoreEnabled(false);
            }else{
                this.pageNo++;
                wrapperAdapter.setLoadMoreEnabled(true);
            }
        }
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected void handleEvent(Result result) {
        // Only code 10002 matters here, and the reload waits for onResume instead of running at
        // once.
        if (result.getCode()==10002) {
            needRefresh = true;
        }
    }

    @Override
    public String getTitleText() {
        return "我的赊销";
    }



    @Override
    protected Presenter createPresenter() {
        return buildPresenter();
    }

    /**
     * createPresenter returns this, and the casts to MySellContract.Presenter in this class rely
     * on it implementing that interface.
     */
    protected MySellPresenter buildPresenter() {
        return new MySellPresenter();
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Each load-more asks for the current pageNo with page size 10, so pageNo must already
        // point past the pages loaded.
        wrapperAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((MySellContract.Presenter) presenter).loadPage(pageNo,10);
            }
        });
    }

    /**
     * Also serves as the refresh from onResume. It resets pageNo to 1 before loading.
     */
    @Override
    protected void initListeners() {
        // The summary and the list load independently, and their responses can arrive in either
        // order.
        pageNo = 1;
        ((MySellContract.Presenter) presenter).loadTotal();
        ((MySellContract.Presenter) presenter).loadPage(pageNo,10);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared once the reload has been requested; the responses themselves arrive
        // later.
        if (needRefresh) {
            initListeners();
            needRefresh = false;
        }
    }
}
