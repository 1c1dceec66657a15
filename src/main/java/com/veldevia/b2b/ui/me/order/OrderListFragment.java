/*
 * Shows one tab of the buyer's order list as a paged, pull-to-refresh RecyclerView and turns each
 * order's buttons into presenter calls. Setup waits for lazyLoad, which reads the status type from
 * the arguments, wraps OrderAdapter in a LoadMoreAdapter and starts a refresh. Requests go out
 * through loadOrders to OrderPresenter, whose callbacks come back as showList, showMessage,
 * updateTabState, hideLoading2 and showLoading. The page counter and the orders list are shared
 * state: refresh resets page to 1, and showList clears the list, appends to it and advances the
 * page.
 */
package com.veldevia.b2b.ui.me.order;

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
import com.veldevia.b2b.bean.OrderList;
import com.veldevia.b2b.databinding.FragmentOrderBinding;
import com.veldevia.b2b.ui.checkstand.CheckStandActivity;
import com.veldevia.b2b.ui.shopcar.ShopCarActivity;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.LazyFragment;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:我的订单页面Fragment
 */

public class OrderListFragment extends LazyFragment implements OrderContract.OrderView {
    private FragmentOrderBinding binding;
    private LoadMoreAdapter loadMoreAdapter;
    private OrderAdapter orderAdapter;
    /**
     * Next page to request, starting at 1; refresh puts it back to 1, and every list that showList
     * accepts moves it on by one.
     */
    private int page = 1;
    /**
     * Page size sent with each request, and also the threshold in showList: a page shorter than
     * this turns load-more off.
     */
    private int pageSize = 20;
    /**
     * Backing rows for OrderAdapter; this fragment edits it in place with clear, addAll and
     * remove, then notifies loadMoreAdapter.
     */
    private List<OrderList.DataListBean> orders = new ArrayList<>();
    private EshopLogin loginInfo;
    /**
     * Status filter taken from the "type" argument; 0 means all orders and is sent as an empty
     * status string.
     */
    private int orderType;
    /**
     * Holds the latest confirmation dialog, replaced on each prompt, so onDestroy can dismiss
     * whichever one is still open.
     */
    private CommonDialog confirmDialog;

    @Override
    protected void initViews() {
    }

    /**
     * Receives a fetched page; init is true for a refresh, which replaces the rows, and false for
     * load-more, which appends.
     */
    @Override
    public void showList(OrderList orderList, boolean init) {
        // Before lazyLoad has built loadMoreAdapter, or when the response carries no list, the
        // result is dropped.
        if (orderList == null || loadMoreAdapter == null) {
            return;
        }

        // Only an empty first page shows the no-orders placeholder; any other result, including an
        // empty later page, just clears the loading state.
        if (orderList.getDataList().size() <= 0 && init){
            showEmptyState(R.mipmap.noorder,"亲,你还没有订单哦~");
        }else {
            dismissLoading();
        }
        if (init) {
            orders.clear();   // 刷新之前先移除原本的View数据
        }
        // Example: page 1 returns 20 orders, so page becomes 2 and load-more stays on; page 2
        // returns 7, so page becomes 3 and load-more is switched off because 7 < 20.
        page++;
        if (orderList.getDataList().size() < pageSize) {
            loadMoreAdapter.setLoadMoreEnabled(false);
        } else {
            loadMoreAdapter.setLoadMoreEnabled(true);
        }

        orders.addAll(orderList.getDataList());
        loadMoreAdapter.notifyDataSetChanged();
        // Stops the pull-to-refresh spinner whether the load came from a pull or from load-more.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderBinding.inflate(inflater, container, false);
        binding.rlvOrder.setLayoutManager(new LinearLayoutManager(context));
        return binding.getRoot();
    }

    @Override
    protected View getRootView() {
        return binding.rlvOrder;
    }

    @Override
    public void updateTabState(boolean isDelete, int position) {
        // A delete removes the row at the position the presenter echoes back; a cancel instead
        // refreshes the tabs at indices 0 and 1 of the host, which must be an OrderActivity for
        // the cast to succeed.
        if (isDelete){
            orders.remove(position);
            loadMoreAdapter.notifyDataSetChanged();
            showToast("删除成功");
        }else {
            ((OrderActivity)getActivity()).getFragment(0).refresh();
            ((OrderActivity)getActivity()).getFragment(1).refresh();
            showToast("取消成功");
        }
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
    public void showMessage(String message) {
        super.showMessage(message);
        // Failure path for fetches and order actions: after the base message, stops the spinner
        // and turns load-more off; it comes back on only when showList receives a full page.
        binding.swipeRefresh.setRefreshing(false);
        if (loadMoreAdapter != null) {
            loadMoreAdapter.setLoadMoreEnabled(false);
            loadMoreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Called after a receipt is confirmed: refreshes the host's tabs at indices 0, 3 and 4 and
     * shows a success toast.
     */
    @Override
    public void hideLoading2() {
        ((OrderActivity)getActivity()).getFragment(0).refresh();
        ((OrderActivity)getActivity()).getFragment(3).refresh();
        ((OrderActivity)getActivity()).getFragment(4).refresh();
        showToast(getString(R.string.order_goods_successfully));
    }

    @Override
    public void showLoading() {
        // Called after buy-again succeeds; it opens ShopCarActivity rather than showing a loading
        // state.
        openActivity(ShopCarActivity.class);
    }

    /**
     * Also called on other tabs by this class through the host; resetting page makes the request
     * start at page 1, and the true flag makes showList clear the old rows.
     */
    public void refresh() {
        page = 1;
        loadOrders(true);
    }

    protected OrderPresenter newPresenter() {
        return new OrderPresenter();
    }

    @Override
    public void lazyLoad() {
        // loginInfo captured here supplies the account and buyer ids for close, delete and
        // buy-again, while confirm-receipt and fetch read App.getInfo() again at call time.
        loginInfo = App.getInfo();
        // OrderPagerAdapter.getItem sets "type" in the arguments of every fragment it creates.
        orderType = getArguments().getInt("type");
        orderAdapter = new OrderAdapter(context, orders);
        orderAdapter.setListener(new OrderAdapter.OrderActionListener() {
            @Override
            public void onPrimaryButtonClick(View view, final int position, final int action, final String orderId) {
                // Primary button: action 1 closes the order and action 6 deletes it, both behind a
                // confirm dialog; any other action does nothing here.
                if (action == 1 || action == 6) {
                    String message = action == 1 ? "确定要关闭此订单吗?" : "确定删除此订单吗？";
                    confirmDialog = new CommonDialog(context)
                            .setMessage(message)
                            .setCancelText("取消")
                            .setOkText("确认")
                            .setCancelListener(new CommonDialog.DialogButtonListener() {
                                @Override
                                public void onButtonClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setOkListener(new CommonDialog.DialogButtonListener() {
                                @Override
                                public void onButtonClick(CommonDialog dialog) {
                                    // Only delete passes the row position, so updateTabState can
                                    // remove that row locally; close leads to tab refreshes
                                    // instead.
                                    if (action == 1){
                                        ((OrderPresenter) presenter).cancelOrder(loginInfo.getAccountId(), loginInfo.getBuyerId(), orderId);
                                    }else {
                                        ((OrderPresenter) presenter).deleteOrder(loginInfo.getAccountId(), loginInfo.getBuyerId(), orderId, position);
                                    }
                                    dialog.dismiss();
                                }
                            });
                    confirmDialog.show();
                }
            }

            @Override
            public void onSecondaryButtonClick(View view, final int position, final int action, final String orderId) {
                // Secondary button: action 1 opens the checkstand for this order with channel 103,
                // action 3 asks to confirm receipt, and every other action code reorders the same
                // order.
                switch (action) {
                    case 1:   // 去支付
                        Bundle bundle = new Bundle();
                        bundle.putInt("channel", 103);
                        bundle.putString("orderId", orderId);
                        openActivityWithBundle(CheckStandActivity.class, bundle);
                        break;
                    case 3:   // 确认收货
                        // This dialog is also stored in confirmDialog, so onDestroy can
                        // dismiss it.
                        confirmDialog = new CommonDialog(context).setTitleText("提示")
                                .setMessage("您是不是已经收到您购买的商品?")
                                .setCancelText("取消")
                                .setOkText("确认")
                                .setCancelListener(new CommonDialog.DialogButtonListener() {
                                    @Override
                                    public void onButtonClick(CommonDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .setOkListener(new CommonDialog.DialogButtonListener() {
                                    @Override
                                    public void onButtonClick(CommonDialog dialog) {
                                        ((OrderPresenter) presenter).confirmOrder(orderId, App.getInfo().getBuyerId());
                                        dialog.dismiss();
                                    }
                                });
                        confirmDialog.show();
                        break;
                    default:

                        ((OrderPresenter) presenter).buyAgain(loginInfo.getAccountId(), loginInfo.getBuyerId(), orderId);
                        break;
                }
            }
        });
        // The RecyclerView shows this load-more wrapper, so change notifications go through it
        // rather than through orderAdapter.
        loadMoreAdapter = new LoadMoreAdapter<>(orderAdapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        binding.swipeRefresh.autoRefresh();

        // 设置加载更多的监听
        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests the current page without clearing, so the results are
                // appended to the rows already shown.
                loadOrders(false);
            }
        });

        // 设置下拉刷新的监听
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        binding.rlvOrder.setAdapter(loadMoreAdapter);  // 为list绑定adapter
    }

    public void loadOrders(boolean refresh) {
        // Type 0 sends an empty status to fetch every order; other types are sent as their decimal
        // string, e.g. type 5 becomes "5". Nothing is sent while presenter is null.
        if (orderType == 0){
            if (presenter != null) {
                ((OrderPresenter) presenter).fetchOrders(App.getInfo().getAccountId(), App.getInfo().getBuyerId(), "", page, pageSize, refresh);
            }
        }else {
            if (presenter != null) {
                ((OrderPresenter) presenter).fetchOrders(App.getInfo().getAccountId(), App.getInfo().getBuyerId(), orderType+"", page, pageSize, refresh);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any confirmation dialog still on screen when the fragment goes away.
        if (confirmDialog != null){
            confirmDialog.dismiss();
            confirmDialog.cancel();
        }
    }
}
