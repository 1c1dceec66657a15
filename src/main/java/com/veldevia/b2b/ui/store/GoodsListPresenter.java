/*
 * Sends the goods-list and add-to-cart requests for the goods list screen through OkGo and routes
 * each reply to the attached view. Requests are tagged with the presenter, and every callback
 * checks getView() for null first, so a reply arriving after the view detaches is dropped.
 * Successes go to the GoodsListViewContract methods, while errors go to showMessage.
 */
package com.veldevia.b2b.ui.store;

import android.text.TextUtils;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import okhttp3.Call;

public class GoodsListPresenter extends BasePresenter<GoodsListContract.GoodsListViewContract> implements GoodsListContract.GoodsListPresenterContract {
    @Override
    public void addToCart(String goodsId) {
        // Always adds a quantity of one; the account and buyer ids come from App.getInfo(), which
        // must be non-null here or the call throws before any request is sent.
        OkGo.<Model<Object>>post("https://api.shop.example/buyer/shoppingCart/add").tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("productId", goodsId)
                .params("count", "1")
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null) {
                            getView().showAddSuccess();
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
    public void loadGoodsList(String discountsPageConditions, int pageNo, int pageSize, final boolean isRefresh, final boolean showLoading, String brandId, String sourceId, String condition, String categoryId, String price, String merchantId) {
        GetRequest<Model<SortGoodsData>> request = OkGo.<Model<SortGoodsData>>get("https://api.shop.example/buyer/product/list").tag(this);
        // A category id takes precedence: when it is present the search text in
        // discountsPageConditions is not sent at all, and only an empty or null categoryId sends
        // that text as productName.
        if (!TextUtils.isEmpty(categoryId)) {
            request.params("categoryId", categoryId);
        } else {
            request.params("productName", discountsPageConditions);
        }
        request
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("buyerId", App.getInfo().getBuyerId())
                .params("brandId", brandId)
                .params("source", sourceId)
                .params("condition", condition)
                .params("price", price)
                .params("merchantId", merchantId)
                .execute(new DialogCallback<Model<SortGoodsData>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<SortGoodsData>> response) {
                        if (getView() != null) {
                            // isRefresh is handed back unchanged alongside the page data.
                            getView().showGoods(response.body().data, isRefresh);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        if (getView() != null) {
                            getView().showMessage(msg);
                            // Message first, then showLoadError, so the view gets both the server
                            // text and the error state.
                            getView().showLoadError();
                        }
                    }

                    @Override
                    public void showLoadingDialog(boolean isShow) {
                        // Ignores isShow and passes the caller's showLoading flag instead, so
                        // whoever calls loadGoodsList decides whether the loading dialog appears.
                        super.showLoadingDialog(showLoading);
                    }
                });
    }
}
