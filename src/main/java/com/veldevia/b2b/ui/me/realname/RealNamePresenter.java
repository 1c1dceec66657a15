/*
 * Wraps the verification endpoints in OkGo requests tagged with this presenter and turns their
 * outcomes into view callbacks. loadRealNameInfo either shows existing info or, on error code 1,
 * starts the phone step. checkPhoneVerified and bindPhone both lead to onPhoneBound, and
 * sendVerifyCode leads to the countdown. initializeRealName returns the new info to
 * showRealNameInfo, while validateInput runs locally and reports problems with toasts.
 */
package com.veldevia.b2b.ui.me.realname;

import android.text.TextUtils;

import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.RealNameInfo;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.utils.ContextUtils;
import com.veldevia.base.utils.StringUtils;
import com.veldevia.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class RealNamePresenter extends BasePresenter<RealNameContract.View> implements RealNameContract.Presenter {
    public void loadRealNameInfo(String buyerId) {
        OkGo.<Model<RealNameInfo>>get("https://mapi.store.example/app/verified/show")
                .tag(this)
                .params("buyerId",buyerId)
                .execute(new DialogCallback<Model<RealNameInfo>>(getActivity()){
                    @Override
                    public void onSuccess(Response<Model<RealNameInfo>> response) {
                        // data may be null, in which case showRealNameInfo does nothing and the
                        // screen stays on its default panels.
                        if (getView() != null) getView().showRealNameInfo(response.body().data);
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        // code 1: the phone is not verified yet
                        if (code==1){
                            if (getView() != null) getView().showPhoneBindDialog();
                        }else {
                            // Any other error code is only shown as a message.
                            if (getView() != null) getView().showMessage(msg);
                        }
                    }
                });
    }


    /**
     * Sends the buyer id under the name bizUserId. Only success moves on to onPhoneBound; an error
     * gets nothing beyond the base callback's handling, so the view is not told.
     */
    public void checkPhoneVerified(String buyerId) {
        OkGo.<Model<Object>>get("https://mapi.store.example/app/verified/phone/check")
                .tag(this)
                .params("bizUserId",buyerId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null) getView().onPhoneBound();
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, String msg) {
                        super.onError(call, code, msg);

                    }
                });
    }


    public void sendVerifyCode(String buyerId, String phone) {
        // POST with the fixed codeType 9; the countdown starts only after the server accepts,
        // through onCodeSent.
        OkGo.<Model<Object>>post("https://mapi.store.example/app/verified/phone/code")
                .tag(this)
                .params("bizUserId",buyerId)
                .params("phone",phone)
                .params("codeType","9")
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null) getView().onCodeSent();
                    }
                    @Override
                    public void onError(okhttp3.Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        if (getView() != null) getView().showMessage(msg);
                    }
                });
    }
    public void bindPhone(String buyerId, String phone, String verifyCode) {
        OkGo.<Model<Object>>post("https://mapi.store.example/app/verified/phone/bind")
                .tag(this)
                .params("bizUserId",buyerId)
                .params("phone",phone)
                .params("code",verifyCode)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null) getView().onPhoneBound();
                    }
                    @Override
                    public void onError(okhttp3.Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        // Error 30024 is handled exactly like success, so the flow moves on to
                        // onPhoneBound; every other code is shown as a message.
                        if (code==30024){
                            if (getView() != null) getView().onPhoneBound();
                        }else {
                            if (getView() != null) getView().showMessage(msg);
                        }
                    }
                });
    }

    /**
     * 初始化实名认证
     */
    public void initializeRealName(String buyerId, String realName, String identityNo, String credentialsType, String phone) {
        // Parameters are sent as given, and the activity calls this only after validateInput
        // passes. On success the returned info goes to showRealNameInfo, which shows it or moves
        // on, depending on the isReal flag.
        OkGo.<Model<RealNameInfo>>post("https://mapi.store.example/app/verified/initialize")
                .tag(this)
                .params("buyerId",buyerId)
                .params("realName",realName)
                .params("identityNo",identityNo)
                .params("credentialsType",credentialsType)
                .params("phone",phone)
                .execute(new DialogCallback<Model<RealNameInfo>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<RealNameInfo>> response) {
                        if (getView() != null) getView().showRealNameInfo(response.body().data);
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        if (getView() != null) getView().showMessage(msg);
                    }
                });
    }
    /**
     * Checks in order and stops at the first failure with a toast: empty name, a name
     * StringUtils.isChinese rejects, then an empty identity number. The identity number is
     * otherwise unchecked, so any non-empty text passes; a filled name with a blank id yields the
     * third toast.
     */
    public boolean validateInput(String realName, String idcard) {
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showToast("请输入姓名", ContextUtils.getContext());
            return false;
        } else if (!StringUtils.isChinese(realName)) {
            ToastUtils.showToast("真实姓名只能是中文", ContextUtils.getContext());
            return false;
        } else if (TextUtils.isEmpty(idcard)) {
            ToastUtils.showToast("请输入身份证号", ContextUtils.getContext());
            return false;
        } else {
            return true;
        }
    }
}
