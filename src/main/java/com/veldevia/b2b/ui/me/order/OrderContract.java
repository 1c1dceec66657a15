package com.veldevia.b2b.ui.me.order;

import com.veldevia.b2b.bean.OrderList;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

/**
 * OrderPresenter adds nothing beyond the base Presenter.
 */
public class OrderContract {
    interface OrderView extends MvpView {
        void showList(OrderList orderList, boolean isRefresh);

        void showLoading();

        void hideLoading2();

        void updateTabState(boolean isLeft, int size);
    }

    interface OrderPresenter extends Presenter {

    }
}
