/*
 * Pairs the rebate detail screen with its presenter: the presenter loads one detail by id and
 * hands the result to showDetail.
 */
package com.veldevia.b2b.ui.me.mybill.rebatereceivable;

import com.veldevia.b2b.bean.RebateDetailBean;
import com.veldevia.base.base.MvpView;

/**
 * 返利详情
 */

public class RebateDetailContract {
    interface View2 extends MvpView {
        void showDetail(RebateDetailBean detail);
    }
    interface Presenter extends com.veldevia.base.base.Presenter<View2> {
        void loadDetail(String detailId);
    }
}
