/*
 * Presenter contract for the web screen, adding nothing to the base.
 */
package com.veldevia.b2b.ui.web;

public class WebContract {
	interface Presenter extends com.veldevia.base.base.Presenter<com.veldevia.base.base.MvpView> {
	}
}
