/*
 * Pairs the pay screen's presenter and view: the presenter starts payments, loads order data,
 * commits results and queries status, and the view receives the order and the success, failure or
 * error outcome.
 */
package com.veldevia.b2b.ui.pay;

import com.veldevia.b2b.bean.CommitOrder;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

public class PayContract {

    interface PayChoosePresenter extends Presenter<PayChooseView>{
        void startPay(int payType,String tradeCode,String amount);

        void loadPayInfo(String orderId);

        void commitPayResult(String tradeCode, String requestId, int payType);

        void queryPayStatus(String tradeCode);
    }

    interface PayChooseView extends MvpView{
        void showOrder(CommitOrder order);

        void onPaySuccess();

        void onPayFailed();

        void onPayError();
    }

}
