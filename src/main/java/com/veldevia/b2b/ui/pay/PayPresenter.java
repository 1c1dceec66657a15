/*
 * Drives the payment screen: it loads the order to pay, starts a payment, posts a payment result
 * and queries the order's status. Each outcome goes to the view as showOrder, showMessage,
 * onPaySuccess, onPayFailed or onPayError. Only payType 10 builds a PayManager, and this presenter
 * registers itself as that manager's callback, so PayManager's onSuccess and onFailed come back
 * here. Every request is tagged with the presenter, and every callback checks getView() for null
 * first, so an answer that arrives after the view is gone changes nothing. loadPayInfo,
 * commitPayResult and queryPayStatus are independent requests, and the view decides when to call
 * each.
 */
package com.veldevia.b2b.ui.pay;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.CommitOrder;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.PayResultStatusBean;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

/**
 * 支付方式选择: the order to pay, starting a payment, recording its result and asking for its
 * status. Only WeChat (10) has a payment channel here; PayManager drives it.
 */
public class PayPresenter extends BasePresenter<PayContract.PayChooseView>
        implements PayContract.PayChoosePresenter, PayManager.PayCallback {

    @Override
    public void startPay(int payType, String tradeCode, String amount) {
        // Any payType other than 10 goes straight to onPayError without sending a request.
        if (payType == 10) {
            // A new PayManager is built for each call and bound to the current activity.
            PayManager payManager = new PayManager(getActivity());
            payManager.setCallback(this);
            // payType is passed on unchanged beside the fixed channel name "wechat", and amount
            // and tradeCode stay the strings the caller gave. The buyer id comes from
            // App.getInfo().
            payManager.pay(payType, "wechat", amount, tradeCode, App.getInfo().getBuyerId());
        } else if (getView() != null) {
            // 支付宝, 农行 and 银联 have no payment SDK in this app.
            getView().onPayError();
        }
    }

    @Override
    public void loadPayInfo(String orderId) {
        // The answer's data, a CommitOrder, is handed to showOrder as it is, even when it is null.
        OkGo.<Model<CommitOrder>>get("https://mapi.shop.example/buyer/order/pay/info")
                .tag(this)
                .params("orderId", orderId)
                .execute(new DialogCallback<Model<CommitOrder>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<CommitOrder>> response) {
                        if (getView() != null) {
                            getView().showOrder(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        // The base DialogCallback handling runs before the view gets the message.
                        super.onError(call, code, msg);
                        if (getView() != null) {
                            getView().showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void commitPayResult(String tradeCode, String requestId, int payType) {
        // Any successful answer counts as paid, whatever its data holds. Any error counts as
        // failed, through onPayFailed rather than onPayError.
        OkGo.<Model<Object>>post("https://mapi.shop.example/app/order/pay/result")
                .tag(this)
                .params("tradeCode", tradeCode)
                .params("requestId", requestId)
                .params("payType", payType)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null) {
                            getView().onPaySuccess();
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        if (getView() != null) {
                            getView().onPayFailed();
                        }
                    }
                });
    }

    /**
     * orderStatus 2 (paid, waiting for delivery) counts as paid; anything else as not paid.
     */
    @Override
    public void queryPayStatus(String tradeCode) {
        OkGo.<Model<PayResultStatusBean>>get("https://mapi.shop.example/app/order/pay/status")
                .tag(this)
                .params("tradeCode", tradeCode)
                .execute(new DialogCallback<Model<PayResultStatusBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<PayResultStatusBean>> response) {
                        if (getView() != null) {
                            PayResultStatusBean status = response.body().data;
                            // A null data counts as not paid rather than as an error. For example,
                            // orderStatus 1 and orderStatus 3 both lead to onPayFailed.
                            if (status != null && status.getOrderStatus() == 2) {
                                getView().onPaySuccess();
                            } else {
                                getView().onPayFailed();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        if (getView() != null) {
                            // A request error is reported as onPayError, which keeps it apart from
                            // an answer saying the order is unpaid (onPayFailed).
                            getView().onPayError();
                        }
                    }
                });
    }

    /**
     * PayManager reports here when WeChat came back without paying.
     */
    @Override
    public void onSuccess() {
        if (getView() != null) {
            getView().onPayFailed();
        }
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        // errorCode and errorMsg are not passed on, so the view only learns that an error
        // happened.
        if (getView() != null) {
            getView().onPayError();
        }
    }
}
