/*
 * Declares the MVP pair for the bank account address form: the presenter loads cities for a
 * province code, checks the form and saves the account, and the view gets the city list or the
 * save result.
 */
package com.veldevia.b2b.ui.me.bankcard;

import com.veldevia.b2b.bean.AddressInfo;

import java.util.List;

public class AddressContract {
    /**
     * 通过省code,查询所有的city等数据
     * Presenter
     */
    interface Presenter extends com.veldevia.base.base.Presenter<View2> {
        void loadAddressList(String pcode);
        /**
         *保存银行账户信息
         */
        void saveBankInfo(String cityName,String cityCode,String proviceName,String proviceCode,String accountId,String bankAccount,String bankBranch,
                          String bankName,String bengNo,int toPublic,int type,String bankId);
        /**
         *提交前校验银行卡信息,验证通过返回true.
         */
        boolean validateBankInfo(String accountName,String bankName,String cardNo,String selectBank,String titleStr);

    }

    /**
     * V
     */
    interface View2 extends com.veldevia.base.base.MvpView {
        void showAddressList(List<AddressInfo> infoList);
        /**
         * Called only after the save request succeeds; a failed save reaches the view as a message
         * instead.
         */
        void onSaveSuccess();
    }
}
