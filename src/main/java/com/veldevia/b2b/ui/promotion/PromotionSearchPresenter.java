/*
 * Fetches one page of a promotion's goods and adds single items to the cart, reporting back to the
 * PromotionSearchView. loadGoods sends the promotion id, keyword, page, page size, sort condition
 * and the buyer id from App.getInfo(). It hands isRefresh back with the data, so the view knows
 * whether to replace or append. The loading dialog appears only when the caller asked for it,
 * through the showLoadingDialog override. Both requests are tagged with the presenter and drop
 * their answer when the view is gone.
 */
package com.veldevia.b2b.ui.promotion;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

/**
 * The product list filtered by promotionId, and the same single-unit add-to-cart as the other
 * goods lists.
 */
public class PromotionSearchPresenter extends BasePresenter<PromotionSearchContract.PromotionSearchView> implements PromotionSearchContract.PromotionSearchPresenterContract {

    @Override
    public void loadGoods(String promotionId, String keyword, int pageNo, int pageSize, String condition, final boolean isRefresh, final boolean showLoading) {
        OkGo.<Model<SortGoodsData>>get("https://api.shop.example/buyer/product/list")
                .tag(this)
                .params("promotionId", promotionId)
                .params("productName", keyword)
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("condition", condition)
                .params("buyerId", App.getInfo().getBuyerId())
                .execute(new DialogCallback<Model<SortGoodsData>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<SortGoodsData>> response) {
                        if (getView() != null) {
                            // isRefresh is captured from the call rather than read from the
                            // answer, so it matches the request that produced this page.
                            getView().showGoods(response.body().data, isRefresh);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        if (getView() != null) {
                            // The message is shown first, then showLoadError lets the view stop
                            // its refresh spinner.
                            getView().showMessage(msg);
                            getView().showLoadError();
                        }
                    }

                    @Override
                    public void showLoadingDialog(boolean isShow) {
                        // The isShow value that DialogCallback passes is ignored in favour of
                        // showLoading, so pull-to-refresh and load-more run without a dialog.
                        super.showLoadingDialog(showLoading);
                    }
                });
    }

    @Override
    public void addToCart(String productId) {
        // count is always "1". Only success or error is read from the answer, never its data.
        OkGo.<Model<Object>>post("https://api.shop.example/buyer/shoppingCart/add")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("productId", productId)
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
}
