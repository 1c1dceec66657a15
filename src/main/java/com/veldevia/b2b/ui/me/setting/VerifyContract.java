/*
 * Links the pay-password screen and its presenter: the presenter requests an SMS code for a phone,
 * then sets the password using that code.
 */
package com.veldevia.b2b.ui.me.setting;

import com.veldevia.base.base.MvpView;

public class VerifyContract {
    interface Presenter extends com.veldevia.base.base.Presenter<View2> {
        void initSecretKey(String plainText);

        void setPayPassword(String phone, String code, String pwd, String requestId);

    }

    interface View2 extends MvpView {
        void onPayPasswordSet();
    }
}
