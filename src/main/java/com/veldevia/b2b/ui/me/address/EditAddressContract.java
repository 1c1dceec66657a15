/*
 * Declares the view and presenter interfaces for the add/edit address screen. The view gets the
 * buyer's personal info and the save result, and is told whether the save was an update.
 */
package com.veldevia.b2b.ui.me.address;

import com.veldevia.b2b.bean.PersonalInfo;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

public class EditAddressContract {

    interface EditAddressView extends MvpView {
        void showPersonalInfo(PersonalInfo contentBean);

        void showSaveResult(boolean update);
    }

    interface EditAddressPresenterContract extends Presenter<EditAddressView> {

    }

}
