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
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;

/**
 * Loads the goods list and adds single items to the cart. Requests are tagged with this presenter.
 */
public class GoodsListPresenter extends BasePresenter<GoodsListContract.GoodsListViewContract> implements GoodsListContract.GoodsListPresenterContract {
    /**
     * Adds one unit and only reports success. The list is not reloaded.
     */
    @Override
    public void addToCart(String goodsId) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://api.shop.example/buyer/shoppingCart/add").tag(this))
                .params("accountId", App.getInfo().getAccountId(), new boolean[0]))
                .params("buyerId", App.getInfo().getBuyerId(), new boolean[0]))
                .params("productId", goodsId, new boolean[0]))
                .params("count", "1", new boolean[0]))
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

    /**
     * Sends categoryId or, when it is empty, discountsPageConditions as productName, never both.
     * buyerId comes from App.getInfo() rather than from a parameter.
     */
    @Override
    public void loadGoodsList(String discountsPageConditions, int pageNo, int pageSize, final boolean isRefresh, final boolean showLoading, String brandId, String sourceId, String condition, String categoryId, String price, String merchantId) {
        GetRequest request = (GetRequest) OkGo.get("https://api.shop.example/buyer/product/list").tag(this);
        if (!TextUtils.isEmpty(categoryId)) {
            request.params("categoryId", categoryId, new boolean[0]);
        } else {
            request.params("productName", discountsPageConditions, new boolean[0]);
        }
        request
                .params("pageNo", pageNo, new boolean[0])
                .params("pageSize", pageSize, new boolean[0])
                .params("buyerId", App.getInfo().getBuyerId(), new boolean[0])
                .params("brandId", brandId, new boolean[0])
                .params("source", sourceId, new boolean[0])
                .params("condition", condition, new boolean[0])
                .params("price", price, new boolean[0])
                .params("merchantId", merchantId, new boolean[0])
                .execute(new DialogCallback<Model<SortGoodsData>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<SortGoodsData>> response) {
                        if (getView() != null) {
                            getView().showGoods(response.body().data, isRefresh);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        // Errors show the message and then switch the view to its load error
                        // state.
                        if (getView() != null) {
                            getView().showMessage(msg);
                            getView().showLoadError();
                        }
                    }

                    @Override
                    public void showLoadingDialog(boolean isShow) {
                        super.showLoadingDialog(showLoading);
                    }
                });
    }
}
