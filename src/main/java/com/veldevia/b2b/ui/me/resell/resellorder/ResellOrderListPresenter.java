/*
 * Fetches one page of resell orders for an account and buyer, filtered by status, and passes the
 * result to the attached list view. The isRefresh flag is passed through unchanged, so the view
 * knows whether to replace or append. Results and errors are dropped while no view is attached.
 */
package com.veldevia.b2b.ui.me.resell.resellorder;

import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.ResellOrderList;
import com.veldevia.b2b.net.BaseCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class ResellOrderListPresenter extends BasePresenter<ResellOrderContract.ResellOrderListView> implements ResellOrderContract.ResellOrderListPresenter {
    @Override
    public void loadOrders(String accountId, String buyerId, final String status, int page, int pageSize,
                           final boolean isRefresh) {
        GetRequest<Model<ResellOrderList>> getRequest = OkGo.<Model<ResellOrderList>>get("https://api.shop.example/buyer/sale/order/list")
                .tag(this);
        // Status "1" filters by comfirmStatus only, and "2" filters by both comfirmStatus and
        // status. Any other value, including the empty string the fragment sends for all orders,
        // is sent as status alone.
        if ("1".equals(status)) {
            getRequest.params("comfirmStatus",status);
        }else if ("2".equals(status)){
            getRequest.params("comfirmStatus",status)
                    .params("status",status);
        }else {
            getRequest.params("status",status);
        }
        getRequest.params("page",page)
                .params("buyerId",buyerId)
                .params("pageSize",pageSize)
                .params("accountId",accountId)
                .execute(new BaseCallback<Model<ResellOrderList>>(){

                    @Override
                    public void onSuccess(Response<Model<ResellOrderList>> response) {
                        if (getView() != null) getView().showOrderList(response.body().data,isRefresh);
                    }

                    @Override
                    public void onError(okhttp3.Call call, int error_code, String error_msg) {
                        // The base callback's own error handling runs first, then the view shows
                        // the message and stops its refresh.
                        super.onError(call, error_code, error_msg);
                        if (getView() != null) getView().showMessage(error_msg);
                    }
                });
    }
}
