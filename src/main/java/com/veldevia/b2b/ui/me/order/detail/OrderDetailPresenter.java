/*
 * Sends the order detail screen's network requests through OkGo and reports each outcome to the
 * attached View2. Two GETs load either a full order by orderId or an unpaid order by pCode, and
 * three POSTs cancel, confirm or reorder an order. Every request is tagged with this presenter and
 * handled by a DialogCallback built from getActivity(). On success the response data or a success
 * signal goes to the view. On error the base callback's own handling runs first and then the
 * message is shown. Each callback checks getView() for null before using it, so a null view drops
 * the result.
 */
package com.veldevia.b2b.ui.me.order.detail;

import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.OrderDetail;
import com.veldevia.b2b.bean.UnpaysuccessOrderBean;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

@SuppressWarnings("WeakerAccess")
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View2> implements OrderDetailContract.Presenter {

    /**
     * Loads a full order by orderId; the result goes to showOrderDetail, and an error code of 1
     * goes to onOrderNotFound instead of a message.
     */
    public void loadOrderDetail(String accountId, String buyerId, String orderId) {
        // The presenter tag lets OkGo find every request from this presenter by one key, for
        // example to cancel them together.
        OkGo.<Model<OrderDetail>>get("https://mapi.shop.example/buyer/order/detail")
                .tag(this)
                .params("buyerId", buyerId)
                .params("orderId", orderId)
                .params("accountId", accountId)
                .execute(new DialogCallback<Model<OrderDetail>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<Model<OrderDetail>> response) {
                        if (getView() != null) {
                            // The body's data is passed through as is, so the view must cope with
                            // whatever value it holds.
                            getView().showOrderDetail(response.body().data);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, String message) {
                        // super.onError runs before the view is told, so DialogCallback's own
                        // error handling always happens first.
                        super.onError(call, code, message);
                        if (getView() != null) {
                            // Code 1 is the only error this presenter maps to a dedicated
                            // callback; every other code shows the server message.
                            if (code == 1) {
                                getView().onOrderNotFound();
                            } else {
                                getView().showMessage(message);
                            }
                        }
                    }
                });
    }


    /**
     * Loads an unpaid order by pCode rather than orderId; subOffer is always sent as true and the
     * result goes to showUnpaidOrder.
     */
    public void loadUnpaidOrder(String accountId, String buyerId, String pCode) {
        OkGo.<Model<UnpaysuccessOrderBean>>get("https://mapi.shop.example/buyer/order/detail/unpaysuccess")
                .tag(this)
                .params("buyerId", buyerId)
                .params("pCode", pCode)
                .params("subOffer", true)
                .params("accountId", accountId)
                .execute(new DialogCallback<Model<UnpaysuccessOrderBean>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<Model<UnpaysuccessOrderBean>> response) {
                        if (getView() != null) {
                            // Same pass-through as the detail call, delivered to the unpaid-order
                            // callback.
                            getView().showUnpaidOrder(response.body().data);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, String message) {
                        super.onError(call, code, message);
                        if (getView() != null) {
                            // Unlike loadOrderDetail, no error code is special-cased here; every
                            // failure shows the message.
                            getView().showMessage(message);
                        }
                    }
                });
    }

    /**
     * Posts a cancellation; on success the view only gets setCanceled(true) and no data, because
     * the body is typed as Object.
     */
    public void cancelOrder(String accountId, String buyerId, String orderId) {

        OkGo.<Model<Object>>post("https://mapi.shop.example/buyer/order/canel")
                .tag(this)
                .params("accountId", accountId)
                .params("buyerId", buyerId)
                .params("orderId", orderId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null) {
                            // The view is told the order is canceled; refreshing the order is left
                            // to the view.
                            getView().setCanceled(true);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, String message) {
                        super.onError(call, code, message);
                        if (getView() != null) {
                            getView().showMessage(message);
                        }
                    }
                });

    }

    /**
     * Parameters come in the order orderId then buyerId, unlike the other methods, and no
     * accountId is sent.
     */
    public void confirmOrder(String orderId, String buyerId) {
        OkGo.<Model<Object>>post("https://mapi.shop.example/buyer/order/comfirm")
                .tag(this)
                .params("orderId", orderId)
                .params("buyerId", buyerId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null) {
                            // Confirmation reports success only; the response body is not read.
                            getView().onConfirmSuccess();
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, String message) {
                        super.onError(call, code, message);
                        if (getView() != null) {
                            getView().showMessage(message);
                        }
                    }
                });
    }

    /**
     * Posts a reorder request for the given order and signals onReorderSuccess without reading the
     * response body.
     */
    public void reorder(String accountId, String buyerId, String orderId) {
        OkGo.<Model<Object>>post("https://mapi.shop.example/buyer/order/onemore")
                .tag(this)
                .params("buyerId", buyerId)
                .params("accountId", accountId)
                .params("orderId", orderId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null) {
                            getView().onReorderSuccess();
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, String message) {
                        super.onError(call, code, message);
                        if (getView() != null) {
                            // Errors are shown as the message text; there is no retry.
                            getView().showMessage(message);
                        }
                    }
                });
    }
}
