/*
 * Checks a login form and binds that login to an account and buyer supplied by the caller.
 * validateBindForm works locally and toasts the first problem it finds. bindAccount posts to the
 * server and reports either success or the error message to the attached view.
 */
package com.veldevia.b2b.ui.me.setting;

import android.text.TextUtils;

import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.utils.ContextUtils;
import com.veldevia.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

public class BindAccountPresenter extends BasePresenter<BindAccountContract.View2> implements BindAccountContract.Presenter {

    /**
     * Follows the same order as the sub-account form, but with only a name and two passwords:
     * empty fields first, then the match, then name length, then password length. There is no
     * digit rule and no phone rule. Returns true only when every check passes.
     */
    public boolean validateBindForm(String name, String password, String confirmPassword) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入用户名", ContextUtils.getContext());
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入登录密码", ContextUtils.getContext());
        } else if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showToast("请输入确认密码", ContextUtils.getContext());
        } else if (!confirmPassword.equals(password)) {
            ToastUtils.showToast("两次密码输入不一致", ContextUtils.getContext());
        } else if (name.length() < 6) {
            ToastUtils.showToast("用户名不能少于6位", ContextUtils.getContext());
        } else if (password.length() < 6 || confirmPassword.length() < 6) {
            ToastUtils.showToast("密码不能少于6位", ContextUtils.getContext());
        } else {
            return true;
        }
        return false;
    }

    /**
     * 绑定账号
     */
    public void bindAccount(String accountId, String buyerId, String userName, String pwd) {
        // Both ids come from the caller rather than from App, unlike saveAccount. The request is
        // tagged with this presenter so it can be cancelled by tag.
        OkGo.<Model<Object>>post("https://mapi.store.example/buyer/binding/account")
                .tag(this)
                .params("accountId", accountId)
                .params("buyerId", buyerId)
                .params("userName", userName)
                .params("pwd", pwd)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        // The reply may arrive after the view has detached, hence the null check
                        // in both callbacks.
                        if (getView() != null) getView().onBindSuccess();
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        if (getView() != null) getView().showMessage(msg);
                    }
                });
    }
}
