/*
 * Sends the sort screen's network requests through OkGo and hands the results to the attached
 * view: top-level categories, the subcategories of one category, a filtered page of goods, and one
 * unit of a product added to the cart. Every request is tagged with the presenter, and every
 * callback checks getView() for null, so a response arriving after the view detaches is dropped.
 * addToCart, loadGoods and loadSubCategories show the error message. The category and goods paths
 * also set up a retry that reloads the categories.
 */
package com.veldevia.b2b.ui.sort;

import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.DdmSortData;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.SortData;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.utils.NetStatusUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.util.List;

import okhttp3.Call;

public class SortPresenter extends BasePresenter<SortContract.SortViewContract> implements SortContract.SortPresenterContract{

    /**
     * Sends a count of 1 for the product, together with the account and buyer ids from
     * App.getInfo(); the view gets onAddCartSuccess only when the request succeeds.
     */
    public void addToCart(String id) {
        PostRequest<Model<Object>> request = OkGo.<Model<Object>>post("https://api.store.example/buyer/shoppingCart/add")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("productId", id)
                .params("count", "1");

        request.execute(new DialogCallback<Model<Object>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<Object>> response) {
                if (getView() != null) {
                    getView().onAddCartSuccess();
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
     * pageNo starts at 1, as the fragment resets it to 1 on reload; refreash is passed back
     * unchanged to showGoods so the view knows whether to replace or append.
     */
    public void loadGoods(String categoryId, int pageSize, int pageNo,final boolean refreash,
                          String brandId,String sortOrder,String sourceFilter,final boolean showDialog) {
        GetRequest<Model<SortGoodsData>> getRequest = OkGo.<Model<SortGoodsData>>get("https://api.store.example/buyer/product/list")
                .tag(this);
        getRequest
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("buyerId", App.getInfo().getBuyerId())
                .params("categoryId", categoryId)
                .params("condition",sortOrder)
                .params("brandId",brandId)
                //	source	筛选：0国产，1进口
                .params("source",sourceFilter)
                .execute(new DialogCallback<Model<SortGoodsData>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<SortGoodsData>> response) {
                        if (getView() != null) {
                            // showGoods itself ignores a null goods object.
                            getView().showGoods(response.body().data,refreash);
                        }
                    }

                    @Override
                    public void showLoadingDialog(boolean showDialog1) {
                        // the caller decides whether the loading dialog is shown
                        super.showLoadingDialog(showDialog);
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        if (getView() != null){
                            getView().showMessage(msg);
                            // A goods failure retries from the categories, which in turn reload
                            // the goods for the selected category.
                            getView().setEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadCategories(true);
                                }
                            });
                        }
                    }
                });
    }

    public void loadCategories(boolean showDialog) {
        // When offline, no request is made; the view only gets an empty-state click that retries
        // with the dialog shown.
        if (!NetStatusUtil.isConnected(getActivity())) {
            if (getView() != null){
                getView().setEmptyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadCategories(true);
                    }
                });
            }
        } else {
            GetRequest<Model<List<SortData>>> request = OkGo.<Model<List<SortData>>>get("https://api.store.example/operatingCategoryList")
                    .tag(this);
            request.execute(new DialogCallback<Model<List<SortData>>>(getActivity()) {
                @Override
                public void onSuccess(Response<Model<List<SortData>>> response) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showCategories(response.body().data);
                    }
                }

                // Besides the callback's own start handling, the view's loading state is shown
                // here, and onSuccess hides it again before delivering the categories.
                @Override
                public void onStart(Request<Model<List<SortData>>, ? extends Request> request) {
                    super.onStart(request);
                    if (getView() != null) {
                        getView().showLoading("");
                    }
                }

                @Override
                public void onError(Call call, int code, String msg) {
                    if (getView() != null) {
                        // An error offers an action whose click retries the category request with
                        // the dialog shown.
                        getView().showActionMessage("", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadCategories(true);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Subcategories come from the category list request with the parent category id sent as pid;
     * the fragment clears its pending subcategory choice on each result.
     */
    public void loadSubCategories(String categoryId) {
        GetRequest<Model<List<DdmSortData>>> request = OkGo.<Model<List<DdmSortData>>>get("https://api.store.example/operatingCategoryList")
                .tag(this)
                .params("pid", categoryId);
        request.execute(new DialogCallback<Model<List<DdmSortData>>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<List<DdmSortData>>> response) {
                if (getView() != null) {
                    getView().showSubCategories(response.body().data);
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
