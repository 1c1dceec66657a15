/*
 * Sends the search screen's two requests through OkGo: a paged product list filtered by keyword or
 * category together with brand, source, condition and price, and an add-to-cart call for one unit.
 * Each reply goes back to the attached SearchView through a DialogCallback built from getActivity.
 * Every callback checks getView first, so a reply that arrives when getView returns null is
 * dropped.
 */
package com.veldevia.b2b.ui.search;

import android.text.TextUtils;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class SearchPresenterImpl extends BasePresenter<SearchContract.SearchView> implements SearchContract.SearchPresenter{

    /**
     * 商品加入购物车
     * @param productId 商品ID
     */
    @Override
    public void addToCart(String productId) {
        // Adds exactly one unit per call because count is fixed at "1"; account and buyer ids come
        // from the app-wide info.
        OkGo.<Model<Object>>post("https://api.example/buyer/shoppingCart/add")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("productId", productId)
                .params("count", "1")
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null){
                            getView().showAddSuccess();
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int errorCode, String msg) {
                        if (getView() != null){
                            getView().showMessage(msg);
                        }
                    }
                });
    }

    /**
     * 获取搜索关键字结果列表
     * @param productName 关键字
     * @param pageNo 当前页
     * @param pageSize 每页显示最大商品数
     * @param refresh 是否刷新
     * @param loading 是否显示加载框
     * @param brandId 品牌Id
     * @param source: 产品来源
     * @param condition: 产品状态
     * @param categoryId: 分类Id
     * @param price 价格区间
     */
    @Override
    public void loadProducts(String productName, int pageNo, int pageSize, boolean refresh, boolean loading, String brandId,
                             String source, String condition, String categoryId, String price) {
        GetRequest<Model<SortGoodsData>> request = OkGo.<Model<SortGoodsData>>get("https://api.example/buyer/product/list")
                .tag(this);

        // categoryId wins: when it is non-empty the keyword is not sent at all. Otherwise
        // productName is sent, even when it is empty.
        if (!TextUtils.isEmpty(categoryId)) {
            request.params("categoryId", categoryId);
        } else {
            request.params("productName", productName);
        }

        // The remaining filters are added on every request, empty strings included.
        request.params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("buyerId", App.getInfo().getBuyerId())
                .params("brandId", brandId)
                .params("source", source)
                .params("condition", condition)
                .params("price", price)
                .execute(new DialogCallback<Model<SortGoodsData>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<SortGoodsData>> response) {
                        if (getView() != null){
                            // The refresh flag is handed back unchanged with the page data.
                            getView().showProducts(response.body().data, refresh);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int errorCode, String msg) {
                        if (getView() != null){
                            getView().showMessage(msg);
                            // On failure the view gets the message and also a separate load-error
                            // signal.
                            getView().showLoadError();
                        }
                    }

                    @Override
                    public void showLoadingDialog(boolean show) {
                        // Ignores the value the callback asks for and passes the caller's loading
                        // flag, so loading=false keeps the dialog hidden for this request.
                        super.showLoadingDialog(loading);
                    }
                });
    }
}
