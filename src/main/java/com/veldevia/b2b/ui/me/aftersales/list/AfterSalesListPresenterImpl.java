/*
 * Fetches after-sales record pages and cancels single records over HTTP with OkGo, handing each
 * outcome to the attached list view. Both requests carry the account and buyer ids. Results go to
 * showList or onCancelSuccess and failures go to showMessage, and each callback is dropped when
 * getView() returns null.
 */
package com.veldevia.b2b.ui.me.aftersales.list;

import com.veldevia.b2b.bean.AfterSalesRecordData;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.BaseCallback;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class AfterSalesListPresenterImpl extends BasePresenter<AfterSalesListContract2.AfterSalesListView> implements AfterSalesListContract2.AfterSalesListPresenter {
    @Override
    public void loadList(String accountId, String buyerId, String cnum, final int page, int pageSize, final boolean isRefresh) {
        // The request is tagged with this presenter, which is the key OkGo uses to cancel requests
        // by tag.
        GetRequest<Model<AfterSalesRecordData>> getRequest = OkGo.<Model<AfterSalesRecordData>>get("https://api.mall.example/buyer/backorder/list").tag(this);
        // The query carries accountId, page, buyerId and pageSize; the fragment starts page at 1.
        getRequest.params("accountId", accountId).params("page", page).params("buyerId", buyerId)
                .params("pageSize", pageSize).execute(new BaseCallback<Model<AfterSalesRecordData>>() {
            @Override
            public void onSuccess(Response<Model<AfterSalesRecordData>> info) {
                if (getView() != null) {
                    // data may be null, and showList ignores a null payload.
                    getView().showList(info.body().data, isRefresh);
                }
            }

            @Override
            public void onError(okhttp3.Call call, int errorCode, String errorMsg) {
                // The base callback runs first; then the view shows errorMsg and stops its refresh
                // and load-more.
                super.onError(call, errorCode, errorMsg);
                if (getView() != null) {
                    getView().showMessage(errorMsg);
                }
            }
        });
    }

    @Override
    public void cancelAfterSales(String accountId, String buyerId, String backId) {
        PostRequest<Model<Object>> postRequest = OkGo.<Model<Object>>post("https://api.mall.example/buyer/backorder/cancel").tag(this);
        postRequest.params("buyerId", buyerId).params("accountId", accountId).params("backId", backId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> info) {
                        if (getView() != null) {
                            getView().onCancelSuccess();
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int errorCode, String errorMsg) {
                        super.onError(call, errorCode, errorMsg);
                        if (getView() != null) {
                            getView().showMessage(errorMsg);
                        }
                    }
                });
    }
}
