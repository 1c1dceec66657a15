/*
 * MVP pair for one supplier list page: the presenter fetches a page by type, and the view receives
 * it with a flag saying whether to replace or append.
 */
package com.veldevia.b2b.ui.me.supplier;

import com.veldevia.b2b.bean.SupplierData;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

public class SupplierContract {
    interface ListPresenter extends Presenter<ListView2>{
        void requestSuppliers(String buyerid,int type,int page,int pageSize,boolean refresh);
    }

    interface ListView2 extends MvpView{
        void showSuppliers(SupplierData  data,boolean refresh);

    }
}
