/*
 * Fetches brand data over HTTP with OkGo and forwards it to the attached view. Both calls send a
 * GET with the current account and buyer ids from App plus the brand name, tagged with this
 * presenter, through a DialogCallback bound to the activity. On success the response's data goes
 * to showBrands or showBrand, and on error the message goes to showMessage. Each callback checks
 * getView() first, so a result that arrives while no view is attached is dropped.
 */
package com.veldevia.b2b.ui.brand;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.BrandListBean;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

import okhttp3.Call;

/**
 * 实现接口品牌获取功能
 */
public class BrandPresenterImpl extends BasePresenter<BrandContract.BrandView> implements BrandContract.BrandPresenter {

    @Override
    public void loadAllBrands(String brandName) {
        // Targets the all-brands endpoint; an empty brandName, as BrandListActivity sends, is
        // passed on unchanged.
        GetRequest<Model<List<BrandListBean>>> request = (GetRequest<Model<List<BrandListBean>>>) OkGo
                .<Model<List<BrandListBean>>>get("https://mapi.example/buyer/brand/list/all")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("brandName",brandName);
        // The callback is tied to the activity from getActivity(), so it must be called while the
        // presenter has one.
        request.execute(new DialogCallback<Model<List<BrandListBean>>>(getActivity()){
            @Override
            public void onSuccess(Response<Model<List<BrandListBean>>> response) {
                if (getView() != null) {
                    getView().showBrands(response.body().data);
                }
            }
            @Override
            public void onError(Call call, int code,String message) {
                if (getView() != null) {
                   getView().showMessage(message);
                }
            }
        });
    }

    @Override
    public void searchBrands(String brandName) {
        // Same parameters as loadAllBrands but a different endpoint, whose data is a single
        // BrandListBean rather than a list.
        GetRequest<Model<BrandListBean>> request = (GetRequest<Model<BrandListBean>>) OkGo
                .<Model<BrandListBean>>get("https://mapi.example/buyer/brand/list")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("brandName",brandName);
        request.execute(new DialogCallback<Model<BrandListBean>>(getActivity()){
            @Override
            public void onSuccess(Response<Model<BrandListBean>> response) {
                if (getView() != null) {
                    getView().showBrand(response.body().data);
                }
            }
            @Override
            public void onError(Call call, int code,String message) {
                if (getView() != null) {
                   getView().showMessage(message);
                }
            }
        });
    }
}
