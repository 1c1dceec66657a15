/*
 * Loads a bill's repayment list and repayment total over HTTP with OkGo. Each request sends the
 * account and buyer ids from the app info plus the bill's detail id. Responses reach the view only
 * while one is attached: list pages go to showList as row lists, and the total goes to
 * showRepayment.
 */
package com.veldevia.b2b.ui.me.mybill.sell;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.SellBillListBean;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 帐单列表的presenter
 */
public class SellBillPresenterImpl extends BasePresenter<SellBillContract.SellBillView> implements SellBillContract.SellBillPresenter {

    @Override
    public void fetchRepaymentList(int page, int pageSize, String detailId, final boolean first) {
        // This endpoint takes the page number as page, not as pageNo like the receivable list.
        OkGo.<Model<SellBillListBean>>get("https://mapi.shop.example/buyer/sell/month/repayment/list")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("detailId", detailId)
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new DialogCallback<Model<SellBillListBean>>(getActivity()) {
                    @Override
                    public void showLoadingDialog(boolean cancelable) {
                        // Unlike the receivable presenter, the negated first flag is passed as the
                        // cancelable argument, so the initial load's dialog receives false.
                        super.showLoadingDialog(!first);
                    }

                    @Override
                    public void onSuccess(Response<Model<SellBillListBean>> response) {
                        if (getView() != null) {
                            getView().showList(response.body().data.getDataList());
                        }
                    }
                });
    }

    @Override
    public void fetchRepayment(String detailId) {
        // The total reply is parsed into the same SellBillListBean type, and only its repayment
        // field is read.
        OkGo.<Model<SellBillListBean>>get("https://mapi.shop.example/buyer/sell/month/repayment")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("detailId", detailId)
                .execute(new DialogCallback<Model<SellBillListBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<SellBillListBean>> response) {
                        if (getView() != null) {
                            getView().showRepayment(response.body().data.getRepayment());
                        }
                    }
                });
    }

}
