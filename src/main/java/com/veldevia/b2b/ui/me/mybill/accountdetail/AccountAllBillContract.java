/*
 * Pairs the view and the presenter of the all-bills screen: the presenter's loadBills fetches the
 * data and passes it to the view's showBills.
 */
package com.veldevia.b2b.ui.me.mybill.accountdetail;

import com.veldevia.b2b.bean.AccountAllBillBean;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

import java.util.List;

public class AccountAllBillContract {

    interface BillViewContract extends MvpView {
        void showBills(List<AccountAllBillBean> bills);
    }

    interface BillPresenterContract extends Presenter<BillViewContract> {
        void loadBills();
    }
}
