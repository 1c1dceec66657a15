/*
 * Sends the order-list requests through OkGo and reports each result to the attached OrderView.
 * Every request is tagged with this presenter, and every callback checks getView() for null first,
 * so results that arrive after the view has gone are dropped. Order changes use a DialogCallback
 * bound to the activity, while the list fetch uses BaseCallback. Every error runs the base handler
 * before passing errorMsg to showMessage.
 */
package com.veldevia.b2b.ui.me.order;

import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.OrderList;
import com.veldevia.b2b.net.BaseCallback;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

public class OrderPresenter extends BasePresenter<OrderContract.OrderView>
        implements OrderContract.OrderPresenter {
    @Override
    public void confirmOrder(String orderId, String buyerId) {    // 确认收货
        // Success is reported through hideLoading2, which OrderListFragment uses to refresh tabs
        // 0, 3 and 4.
        OkGo.<Model<Object>>post("https://mapi.shop.example/buyer/order/comfirm")
                .tag(this)
                .params("orderId", orderId)
                .params("buyerId",buyerId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null) getView().hideLoading2();
                    }

                    @Override
                    public void onError(Call call, int code, String errorMsg) {
                        super.onError(call, code, errorMsg);
                        if (getView() != null) getView().showMessage(errorMsg);
                    }
                });
    }

    @Override
    public void cancelOrder(String accountId, String buyerId, String orderId) {    // 取消订单
        OkGo.<Model<Object>>post("https://mapi.shop.example/buyer/order/canel")
                .tag(this)
                .params("buyerId",buyerId)
                .params("accountId", accountId)
                .params("orderId", orderId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        // Cancel passes false with position 0; updateTabState reads the position
                        // only when isDelete is true.
                        if (getView() != null) getView().updateTabState(false,0);
                    }

                    @Override
                    public void onError(Call call, int code, String errorMsg) {
                        super.onError(call, code, errorMsg);
                        if (getView() != null) getView().showMessage(errorMsg);
                    }
                });
    }

    @Override
    public void deleteOrder(String accountId, String buyerId, String orderId, final int position) {    // 删除订单
        OkGo.<Model<Object>>post("https://mapi.shop.example/buyer/order/del")
                .tag(this)
                .params("buyerId",buyerId)
                .params("accountId", accountId)
                .params("orderId", orderId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        // The row position captured at click time goes back unchanged so the
                        // fragment removes that row.
                        if (getView() != null) getView().updateTabState(true,position);
                    }

                    @Override
                    public void onError(Call call, int code, String errorMsg) {
                        super.onError(call, code, errorMsg);
                        if (getView() != null) getView().showMessage(errorMsg);
                    }
                });
    }

    @Override
    public void fetchOrders(String accountId, String buyerId, String status, int page, int pageSize, final boolean refresh) {
        // page is the 1-based counter kept by the fragment; status is empty for all orders or the
        // tab's type number.
        OkGo.<Model<OrderList>>get("https://mapi.shop.example/buyer/order/list")
                .tag(this)
                .params("page", page)
                .params("status", status)
                .params("buyerId", buyerId)
                .params("pageSize", pageSize)
                .params("accountId", accountId)
                .execute(new BaseCallback<Model<OrderList>>() {
                    @Override
                    public void onSuccess(Response<Model<OrderList>> response) {
                        if (getView() != null){
                            // refresh is passed through unchanged so showList knows whether to
                            // clear the existing rows; if data is null, showList ignores it.
                            getView().showList(response.body().data,refresh);
                        }

                    }

                    @Override
                    public void onError(Call call, int code, String errorMsg) {
                        super.onError(call, code, errorMsg);
                        if (getView() != null){
                            getView().showMessage(errorMsg);
                        }
                    }
                });
    }

    @Override
    public void buyAgain(String accountId, String buyerId, String orderId) {    // 再次购买
        OkGo.<Model<Object>>post("https://mapi.shop.example/buyer/order/onemore")
                .tag(this)
                .params("buyerId",buyerId)
                .params("accountId", accountId)
                .params("orderId", orderId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        // Buy-again success is reported via showLoading, which the fragment uses
                        // to open ShopCarActivity.
                        if (getView() != null) getView().showLoading();
                    }

                    @Override
                    public void onError(Call call, int code, String errorMsg) {
                        super.onError(call, code, errorMsg);
                        if (getView() != null) getView().showMessage(errorMsg);
                    }
                });
    }
}
