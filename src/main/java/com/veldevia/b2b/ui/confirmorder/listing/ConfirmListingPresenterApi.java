package com.veldevia.b2b.ui.confirmorder.listing;

import com.veldevia.base.base.Presenter;

/**
 * 商品清单Api
 */
interface ConfirmListingPresenterApi extends Presenter<ConfirmListingView> {
}
