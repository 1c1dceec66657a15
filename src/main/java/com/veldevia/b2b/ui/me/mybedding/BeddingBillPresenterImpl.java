/*
 * Fetches one page of a merchant's bedding bills for the signed-in buyer and hands it to the
 * attached view. The type picks the endpoint, and the account and buyer ids come from
 * App.getInfo(). type and needClear are passed back unchanged to showBills, so the view knows
 * whether to replace or append. A failed request reaches the view only as its error description.
 */
package com.veldevia.b2b.ui.me.mybedding;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.BeddingBillBean;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 项目名称： B2B
 * 类描述： 铺底账单
 */
public class BeddingBillPresenterImpl extends BasePresenter<BeddingBillContract.BillView> implements BeddingBillContract.BillPresenter {
    @Override
    public void loadBills(final int type, String merchantId, int page, int pageSize, final boolean needClear) {
        String url = "";
        // Type 0 and type 1 each map to their own list endpoint, and both receive the same query
        // parameters.
        if (type == 0) {
            url = "https://api.market.example/buyer/bedding/detail/list";
        } else if (type == 1) {
            url = "https://api.market.example/buyer/bedding/back/list";
        }
        // Tagging with this presenter lets OkGo find or cancel the request by that tag.
        OkGo.<Model<BeddingBillBean>>get(url)
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("merchantId", merchantId)
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new DialogCallback<Model<BeddingBillBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<BeddingBillBean>> response) {
                        // Delivery is skipped when no view is attached at the time the response
                        // arrives.
                        if (null != getView()) {
                            if (getView() != null) getView().showBills(type, response.body().data, needClear);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, String desc) {
                        if (null != getView()) {
                            // Only the description reaches the view; the call and the status code
                            // are not used.
                            if (getView() != null) getView().showMessage(desc);
                        }
                    }
                });
    }
}
