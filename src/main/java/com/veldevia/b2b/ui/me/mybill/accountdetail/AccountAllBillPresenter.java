/*
 * Fetches the monthly bill summary with an OkGo GET request and hands the result to the attached
 * view. The request carries the account id and buyer id from App.getInfo(), is tagged with this
 * presenter, and uses a DialogCallback built from getActivity(). Both callbacks check getView()
 * first, so a view that is detached before the response arrives is skipped.
 */
package com.veldevia.b2b.ui.me.mybill.accountdetail;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.AccountAllBillBean;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;

import java.util.List;

public class AccountAllBillPresenter extends BasePresenter<AccountAllBillContract.BillViewContract> implements AccountAllBillContract.BillPresenterContract {

    @Override
    public void loadBills() {
        OkGo.<Model<List<AccountAllBillBean>>>get("https://mapi.store.example/buyer/wallet/app/month/bills")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .execute(new DialogCallback<Model<List<AccountAllBillBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<Model<List<AccountAllBillBean>>> response) {
                        if (AccountAllBillPresenter.this.getView() != null) {
                            // The body's data list is passed on unchanged; showBills itself
                            // ignores a null or empty list.
                            AccountAllBillPresenter.this.getView().showBills(response.body().data);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int status, String message) {
                        if (AccountAllBillPresenter.this.getView() != null) {
                            // Failures reach the user only as the message text, through
                            // showMessage.
                            AccountAllBillPresenter.this.getView().showMessage(message);
                        }
                    }
                });
    }
}
