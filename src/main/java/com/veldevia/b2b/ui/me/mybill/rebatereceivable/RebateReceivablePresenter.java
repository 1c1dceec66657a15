/*
 * Loads one page of receivable rebates for a status over HTTP with OkGo and hands it to the
 * attached view. The status parameter is the fragment's type, so one presenter call serves
 * whichever tab made it. Success goes to showList with the caller's refresh flag, and failure goes
 * to showMessage.
 */
package com.veldevia.b2b.ui.me.mybill.rebatereceivable;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.RebateReceivableListBean;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

public class RebateReceivablePresenter extends BasePresenter<RebateReceivableContract.View2>
        implements RebateReceivableContract.Presenter {
    @Override
    public void loadList(final int pageSize, int pageNo, final boolean refresh,int type) {
        OkGo.<Model<RebateReceivableListBean>>get("https://mapi.b2bshop.example/buyer/account/rebate/list")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("pageSize", pageSize)
                .params("status", type)
                .params("pageNo", pageNo)
                .execute(new DialogCallback<Model<RebateReceivableListBean>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<Model<RebateReceivableListBean>> response) {
                        // Both callbacks check the view first, because it may be detached before
                        // the response returns.
                        if (RebateReceivablePresenter.this.getView() != null) {
                            RebateReceivablePresenter.this.getView().showList(response.body().data, refresh);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        if (RebateReceivablePresenter.this.getView() != null) {
                            RebateReceivablePresenter.this.getView().showMessage(msg);
                        }
                    }

                    // the loading dialog follows the refresh flag
                    @Override
                    public void showLoadingDialog(boolean show) {
                        super.showLoadingDialog(refresh);
                    }
                });
    }
}
