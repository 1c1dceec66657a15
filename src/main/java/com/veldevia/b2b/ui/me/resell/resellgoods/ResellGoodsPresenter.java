/*
 * Issues the network requests for the resell goods screens and routes each response to the
 * attached view. Every request is tagged with the presenter, and every callback checks getView()
 * for null, so callbacks do nothing when no view is attached. Goods lists go to showGoods with the
 * caller's isRefresh flag, deletions to onCountChanged, and bank cards to openReleaseResell along
 * with the item that triggered the lookup. Errors go to showMessage or, for one error code, to
 * showBindCardDialog.
 */
package com.veldevia.b2b.ui.me.resell.resellgoods;

import android.text.TextUtils;

import com.veldevia.b2b.bean.BankData;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.ResellGoodsData;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

/**
 * 甩卖商品P层实现类
 **/

public class ResellGoodsPresenter extends BasePresenter<ResellGoodsContract.ResellGoodsView> implements ResellGoodsContract.ResellGoodsPresenterContract {

    @Override
    public void requestGoods(final String id, int isSeller, final int pageNo, int pageSize, final boolean isRefresh, String keyword, final boolean isCurrent) {
        // A zero isSeller sends nothing, and the view never gets a callback for that call.
        if (isSeller != 0) {
            GetRequest request = OkGo.get("https://mapi.shop.example/buyer/product/selfList")
                    .tag(this);
            // The name filter is sent only when a keyword is present; a null or empty keyword
            // lists all goods.
            if (!TextUtils.isEmpty(keyword)) {
                request.params("productName", keyword);
            }
            // The id argument is sent as buyerId.
            request.params("pageNo", pageNo)
                    .params("buyerId", id)
                    .params("pageSize", pageSize)
                    .execute(new DialogCallback<Model<ResellGoodsData>>(getActivity()) {
                        @Override
                        public void onSuccess(Response<Model<ResellGoodsData>> info) {
                            if (getView() != null) {
                                // The response data is passed on unchanged; showGoods ignores null
                                // data.
                                getView().showGoods(info.body().data, isRefresh);
                            }
                        }

                        @Override
                        public void onError(okhttp3.Call call, int errorCode, String errorMsg) {
                            super.onError(call, errorCode, errorMsg);
                            if (getView() != null) {
                                getView().showMessage(errorMsg);
                            }
                        }

                        // Replaces the flag the base callback asks for with isCurrent. The loading
                        // dialog therefore appears only for loads the caller marked current, and
                        // refresh and load-more from the fragment pass false.
                        @Override
                        public void showLoadingDialog(boolean showLoadingDialog) {
                            super.showLoadingDialog(isCurrent);
                        }
                    });
        }
    }

    /**
     * Same paging contract as requestGoods but against the resale list endpoint, with no keyword
     * and no isSeller gate. The loading dialog follows DialogCallback's default.
     */
    @Override
    public void requestResellGoods(String buyerId, int pageNo, int pageSize, final boolean isRefresh) {
        OkGo.<Model<ResellGoodsData>>get("https://mapi.shop.example/buyer/product/resaleList")
                .tag(this)
                .params("buyerId", buyerId)
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .execute(new DialogCallback<Model<ResellGoodsData>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<ResellGoodsData>> info) {
                        if (getView() != null) {
                            getView().showGoods(info.body().data, isRefresh);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int errorCode, String errorMsg) {
                        super.onError(call, errorCode, errorMsg);
                        if (getView() != null) {
                            getView().showMessage(errorMsg);
                        }
                    }
                });
    }

    /**
     * position is not sent to the server; it is only echoed back to onCountChanged on success.
     */
    @Override
    public void deleteGoods(String accountId, String id, final int position) {
        OkGo.<Model<Object>>post("https://mapi.shop.example/buyer/product/delete")
                .tag(this)
                .params("productId", id)
                .params("accountId", accountId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> info) {
                        if (getView() != null) {
                            getView().onCountChanged(position);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int errorCode, String errorMsg) {
                        super.onError(call, errorCode, errorMsg);
                        if (getView() != null) {
                            getView().showMessage(errorMsg);
                        }
                    }
                });
    }

    /**
     * dataListBean is captured by the callback, so a successful bank-card lookup continues
     * straight into the resale page for the item that was tapped.
     */
    @Override
    public void requestBankCards(String accountId, String buyerId, final ResellGoodsData.DataListBean dataListBean) {
        OkGo.<Model<List<BankData>>>get("https://mapi.shop.example/buyer/bank/list")
                .tag(this)
                .params("accountId", accountId)
                .params("buyerId", buyerId)
                .execute(new DialogCallback<Model<List<BankData>>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<List<BankData>>> info) {
                        if (getView() != null) {
                            getView().openReleaseResell(info.body().data, dataListBean);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int errorCode, String errorMsg) {
                        super.onError(call, errorCode, errorMsg);
                        if (getView() != null) {
                            // Error code 10005 is singled out and opens the bind-card dialog
                            // instead of showing the error text; every other code shows the
                            // message.
                            if (errorCode == 10005) {
                                getView().showBindCardDialog();
                            } else {
                                getView().showMessage(errorMsg);
                            }
                        }
                    }
                });
    }
}
