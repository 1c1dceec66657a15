/*
 * Fetches one page of returnable products with OkGo and passes it to the view, together with the
 * refresh flag the call was made with. The request carries accountId, page, buyerId and pageSize.
 * Unlike the detail presenter, it uses a BaseCallback, which shows no loading dialog tied to an
 * activity.
 */
package com.veldevia.b2b.ui.me.aftersales.list;

import com.veldevia.b2b.bean.AfterSalesData;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.BaseCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class AfterSalesListPresenter extends BasePresenter<AfterSalesListContract.View2> implements AfterSalesListContract.Presenter {
    @Override
    public void loadList(String buyerId,String accountId, int status, int page, final int pageSize,final boolean refresh) {
        OkGo.<Model<AfterSalesData>>get("https://api.shop.example/buyer/backorder/product/list")
                .tag(this)
                .params("accountId", accountId)
                .params("page", page)
                .params("buyerId", buyerId)
                .params("pageSize", pageSize)
                .execute(new BaseCallback<Model<AfterSalesData>>() {
                             @Override
                             public void onSuccess(Response<Model<AfterSalesData>> response) {
                                 // refresh is final so the callback can forward it, letting
                                 // showList decide whether to clear the list before adding the
                                 // page. The view is checked because it may have detached.
                                 if(getView() != null)
                                     getView().showList(response.body().data,refresh);

                             }

                             @Override
                             public void onError(okhttp3.Call call, int code, String msg) {
                                 super.onError(call, code, msg);
                                 // In the list fragment, showMessage also stops the spinner and
                                 // disables load-more.
                                 if(getView() != null)
                                     getView().showMessage(msg);
                             }
                         }
                );

    }
}
