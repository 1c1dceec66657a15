/*
 * Fetches one rebate detail over HTTP with OkGo and passes the parsed data to the attached view.
 * The account and buyer ids come from App.getInfo(), and the detail id comes from the caller.
 * Success calls showDetail, and failure calls showMessage.
 */
package com.veldevia.b2b.ui.me.mybill.rebatereceivable;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.RebateDetailBean;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

public class RebateDetailPresenter extends BasePresenter<RebateDetailContract.View2> implements RebateDetailContract.Presenter {
    @Override
    public void loadDetail(String detailId) {
        // The request is tagged with this presenter, and OkGo lets callers cancel requests by
        // their tag.
        OkGo.<Model<RebateDetailBean>>get("https://mapi.b2bshop.example/buyer/wallet/rebate/detail")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("detailId",detailId)
                .execute(new DialogCallback<Model<RebateDetailBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<RebateDetailBean>> response) {
                        // The view may have been detached by the time the response arrives, so
                        // both callbacks check it first. The data can be null, which showDetail
                        // handles by hiding its content.
                        if (RebateDetailPresenter.this.getView() != null) {
                            RebateDetailPresenter.this.getView().showDetail(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        if (RebateDetailPresenter.this.getView() != null) {
                            RebateDetailPresenter.this.getView().showMessage(msg);
                        }
                    }
                });

    }
}
