/*
 * Pairs the confirm-order screen with its presenter. Presenter methods start loading, price
 * refreshes and the commit, and their results come back through the View2 callbacks instead of
 * return values.
 */
package com.veldevia.b2b.ui.confirmorder;

import com.veldevia.b2b.bean.AddressList;
import com.veldevia.b2b.bean.CommitOrder;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.bean.CouponBean;
import com.veldevia.base.base.MvpView;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderContract {

    interface View2 extends MvpView {


        void showAddress(AddressList.ContentBean address);

        void showGoods(List<ConfirmOrder> goods);

        /**
         * The screen implementing this takes the amount due from totalPrice alone.
         */
        void showPrice(double fakeTotalPrice, double couponValue, double totalPrice);

        void showCommitResult(CommitOrder commitOrder, int code);

        void showOwedDialog();

        void showBindCardDialog();

        void showPriceChangedDialog();

        void showDuplicateOrderDialog();

        void showCoupons(CouponBean couponBeanList);

        void showToast2(String msg);

        void resetOrder();

    }

    interface Presenter extends com.veldevia.base.base.Presenter<View2> {

        void loadOrderInfo();

        /**
         * The screen passes an empty couponId when no coupon is chosen, and takes the token from
         * the first order entry.
         */
        void commitOrder(int channel, String addressId, List<ConfirmOrder> goodsList, boolean isSplitOrder, int payType, String couponId, String token, String salesmanOrderId);

        void loadCoupons(String buyerId);

        void refreshPrice(List<ConfirmOrder> goodsList, boolean isSplitOrder);

        void loadOrders(ArrayList<ConfirmOrder> goodsList);
    }

}
