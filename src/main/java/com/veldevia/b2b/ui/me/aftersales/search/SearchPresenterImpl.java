/*
 * Loads one page of after-sales product search results over HTTP and hands it to the search view,
 * or passes the error text to showMessage.
 */
package com.veldevia.b2b.ui.me.aftersales.search;

import com.veldevia.b2b.bean.AfterSalesData;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.BaseCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

/**
 * 售后搜索结果
 */

public class SearchPresenterImpl extends BasePresenter<AfterSalesSearchContract.SearchView> implements AfterSalesSearchContract.SearchPresenter {
    @Override
    public void loadSearchResults(String keyWord, String buyerId,
                                  String accountId, int searchType,
                                  int page, int pageSize, final boolean refresh) {
        GetRequest<Model<AfterSalesData>> request = OkGo.<Model<AfterSalesData>>get("https://api.mall.example/buyer/backorder/product/list").tag(this);
        // Example: searchType 1 sends the keyword as productName, while 2 or any other value sends
        // it as barcode.
        if (searchType == 1) {
            request.params("productName", keyWord);
        } else {
            request.params("barcode", keyWord);
        }

        // The paging and identity parameters are added after the keyword parameter. The tag is
        // this presenter, which is the key for OkGo cancel-by-tag.
        request.params("accountId", accountId)
                .params("page", page)
                .params("buyerId", buyerId)
                .params("pageSize", pageSize)
                .execute(new BaseCallback<Model<AfterSalesData>>() {
                    @Override
                    public void onSuccess(Response<Model<AfterSalesData>> info) {
                        if (getView() != null) {
                            // A null getView() drops the reply, and showResults itself ignores a
                            // null data payload.
                            getView().showResults(info.body().data, refresh);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int errorCode, String errorMsg) {
                        // After the base handling, the view stops refreshing and disables
                        // load-more.
                        super.onError(call, errorCode, errorMsg);
                        if (getView() != null) {
                            getView().showMessage(errorMsg);
                        }
                    }
                });
    }
}
