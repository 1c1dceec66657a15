/*
 * Defines the contract for the all-bills screen: the view receives the loaded yearly bills, and
 * the presenter loads them for a merchant id.
 */
package com.veldevia.b2b.ui.me.mysell.mysellbill;

import com.veldevia.b2b.bean.AllBillBean;
import com.veldevia.base.base.MvpView;

import java.util.List;

/**
 * @desc 所有账单 Contract
 */
public class AllBillContract {
    interface View extends MvpView {
        void showBills(List<AllBillBean> bills);
    }

    interface Presenter extends com.veldevia.base.base.Presenter<View> {
        void loadBills(String merchantId);
    }
}
