/*
 * Fetches all bills of a merchant with an OkGo GET request and hands the decoded list to the
 * attached view. The request carries the account and buyer ids from App.getInfo() plus the given
 * merchant id.
 */
package com.veldevia.b2b.ui.me.mysell.mysellbill;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.AllBillBean;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * @desc 全部账单 Presenter
 */
public class AllBillPresenter extends BasePresenter<AllBillContract.View> implements AllBillContract.Presenter {

    @Override
    public void loadBills(String merchantId) {
        // Tagged with this presenter so OkGo can cancel the request by that tag.
        OkGo.<Model<List<AllBillBean>>>get("https://mapi.shop.example/buyer/sell/all/bills")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("merchantId", merchantId)
                .execute(new DialogCallback<Model<List<AllBillBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<List<AllBillBean>>> info) {
                        // Delivery is skipped when getView() returns null, so a reply that arrives
                        // after the view is gone touches no UI. The data field may be null, which
                        // showBills tolerates.
                        if (AllBillPresenter.this.getView() != null) {
                            AllBillPresenter.this.getView().showBills(info.body().data);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int errorNo, String errorMsg) {
                        if (AllBillPresenter.this.getView() != null) {
                            AllBillPresenter.this.getView().showMessage(errorMsg);
                        }
                    }
                });
    }
}
