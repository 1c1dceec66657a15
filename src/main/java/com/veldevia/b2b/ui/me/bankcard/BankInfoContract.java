/*
 * Declares the bank card binding view callbacks. The presenter interface adds nothing beyond the
 * base, so the binding calls are reached on BankInfoPresenter itself.
 */
package com.veldevia.b2b.ui.me.bankcard;

import com.veldevia.b2b.bean.BankInfo;
import com.veldevia.b2b.bean.RealNameInfo;

public class BankInfoContract {
    /**
     * P
     */
    interface Presenter extends com.veldevia.base.base.Presenter<View2> {

    }

    /***
     * V
     */
    interface View2 extends com.veldevia.base.base.MvpView {
        /**
         * 加载银行信息成功 显示数据
         */
        void showBankInfo(BankInfo bankInfo, String phoneNo);
        /**
         * 显示实名认证信息
         */
        void showRealName(RealNameInfo info);
        /**
         * 需要进行实名认证
         */
        void onVerifyRequired();
        /**
         * 申请绑定银行卡失败 ，比如引导回去重新开始认证等
         */
        void onAcceptFailed();

        /**
         * Called when the accept request succeeds; onAcceptFailed is its counterpart on error.
         */
        void onAcceptSuccess();
    }
}
