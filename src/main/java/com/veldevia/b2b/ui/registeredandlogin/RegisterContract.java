/*
 * Declares the callbacks the shop audit form's view receives: an uploaded image response, a loaded
 * address list and a successful submission. Presenter adds no methods, so its operations are
 * called on the concrete class.
 */
package com.veldevia.b2b.ui.registeredandlogin;

import com.veldevia.b2b.bean.AddressInfo;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.UploadImage;
import com.veldevia.base.base.MvpView;

import java.util.List;

public class RegisterContract {
    interface View2 extends MvpView {
        void onImageUploaded(Model<UploadImage> response);

        void onAddressesLoaded(List<AddressInfo> addressInfoList);

        void onSubmitSuccess();
    }
    interface Presenter extends com.veldevia.base.base.Presenter<View2> {
    }
}
