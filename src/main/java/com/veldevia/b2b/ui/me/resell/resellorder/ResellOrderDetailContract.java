/*
 * Declares the order detail contract: the presenter loads one order and submits a confirm-or-ship
 * action for it. The view receives the detail, and after a successful action it gets a callback
 * carrying the status.
 */
package com.veldevia.b2b.ui.me.resell.resellorder;

import com.veldevia.b2b.bean.ResellDetailData;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

/**
 * 甩卖订单详情MVP接口
 **/

public class ResellOrderDetailContract {
    interface ResellOrderDetailView extends MvpView {
        void showDetail(ResellDetailData resellDetailData);

        void onActionSuccess(int comfirmStatus);
    }

    interface ResellOrderDetailPresenter extends Presenter<ResellOrderDetailView> {
        void loadOrderDetail(String accountId, String buyerId, String orderId);

        void submitOrderAction(String accountId, String orderId, String buyerId, int action);
    }

}
