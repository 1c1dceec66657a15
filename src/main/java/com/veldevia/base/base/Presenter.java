/*
 * Lifecycle contract that binds a presenter to its view and releases it.
 */
package com.veldevia.base.base;

public interface Presenter<T extends MvpView> {

    /**
     * 绑定V层,即view
     */
    void attachView(T view);

    void detachView();
}
