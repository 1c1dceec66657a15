/*
 * Loads the sales summary and pages of the supplier list with OkGo GET requests, identified by the
 * account and buyer ids from App.getInfo(). Each success hands the response body's data to the
 * view, and each error passes its message text to the view's showMessage. Every callback checks
 * getView() first, so a response that arrives after the view has gone is dropped.
 */
package com.veldevia.b2b.ui.me.mysell;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.MySellBean;
import com.veldevia.b2b.bean.SupplierListBean;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class MySellPresenter extends BasePresenter<MySellContract.View2> implements MySellContract.Presenter{

    @Override
    public void loadTotal() {
        // The body's data may be null; showSellSummary then leaves the screen unchanged.
        OkGo.<Model<MySellBean>>get("https://api.shop.example/buyer/sell/total")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .execute(new DialogCallback<Model<MySellBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<MySellBean>> infoModel) {
                        if (getView() != null) {
                            getView().showSellSummary(infoModel.body().data);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, String errorMsg) {
                        if (getView() != null) {
                            getView().showMessage(errorMsg);
                        }
                    }
                });
    }

    @Override
    public void loadPage(int page, int pageSize) {
        // Unlike the unsettled-order list, this endpoint takes the page number as page, and the
        // activity counts pages from 1.
        OkGo.<Model<SupplierListBean>>get("https://api.shop.example/buyer/sell/merchant/list")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new DialogCallback<Model<SupplierListBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<SupplierListBean>> infoModel) {
                        if (getView() != null) {
                            getView().showSupplierList(infoModel.body().data);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, String errorMsg) {
                        if (getView() != null) {
                            getView().showMessage(errorMsg);
                        }
                    }
                });
    }
}
