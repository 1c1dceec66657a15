/*
 * Pairs a presenter that starts three loads (cart count, promotion, goods detail) with a view that
 * receives each result through a matching show method.
 */
package com.veldevia.b2b.ui.goodsdetail;

import com.veldevia.b2b.bean.GoodsDetail;
import com.veldevia.b2b.bean.PromotionBean;
import com.veldevia.base.base.MvpView;

public class GoodsDetailContract {

    interface Presenter extends com.veldevia.base.base.Presenter<View2> {
        void loadCartCount();

        void loadPromotion(String goodsId, String merchantId);

        void loadGoodsDetail(String goodsId, boolean loading);
    }

    interface View2 extends MvpView {
        void showGoodsDetail(GoodsDetail data);

        void showPromotion(PromotionBean data);

        void showCartCount(String data);
    }
}
