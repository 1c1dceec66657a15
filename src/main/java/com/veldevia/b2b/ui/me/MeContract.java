/*
 * Declares the view and presenter pair for the account screen: the presenter fetches summary data
 * by buyer and account ID, and the view displays it.
 */
package com.veldevia.b2b.ui.me;

import com.veldevia.b2b.bean.MeInfo;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

public class MeContract {
    interface MeView extends MvpView {
        void showMeInfo(MeInfo data);
    }

    interface MePresenter extends Presenter<MeView> {
        void fetchMeInfo(String buyerId,String accountId);
    }
}
