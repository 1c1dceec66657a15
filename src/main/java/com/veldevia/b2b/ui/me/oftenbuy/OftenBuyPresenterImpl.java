/*
 * Sends the often-buy requests through OkGo, each tagged with this presenter: a paged GET of the
 * buyer's list and a POST that adds one unit of a product to the cart. Each callback checks that a
 * view is still attached before passing on the data or the error. The isRefresh flag of the list
 * request travels through to showList.
 */
package com.veldevia.b2b.ui.me.oftenbuy;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.OftenBuyBean;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

public class OftenBuyPresenterImpl extends BasePresenter<OftenBuyContract.OftenBuyView> implements OftenBuyContract.OftenBuyPresenter {
    @Override
    public void loadList(int page, int pageSize, final boolean isRefresh) {
        // buyerId comes from App.getInfo(); page and pageSize are sent as pageNo and pagesize.
        OkGo.<Model<OftenBuyBean>>get("https://mapi.shop.example/buyer/product/oftenBuyProductList")
                .tag(this)
                .params("buyerId", App.getInfo().getBuyerId())
                .params("pagesize", pageSize)
                .params("pageNo", page)
                .execute(new DialogCallback<Model<OftenBuyBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<OftenBuyBean>> info) {
                        if (getView() != null) {
                            // If data is null, showList only clears the list, and only on refresh.
                            getView().showList(info.body().data, isRefresh);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String error) {
                        if (getView() != null) {
                            getView().showMessage(error);
                        }
                    }

                    @Override
                    public void showLoadingDialog(boolean cancellable) {
                        // Ignores the given flag and passes isRefresh instead, so the dialog's
                        // cancellable setting follows whether this is a refresh.
                        super.showLoadingDialog(isRefresh);
                    }
                });
    }

    @Override
    public void addToCart(String productId) {
        // Sends count 1, so each tap adds one unit; on success showMessage shows a fixed
        // confirmation text.
        OkGo.<Model<Object>>post("https://mapi.shop.example/buyer/shoppingCart/add")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("productId", productId)
                .params("count", "1")
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> info) {
                        if (getView() != null) {
                            getView().showMessage("加入购物车成功");
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String error) {
                        if (getView() != null) {
                            getView().showMessage(error);
                        }
                    }
                });
    }
}
