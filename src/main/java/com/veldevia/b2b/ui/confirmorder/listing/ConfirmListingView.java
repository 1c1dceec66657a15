package com.veldevia.b2b.ui.confirmorder.listing;

import com.veldevia.base.base.MvpView;

/**
 * 商品清单View
 */
interface ConfirmListingView extends MvpView {
}
