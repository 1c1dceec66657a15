package com.veldevia.b2b.ui.me.bankcard;

import com.veldevia.b2b.bean.BankListBean;
import com.veldevia.b2b.bean.RealNameInfo;

/**
 *
 * 我的银行卡列表
 */
public class BankListContract {
    /**
     * P
     */
    interface Presenter extends com.veldevia.base.base.Presenter<View2> {
        // 加载实名信息的数据
        void loadRealName(String bizguid);
        //加载银行卡列表数据
        void loadBankList(String bizguid, String bankNo, String pageSize, boolean refresh);
        //解绑银行卡
        void unbindBank(String bizguid,String cardId,int position);

    }

    /**
     * V
     */
    interface View2 extends com.veldevia.base.base.MvpView {
        //解绑成功
        void onUnbindSuccess(int position);
        //显示银行卡列表数据
        void showBankList(BankListBean bankListBean);
        //显示实名信息
        void showRealName(RealNameInfo realNameInfo);
        //未进行实名认证，引导到实名认证页
        void onRealNameRequired();

    }
}
