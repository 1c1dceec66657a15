/*
 * Declares the callbacks RealNamePresenter uses to drive the verification screen: showing info,
 * code sent, starting the phone check and phone bound. The presenter interface adds nothing.
 */
package com.veldevia.b2b.ui.me.realname;

import com.veldevia.b2b.bean.RealNameInfo;
import com.veldevia.base.base.MvpView;

public class RealNameContract {
    interface View extends MvpView {
        void showRealNameInfo(RealNameInfo realNameInfo);

        void onCodeSent();

        void showPhoneBindDialog();

        void onPhoneBound();
    }
    interface Presenter extends com.veldevia.base.base.Presenter<View> {
    }
}
