package com.veldevia.b2b.ui.checkstand;

import com.veldevia.b2b.bean.EnterPayBean;
import com.veldevia.b2b.bean.PayBean;
import com.veldevia.base.base.MvpView;

/**
 * SMS step of a bank-card payment. The presenter calls have the same form as in
 * PaymentContract.CheckStandPresenter, but they answer PayValidateActivity, not the checkstand.
 */
public class CheckstandContract {
    interface Presenter extends com.veldevia.base.base.Presenter<View2> {
        /**
         * Asks for the payment (and its SMS code) again for the chosen card.
         */
        void loadBankCardsPage(String buyerId, String tradeCode, String bankNo);

        void payByBankCard(String buyerId, String bizOrderNo, String tradeNo, String verificationCode);
    }

    interface View2 extends MvpView {
        void showEnterPay(EnterPayBean enterPayBean);

        void showPay(PayBean payBean);

        void onCodeRequired();
    }
}
