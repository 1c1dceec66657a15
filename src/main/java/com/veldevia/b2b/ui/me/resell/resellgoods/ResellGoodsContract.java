/*
 * Declares the callbacks and requests shared by the resale goods screens. Both listing requests
 * take an isRefresh flag that showGoods receives back. deleteGoods carries a list position through
 * to onCountChanged. requestBankCards carries the chosen item, so openReleaseResell can receive it
 * with the card list.
 */
package com.veldevia.b2b.ui.me.resell.resellgoods;

import com.veldevia.b2b.bean.BankData;
import com.veldevia.b2b.bean.ResellGoodsData;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

import java.util.List;

/**
 * 甩卖商品MVP接口
 **/

public class ResellGoodsContract {
    interface ResellGoodsView extends MvpView {
        /**
         * Called after deleteGoods succeeds, with the position that was passed to it.
         */
        void onCountChanged(int status);

        void showGoods(ResellGoodsData data, boolean isRefresh);

        void openReleaseResell(List<BankData> data, ResellGoodsData.DataListBean dataListBean);

        void showBindCardDialog();
    }

    interface ResellGoodsPresenterContract extends Presenter<ResellGoodsView> {
        /**
         * pageNo and pageSize select the page. isRefresh tells showGoods whether to replace the
         * list or add to it.
         */
        void requestGoods(String id, int isSeller, int pageNo, int pageSize, boolean isRefresh, String keyword, boolean isCurrent);

        /**
         * Lists the goods already published for resale.
         */
        void requestResellGoods(String buyerId, int pageNo, int pageSize, boolean isRefresh);

        void deleteGoods(String accountId, String id, int position);

        void requestBankCards(String accountId, String buyerId, ResellGoodsData.DataListBean dataListBean);
    }
}
