/*
 * Defines the view and presenter pair for brands: the presenter fetches brands by name and reports
 * back through one of two view callbacks.
 */
package com.veldevia.b2b.ui.brand;

import com.veldevia.b2b.bean.BrandListBean;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

import java.util.List;

/**
 * 品牌列表拉取
 */
public class BrandContract {

    /**
     * Both brand activities implement this view, and each fills in only the one callback it needs.
     */
    interface BrandView extends MvpView {
        /**
         * 显示所有品牌列表
         */
        void showBrands(List<BrandListBean> brandListBeens);

        /**
         * 显示查询后品牌列表
         */
        void showBrand(BrandListBean brandBeen);
    }

    interface BrandPresenter extends Presenter<BrandView> {

        /**
         * 查询全部品牌
         * @param brandName 品牌名称
         */
        void loadAllBrands(String brandName);

        /**
         * 查询品牌
         * @param brandName 品牌名称
         */
       void searchBrands(String brandName);

    }

}
