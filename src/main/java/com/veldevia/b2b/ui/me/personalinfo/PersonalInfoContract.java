/*
 * Pairs the personal info screen with its presenter; the view accepts one PersonalInfo and the
 * presenter adds no methods.
 */
package com.veldevia.b2b.ui.me.personalinfo;

import com.veldevia.b2b.bean.PersonalInfo;
import com.veldevia.base.base.MvpView;

public class PersonalInfoContract {
    interface View extends MvpView {
        void showPersonalInfo(PersonalInfo info);
    }
    interface Presenter extends com.veldevia.base.base.Presenter<View> {
    }
}
