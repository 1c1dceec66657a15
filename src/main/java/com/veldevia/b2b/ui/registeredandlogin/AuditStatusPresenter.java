/*
 * Fetches a buyer's audit record with a GET request whose "id" parameter is the buyer id. It
 * passes the response's data to the attached view, or passes the error message to showMessage when
 * the request fails.
 */
package com.veldevia.b2b.ui.registeredandlogin;

import com.veldevia.b2b.bean.AuditStatusInfo;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

public class AuditStatusPresenter extends BasePresenter<AuditStatusContract.View2> implements AuditStatusContract.Presenter{
    @Override
    public void loadAuditStatus(String buyerId) {
        // The request is tagged with this presenter, and OkGo can use that tag to cancel such
        // requests as a group.
        OkGo.<Model<AuditStatusInfo>>get("https://api.shop.example/buyer/audit/info")
                .params("id",buyerId)
                .tag(this)
                .execute(new DialogCallback<Model<AuditStatusInfo>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<AuditStatusInfo>> responseInfo) {
                        // The view can be detached before the response arrives, so each callback
                        // checks for it before calling it.
                        if(getView() != null){
                            getView().showAuditStatus(responseInfo.body().data);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        // Runs DialogCallback's own error handling before passing the message to
                        // the view.
                        super.onError(call, code, msg);
                        if(getView() != null){
                            getView().showMessage(msg);
                        }
                    }
                });
    }
}
