/*
 * Declares the resell order list contract: the presenter loads a page of orders for one status,
 * and the view receives the resulting ResellOrderList.
 */
package com.veldevia.b2b.ui.me.resell.resellorder;

import com.veldevia.b2b.bean.ResellOrderList;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

/**
 * 甩卖订单列表MVP接口
 **/

public class ResellOrderContract {
    interface ResellOrderListView extends MvpView {
        void showOrderList(ResellOrderList resellOrderList, boolean isCurrent);
    }

    interface ResellOrderListPresenter extends Presenter<ResellOrderListView> {
        void loadOrders(String accountId, String buyerId, String status, int page, int pageSize, boolean isRefresh);
    }

}
