/*
 * Defines the pairing of the order detail presenter with View2, whose callbacks report loaded
 * orders, cancellation, confirmation, reorder success and an order that was not found.
 */
package com.veldevia.b2b.ui.me.order.detail;

import com.veldevia.b2b.bean.OrderDetail;
import com.veldevia.b2b.bean.UnpaysuccessOrderBean;
import com.veldevia.base.base.MvpView;

@SuppressWarnings("WeakerAccess")
public class OrderDetailContract {

    interface Presenter extends com.veldevia.base.base.Presenter<View2> {
    }

    interface View2 extends MvpView {

        void showOrderDetail(OrderDetail data);

        void showUnpaidOrder(UnpaysuccessOrderBean data);

        void setCanceled(boolean canceled);

        void onConfirmSuccess();

        void onReorderSuccess();
        void onOrderNotFound();
    }
}
