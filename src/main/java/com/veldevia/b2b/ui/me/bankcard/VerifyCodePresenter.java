/*
 * Sends a verification code to a phone, then binds that phone with the entered code. Both requests
 * use the buyer id read from App.getInfo() at call time. The view learns every outcome, success or
 * failure, only as message text, because the contract gives it no other callback.
 */
package com.veldevia.b2b.ui.me.bankcard;

import java.nio.charset.Charset;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;
import okhttp3.Credentials;

/**
 * Presenter for the verification code step, implementing both calls of
 * VerifyCodeContract.Presenter. Both use the code endpoints of RealNamePresenter (send, then bind
 * with the code) for the stored buyer.
 */
public class VerifyCodePresenter extends BasePresenter<VerifyCodeContract.View2> implements VerifyCodeContract.Presenter {
    @Override
    public void sendVerifyCode(String phone) {

        Credentials.basic("888888", "888888", Charset.forName("UTF-8"));
        // codeType is always sent as 9, and the phone is sent as given, with no local format
        // check.
        OkGo.<Model<Object>>post("https://mapi.store.example/app/verified/phone/code")
                .tag(this)
                .params("bizUserId", App.getInfo().getBuyerId())
                .params("phone", phone)
                .params("codeType", "9")
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        // Success is reported only as a fixed message, so the view can tell it
                        // from an error only by its text.
                        if (getView() != null) getView().showMessage("发送成功");
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        if (getView() != null) getView().showMessage(msg);
                    }
                });

    }

    @Override
    public void submitVerify(String phone, String code) {
        // The code is submitted under the key code with the same buyer id and the given phone.
        // Pairing the phone with the code sent to it is left to the caller.
        OkGo.<Model<Object>>post("https://mapi.store.example/app/verified/phone/bind")
                .tag(this)
                .params("bizUserId", App.getInfo().getBuyerId())
                .params("phone", phone)
                .params("code", code)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null) getView().showMessage("验证成功");
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        if (getView() != null) getView().showMessage(msg);
                    }
                });
    }
}
