/*
 * Declares the view and presenter interfaces for the resold-product detail screen; the view
 * receives a loaded GoodsDetail through showGoodsDetail.
 */
package com.veldevia.b2b.ui.me.resell.edit;

import com.veldevia.b2b.bean.GoodsDetail;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

public class EditResellContract {

    interface EditResellView extends MvpView {

        void showGoodsDetail(GoodsDetail detail);
    }

    interface ResellPresenter extends Presenter<EditResellView> {
    }
}
