/*
 * Requests an SMS code for a phone and then sets a payment password with that code, both as the
 * logged-in buyer from App. The two calls are separate requests, so the view must ask for the code
 * first and pass the user's code back to setPayPassword. Replies reach the view only while one is
 * attached. A message is shown after sending, onPayPasswordSet is called after the password is
 * set, and the server message is shown on any error.
 */
package com.veldevia.b2b.ui.me.setting;

import java.nio.charset.Charset;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;
import okhttp3.Credentials;

public class VerifyPresenter extends BasePresenter<VerifyContract.View2> implements VerifyContract.Presenter {

    /**
     * Sends the SMS code to plainText, the login's phone, the way RealNamePresenter.sendVerifyCode
     * does for the stored buyer.
     */
    @Override
    public void initSecretKey(String plainText) {
        String key = "888888";
        Credentials.basic(key, key, Charset.forName("UTF-8"));
        // Uses the same endpoint and codeType as AddNumPresenter.initSecretKey; only the phone
        // comes from the caller.
        OkGo.<Model<Object>>post("https://mapi.store.example/app/verified/phone/code")
                .tag(this)
                .params("bizUserId", App.getInfo().getBuyerId())
                .params("phone", plainText)
                .params("codeType", "9")
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null) getView().showMessage("发送成功");
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        if (getView() != null) getView().showMessage(msg);
                    }
                });

    }

    /**
     * Sets the payment password with the SMS code sent by initSecretKey; requestId is left out
     * when null.
     */
    @Override
    public void setPayPassword(String phone, String code, String pwd, String requestId) {
        // bizUserId is read from App at call time. phone, code, pwd and requestId are sent as
        // given, with no local checks.
        OkGo.<Model<Object>>post("https://mapi.store.example/app/verified/pay/password")
                .tag(this)
                .params("bizUserId", App.getInfo().getBuyerId())
                .params("phone", phone)
                .params("code", code)
                .params("pwd", pwd)
                .params("requestId", requestId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        // Success is reported only through onPayPasswordSet, with no message.
                        if (getView() != null) getView().onPayPasswordSet();
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        if (getView() != null) getView().showMessage(msg);
                    }
                });
    }
}
