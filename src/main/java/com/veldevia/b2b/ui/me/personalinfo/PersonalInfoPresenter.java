/*
 * Requests the buyer's profile by buyerId and accountId with an OkGo GET tagged with this
 * presenter. It then forwards the data to the view or shows the error message.
 */
package com.veldevia.b2b.ui.me.personalinfo;

import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.PersonalInfo;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.View> implements PersonalInfoContract.Presenter{

    public void loadPersonalInfo(String buyerId, String accountId) {
        OkGo.<Model<PersonalInfo>>get("https://mapi.store.example/buyer/info")
                .tag(this)
                .params("buyerId",buyerId)
                .params("accountId",accountId)
                .execute(new DialogCallback<Model<PersonalInfo>>(getActivity()){
                    @Override
                    public void onSuccess(Response<Model<PersonalInfo>> response) {
                        // The view may detach before the response, so it is checked first; the
                        // data may be null, which showPersonalInfo ignores.
                        if (getView() != null) getView().showPersonalInfo(response.body().data);
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, String msg) {
                        // super.onError runs the DialogCallback's own error handling before the
                        // view shows the message.
                        super.onError(call, code, msg);
                        if (getView() != null) getView().showMessage(msg);
                    }
                });
    }
}
