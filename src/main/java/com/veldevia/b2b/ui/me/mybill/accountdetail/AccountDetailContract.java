/*
 * Pairs the account-detail list view with its presenter. The presenter loads one page of details
 * for a type and a month and returns it through showDetails with a refresh flag. convertToDetails
 * flattens year groups into the flat rows that the list adapter shows.
 */
package com.veldevia.b2b.ui.me.mybill.accountdetail;

import com.veldevia.b2b.bean.AccountDetailListBean;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

import java.util.List;

public class AccountDetailContract {

    interface AccountDetailViewContract extends MvpView{
        void showDetails(int type,AccountDetailListBean data, boolean refresh);
    }

    interface AccountDetailPresenterContract extends Presenter<AccountDetailViewContract> {
        void loadDetails(int type,String month, int page, int pageSize);
        /**
         * The same as loadDetails, except that the caller sets the refresh flag that reaches
         * showDetails.
         */
        void loadDetailsAndRefresh(int type,String month, int page, int pageSize,boolean refresh);
        List<AccountDetailListBean.DataListBean.DetailListBean> convertToDetails(List<AccountDetailListBean.DataListBean> groupList);
    }
}
