package com.veldevia.b2b.ui.registeredandlogin;

import com.veldevia.b2b.bean.EshopRegister;
import com.veldevia.b2b.bean.Model;
import com.veldevia.base.base.MvpView;

/**
 * 注册: the phone check that sends the SMS code, and the registration that follows.
 */
public class RegisterContract2 {
    interface RegisterViewContract extends MvpView {
        void showRegisterResult(Model<EshopRegister> data);

        void onSmsCodeSent();
    }

    interface Presenter extends com.veldevia.base.base.Presenter<RegisterViewContract> {
    }
}
