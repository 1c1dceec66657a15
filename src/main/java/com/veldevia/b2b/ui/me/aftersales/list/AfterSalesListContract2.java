/*
 * Pairs the after-sales record list view with its presenter, which fetches pages or cancels a
 * record and reports back through these callbacks.
 */
package com.veldevia.b2b.ui.me.aftersales.list;

import com.veldevia.b2b.bean.AfterSalesRecordData;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

/**
 * 售后列表
 */

public class AfterSalesListContract2 {
    interface AfterSalesListView extends MvpView {
        void showList(AfterSalesRecordData list, boolean isRefresh);

        void onCancelSuccess();
    }

    interface AfterSalesListPresenter extends Presenter<AfterSalesListView> {
        /**
         * isRefresh is passed back unchanged to showList.
         */
        void loadList(String accountId, String buyerId, String cnum,
                      int page, int pageSize, boolean isRefresh);

        void cancelAfterSales(String accountId, String buyerId, String backId);
    }
}
