/*
 * Declares the view and presenter interfaces that the receivable activity and its list fragments
 * share. The presenter fetches a page of receivables or the total, and the view receives them.
 */
package com.veldevia.b2b.ui.me.mybill.receivable;

import com.veldevia.b2b.bean.ReceivableListBean;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

/**
 * 应收账款的intef
 */

public class ReceivableContract {


    interface ReceivableView extends MvpView {
        void showList(ReceivableListBean bean, boolean first);

        /**
         * 应收账款总额
         */
        void showTotal(String amount);

    }


    interface ReceivablePresenter extends Presenter<ReceivableView> {
        /**
         * 应收账款列表
         *
         * @param type  type为0显示未出账,为1显示已出账
         * @param first 是否为第一次
         */
        void fetchReceivableList(int type, int page, int pageSize, boolean first);


        void fetchTotal();

    }
}
