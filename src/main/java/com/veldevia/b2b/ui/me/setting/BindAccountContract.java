/*
 * Pairs the account-binding presenter with a view whose only extra callback reports a successful
 * bind.
 */
package com.veldevia.b2b.ui.me.setting;

import com.veldevia.base.base.MvpView;

/**
 * 绑定账号
 */

public class BindAccountContract {
    interface Presenter extends com.veldevia.base.base.Presenter<View2> {

    }

    interface View2 extends MvpView {
        void onBindSuccess();
    }
}
