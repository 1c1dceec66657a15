/*
 * Loads the account summary with an OkGo GET request carrying buyerId and accountId as query
 * parameters, tagged with this presenter. DialogCallback is built from the presenter's activity.
 * On success the body's data goes to showMeInfo. On error the base handling runs first, then the
 * message is shown. Each callback checks getView() for null, so a response that arrives after the
 * view has detached is dropped.
 */
package com.veldevia.b2b.ui.me;

import com.veldevia.b2b.bean.MeInfo;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import okhttp3.Call;

public class MePresenterImpl extends BasePresenter<MeContract.MeView> implements MeContract.MePresenter {

    @Override
    public void fetchMeInfo(String buyerId,String accountId) {
        GetRequest<Model<MeInfo>> request = OkGo.<Model<MeInfo>>get("https://api.b2b.example/buyer/app/index/info").tag(this)
                .params("buyerId", buyerId)
                .params("accountId",accountId);
        request.execute(new DialogCallback<Model<MeInfo>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<MeInfo>> response) {
                if (getView() != null) getView().showMeInfo(response.body().data);
            }

            @Override
            public void onError(Call call, int httpStatusCode, String message) {
                super.onError(call, httpStatusCode, message);
                if (getView() != null) getView().showMessage(message);
            }
        });
    }
}
