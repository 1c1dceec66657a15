/*
 * Declares the MVP pair for the order list: OrderView receives order pages, loading cues and tab
 * state, and OrderPresenter sends fetch, confirm, cancel, delete and buy-again requests keyed by
 * account, buyer and order ids.
 */
package com.veldevia.b2b.ui.me.order;

import com.veldevia.b2b.bean.OrderList;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

/**
 * OrderPresenter implements the order-list actions declared here.
 */
public class OrderContract {
    interface OrderView extends MvpView {
        void showList(OrderList orderList, boolean isRefresh);

        void showLoading();

        void hideLoading2();

        void updateTabState(boolean isLeft, int size);
    }

    interface OrderPresenter extends Presenter<OrderView> {
        void confirmOrder(String orderId, String buyerId);

        void cancelOrder(String accountId, String buyerId, String orderId);

        void deleteOrder(String accountId, String buyerId, String orderId, int position);

        /**
         * status is passed as a String here, unlike the int status that OrderAdapter reads from
         * each order.
         */
        void fetchOrders(String accountId, String buyerId, String status, int page, int pageSize, boolean refresh);

        void buyAgain(String accountId, String buyerId, String orderId);
    }
}
