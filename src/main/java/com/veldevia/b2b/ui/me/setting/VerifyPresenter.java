package com.veldevia.b2b.ui.me.setting;

import java.nio.charset.Charset;

import com.veldevia.base.base.BasePresenter;
import okhttp3.Credentials;

/**
 * Presenter for the verify screen, implementing VerifyContract.Presenter.
 */
public class VerifyPresenter extends BasePresenter<VerifyContract.View2> implements VerifyContract.Presenter {

    @Override
    public void initSecretKey(String plainText) {
        String key = "888888";
        Credentials.basic(key, key, Charset.forName("UTF-8"));

    }
}
