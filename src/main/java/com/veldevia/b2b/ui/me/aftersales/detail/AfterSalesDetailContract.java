/*
 * Declares the two roles for the return-detail screen: the presenter loads or cancels a request by
 * account, buyer and backId, and the view receives the result through showDetail or
 * onCancelSuccess.
 */
package com.veldevia.b2b.ui.me.aftersales.detail;

import com.veldevia.b2b.bean.AfterSalesRecordDetailData;
import com.veldevia.base.base.MvpView;

public class AfterSalesDetailContract {
    interface View2 extends MvpView {
        void showDetail(AfterSalesRecordDetailData detailData);
        void onCancelSuccess();
    }

    interface Presenter extends com.veldevia.base.base.Presenter<AfterSalesDetailContract.View2> {
        void loadDetail(String accountId,String buyerId, String backId);
        void cancelApply(String accountId,String buyerId, String backId);
    }
}
