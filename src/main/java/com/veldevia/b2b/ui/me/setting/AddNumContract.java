/*
 * Pairs the sub-account screen's presenter with a view whose only extra callback reports a
 * successful save.
 */
package com.veldevia.b2b.ui.me.setting;

import com.veldevia.base.base.MvpView;

/**
 * 添加子账号
 */

public class AddNumContract {
    interface Presenter extends com.veldevia.base.base.Presenter<View2> {

    }

    interface View2 extends MvpView {
        void onSaveSuccess();
    }
}
