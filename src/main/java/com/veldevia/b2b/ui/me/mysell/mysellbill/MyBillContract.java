/*
 * Declares the contract shared by the monthly bill screen and its tab fragments. The presenter
 * loads either a page of one list type or the monthly summary, and the view receives whichever it
 * asked for. Implementers leave the other view method empty.
 */
package com.veldevia.b2b.ui.me.mysell.mysellbill;

import com.veldevia.b2b.bean.MyBillBean;
import com.veldevia.b2b.bean.MyBillListBean;
import com.veldevia.base.base.MvpView;

public class MyBillContract {
    interface View extends MvpView {
        void showBillList(int type, MyBillListBean bill, boolean refresh);

        void showBill(MyBillBean bill);

    }

    interface Presenter extends com.veldevia.base.base.Presenter<View> {
        void loadBillList(int type, String merchantId, String month, int page, int pageSize, boolean refresh);

        void loadCurrentMonth(String merchantId, String month);
    }
}
