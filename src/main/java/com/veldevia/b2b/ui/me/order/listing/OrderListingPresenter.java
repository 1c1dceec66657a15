/*
 * Fetches one order's detail with an OkGo GET and hands the unwrapped data to the attached view.
 * Failures are shown as the callback's message.
 */
package com.veldevia.b2b.ui.me.order.listing;

import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.OrderDetail;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class OrderListingPresenter extends BasePresenter<OrderListingContract.View> implements OrderListingContract.Presenter {
    public void loadOrderDetail(final String accountId, String buyerId, String orderId) {
        // Tagging with the presenter groups the request under this object in OkGo; the three ids
        // are sent as query parameters.
        OkGo.<Model<OrderDetail>>get("https://mapi.store.example/buyer/order/detail")
                .tag(this)
                .params("buyerId",buyerId)
                .params("orderId",orderId)
                .params("accountId",accountId)
                .execute(new DialogCallback<Model<OrderDetail>>(getActivity()){
                    @Override
                    public void onSuccess(Response<Model<OrderDetail>> response) {
                        // The view is checked because it may have detached while the request was
                        // in flight; data may be null, which showOrderDetail tolerates.
                        if (getView()!=null){
                            getView().showOrderDetail(response.body().data);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, String msg) {
                        // The base DialogCallback handling runs before the message is passed to
                        // the view.
                        super.onError(call, code, msg);
                        if (getView()!=null){
                            getView().showMessage(msg);
                        }
                    }
                });
    }
}
