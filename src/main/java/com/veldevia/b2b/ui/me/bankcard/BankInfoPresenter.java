/*
 * Supports bank card binding with one local check and three requests: load the real-name record,
 * initialize a card by number and phone, and accept a card with a trace number and verification
 * code. Each request reports back through its own view method, after checking that the view is
 * still attached. None of these methods is in the contract interface, so callers must hold a
 * BankInfoPresenter.
 */
package com.veldevia.b2b.ui.me.bankcard;

import android.text.TextUtils;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BankInfo;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.RealNameInfo;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.utils.ContextUtils;
import com.veldevia.base.utils.StringUtils;
import com.veldevia.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;

public class BankInfoPresenter extends BasePresenter<BankInfoContract.View2> implements BankInfoContract.Presenter {
    /**
     * 验证输入参数是否合法！
     */
    public boolean validateInput(String bankNo, String phone) {

        // Returns true only when every check passes, and only the first failure shows a toast. For
        // example, a filled card number with a phone that isMobileNumber rejects passes both empty
        // checks, then shows the login_phone_null string.
        if (TextUtils.isEmpty(bankNo)) {
            ToastUtils.showToast("请输入银行卡号", ContextUtils.getContext());
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号码", ContextUtils.getContext());
        } else if (!StringUtils.isMobileNumber(phone)) {
            ToastUtils.showToast(ContextUtils.getStringRes(R.string.login_phone_null), ContextUtils.getContext());
        } else {
            return true;
        }
        return false;
    }
    //加载实名信息
    public void loadRealName(String bizguid){
        GetRequest getRequest = OkGo.get("https://mapi.shop.example/app/verified/show").tag(this);
        getRequest.params("buyerId",bizguid).execute(new DialogCallback<Model<RealNameInfo>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<RealNameInfo>> responseInfo) {
                if (getView() != null) getView().showRealName(responseInfo.body().data);
            }

            @Override
            public void onError(Call call, int code, String message) {
                super.onError(call, code, message);
                // Error code 1 goes to onVerifyRequired instead of a message, which signals that
                // real-name verification is needed; any other code only shows the message.
                if(code == 1){
                    if (getView() != null) getView().onVerifyRequired();
                }else{
                    if (getView() != null) getView().showMessage(message);
                }

            }
        });
    }
    /**
     * 初始化,获取平台银行卡信息
     */
    public void initializeBank(String bizguid,String cardno,final String phone,String isbind){
        PostRequest postRequest = OkGo.post("https://mapi.shop.example/app/bank/info/initialize").tag(this);
        // phone is final so the success callback can hand it back to showBankInfo together with
        // the returned BankInfo; checked is always sent as 0.
        postRequest.params("buyerId",bizguid)
            .params("bankNo",cardno)
            .params("phone",phone)
            .params("checked","0")
            .execute(new DialogCallback<Model<BankInfo>>(getActivity()) {
                @Override
                public void onSuccess(Response<Model<BankInfo>> responseInfo) {
                     if (getView() != null) getView().showBankInfo(responseInfo.body().data,phone);
                }

                @Override
                public void onError(Call call, int code, String message) {
                    super.onError(call, code, message);
                    if (getView() != null) getView().showMessage(message);
                }
            });

    }

    /**
     *绑定银行卡
     */
    public void acceptBank(String bizguid, String tranceno, String phone, String code, String bankId){
        PostRequest postRequest = OkGo.post("https://mapi.shop.example/app/bank/info/accept").tag(this);
        // Here the buyer id is sent as bizUserId, not buyerId as in the other two requests, and
        // tranceno goes out as tranceNum.
        postRequest.params("bizUserId",bizguid)
            .params("tranceNum",tranceno)
            .params("phone",phone)
            .params("verificationCode",code)
            .params("bankId",bankId)
            .execute(new DialogCallback<Model<Object>>(getActivity()) {
                @Override
                public void onSuccess(Response<Model<Object>> responseInfo) {
                    if (getView() != null) getView().onAcceptSuccess();

                }

                @Override
                public void onError(Call call, int code, String msg) {
                    super.onError(call, code, msg);
                    // On error the view gets onAcceptFailed first and the message second, so its
                    // failure handling runs before the text appears.
                    if (getView() != null) getView().onAcceptFailed();
                    if (getView() != null) getView().showMessage(msg);
                }
            });
    }
}
