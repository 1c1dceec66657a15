/*
 * Loads the data for the bedding overview screen: the buyer's totals and a paged list of
 * merchants. Both requests take the account and buyer ids from App.getInfo() and run through a
 * DialogCallback built with the presenter's activity. On success the response's data field goes to
 * the attached view; on failure the error description is shown as a message. The two calls do not
 * depend on each other, and MyBeddingActivity issues both at start and again after a refresh.
 */
package com.veldevia.b2b.ui.me.mybedding;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.BeddingBean;
import com.veldevia.b2b.bean.BeddingSupplierListBean;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class BeddingPresenterImpl extends BasePresenter<BeddingContract.BeddingView> implements BeddingContract.BeddingPresenter {

    @Override
    public void loadTotal() {
        // Sends only the two identity parameters, and the view gets the whole BeddingBean in a
        // single showTotal call.
        OkGo.<Model<BeddingBean>>get("https://api.market.example/buyer/bedding/total")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .execute(new DialogCallback<Model<BeddingBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<BeddingBean>> response) {
                        // Skipped when no view is attached once the response arrives.
                        if (null != getView()) {
                            if (getView() != null) getView().showTotal(response.body().data);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, String desc) {
                        if (null != getView()) {
                            if (getView() != null) getView().showMessage(desc);
                        }
                    }
                });
    }

    /**
     * page and pageSize are sent as given. The caller keeps track of the next page and advances it
     * in showMerchants.
     */
    @Override
    public void loadMerchants(int page, int pageSize) {
        OkGo.<Model<BeddingSupplierListBean>>get("https://api.market.example/buyer/bedding/merchant/list")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new DialogCallback<Model<BeddingSupplierListBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<BeddingSupplierListBean>> response) {
                        // Skipped when no view is attached once the response arrives.
                        if (null != getView()) {
                            if (getView() != null) getView().showMerchants(response.body().data);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, String desc) {
                        // Only the description reaches the view; the call and the status code are
                        // not used.
                        if (null != getView()) {
                            if (getView() != null) getView().showMessage(desc);
                        }
                    }
                });
    }
}
