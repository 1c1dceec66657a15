/*
 * Drives the checkstand screen: each method sends one OkGo request tagged with the presenter and
 * hands the parsed body to the view, skipping it when getView() is null. Failures first go through
 * DialogCallback's own onError. Then they go to showMessage, except where a code has its own
 * branch: code 1 in checkRealName sends the buyer to real-name entry, and code 20018 in
 * queryOrderStatus counts as paid. WeChat payments go through a PayManager that reports back
 * through the PayCallback methods at the end. Its commitPayResult reuses payJump, so that result
 * is posted and answered exactly as payJump is.
 */
package com.veldevia.b2b.ui.checkstand;

import com.veldevia.b2b.bean.BankListBean;
import com.veldevia.b2b.bean.CommitOrder;
import com.veldevia.b2b.bean.IsVxBean;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.PayBean;
import com.veldevia.b2b.bean.RealNameInfo;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.b2b.ui.pay.PayManager;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

/**
 * 收银台: the order to pay, the saved cards, WeChat availability, and paying by card, by WeChat or
 * with nothing to pay.
 */
public class CheckstandPresenter extends BasePresenter<PaymentContract.CheckStandView>
        implements PaymentContract.CheckStandPresenter, PayManager.PayCallback {

    /**
     * Whether WeChat pay is offered (wechatPayStatus 0 hides it).
     */
    @Override
    public void initViews() {
        // Only a non-null data body reaches the view; an empty answer leaves the view's WeChat
        // option as it was. No error branch is overridden, so failures get only DialogCallback's
        // default handling.
        OkGo.<Model<IsVxBean>>get("https://mapi.shop.example/app/order/pay/wechat/status")
                .tag(this)
                .execute(new DialogCallback<Model<IsVxBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<IsVxBean>> response) {
                        if (getView() != null && response.body().data != null) {
                            getView().showWechatStatus(response.body().data);
                        }
                    }
                });
    }

    /**
     * The same card list BankListPresenter loads: buyerId, bankNo, pageSize and bankType "0".
     */
    @Override
    public void loadBankCardsPage(String buyerId, String bankNo, String pageSize) {
        // Unlike initViews, data is passed on even when null, so showBankList must cope with an
        // empty answer. bankType is fixed at "0".
        OkGo.<Model<BankListBean>>get("https://mapi.shop.example/app/bank/info/list")
                .tag(this)
                .params("buyerId", buyerId)
                .params("bankNo", bankNo)
                .params("pageSize", pageSize)
                .params("bankType", "0")
                .execute(new DialogCallback<Model<BankListBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<BankListBean>> response) {
                        if (getView() != null) {
                            getView().showBankList(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        // super.onError runs first, so DialogCallback's own error handling happens
                        // before the view is told.
                        super.onError(call, code, msg);
                        if (getView() != null) {
                            getView().showMessage(msg);
                        }
                    }
                });
    }

    /**
     * Code 1 means the buyer has no verified name yet.
     */
    @Override
    public void checkRealName(String buyerId) {
        OkGo.<Model<RealNameInfo>>get("https://mapi.shop.example/app/verified/show")
                .tag(this)
                .params("buyerId", buyerId)
                .execute(new DialogCallback<Model<RealNameInfo>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<RealNameInfo>> response) {
                        if (getView() != null) {
                            getView().showRealNameInfo(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        if (getView() != null) {
                            // Code 1 is not shown as an error; the view is sent to real-name entry
                            // instead.
                            if (code == 1) {
                                getView().gotoRealName();
                            } else {
                                getView().showMessage(msg);
                            }
                        }
                    }
                });
    }

    /**
     * Starts the card payment; the answer leads to the SMS step.
     */
    @Override
    public void payByBankCard(String buyerId, String tradeCode, String bankNo, String bankCode) {
        // The card to charge is named by bankNo and bankCode, and the returned PayBean goes to
        // showPayBean. QuickPayPresenter posts to the same endpoint without bankCode.
        OkGo.<Model<PayBean>>post("https://mapi.shop.example/app/order/tonglian/pay/bank")
                .tag(this)
                .params("buyerId", buyerId)
                .params("tradeCode", tradeCode)
                .params("bankNo", bankNo)
                .params("bankCode", bankCode)
                .execute(new DialogCallback<Model<PayBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<PayBean>> response) {
                        if (getView() != null) {
                            getView().showPayBean(response.body().data);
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
     * Records the order as paid without a payment channel step (nothing to pay, or the shortcut).
     */
    @Override
    public void payJump(String tradeCode, String requestId, int payType) {
        // payType is sent as an int parameter. Only a successful answer calls onPaySuccess, so the
        // view must not treat the order as paid before that.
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
                            getView().showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void payByWechat(int payType, String tradeCode, String buyerId, String payMethod) {
        // Creates a new PayManager on each call, with this presenter as its callback, so its
        // results arrive in onSuccess, onFailed and commitPayResult below. payMethod is passed
        // before tradeCode and buyerId, which is a different order from this method's parameters.
        PayManager payManager = new PayManager(getActivity());
        payManager.setCallback(this);
        payManager.pay(payType, payMethod, "", tradeCode, buyerId);
    }

    /**
     * Loads the order to pay. 20018 means it has been paid meanwhile (e.g. back from WeChat).
     */
    @Override
    public void queryOrderStatus(String orderId) {
        OkGo.<Model<CommitOrder>>get("https://mapi.shop.example/buyer/order/pay/info")
                .tag(this)
                .params("orderId", orderId)
                .execute(new DialogCallback<Model<CommitOrder>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<CommitOrder>> response) {
                        if (getView() != null) {
                            getView().showCommitOrder(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        if (getView() != null) {
                            // Other codes go to the view's queryOrderStatus with the message
                            // rather than to showMessage, leaving the view to decide what a failed
                            // lookup means.
                            if (code == 20018) {
                                getView().onPaySuccess();
                            } else {
                                getView().queryOrderStatus(msg);
                            }
                        }
                    }
                });
    }

    @Override
    public void cancelOrder(String tradeCode) {
        OkGo.<Model<Object>>post("https://mapi.shop.example/buyer/order/canel")
                .tag(this)
                .params("tradeCode", tradeCode)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null) {
                            // On success, the server's message, not the data, is handed to the
                            // view.
                            getView().cancelOrder(response.body().message);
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
     * PayManager reports here when WeChat came back without paying.
     */
    @Override
    public void onSuccess() {
        // Mapped to onPayCancel, not onPaySuccess; only payJump's answer marks the order paid.
        if (getView() != null) {
            getView().onPayCancel();
        }
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        // PayManager's error code is not used; only its message is shown.
        if (getView() != null) {
            getView().showMessage(errorMsg);
        }
    }

    @Override
    public void commitPayResult(String tradeCode, String requestId, int payType) {
        // Posts the result PayManager hands back through payJump, so success or failure reaches
        // the view the same way as a payment with nothing to pay.
        payJump(tradeCode, requestId, payType);
    }
}
