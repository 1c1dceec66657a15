/*
 * Serves the SMS payment step with two posts whose answers go to the attached view.
 * loadBankCardsPage starts a card payment again, and the view shows it through showPay.
 * payByBankCard confirms that payment with the code the buyer typed and passes the EnterPayBean to
 * showEnterPay. Errors from both go through DialogCallback first and then to showMessage.
 */
package com.veldevia.b2b.ui.checkstand;

import com.veldevia.b2b.bean.EnterPayBean;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.PayBean;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

/**
 * Bank-card quick pay: a new payment (with a new SMS code) for the card, and its confirmation by
 * that code.
 */
public class QuickPayPresenter extends BasePresenter<CheckstandContract.View2> implements CheckstandContract.Presenter {

    @Override
    public void loadBankCardsPage(String buyerId, String tradeCode, String bankNo) {
        // Same endpoint as CheckstandPresenter.payByBankCard, but without bankCode. The answer is
        // a PayBean for the new payment, not a card list.
        OkGo.<Model<PayBean>>post("https://mapi.shop.example/app/order/tonglian/pay/bank")
                .tag(this)
                .params("buyerId", buyerId)
                .params("tradeCode", tradeCode)
                .params("bankNo", bankNo)
                .execute(new DialogCallback<Model<PayBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<PayBean>> response) {
                        if (getView() != null) {
                            getView().showPay(response.body().data);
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
    public void payByBankCard(String buyerId, String bizOrderNo, String tradeNo, String verificationCode) {
        // bizOrderNo and tradeNo are sent alongside the code. The view gets data as it is, even
        // when null.
        OkGo.<Model<EnterPayBean>>post("https://mapi.shop.example/app/order/tonglian/pay/bank/confirm")
                .tag(this)
                .params("buyerId", buyerId)
                .params("bizOrderNo", bizOrderNo)
                .params("tradeNo", tradeNo)
                .params("verificationCode", verificationCode)
                .execute(new DialogCallback<Model<EnterPayBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<EnterPayBean>> response) {
                        if (getView() != null) {
                            getView().showEnterPay(response.body().data);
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
