/*
 * Declares the after-sales apply flow as three presenter calls: product info, settlement preview
 * and submit. Each is answered by one view callback: showApplyData, showSettlementData and
 * onSubmitSuccess.
 */
package com.veldevia.b2b.ui.me.aftersales.apply;

import com.veldevia.b2b.bean.ApplyAfterSalesData;
import com.veldevia.b2b.bean.ApplyAfterSalesSettlementData;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

public class ApplyAfterSalesContract {
    interface ApplyAfterSalesPresenterContract extends Presenter<ApplyAfterSalesContract.ApplyAfterSalesView> {
        void queryProductInfo(String buyerId, String accountId, String productStockBarcode);

        /**
         * backCount is passed as the entered text, and snapIds as a comma-separated list.
         */
        void querySettlementInfo(String buyerId, String accountId, String backCount, String snapIds);

        void submitAfterSales(String buyerId,String accountId,String backCount,String snapIds,String remark);


    }

    interface ApplyAfterSalesView extends MvpView {

        void showApplyData(ApplyAfterSalesData bean);

        void showSettlementData(ApplyAfterSalesSettlementData bean);

        void onSubmitSuccess();
    }
}
