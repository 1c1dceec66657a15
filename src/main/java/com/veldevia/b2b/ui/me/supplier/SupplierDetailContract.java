/*
 * MVP pair for the contract detail screen: the presenter loads a contract by id, and the view
 * renders the result, which may be null.
 */
package com.veldevia.b2b.ui.me.supplier;

import com.veldevia.b2b.bean.SupplierDetailData;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

public class SupplierDetailContract {
    interface DetailView extends MvpView{
        void showDetail(SupplierDetailData data);
    }
    interface DetailPresenter extends Presenter<DetailView>{
        void loadDetail(String id);
    }
}
