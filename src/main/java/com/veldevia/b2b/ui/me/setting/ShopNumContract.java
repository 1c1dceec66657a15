/*
 * Links the staff-account list screen and its presenter. The presenter loads pages and deletes
 * accounts, passing the row position back so the view can remove that row.
 */
package com.veldevia.b2b.ui.me.setting;

import com.veldevia.b2b.bean.NumListBean;
import com.veldevia.base.base.MvpView;

/**
 * 账号列表
 */

public class ShopNumContract {
    interface Presenter extends com.veldevia.base.base.Presenter<View2> {
        void loadList(int page, int pageSize, boolean isRefresh);

        void deleteAccount(String accountId, String subId, String buyerId, int position);
    }

    interface View2 extends MvpView {
        void removeItem(int position);

        void showList(NumListBean listBean, boolean isRefresh);
    }
}
