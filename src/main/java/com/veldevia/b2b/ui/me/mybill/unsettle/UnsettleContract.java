/*
 * Defines how the unsettled-order screen and its presenter talk: the presenter loads a total and
 * order pages, and the view shows each result.
 */
package com.veldevia.b2b.ui.me.mybill.unsettle;

import com.veldevia.b2b.bean.UnsettleOrderData;
import com.veldevia.base.base.MvpView;

public class UnsettleContract {
    interface View2 extends MvpView {
        void showOrders(UnsettleOrderData data, boolean reset);
        void showTotal(String total);
    }

    interface Presenter extends com.veldevia.base.base.Presenter<View2> {
        void loadTotal();
        void loadPage(int pageNo, int pageSize, boolean reset);
    }
}
