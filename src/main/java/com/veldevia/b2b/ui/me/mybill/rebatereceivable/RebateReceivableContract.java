/*
 * Declares the list screen and its presenter: loadList fetches one page for a status and returns
 * it to showList together with the refresh flag.
 */
package com.veldevia.b2b.ui.me.mybill.rebatereceivable;

import com.veldevia.b2b.bean.RebateReceivableListBean;
import com.veldevia.base.base.MvpView;

public class RebateReceivableContract {
    interface View2 extends MvpView {
        void showList(RebateReceivableListBean data, boolean refresh);
    }

    interface Presenter extends com.veldevia.base.base.Presenter<View2> {
        void loadList(int pageSize, int pageNo, boolean refresh, int type);
    }
}
