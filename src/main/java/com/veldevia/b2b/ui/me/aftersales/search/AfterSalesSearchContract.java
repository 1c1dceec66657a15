/*
 * Pairs the after-sales search result view with its presenter, which loads a page of matches and
 * returns it through showResults.
 */
package com.veldevia.b2b.ui.me.aftersales.search;

import com.veldevia.b2b.bean.AfterSalesData;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

/**
 * 售后搜索结果
 */

public class AfterSalesSearchContract {
    interface SearchView extends MvpView {
        void showResults(AfterSalesData results, boolean refresh);
    }

    interface SearchPresenter extends Presenter<SearchView> {
        /**
         * searchType 1 means product name, and any other value means barcode.
         */
        void loadSearchResults(String keyWord, String buyerId,
                               String accountId, int searchType,
                               int page, int pageSize, boolean refresh);
    }
}
