/*
 * Fetches the home screen's data from the shop API with OkGo and hands each result to the attached
 * HomeView. Each request is tagged with this presenter, and all but the banner request read buyer
 * or account ids from App.getInfo(). Every callback checks getView() first, since the view may be
 * gone when the response comes back. Goods loading uses a plain BaseCallback, while add-to-cart,
 * banners and store info pass getActivity() to DialogCallback.
 */
package com.veldevia.b2b.ui.home;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.BannerBean;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.PersonalInfo;
import com.veldevia.b2b.bean.RecommendGoodsBean;
import com.veldevia.b2b.net.BaseCallback;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import okhttp3.Call;

/**
 * HomePresenter实现类
 *
 */

public class HomePresenterImpl extends BasePresenter<HomeContract.HomeView> implements HomeContract.HomePresenter {

    public void loadRecommendGoods() {
        // Requests recommended products for the current buyer with size set to 10, tagged so OkGo
        // can cancel it along with this presenter's other requests.
        GetRequest<Model<List<RecommendGoodsBean>>> request = OkGo.<Model<List<RecommendGoodsBean>>>get("https://api.shop.example/buyer/product/recommend")
                .tag(this)
                .params("buyerId", App.getInfo().getBuyerId())
                .params("size",10);
        request.execute(new BaseCallback<Model<List<RecommendGoodsBean>>>() {
            @Override
            public void onSuccess(Response<Model<List<RecommendGoodsBean>>> response) {
                if(getView() != null) {
                    // data may be null here; the view treats a null or empty list as no change.
                    getView().showRecommendGoods(response.body().data);
                }
            }

            @Override
            public void onError(Call call, int statusCode, String errMsg) {
                // Runs the base error handling first, then shows the message, which in the home
                // view also stops the refresh spinner.
                super.onError(call, statusCode, errMsg);
                if(getView() != null) {
                    getView().showMessage(errMsg);
                }
            }
        });
    }

    public void addToCart(String productId) {
        // Adds one unit per tap: count is sent as the string "1" together with the account, buyer
        // and product ids.
        PostRequest<Model<Object>> request = OkGo.<Model<Object>>post("https://api.shop.example/buyer/shoppingCart/add")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("productId", productId)
                .params("count", "1");
        request.execute(new DialogCallback<Model<Object>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<Object>> response) {
                // Success shows a confirmation message through the view.
                if(getView() != null)
                    getView().showMessage("加入购物车成功");
            }

            @Override
            public void onError(Call call, int statusCode, String errMsg) {
                if(getView() != null)
                    getView().showMessage(errMsg);
            }
        });
    }

    public void loadBanners() {
        GetRequest<Model<BannerBean>> request = OkGo.<Model<BannerBean>>get("https://api.shop.example/buyer/banner/list").tag(this);
        request.execute(new DialogCallback<Model<BannerBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<BannerBean>> response) {
                // Forwards only when data is present, so a null data body leaves the current
                // banners as they are; the list from getDataList is passed on without a null
                // check.
                if(getView() != null && response.body().data != null)
                    getView().showBanners(response.body().data.getDataList());
            }

            @Override
            public void onError(Call call, int statusCode, String errMsg) {
                super.onError(call, statusCode, errMsg);
                if(getView() != null)
                    getView().showMessage(errMsg);
            }
        });
    }

    public void loadPersonalInfo() {
        GetRequest<Model<PersonalInfo>> request = OkGo.<Model<PersonalInfo>>get("https://api.shop.example/buyer/info").tag(this)
                .params("buyerId", App.getInfo().getBuyerId())
                .params("accountId", App.getInfo().getAccountId());
        request.execute(new DialogCallback<Model<PersonalInfo>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<PersonalInfo>> response) {
                // Forwards data even when it is null; the view ignores a null info.
                if(getView() != null)
                    getView().showPersonalInfo(response.body().data);
            }

            @Override
            public void onError(Call call, int statusCode, String errMsg) {
                super.onError(call, statusCode, errMsg);
                if(getView() != null)
                    getView().showMessage(errMsg);
            }
        });
    }
}
