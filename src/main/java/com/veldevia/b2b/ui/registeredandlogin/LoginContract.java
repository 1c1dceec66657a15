/*
 * Declares the callbacks LoginActivity implements for login success, a sent SMS code and a
 * received audit status. Presenter adds no methods, so the activity calls LoginPresenter's methods
 * through a cast.
 */
package com.veldevia.b2b.ui.registeredandlogin;

import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.SmsBean;
import com.veldevia.base.base.MvpView;

public class LoginContract {
    interface View2 extends MvpView {
        void onLoginSuccess(EshopLogin login);

        void onSmsSent(SmsBean data);

        void onAuditStatusReceived(EshopLogin data);
    }

    interface Presenter extends com.veldevia.base.base.Presenter<View2> {
    }
}
