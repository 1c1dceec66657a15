/*
 * Pairs the bill detail view with its presenter, which loads an entry by type and id and turns
 * status and pay-type codes into display text.
 */
package com.veldevia.b2b.ui.me.mybill.billdetail;

import com.veldevia.b2b.bean.BillDetailBean;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.base.MvpView;

public class BillDetailContract {
    interface BillDetailView extends MvpView {
        void showBillDetail(BillDetailBean billDetailBean, int type);

    }

    interface BillDetailPresenter extends Presenter<BillDetailContract.BillDetailView> {
        String getStatusText(int status);

        void loadBillDetail(int type, String id);

        String getPayTypeText(int payType);
    }

}
