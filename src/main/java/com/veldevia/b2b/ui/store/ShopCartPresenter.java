/*
 * Drives the store screen's network work through OkGo: category and product listing, cart loading,
 * adding, deleting, submitting lines for an order and checking phone verification. Each request is
 * tagged with the presenter, and view calls happen only when getView() is non-null. Cart changes
 * chain back into loadShopCart: addToCart and deleteCartsByIds reload the cart on success, and a
 * submit rejected with code 20017 does too, each for the same merchantId. Account and buyer ids
 * come from App.getInfo(); of the methods that read it, only loadShopCart checks it for null
 * first.
 */
package com.veldevia.b2b.ui.store;

import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.ShopCarList;
import com.veldevia.b2b.bean.SortData;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.utils.NetStatusUtil;
import com.veldevia.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class ShopCartPresenter extends BasePresenter<ShopCartContract.ShopCartViewContract> implements ShopCartContract.ShopCartPresenterContract {
    @Override
    public void addToCart(ShopCarList.ProductListBean item, int count, final String merchantId) {
        // Posts the line's product id, not its cart id, to the same add endpoint used by the
        // single-unit add below, with count sent as text.
        OkGo.<Model<Object>>post("https://api.shop.example/buyer/shoppingCart/add").tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("productId", item.getProductId())
                .params("count", count + "")
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        // Codes 20013 and 20014 arrive inside a success response and only add a
                        // message; every success, with or without them, then reloads the cart so
                        // the screen shows what the server kept.
                        if (response.body().code == 20013 ||
                                response.body().code == 20014) {
                            if (getView() != null) {
                                getView().showMessage(response.body().message);
                            }
                        }
                        // Runs even when no view is attached, since loadShopCart does its own view
                        // check before showing anything.
                        loadShopCart(true, merchantId);
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        if (getView() != null) {
                            getView().showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void checkPhoneVerified(String bizUserId) {
        OkGo.<Model<Object>>get("https://api.shop.example/app/verified/phone/check").tag(this)
                .params("bizUserId", bizUserId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> r) {
                        if (getView() != null) {
                            getView().showVerified();
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        // super.onError runs before the view check, so it runs even with no view
                        // attached; codes 80002 and 3 then ask the view for verification, and any
                        // other code shows the message.
                        super.onError(call, code, msg);
                        if (getView() == null) {
                            return;
                        }
                        if (code == 80002 || code == 3) {
                            getView().showVerifyRequired();
                        } else {
                            getView().showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void loadProductList(String categoryId, int pageSize, int pageNo, final boolean isRefresh, String brandId, String key, String source, final boolean showLoading, final String buyerId, final String merchantId) {
        // Unlike GoodsListPresenter, the search key goes out as condition together with
        // categoryId, with no either-or choice, and buyerId comes from the caller instead of
        // App.getInfo().
        OkGo.<Model<SortGoodsData>>get("https://api.shop.example/buyer/product/list").tag(this)
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("buyerId", buyerId)
                .params("categoryId", categoryId)
                .params("merchantId", merchantId)
                .params("condition", key)
                .params("brandId", brandId)
                .params("source", source)
                .execute(new DialogCallback<Model<SortGoodsData>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<SortGoodsData>> response) {
                        if (getView() != null) {
                            getView().showGoods(response.body().data, isRefresh);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        if (getView() != null) {
                            getView().showMessage(msg);
                            // A failed product load arms the empty-state click to reload
                            // categories with the same buyer and merchant ids, not to retry this
                            // page.
                            getView().setEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadCategories(true, buyerId, merchantId);
                                }
                            });
                        }
                    }

                    @Override
                    public void showLoadingDialog(boolean isShow) {
                        // Uses the caller's showLoading flag in place of isShow, so the caller
                        // decides whether the dialog appears.
                        super.showLoadingDialog(showLoading);
                    }
                });
    }

    @Override
    public void addToCartWithAnimation(String goodsId, final View startX) {
        OkGo.<Model<Object>>post("https://api.shop.example/buyer/shoppingCart/add").tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("productId", goodsId)
                .params("count", "1")
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null) {
                            // The view only gets startX back; unlike addToCart, no cart reload
                            // follows.
                            getView().addSuccess(startX);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        if (getView() != null) {
                            getView().showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void deleteCartsByIds(String cartId, final String merchantId) {
        // The response body is never read; success shows a delete-succeeded toast and reloads the
        // cart for the merchant.
        OkGo.<Model<Objects>>post("https://api.shop.example/buyer/shoppingCart/del/batch").tag(this)
                .params("cartIds", cartId)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .execute(new DialogCallback<Model<Objects>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Objects>> r) {
                        ToastUtils.showToast("删除成功", getActivity());
                        loadShopCart(true, merchantId);
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        if (getView() != null) {
                            getView().showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void submitSelectedCarts(List<ShopCarList.ProductListBean> orderList, String merchantId) {
        StringBuilder builder = new StringBuilder();
        // Each cart id is followed by a comma, so lines with ids a and b send "a,b,".
        for (ShopCarList.ProductListBean item : orderList) {
            builder.append(item.getId()).append(",");
        }
        String cartIds = builder.toString();
        // The reply, including the 20017 reload, is handled in submitCartToOrder.
        submitCartToOrder(cartIds, merchantId);
    }

    @Override
    public void loadShopCart(final boolean showLoading, final String merchantId) {
        // With no login info the method returns without a request or any view call.
        EshopLogin info = App.getInfo();
        if (info != null) {
            OkGo.<Model<List<ShopCarList>>>get("https://api.shop.example/buyer/shoppingCart/list").tag(this)
                    .params("accountId", info.getAccountId())
                    .params("buyerId", info.getBuyerId())
                    .params("merchantId", merchantId)
                    .execute(new DialogCallback<Model<List<ShopCarList>>>(getActivity()) {
                        @Override
                        public void onSuccess(Response<Model<List<ShopCarList>>> response) {
                            if (getView() != null) {
                                getView().showShopCart(response.body().data);
                            }
                        }

                        @Override
                        public void onError(Call call, int code, String msg) {
                            if (getView() != null) {
                                getView().showMessage(msg);
                            }
                        }

                        @Override
                        public void showLoadingDialog(boolean isShow) {
                            // Same override as in loadProductList: the dialog follows showLoading,
                            // not isShow.
                            super.showLoadingDialog(showLoading);
                        }
                    });
        }
    }

    @Override
    public void loadCategories(final boolean showLoading, final String buyerID, final String merchantID) {
        // Offline, no request is made; only the empty-state click is armed, and it retries with
        // showLoading true.
        if (!NetStatusUtil.isConnected(getActivity())) {
            if (getView() != null) {
                getView().setEmptyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadCategories(true, buyerID, merchantID);
                    }
                });
            }
        } else {
            OkGo.<Model<List<SortData>>>get("https://api.shop.example/operatingCategoryList").params("buyerId", buyerID)
                    .params("merchantId", merchantID)
                    .tag(this)
                    .execute(new DialogCallback<Model<List<SortData>>>(getActivity()) {
                        @Override
                        public void onSuccess(Response<Model<List<SortData>>> response) {
                            if (getView() != null) {
                                // The loading state is cleared before the categories are handed
                                // over.
                                getView().hideLoading();
                                getView().showCategories(response.body().data);
                            }
                        }

                        @Override
                        public void onError(Call call, int code, String msg) {
                            if (getView() != null) {
                                // The server text is not shown; an empty action message is shown
                                // instead, and its click retries the same load.
                                getView().showActionMessage("", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadCategories(true, buyerID, merchantID);
                                    }
                                });
                            }
                        }
                    });
        }
    }

    /**
     * Public but not part of the contract; submitSelectedCarts builds the comma-joined cartIds it
     * sends.
     */
    public void submitCartToOrder(String cartIds, final String merchantId) {
        OkGo.<Model<ArrayList<ConfirmOrder>>>post("https://api.shop.example/order/togo/cart").tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("cartIds", cartIds)
                .execute(new DialogCallback<Model<ArrayList<ConfirmOrder>>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<ArrayList<ConfirmOrder>>> response) {
                        if (getView() != null) {
                            getView().showConfirmOrder(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        if (getView() != null) {
                            // Code 20017 replaces the server text with a fixed notice that the
                            // merchant's delivery price has changed, then reloads the cart for the
                            // same merchant; other codes show the server message without a reload.
                            if (code == 20017) {
                                getView().showMessage("当前商家配送价已修改");
                                loadShopCart(true, merchantId);
                            } else {
                                getView().showMessage(msg);
                            }
                        }
                    }
                });
    }
}
