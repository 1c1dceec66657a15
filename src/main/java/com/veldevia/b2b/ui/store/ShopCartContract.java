/*
 * Declares the view and presenter interfaces for the store screen that combines categories,
 * products and the cart. The presenter covers category and paged product loading, adding with or
 * without an anchor view, loading, deleting and submitting cart lines, and a phone-verification
 * check. The view receives each result, including the confirm-order list built from submitted
 * lines.
 */
package com.veldevia.b2b.ui.store;

import android.view.View;

import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.bean.ShopCarList;
import com.veldevia.b2b.bean.SortData;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

public class ShopCartContract {
    interface ShopCartViewContract extends MvpView {
        void showShopCart(List<ShopCarList> list);

        void showCategories(List<SortData> list);

        void showGoods(SortGoodsData data, boolean isRefresh);

        /**
         * startX is the same view that was passed to addToCartWithAnimation, handed back on
         * success.
         */
        void addSuccess(View startX);

        void showConfirmOrder(ArrayList<ConfirmOrder> data1);

        void showVerified();

        void showVerifyRequired();
    }

    interface ShopCartPresenterContract extends Presenter<ShopCartViewContract> {
        void loadCategories(boolean showLoading, String buyerID, String merchantID);

        void loadProductList(String categoryId, int pageSize, int pageNo, boolean isRefresh, String brandId, String key, String source, boolean showLoading, String buyerId, String merchantId);

        void addToCartWithAnimation(String goodsId, View startView);

        void loadShopCart(boolean showLoading, String merchantId);

        void addToCart(ShopCarList.ProductListBean item, int count, String merchantId);

        /**
         * The lines are sent by cart id, joined with commas.
         */
        void submitSelectedCarts(List<ShopCarList.ProductListBean> orderList, String merchantId);

        void deleteCartsByIds(String cartId, String merchantId);

        void checkPhoneVerified(String bizUserId);
    }
}
