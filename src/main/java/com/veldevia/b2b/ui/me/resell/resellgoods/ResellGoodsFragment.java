/*
 * Shows the buyer's resellable goods as a paged list with pull-to-refresh and load-more, and
 * starts the resale flow for a tapped item. initData wraps the goods adapter in a LoadMoreAdapter
 * and wires the swipe and load-more listeners. loadGoods asks the presenter for page pageNo, and
 * the presenter answers through showGoods, showMessage, openReleaseResell or showBindCardDialog.
 * pageNo, keyword and goodsList are shared by every load path: a refresh resets pageNo to 1 and
 * clears the list only when results arrive, while each delivered page advances pageNo.
 */
package com.veldevia.b2b.ui.me.resell.resellgoods;

import android.content.Intent;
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
import com.veldevia.b2b.ui.me.bankcard.BankCardActivity;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseFragment;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 可甩卖商品列表
 **/

public class ResellGoodsFragment extends BaseFragment implements ResellGoodsContract.ResellGoodsView {
    private FragmentSupplierBinding binding;
    private ResellGoodsAdapter goodsAdapter;
    /**
     * Next page to request. It starts at 1, is reset to 1 by refresh and search, and is
     * incremented by showGoods after each delivered page.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private List<ResellGoodsData.DataListBean> goodsList = new ArrayList<>();
    private EshopLogin login;
    /**
     * Last search term; load-more and refresh reuse it, so later pages stay filtered the same way.
     */
    private String keyword = "";
    private LoadMoreAdapter loadMoreAdapter;
    private CommonDialog bindCardDialog;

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
    public void onCountChanged(int status) {

    }

    @Override
    public void showGoods(ResellGoodsData data, boolean isRefresh) {
        // Also drops results that arrive before initData has built loadMoreAdapter.
        if (data == null || loadMoreAdapter == null) {
            return;
        }
        // The empty placeholder appears only for an empty first page; an empty later page keeps
        // the existing rows visible.
        if (data.getDataList().size() <= 0 && isRefresh) {
            binding.rlvSupplier.setVisibility(View.GONE);
            binding.tvNull.setVisibility(View.VISIBLE);
        } else {
            binding.rlvSupplier.setVisibility(View.VISIBLE);
            binding.tvNull.setVisibility(View.GONE);
        }
        // The list is cleared only when new data arrives, so the old rows stay on screen while a
        // refresh is in flight.
        if (isRefresh) {
            goodsList.clear();
        }
        pageNo++;
        // A short page marks the end. With pageSize 20, a page of 13 items turns load-more off,
        // while a full page of 20 keeps it on.
        if (data.getDataList().size() < pageSize) {
            loadMoreAdapter.setLoadMoreEnabled(false);
        } else {
            loadMoreAdapter.setLoadMoreEnabled(true);
        }
        goodsList.addAll(data.getDataList());
        loadMoreAdapter.notifyDataSetChanged();
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Stores the term before loading so that later load-more requests carry the same keyword;
     * isCurrent decides whether the presenter shows its loading dialog.
     */
    public void searchGoods(String key, boolean isCurrent) {
        keyword = key;
        pageNo = 1;
        loadGoods(true, key, isCurrent);
    }

    @Override
    public void openReleaseResell(List<BankData> data, ResellGoodsData.DataListBean dataListBean) {
        Intent intent = new Intent(context, ReleaseResellActivity.class);
        intent.putExtra("data", dataListBean);
        startActivity(intent);
    }

    public void loadGoods(boolean isRefresh, String keyword, boolean isCurrent) {
        if (isRefresh) {
            pageNo = 1;
        }
        if (presenter != null) {
            // isSeller 1: the presenter sends the request only for a non-zero value.
            ((ResellGoodsContract.ResellGoodsPresenterContract) presenter).requestGoods(login.getBuyerId(), 1, pageNo, pageSize, isRefresh, keyword, isCurrent);
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        binding.swipeRefresh.setRefreshing(false);
        // An error turns load-more off; only a later successful showGoods with a full page turns
        // it back on.
        loadMoreAdapter.setLoadMoreEnabled(false);
        loadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        login = App.getInfo();
        // A missing argument defaults to true; the pager adapter always passes true.
        boolean isCurrent = getArguments().getBoolean("isLoading", true);
        goodsAdapter = new ResellGoodsAdapter(context, goodsList);
        goodsAdapter.setOnResellClickListener(new ResellGoodsAdapter.OnResellClickListener() {
            @Override
            public void onResellClick(ResellGoodsData.DataListBean dataListBean) {
                ((ResellGoodsContract.ResellGoodsPresenterContract) presenter).requestBankCards(login.getAccountId(), login.getBuyerId(), dataListBean);
            }
        });
        loadMoreAdapter = new LoadMoreAdapter(goodsAdapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Passes isCurrent false, so the presenter suppresses its loading dialog for
                // background pages.
                loadGoods(false, keyword, false);
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshGoods();
            }
        });
        binding.rlvSupplier.setAdapter(loadMoreAdapter);
        // After the refresh listener is set, so the automatic refresh loads the first page.
        if (isCurrent) {
            binding.swipeRefresh.autoRefresh();
        }
    }

    /**
     * Pull-to-refresh path. Like load-more, it passes isCurrent false, so no loading dialog covers
     * the list.
     */
    public void refreshGoods() {
        pageNo = 1;
        loadGoods(true, keyword, false);
    }

    protected ResellGoodsContract.ResellGoodsPresenterContract newPresenter() {
        return new ResellGoodsPresenter();
    }

    /**
     * The presenter shows this for one specific bank-list error code. Confirming opens
     * BankCardActivity; cancelling only closes the dialog.
     */
    @Override
    public void showBindCardDialog() {
        bindCardDialog = new CommonDialog(context).setMessage("您尚未添加银行卡，请添加银行卡。\n" +
                "方便商品甩卖成功后货款能够及时到账。")
                .setCancelText("取消")
                .setOkText("立即绑定")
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
                        openActivity(BankCardActivity.class);
                    }
                });
        bindCardDialog.show();
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected View getRootView() {
        return binding.rlvSupplier;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a dialog that may still be open, so it does not outlive the fragment.
        if (bindCardDialog != null) {
            bindCardDialog.cancel();
        }
    }
}
