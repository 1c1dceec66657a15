/*
 * Pages through the buyer's goods on resale with swipe-to-refresh and a load-more footer, and
 * takes a row off sale after a confirm dialog. Refresh and load-more both call loadGoods, which
 * asks the presenter for page pageNo. showGoods replaces or extends goodsList and moves pageNo
 * forward. Taking a row off sale goes from deleteGoods to onCountChanged, which removes the row
 * locally instead of reloading.
 */
package com.veldevia.b2b.ui.me.resell.resellgoods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BankData;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.ResellGoodsData;
import com.veldevia.b2b.databinding.FragmentSupplierBinding;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseFragment;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;
import com.veldevia.base.event.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * 甩卖中的商品列表: the goods already published for resale. A row's button takes the item off
 * sale; a new publish (event 10008) reloads the list.
 **/

public class ResellGoodsListFragment extends BaseFragment implements ResellGoodsContract.ResellGoodsView {
    private FragmentSupplierBinding binding;
    /**
     * The next page to request. It is reset to 1 on refresh and advanced once per page shown.
     */
    private int pageNo = 1;
    /**
     * Also the threshold for whether another page may exist.
     */
    private int pageSize = 20;
    /**
     * The adapter holds this same list. Every clear, addAll and remove here changes what it shows
     * once notifyDataSetChanged runs.
     */
    private List<ResellGoodsData.DataListBean> goodsList = new ArrayList<>();
    private EshopLogin login;
    private LoadMoreAdapter loadMoreAdapter;
    private CommonDialog deleteDialog;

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
    protected void initData() {
        login = App.getInfo();
        BaseRecyclerAdapter<ResellGoodsData.DataListBean> adapter = new BaseRecyclerAdapter<ResellGoodsData.DataListBean>(context, R.layout.item_resellgoods, goodsList) {
            @Override
            protected void convert(BaseViewHolder holder, final ResellGoodsData.DataListBean item, final int position) {
                holder.setImageUrl(R.id.iv_goodspic, item.getPicture())
                        .setText(R.id.tv_name, item.getProductName())
                        .setText(R.id.tv_price, "甩卖价格:  ¥" + item.getPrice() + "    数量: " + item.getStock())
                        .setText(R.id.tv_cheap, "下架");
                holder.setOnClickListener(R.id.tv_cheap, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured at bind time. The full notifyDataSetChanged
                        // after each removal rebinds the rows, so later taps get current
                        // positions.
                        confirmDelete(item, position);
                    }
                });
            }
        };
        loadMoreAdapter = new LoadMoreAdapter(adapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadGoods(false);
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadGoods(true);
            }
        });
        binding.rlvSupplier.setAdapter(loadMoreAdapter);
        // With no arguments, or without isLoading set to false, the first page loads at once.
        if (getArguments() == null || getArguments().getBoolean("isLoading", true)) {
            binding.swipeRefresh.autoRefresh();
        }
    }

    private void loadGoods(boolean isRefresh) {
        if (isRefresh) {
            // Resets before the request so that page 1 is fetched.
            pageNo = 1;
        }
        ((ResellGoodsContract.ResellGoodsPresenterContract) presenter).requestResellGoods(login.getBuyerId(), pageNo, pageSize, isRefresh);
    }

    private void confirmDelete(final ResellGoodsData.DataListBean item, final int position) {
        // Kept in a field so onDestroy can cancel a dialog that is still open.
        deleteDialog = new CommonDialog(context).setMessage("确定下架该商品吗?")
                .setCancelText("取消")
                .setOkText("确定")
                .setCancelListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setOkListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        ((ResellGoodsContract.ResellGoodsPresenterContract) presenter).deleteGoods(login.getAccountId(), item.getProductId(), position);
                    }
                });
        deleteDialog.show();
    }

    @Override
    public void showGoods(ResellGoodsData data, boolean isRefresh) {
        // Missing data returns without touching the list or pageNo.
        if (data == null || data.getDataList() == null) {
            return;
        }
        if (isRefresh) {
            goodsList.clear();
        }
        goodsList.addAll(data.getDataList());
        // For example, after a first page of 20 rows pageNo becomes 2.
        pageNo++;
        // A page of 7 rows turns load-more off, since 7 is under 20. A full last page of exactly
        // 20 leaves it on for one more request.
        loadMoreAdapter.setLoadMoreEnabled(data.getDataList().size() >= pageSize);
        loadMoreAdapter.notifyDataSetChanged();
        showEmptyText();
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * The item at position was taken off sale.
     */
    @Override
    public void onCountChanged(int position) {
        // Guards against a position that no longer fits the list. The empty check and toast still
        // run.
        if (position >= 0 && position < goodsList.size()) {
            goodsList.remove(position);
            loadMoreAdapter.notifyDataSetChanged();
        }
        showEmptyText();
        showToast("下架成功");
    }

    private void showEmptyText() {
        binding.rlvSupplier.setVisibility(goodsList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvNull.setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openReleaseResell(List<BankData> data, ResellGoodsData.DataListBean dataListBean) {
    }

    @Override
    public void showBindCardDialog() {
    }

    @Override
    public void showMessage(String message) {
        // An error stops the spinner and turns load-more off. No further page is asked for until a
        // successful showGoods turns it back on.
        super.showMessage(message);
        binding.swipeRefresh.setRefreshing(false);
        if (loadMoreAdapter != null) {
            loadMoreAdapter.setLoadMoreEnabled(false);
            loadMoreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected void handleEvent(Result result) {
        // ReleaseResellActivity posts 10008 after a successful publish.
        if (result.getCode() == 10008 && loadMoreAdapter != null) {
            loadGoods(true);
        }
    }

    @Override
    protected Presenter createPresenter() {
        // loadGoods and confirmDelete cast this presenter to the contract interface.
        return new ResellGoodsPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (deleteDialog != null) {
            // Cancels the off-sale dialog if it is still open when the fragment is destroyed.
            deleteDialog.cancel();
        }
    }
}
