/*
 * Pairs the often-buy list screen with its presenter: the view accepts a page of results with a
 * refresh flag, and the presenter loads pages and adds products to the cart.
 */
package com.veldevia.b2b.ui.me.oftenbuy;

import com.veldevia.b2b.bean.OftenBuyBean;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

public class OftenBuyContract {
    interface OftenBuyView extends MvpView {
        void showList(OftenBuyBean oftenBuyBean, boolean isRefresh);
    }

    interface OftenBuyPresenter extends Presenter<OftenBuyView> {
        void loadList(int page, int pageSize, boolean isRefresh);

        void addToCart(String productId);
    }
}
