/*
 * Defines the presenter and view roles of the sort screen; the view receives categories,
 * subcategories, goods pages and the add-to-cart result.
 */
package com.veldevia.b2b.ui.sort;

import com.veldevia.b2b.bean.DdmSortData;
import com.veldevia.b2b.bean.SortData;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

import java.util.List;

public class SortContract {

    interface SortPresenterContract extends Presenter<SortViewContract> {

    }

    interface SortViewContract extends MvpView {

        /**
         * isRefresh true asks the view to replace its goods; false asks it to append a further
         * page.
         */
        void showGoods(SortGoodsData sortDataList, boolean isRefresh);

        void showCategories(List<SortData> categories);

        void showSubCategories(List<DdmSortData> categories);

        void onAddCartSuccess();
    }
}
