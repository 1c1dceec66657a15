/*
 * Declares the phone verification pair: the presenter sends and submits a code, and the view needs
 * only base MvpView methods.
 */
package com.veldevia.b2b.ui.me.bankcard;

public class VerifyCodeContract {
    /**
     * P
     */
    interface Presenter extends com.veldevia.base.base.Presenter<View2> {
        //发送短信验证码
        void sendVerifyCode(String phone);
        //提交验证码验证
        void submitVerify(String phone,String code);

    }

    /**
     * V
     */
    interface View2 extends com.veldevia.base.base.MvpView {

    }
}
