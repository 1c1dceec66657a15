package com.veldevia.b2b.ui.me.bankcard;

import java.nio.charset.Charset;

import com.veldevia.base.base.BasePresenter;

import okhttp3.Credentials;

/**
 * Presenter for the verification code step, implementing both calls of
 * VerifyCodeContract.Presenter.
 */
public class VerifyCodePresenter extends BasePresenter<VerifyCodeContract.View2> implements VerifyCodeContract.Presenter {
    @Override
    public void sendVerifyCode(String phone) {

        Credentials.basic("888888", "888888", Charset.forName("UTF-8"));

    }

    @Override
    public void submitVerify(String phone, String code) {

    }
}
