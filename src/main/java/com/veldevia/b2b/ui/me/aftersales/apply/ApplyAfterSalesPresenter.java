/*
 * Runs the three network steps of the after-sales apply flow against the buyer backorder
 * endpoints. Each method sends the ids and inputs as request parameters, tags the request with
 * this presenter and uses a DialogCallback on the host activity. On success the body's data, or a
 * bare confirmation, goes to the attached view. On error the base callback runs first and then the
 * message is shown.
 */
package com.veldevia.b2b.ui.me.aftersales.apply;

import com.veldevia.b2b.bean.ApplyAfterSalesData;
import com.veldevia.b2b.bean.ApplyAfterSalesSettlementData;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

public class ApplyAfterSalesPresenter extends BasePresenter<ApplyAfterSalesContract.ApplyAfterSalesView> implements ApplyAfterSalesContract.ApplyAfterSalesPresenterContract {

    @Override
    public void queryProductInfo(String buyerId, String accountId, String productStockBarcode) {
        // The product code from the activity is sent as the barcode parameter. The answer supplies
        // the maximum returnable count and the snapshot list.
        OkGo.<Model<ApplyAfterSalesData>>get("https://api.shop.example/buyer/backorder/product/info")
                .tag(this)
                .params("accountId", accountId)
                .params("barcode", productStockBarcode)
                .params("buyerId", buyerId)
                .execute(new DialogCallback<Model<ApplyAfterSalesData>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<ApplyAfterSalesData>> response) {
                        if (getView() != null) {
                            getView().showApplyData(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String message) {
                        // super.onError runs before the view is told, so the DialogCallback's own
                        // error handling happens first.
                        super.onError(call, code, message);
                        if (getView() != null) {
                            getView().showMessage(message);
                        }
                    }
                });
    }

    @Override
    public void querySettlementInfo(String buyerId, String accountId, String backCount, String snapIds) {
        // Fetches the settlement preview for the given count and snapshots. The activity switches
        // to its confirmation step when data comes back.
        OkGo.<Model<ApplyAfterSalesSettlementData>>get("https://api.shop.example/buyer/to/backorder/info")
                .tag(this)
                .params("accountId", accountId)
                .params("backCount", backCount)
                .params("buyerId", buyerId)
                .params("snapIds", snapIds)
                .execute(new DialogCallback<Model<ApplyAfterSalesSettlementData>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<ApplyAfterSalesSettlementData>> response) {
                        if (getView() != null) {
                            getView().showSettlementData(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String message) {
                        super.onError(call, code, message);
                        if (getView() != null) {
                            getView().showMessage(message);
                        }
                    }
                });
    }

    @Override
    public void submitAfterSales(String buyerId, String accountId, String backCount, String snapIds, String remark) {
        // The only POST in the flow. Its response body is ignored, and success alone triggers
        // onSubmitSuccess.
        OkGo.<Model<Object>>post("https://api.shop.example/buyer/backorder/submit")
                .tag(this)
                .params("accountId", accountId)
                .params("backCount", backCount)
                .params("buyerId", buyerId)
                .params("remark", remark)
                .params("snapIds", snapIds)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        // getView() is checked in every callback because the activity may be gone
                        // by the time the response arrives.
                        if (getView() != null) {
                            getView().onSubmitSuccess();
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String message) {
                        super.onError(call, code, message);
                        if (getView() != null) {
                            getView().showMessage(message);
                        }
                    }
                });
    }


}
