/*
 * Checks registration input locally and sends the two registration requests, reporting back to the
 * RegisterViewContract. Each validate method toasts the first problem it finds and returns false,
 * and sends nothing. checkPhoneRegistered answers with onSmsCodeSent on success. register then
 * sends the phone together with the code that was sent. For both requests, errors reach
 * showMessage after DialogCallback's own error handling.
 */
package com.veldevia.b2b.ui.registeredandlogin;

import android.text.TextUtils;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.EshopRegister;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.utils.ContextUtils;
import com.veldevia.base.utils.StringUtils;
import com.veldevia.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

/**
 * 注册: phone and code checks, the registered-phone check (which sends the code) and the
 * registration itself.
 */
public class RegisterPresenter2 extends BasePresenter<RegisterContract2.RegisterViewContract> implements RegisterContract2.Presenter {

    /**
     * An empty number and a badly formatted number show different toasts.
     */
    public boolean validatePhone(String phoneNum) {
        // TextUtils.isEmpty treats null and "" alike, so both get the empty-number toast.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToast(ContextUtils.getStringRes(R.string.login_phone_empt), ContextUtils.getContext());
        } else if (!StringUtils.isMobileNumber(phoneNum)) {
            ToastUtils.showToast(ContextUtils.getStringRes(R.string.login_phone_null), ContextUtils.getContext());
        } else {
            return true;
        }
        return false;
    }

    public boolean validateRegisterInput(String phone, String code) {
        // The phone is checked first, so a bad phone together with an empty code shows only the
        // phone toast.
        if (!validatePhone(phone)) {
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(ContextUtils.getStringRes(R.string.login_vailcode_null), ContextUtils.getContext());
            return false;
        }
        return true;
    }

    /**
     * A phone that is not registered yet passes, and the server sends it the SMS code.
     */
    public void checkPhoneRegistered(String phoneNum) {
        OkGo.<Model<Object>>post("https://api.shop.example/buyer/register/valid")
                .tag(this)
                .params("phone", phoneNum)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        // Only success matters here, and the answer's data is not read.
                        if (getView() != null) {
                            getView().onSmsCodeSent();
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        if (getView() != null) {
                            getView().showMessage(msg);
                        }
                    }
                });
    }

    public void register(String phone, String code) {
        OkGo.<Model<EshopRegister>>post("https://api.shop.example/buyer/register")
                .tag(this)
                .params("phone", phone)
                .params("code", code)
                .execute(new DialogCallback<Model<EshopRegister>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<EshopRegister>> response) {
                        if (getView() != null) {
                            // The whole Model is handed to the view rather than only its data.
                            getView().showRegisterResult(response.body());
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        if (getView() != null) {
                            getView().showMessage(msg);
                        }
                    }
                });
    }
}
