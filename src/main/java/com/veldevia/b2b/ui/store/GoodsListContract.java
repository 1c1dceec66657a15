/*
 * Pairs the view and presenter interfaces for the goods list screen: the presenter runs the list
 * and add-to-cart requests, and the view gets back a page of results with its refresh flag, a
 * load-error signal or an add-success signal.
 */
package com.veldevia.b2b.ui.store;

import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

public class GoodsListContract {
    interface GoodsListViewContract extends MvpView {
        void showGoods(SortGoodsData data, boolean isRefresh);

        void showLoadError();

        void showAddSuccess();
    }

    interface GoodsListPresenterContract extends Presenter<GoodsListViewContract> {
        void loadGoodsList(String discountsPageConditions, int pageNo, int pageSize, boolean isRefresh, boolean showLoading, String brandId, String sourceId, String condition, String categoryId, String price, String merchantId);

        void addToCart(String goodsId);
    }
}
