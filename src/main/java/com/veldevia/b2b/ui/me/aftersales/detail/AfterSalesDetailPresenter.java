/*
 * Performs the two network calls for the return-detail screen with OkGo and hands the results to
 * the attached view. loadDetail sends a GET for one return record and passes the response's data
 * to showDetail. cancelApply POSTs the cancellation and calls onCancelSuccess. Both use a
 * DialogCallback built from the current activity and tag the request with this presenter. Both
 * check that a view is still attached before calling it, and report errors through showMessage.
 */
package com.veldevia.b2b.ui.me.aftersales.detail;

import com.veldevia.b2b.bean.AfterSalesRecordDetailData;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class AfterSalesDetailPresenter extends BasePresenter<AfterSalesDetailContract.View2> implements AfterSalesDetailContract.Presenter {
    @Override
    public void loadDetail(String accountId, String buyerId,String backId) {
        OkGo.<Model<AfterSalesRecordDetailData>>get("https://api.shop.example/buyer/backorder/info")
                .tag(this)
                .params("accountId",accountId)
                .params("backId",backId)
                .params("buyerId",buyerId)
                .execute(new DialogCallback<Model<AfterSalesRecordDetailData>>(getActivity()) {
                             @Override
                             public void onSuccess(Response<Model<AfterSalesRecordDetailData>> response) {
                                  // The view may have detached while the request ran, so it is
                                  // checked first. The data passed on may be null, and showDetail
                                  // ignores null.
                                  if(getView() != null)
                                      getView().showDetail(response.body().data);
                             }
                             @Override
                             public void onError(okhttp3.Call call, int code, String msg) {
                                 // The base error handling runs first; the message is then shown
                                 // on the view.
                                 super.onError(call, code, msg);
                                 if(getView() != null)
                                     getView().showMessage(msg);

                             }
                         }
                );
    }

    @Override
    public void cancelApply(String accountId, String buyerId,String backId) {
        // The cancel is a POST keyed by buyer, account and backId. On success the detail screen
        // shows a toast and finishes.
        OkGo.<Model<Object>>post("https://api.shop.example/buyer/backorder/cancel")
                .tag(this)
                .params("buyerId",buyerId)
                .params("accountId",accountId)
                .params("backId",backId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                          @Override
                          public void onSuccess(Response<Model<Object>> response) {
                              if(getView() != null)
                                  getView().onCancelSuccess();
                          }
                         @Override
                         public void onError(okhttp3.Call call, int code, String msg) {
                             super.onError(call, code, msg);
                             if(getView() != null)
                                 getView().showMessage(msg);
                          }
                }
                );

    }
}
