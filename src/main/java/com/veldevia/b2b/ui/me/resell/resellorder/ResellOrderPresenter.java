/*
 * Loads the detail of one resell order and submits actions on it, reporting results to the
 * attached detail view. Both requests use a DialogCallback built from the presenter's activity. A
 * result reaches the view only while a view is attached, and an error runs the base callback's
 * handling before the view shows the message.
 */
package com.veldevia.b2b.ui.me.resell.resellorder;

import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.ResellDetailData;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class ResellOrderPresenter extends BasePresenter<ResellOrderDetailContract.ResellOrderDetailView> implements ResellOrderDetailContract.ResellOrderDetailPresenter {

    @Override
    public void loadOrderDetail(String accountId, String buyerId, String orderId) {
        GetRequest<Model<ResellDetailData>> params = OkGo.<Model<ResellDetailData>>get("https://api.shop.example/buyer/sale/order/detail")
                .tag(this)
                .params("buyerId", buyerId)
                .params("orderId", orderId)
                .params("accountId", accountId);
        params.execute(new DialogCallback<Model<ResellDetailData>>(getActivity()) {

            @Override
            public void onSuccess(Response<Model<ResellDetailData>> response) {
                if (getView() != null) {
                    getView().showDetail(response.body().data);
                }
            }

            @Override
            public void onError(okhttp3.Call call, int error_code, String error_msg) {
                super.onError(call, error_code, error_msg);
                if (getView() != null) {
                    getView().showMessage(error_msg);
                }
            }
        });
    }

    @Override
    public void submitOrderAction(String accountId, String orderId, String buyerId, int action) {
        String url = "https://api.shop.example/buyer/sale/order/comfirm";
        // Action 2 posts to the deliver endpoint, and every other action code posts to the confirm
        // endpoint. So action 1 confirms and action 2 delivers.
        if (action == 2) {
            url = "https://api.shop.example/buyer/sale/order/deliver";
        }
        OkGo.<Model<Object>>post(url)
                .tag(this)
                .params("accountId", accountId)
                .params("buyerId", buyerId)
                .params("orderId", orderId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null) {
                            // The action code is passed back so the view can tell which request
                            // succeeded.
                            getView().onActionSuccess(action);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int error_code, String error_msg) {
                        super.onError(call, error_code, error_msg);
                        if (getView() != null) {
                            getView().showMessage(error_msg);
                        }
                    }
                });
    }
}
