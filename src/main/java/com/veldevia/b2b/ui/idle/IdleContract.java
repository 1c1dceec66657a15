/*
 * Pairs the presenter that loads idle goods by day filter, name and page with the view that shows
 * each page, either replacing or appending it.
 */
package com.veldevia.b2b.ui.idle;

import com.veldevia.b2b.bean.IdleGoodsList;
import com.veldevia.base.base.MvpView;

public class IdleContract {
    interface Presenter extends com.veldevia.base.base.Presenter<View2> {
        void loadGoodsList(int day, String productName, int pageNo, int pageSize, boolean isRefresh);
    }

    interface View2 extends MvpView {
        void showGoods(IdleGoodsList idleGoodsList, boolean isRefresh);
    }
}
