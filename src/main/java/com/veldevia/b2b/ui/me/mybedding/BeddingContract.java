package com.veldevia.b2b.ui.me.mybedding;

import com.veldevia.b2b.bean.BeddingBean;
import com.veldevia.b2b.bean.BeddingSupplierListBean;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

/**
 * 项目名称： B2B
 * 类描述： 铺底Contract
 */
public class BeddingContract {

    /**
     * The screen side of the bedding summary, showing totals plus a paged merchant list.
     */
    interface BeddingView extends MvpView {
        /**
         * 展示当前铺底状态
         *
         * @param bean 数据
         */
        void showTotal(BeddingBean bean);

        /**
         * 展示铺底的供应商
         *
         * @param bean 数据
         */
        void showMerchants(BeddingSupplierListBean bean);
    }

    /**
     * loadTotal and loadMerchants are independent requests, so either result may reach the view
     * first.
     */
    interface BeddingPresenter extends Presenter<BeddingView> {
        /**
         * 加载铺底总体情况
         */
        void loadTotal();

        /**
         * 加载铺底供应商列表
         *
         * @param page     页码
         * @param pageSize 条数
         */
        void loadMerchants(int page, int pageSize);
    }
}
