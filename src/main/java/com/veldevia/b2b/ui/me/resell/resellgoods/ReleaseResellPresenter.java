/*
 * Sends the two resale requests for the release screen and passes the results to the attached
 * view. Each callback first checks getView() for null, so a response that arrives with no view
 * attached is dropped. Errors go to the view's showMessage after DialogCallback's own handling has
 * run.
 */
package com.veldevia.b2b.ui.me.resell.resellgoods;

import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.ReleaseResellInfo;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 发布甩卖P层实现类: loads the resale limits of a product and publishes (or, in edit mode,
 * updates) its resale offer.
 **/

public class ReleaseResellPresenter extends BasePresenter<ReleaseResellContract.ReleaseResellView> implements ReleaseResellContract.ReleaseResellPresenterContract {

    @Override
    public void loadResellInfo(String buyerId, String productId) {
        // The DialogCallback is built with the presenter's activity.
        OkGo.<Model<ReleaseResellInfo>>get("https://mapi.shop.example/buyer/product/resale/info")
                .tag(this)
                .params("buyerId", buyerId)
                .params("productId", productId)
                .execute(new DialogCallback<Model<ReleaseResellInfo>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<ReleaseResellInfo>> info) {
                        // Needs both an attached view and non-null data. Otherwise the response is
                        // ignored.
                        if (getView() != null && info.body().data != null) {
                            getView().showResellInfo(info.body().data);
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
     * A new offer is saved, an edited one updated. resellType "0" is self pick-up (freight "0"),
     * "1" delivery with freight.
     */
    @Override
    public void publishResell(String buyerId, String pastDate, String productDesc, final String resaleNum, String productId, String accountId,
                              int areaCode, final String minimum, final String price, String agentChannelId, String freight, String resellType,
                              String snapshotId, boolean editMode) {
        // Only the endpoint depends on editMode; both branches send the same parameters.
        String url = editMode ? "https://mapi.shop.example/buyer/product/resale/update"
                : "https://mapi.shop.example/buyer/product/resale/save";
        OkGo.<Model<Object>>post(url)
                .tag(this)
                .params("buyerId", buyerId)
                .params("accountId", accountId)
                .params("productId", productId)
                .params("snapshotId", snapshotId)
                .params("productDesc", productDesc)
                .params("pastDate", pastDate)
                .params("stock", resaleNum)
                .params("minCount", minimum)
                .params("price", price)
                .params("distribution", resellType)
                .params("freight", freight)
                .params("code", "" + areaCode)
                .params("agentChannelId", agentChannelId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> info) {
                        if (getView() != null) {
                            // Passes the final arguments of this call rather than anything from
                            // the response, whose Object body is never read.
                            getView().onPublishResult(true, resaleNum, minimum, price, minimum);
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
}
