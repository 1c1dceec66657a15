package com.veldevia.b2b.ui.registeredandlogin;

import android.text.TextUtils;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AreaInfo;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.SmsBean;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.utils.ContextUtils;
import com.veldevia.base.utils.StringUtils;
import com.veldevia.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

/**
 * 登录: SMS code or password login, the code request, and the area info a checked account needs.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View2> implements LoginContract.Presenter {

    /**
     * SMS mode needs a well-formed mobile number, password mode a non-empty user name. The first
     * failure is toasted.
     */
    public boolean validateLoginInput(String account, boolean isSms) {
        if (!isSms) {
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showToast("请输入用户名", ContextUtils.getContext());
                return false;
            }
            return true;
        }
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(ContextUtils.getStringRes(R.string.login_phone_empt), ContextUtils.getContext());
        } else if (!StringUtils.isMobileNumber(account)) {
            ToastUtils.showToast(ContextUtils.getStringRes(R.string.login_phone_null), ContextUtils.getContext());
        } else {
            return true;
        }
        return false;
    }

    /**
     * The answer carries the buyer id that the SMS login sends back with the code.
     */
    public void sendSmsCode(String phone) {
        OkGo.<Model<SmsBean>>post("https://api.shop.example/buyer/login/code")
                .tag(this)
                .params("phone", phone)
                .execute(new DialogCallback<Model<SmsBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<SmsBean>> response) {
                        if (getView() != null) {
                            getView().onSmsSent(response.body().data);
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

    /**
     * loginType 1 sends phone + code + buyerId, 2 sends userName + password. The account that
     * comes back goes to onAuditStatusReceived, which decides where the login leads.
     */
    public void login(String account, boolean isSms, String password, String buyerId) {
        OkGo.<Model<EshopLogin>>post("https://api.shop.example/buyer/login")
                .tag(this)
                .params("loginType", isSms ? "1" : "2")
                .params(isSms ? "phone" : "userName", account)
                .params(isSms ? "code" : "password", password)
                .params("buyerId", buyerId)
                .execute(new DialogCallback<Model<EshopLogin>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<EshopLogin>> response) {
                        if (getView() != null) {
                            getView().onAuditStatusReceived(response.body().data);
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

    /**
     * Runs after the account is saved, so the request carries its token. The area and channel
     * codes are copied into the account before onLoginSuccess stores it again.
     */
    public void loadAreaInfo(final EshopLogin login) {
        OkGo.<Model<AreaInfo>>get("https://api.shop.example/buyer/area/info")
                .tag(this)
                .params("buyerId", login.getBuyerId())
                .execute(new DialogCallback<Model<AreaInfo>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<AreaInfo>> response) {
                        AreaInfo info = response.body().data;
                        if (info != null) {
                            login.setAgentChannelId(info.getAgentChannelId());
                            login.setProvinceCode(String.valueOf(info.getProvinceCode()));
                            login.setCityCode(String.valueOf(info.getCityCode()));
                            login.setAreaCode(info.getAreaCode());
                        }
                        if (getView() != null) {
                            getView().onLoginSuccess(login);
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
