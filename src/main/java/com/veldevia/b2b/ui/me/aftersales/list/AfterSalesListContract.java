/*
 * Declares the paged-list contract: the presenter loads one page for a user and type, and the view
 * receives the data along with whether it replaces or extends the current list.
 */
package com.veldevia.b2b.ui.me.aftersales.list;

import com.veldevia.b2b.bean.AfterSalesData;
import com.veldevia.base.base.MvpView;

public class AfterSalesListContract {
    interface View2 extends MvpView {
        void showList(AfterSalesData data,boolean refresh);
    }

    interface Presenter extends com.veldevia.base.base.Presenter<View2> {
        void loadList(String btype, String userId, int type, int page, int pageSize,boolean refresh);
    }
}
