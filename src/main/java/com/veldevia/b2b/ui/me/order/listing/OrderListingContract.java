/*
 * Pairs the order listing screen with its presenter: the view receives one OrderDetail, and the
 * presenter adds nothing to the base Presenter.
 */
package com.veldevia.b2b.ui.me.order.listing;

import com.veldevia.b2b.bean.OrderDetail;
import com.veldevia.base.base.MvpView;

public class OrderListingContract {
    interface View extends MvpView {
        void showOrderDetail(OrderDetail orderDetail);
    }
    interface Presenter extends com.veldevia.base.base.Presenter<View> {
    }
}
