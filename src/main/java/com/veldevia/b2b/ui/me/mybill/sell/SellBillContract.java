/*
 * Declares the bill list view and presenter. The presenter loads a page of repayment rows or the
 * repayment total for a detail id, and the view shows them.
 */
package com.veldevia.b2b.ui.me.mybill.sell;

import com.veldevia.b2b.bean.SellBillListBean;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

import java.util.List;

/**
 * 帐单列表的view和presenter
 */

public class SellBillContract {

    interface SellBillView extends MvpView {
        void showList(List<SellBillListBean.DataListBean> bean);

        void showRepayment(String repayment);
    }


    interface SellBillPresenter extends Presenter<SellBillView> {
        void fetchRepaymentList(int page, int pageSize, String detailId, boolean first);

        void fetchRepayment(String detailId);
    }
}
