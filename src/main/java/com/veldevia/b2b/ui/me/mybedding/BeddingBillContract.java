package com.veldevia.b2b.ui.me.mybedding;

import com.veldevia.b2b.bean.BeddingBillBean;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

/**
 * 项目名称： B2B
 * 类描述： 铺底账单
 */
public class BeddingBillContract {

    /**
     * When needClear is true this page replaces the list; when false it is appended.
     */
    interface BillView extends MvpView {
        /**
         * 展示账单
         *
         * @param bean 数据
         */
        void showBills(int type, BeddingBillBean bean, boolean needClear);
    }

    /**
     * Pages start at 1, as the fragment sends them.
     */
    interface BillPresenter extends Presenter<BillView> {
        /**
         * 加载账单
         *
         * @param type 0 消费账单 1 退款账单
         * @param merchantId 供应商id
         */
        void loadBills(int type, String merchantId, int page, int pageSize, boolean needClear);
    }
}
