/*
 * Defines how the sales screen and its presenter talk: the presenter loads a summary and supplier
 * pages, and the view shows each one as it arrives.
 */
package com.veldevia.b2b.ui.me.mysell;

import com.veldevia.b2b.bean.MySellBean;
import com.veldevia.b2b.bean.SupplierListBean;
import com.veldevia.base.base.MvpView;

public class MySellContract {
    interface View2 extends MvpView{
        void showSellSummary(MySellBean mySellBean);
        void showSupplierList(SupplierListBean supplierListBean);
    }

    interface Presenter extends com.veldevia.base.base.Presenter<MySellContract.View2>{
        void loadTotal();
        void loadPage(int page,int pageSize);
    }

}
