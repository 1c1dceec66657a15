/*
 * Web screen presenter whose behaviour all comes from BasePresenter.
 */
package com.veldevia.b2b.ui.web;

import com.veldevia.base.base.BasePresenter;

public class WebPresenterImpl extends BasePresenter<com.veldevia.base.base.MvpView> implements WebContract.Presenter {

}
