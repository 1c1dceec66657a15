/*
 * Defines the contract between the checkout screen and its presenter. The presenter interface
 * lists the requests the screen can make: cards, real-name check, the payment methods, order
 * status and cancel. The view interface lists the callbacks the presenter uses to return data or
 * move the flow on. CheckStandActivity implements the view, and CheckstandPresenter, through
 * newPresenter, supplies the presenter.
 */
package com.veldevia.b2b.ui.checkstand;

import com.veldevia.b2b.bean.BankListBean;
import com.veldevia.b2b.bean.CommitOrder;
import com.veldevia.b2b.bean.IsVxBean;
import com.veldevia.b2b.bean.PayBean;
import com.veldevia.b2b.bean.RealNameInfo;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

public class PaymentContract {
    interface CheckStandPresenter extends Presenter<CheckStandView> {
        void initViews();

        /**
         * CheckStandActivity passes the buyer id with "1" and "100" for the second and third
         * arguments.
         */
        void loadBankCardsPage(String buyerId, String tradeCode, String orderId);

        void checkRealName(String buyerId);

        void payByBankCard(
                String buyerId, String tradeCode, String bankcode, String bankNumber);


        void payJump(
                String buyerId, String uuid, int paymetType);

        /**
         * paymeth receives "wechat" or "swechat", depending on the WeChat status the view got
         * through showWechatStatus.
         */
        void payByWechat(int paymetType, String tradeCode, String buyerId, String paymeth);

        void queryOrderStatus(String orderId);

        void cancelOrder(String tradeCode);
    }

    interface CheckStandView extends MvpView {
        void showBankList(BankListBean bankList);

        void showRealNameInfo(RealNameInfo realNameInfo);

        void showCommitOrder(CommitOrder commitOrder);

        void showWechatStatus(IsVxBean isVxBean);

        void showPayBean(PayBean payBean);

        /**
         * The activity only shows the message as a toast; it also uses this callback for its own
         * payment-failed message.
         */
        void queryOrderStatus(String msg);

        void onPaySuccess();

        void gotoRealName();

        void onPayCancel();

        void cancelOrder(String message);
    }
}
