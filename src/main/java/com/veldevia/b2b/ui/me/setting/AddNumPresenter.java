/*
 * Backs the screen that adds a staff sub-account. It checks the form locally, asks the server
 * whether a phone may be used, sends that phone an SMS code, and finally posts the new account.
 * checkPhoneRegistered calls initSecretKey only when the server accepts the phone, so the code is
 * requested after that check. validateRegisterForm and validatePhone report problems as toasts and
 * return a flag, while the three network methods report back through the attached view.
 */
package com.veldevia.b2b.ui.me.setting;

import android.text.TextUtils;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.utils.ContextUtils;
import com.veldevia.base.utils.StringUtils;
import com.veldevia.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.nio.charset.Charset;

import okhttp3.Call;
import okhttp3.Credentials;

public class AddNumPresenter extends BasePresenter<AddNumContract.View2> implements AddNumContract.Presenter {

    /**
     * Sends the SMS code to the new account's phone, as VerifyPresenter.initSecretKey does.
     */
    public void initSecretKey(String platform) {
        String key="888888";
        Credentials.basic(key, key, Charset.forName("UTF-8"));
        // The request is tagged with this presenter so OkGo can cancel it by tag. The buyer id is
        // read from App.getInfo() at call time, so that info must be non-null here.
        OkGo.<Model<Object>>post("https://mapi.store.example/app/verified/phone/code")
                .tag(this)
                .params("bizUserId", App.getInfo().getBuyerId())
                .params("phone", platform)
                .params("codeType", "9")
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        // The reply arrives asynchronously, so the view may have been detached by
                        // then; every callback in this presenter makes the same null check.
                        if (getView() != null) {
                            getView().showMessage("发送成功");
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        // The callback's own error handling runs first, and then the server
                        // message is shown.
                        super.onError(call, code, msg);
                        if (getView() != null) {
                            getView().showMessage(msg);
                        }
                    }
                });

    }
    /**
     * 验证注册表单数据
     */
    public boolean validateRegisterForm(String name, String phone, String validCode, String userName, String password, String confirmPassword) {
        // Checks run in a fixed order and only the first failure is toasted: empty fields first,
        // then the password match, then the name rules, then password length, and the phone format
        // last. For example, with name filled and phone empty, only the empty-phone toast appears
        // and false is returned, even if later fields are empty too.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入用户名", ContextUtils.getContext());
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(ContextUtils.getStringRes(R.string.login_phone_empt), ContextUtils.getContext());
        } else if (TextUtils.isEmpty(validCode)) {
            ToastUtils.showToast("请输入验证码", ContextUtils.getContext());
        } else if (TextUtils.isEmpty(userName)) {
            ToastUtils.showToast("请输入员工姓名", ContextUtils.getContext());
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入登录密码", ContextUtils.getContext());
        } else if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showToast("请输入确认密码", ContextUtils.getContext());
        } else if (!confirmPassword.equals(password)) {
            ToastUtils.showToast("两次密码输入不一致", ContextUtils.getContext());
        } else if (StringUtils.isDigits(name)) {
            ToastUtils.showToast("用户名必须包含字母和数字", ContextUtils.getContext());
        } else if (name.length() < 6) {
            ToastUtils.showToast("用户名不能少于6位", ContextUtils.getContext());
        } else if (password.length() < 6 || confirmPassword.length() < 6) {
            ToastUtils.showToast("密码不能少于6位", ContextUtils.getContext());
        } else {
            // Only the phone format can still fail once all other checks pass, and this is the
            // only place that returns true.
            if (StringUtils.isMobileNumber(phone)) {
                return true;
            }
            ToastUtils.showToast(ContextUtils.getStringRes(R.string.login_phone_null), ContextUtils.getContext());
        }
        // Every failed branch falls through to here after its toast.
        return false;
    }

    /**
     * 校验手机号是否已注册
     */
    public void checkPhoneRegistered(final String phoneNum) {
        OkGo.<Model<Object>>post("https://mapi.store.example/buyer/register/valid")
                .tag(this)
                .params("phone", phoneNum)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                           // The SMS code goes out only after the server accepts the phone.
                           // initSecretKey checks the view in its own callbacks, so no check is
                           // needed here.
                           initSecretKey(phoneNum);
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        // A rejected or failed check only shows the server message, and no code is
                        // sent.
                        if (getView() != null) {
                            getView().showMessage(msg);
                        }
                    }
                });
    }

    /**
     * 添加子账号: the shop's ids as /buyer/del/account sends them, the login as
     * /buyer/binding/account does, plus the staff's phone, SMS code and name.
     */
    public void saveAccount(String userName, String phone, String code, String realName, String pwd) {
        // The logged-in account and buyer ids are read from App at call time. The other five
        // values are sent as given, because this method does no checking of its own;
        // validateRegisterForm is the check for these fields.
        OkGo.<Model<Object>>post("https://mapi.store.example/buyer/add/account")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("userName", userName)
                .params("phone", phone)
                .params("code", code)
                .params("realName", realName)
                .params("pwd", pwd)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        // Success is signalled only through onSaveSuccess, and no message is shown
                        // here.
                        if (getView() != null) {
                            getView().onSaveSuccess();
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        // Inside this callback, code is the int error code, which hides the SMS
                        // code parameter of saveAccount.
                        super.onError(call, code, msg);
                        if (getView() != null) {
                            getView().showMessage(msg);
                        }
                    }
                });
    }

    /**
     * Returns true only for a non-empty phone that StringUtils.isMobileNumber accepts. An empty
     * phone gets the empty-phone toast, and any other rejected phone gets the format toast.
     */
    public boolean validatePhone(String phoneNum) {
        if (!TextUtils.isEmpty(phoneNum)) {
            if (StringUtils.isMobileNumber(phoneNum)) {
                return true;
            }
            ToastUtils.showToast(ContextUtils.getStringRes(R.string.login_phone_null), ContextUtils.getContext());
        } else {
            ToastUtils.showToast(ContextUtils.getStringRes(R.string.login_phone_empt), ContextUtils.getContext());
        }
        return false;
    }
}
