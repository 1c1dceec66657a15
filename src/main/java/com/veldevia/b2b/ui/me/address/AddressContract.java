/*
 * Declares the view and presenter interfaces for the address list screen. The view receives a
 * loaded address list and a delete confirmation.
 */
package com.veldevia.b2b.ui.me.address;

import com.veldevia.b2b.bean.AddressList;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

public class AddressContract {

    interface AddressView extends MvpView {
        void showAddressList(AddressList addressList);

        void onDeleteSuccess();
    }

    interface AddressPresenterContract extends Presenter<AddressView> {

    }

}
