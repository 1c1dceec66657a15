/*
 * Fetches data for the goods detail screen with OkGo GET requests and hands each parsed result to
 * the attached view. Each load method builds one request from its arguments plus the buyer and
 * account fields read from App.getInfo(), tags it with this presenter, and in onSuccess passes the
 * data field of the response body to the view's matching show method. Every callback skips the
 * view update when getView() returns null. Only the goods detail load also overrides onError,
 * passing the error text to showMessage after the DialogCallback handling.
 */
package com.veldevia.b2b.ui.goodsdetail;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.GoodsDetail;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.PromotionBean;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

public class GoodsDetailPresenterImpl extends BasePresenter<GoodsDetailContract.View2> implements GoodsDetailContract.Presenter {

    @Override
    public void loadCartCount() {
        // Tagging with this presenter lets every pending request it started be cancelled together
        // through OkGo's cancelTag.
        OkGo.<Model<String>>get("https://mapi.shop.example/buyer/shoppingCart/count")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .execute(new DialogCallback<Model<String>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<String>> response) {
                        if (getView() != null) {
                            getView().showCartCount(response.body().data);
                        }
                    }
                });
    }

    @Override
    public void loadPromotion(String goodsId, String merchantId) {
        // The area parameter joins the province, city and area codes with commas, so codes 11,
        // 1101 and 110101 are sent as "11,1101,110101".
        OkGo.<Model<PromotionBean>>get("https://mapi.shop.example/buyer/promotion/show/product")
                .tag(this)
                .params("area",
                        App.getInfo().getProvinceCode() + "," + App.getInfo().getCityCode() + ","
                                + App.getInfo().getAreaCode())
                .params("channel", App.getInfo().getAgentChannelId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("goodsId", goodsId)
                .params("merchantId", merchantId)
                .execute(new DialogCallback<Model<PromotionBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<PromotionBean>> response) {
                        if (getView() != null) {
                            getView().showPromotion(response.body().data);
                        }
                    }
                });
    }

    @Override
    public void loadGoodsDetail(String goodsId, boolean loading) {
        // Sends the goods id as productId together with the buyer id.
        OkGo.<Model<GoodsDetail>>get("https://mapi.shop.example/buyer/product/byId")
                .tag(this)
                .params("buyerId", App.getInfo().getBuyerId())
                .params("productId", goodsId)
                .execute(new DialogCallback<Model<GoodsDetail>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<GoodsDetail>> response) {
                        if (getView() != null) {
                            getView().showGoodsDetail(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Call call, int errorType, String error) {
                        // The DialogCallback error handling runs first, and the error text is then
                        // also shown on the view if one is attached.
                        super.onError(call, errorType, error);
                        if (getView() != null) {
                            getView().showMessage(error);
                        }
                    }
                });
    }
}
