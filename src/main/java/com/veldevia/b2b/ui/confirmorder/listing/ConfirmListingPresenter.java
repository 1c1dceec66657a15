package com.veldevia.b2b.ui.confirmorder.listing;

import com.veldevia.base.base.BasePresenter;

/**
 * 商品清单Presenter
 */
public class ConfirmListingPresenter extends BasePresenter<ConfirmListingView> implements ConfirmListingPresenterApi {
}
