package com.veldevia.b2b.ui.promotion;

import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

/**
 * Goods of one promotion (满减), searched by keyword and sorted like the other goods lists.
 */
public class PromotionSearchContract {
    interface PromotionSearchView extends MvpView {
        void showGoods(SortGoodsData data, boolean isRefresh);

        void showLoadError();

        void showAddSuccess();
    }

    interface PromotionSearchPresenterContract extends Presenter<PromotionSearchView> {
        void loadGoods(String promotionId, String keyword, int pageNo, int pageSize, String condition, boolean isRefresh, boolean showLoading);

        void addToCart(String productId);
    }
}
