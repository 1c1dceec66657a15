/*
 * Pairs the search screen's view with its presenter: the presenter loads product pages using the
 * filter values or adds a product to the cart, and reports results, add success or load failure
 * back through the view.
 */
package com.veldevia.b2b.ui.search;

import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

public class SearchContract {
    interface SearchView extends MvpView{
        void showProducts(SortGoodsData result, boolean refresh);

        void showAddSuccess();

        void showLoadError();
    }

    interface SearchPresenter extends Presenter<SearchView>{
        void loadProducts(String keyword, int pageNo, int pageSize, boolean refresh, boolean loading, String brandId , String source, String condition, String categoryId, String price);

        void addToCart(String productId);
    }
}
